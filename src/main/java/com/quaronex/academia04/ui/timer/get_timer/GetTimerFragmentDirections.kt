/*
 * Builds navigation actions leaving the get-timer screen: a private data class carries an optional
 * TimDef for the add-timer action, and the companion object exposes it together with the shared
 * options-dialog action.
 */
package com.quaronex.academia04.ui.timer.get_timer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.TimDef
import java.io.Serializable

class GetTimerFragmentDirections private constructor() {
  private data class ActionNavGetTimerToNavAddTimer(
    public val timer: TimDef? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_get_timer_to_nav_add_timer

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs at runtime; if TimDef is neither Parcelable nor Serializable, the
        // bundle comes back empty and no "timer" key is set. When either branch runs, a null timer
        // is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(TimDef::class.java)) {
          result.putParcelable("timer", this.timer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
          result.putSerializable("timer", this.timer as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionNavGetTimerToNavAddTimer(timer: TimDef? = null): NavDirections =
        ActionNavGetTimerToNavAddTimer(timer)

    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
