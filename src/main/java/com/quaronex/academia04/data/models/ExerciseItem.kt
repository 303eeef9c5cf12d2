package com.quaronex.academia04.data.models

/**
 * One picture of the built-in catalogue: the exercise's name and its drawable id.
 */
data class ExerciseItem(
    val group: String,
    val image: Int
)
