/*
 * Builds the navigation actions that leave the timer list: one to the add-timer screen carrying an
 * optional TimDef, and the global options dialog, which is handed to MobileNavigationDirections.
 * The private action class pairs its action id with a Bundle that it builds anew on each
 * getArguments call.
 */
package com.quaronex.academia04.ui.timer.timer_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.TimDef
import java.io.Serializable

class TimerListFragmentDirections private constructor() {
    companion object {
        fun actionNavTimerListToNavAddTimer(timer: TimDef? = null): NavDirections =
            ActionNavTimerListToNavAddTimer(timer)
        fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections = MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
    }

    private data class ActionNavTimerListToNavAddTimer(
        val timer: TimDef? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_timer_list_to_nav_add_timer

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Chooses how to store the timer from TimDef's type, checking Parcelable first; if
                // TimDef is neither, the Bundle stays empty, and a null timer is stored as null
                // under the "timer" key.
                if (Parcelable::class.java.isAssignableFrom(TimDef::class.java)) {
                    result.putParcelable("timer", this.timer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
                    result.putSerializable("timer", this.timer as Serializable?)
                }
                return result
            }
    }
}
