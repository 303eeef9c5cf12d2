/*
 * Mutable record of one dated reading; every field except id is nullable and starts as null.
 */
package com.quaronex.academia04.data.models

data class ImcO(
    var id: Int = 0,
    var dia: Long? = null,
    var peso: Double? = null,
    var altura: Double? = null,
    var imc: Double? = null,
    var situ: String? = null,
    var sexo: Int? = null
)
