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

    ) : Parcelable {

    companion object {
        /**
         * A task not yet stored (id 0, so the insert assigns the key); timeTask is its date as a
         * yyMMdd number, datetask the same date as shown.
         */
        fun createCalendarTask(
            timeTask: Int,
            nametask: String?,
            tabletask: String?,
            datetask: String?,
            note: String?
        ): CalendarTask = CalendarTask(
            timeTask = timeTask,
            datetask = datetask,
            nametask = nametask,
            tabletask = tabletask,
            note = note
        )
    }
}
