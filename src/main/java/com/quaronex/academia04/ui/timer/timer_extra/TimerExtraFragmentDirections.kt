/*
 * Offers only the shared options-dialog action for the timer-extra screen, passing the
 * DialogOptions straight to MobileNavigationDirections.
 */
package com.quaronex.academia04.ui.timer.timer_extra

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class TimerExtraFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
