package com.quaronex.academia04.data.models

/**
 * What a send stores under its key and a receive reads back: the exercises (images as
 * "orientation-base64" text), the day of year and year the key expires, and the workout's name.
 * Mutable with defaults, so the store can rebuild it through the no-argument constructor.
 */
data class WorkoutFirebase(
    var id: String = "",
    var tre: List<Exercise> = emptyList(),
    var expDay: Int = 0,
    var expYear: Int = 0,
    var nameU: String = ""
)
