package com.quaronex.academia04.data.models

/**
 * The older form of WorkoutFirebase, read from "PW" keys: the same fields with the exercises as
 * Treino items, which carry no workout name.
 */
data class Tre(
    var id: String = "",
    var tre: List<Treino> = emptyList(),
    var expDay: Int = 0,
    var expYear: Int = 0,
    var nameU: String = ""
)
