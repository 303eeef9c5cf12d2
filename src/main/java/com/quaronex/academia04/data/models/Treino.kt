/*
 * Holds one record with five numbered peso, repet and serie slots as nullable strings, plus
 * integer id, tipofoto, tipotreino, total and padrao, and text fields imagem, anota, grupo and
 * nometreino. Every property is a mutable var with a default, so an empty instance can be built
 * and then filled field by field.
 */
package com.quaronex.academia04.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code only from constructor properties, so new fields must be
 * added to this constructor.
 */
@Parcelize
data class Treino(
        var id                  : Int=0,
        var peso01              : String?=null,
        var peso02              : String?=null,
        var peso03              : String?=null,
        var peso04              : String?=null,
        var peso05              : String?=null,
        var repet01             : String?=null,
        var repet02             : String?=null,
        var repet03             : String?=null,
        var repet04             : String?=null,
        var repet05             : String?=null,
        var imagem              : String?=null,
        var anota               : String?=null,
        var tipofoto            : Int=0,
        var tipotreino          : Int=0,
        var grupo               : String?=null,
        var total               : Int=0,
        var padrao              : Int=0,
        var nometreino          : String?=null,
        var serie01             : String?=null,
        var serie02             : String?=null,
        var serie03             : String?=null,
        var serie04             : String?=null,
        var serie05             : String?=null
) : Parcelable
