package com.quaronex.academia04.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so instances can travel in a Bundle or Intent.
 */
@Parcelize
data class CalendarTask(
        var id: Int = 0,
        var timeTask:Int = 0,
        var datetask:String? = null,
        var nametask:String? = null,
        var tabletask:String? = null,
        var note:String? = null

    ) : Parcelable
