package com.quaronex.academia04.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of MEDIDAS, in column order. Id 0 makes the insert assign a new key; dia is the date in
 * epoch milliseconds, and every value may stay null.
 */
@Parcelize
data class Medidas(
    var id: Int = 0,
    var dia: Long? = null,
    var pescoco: Double? = null,
    var ombros: Double? = null,
    var peitoral: Double? = null,
    var abdomen: Double? = null,
    var bicepsd: Double? = null,
    var bicepse: Double? = null,
    var antedir: Double? = null,
    var anteesq: Double? = null,
    var cintura: Double? = null,
    var quadril: Double? = null,
    var coxadir: Double? = null,
    var coxaesq: Double? = null,
    var pantdir: Double? = null,
    var pantesq: Double? = null,
    var sexo: Int? = null,
    var imagem: String? = null,
    var username: String? = null
) : Parcelable
