/*
 * Exposes, from AddTimerFragment, the global action to the options dialog, forwarding the given
 * DialogOptions to MobileNavigationDirections unchanged.
 */
package com.quaronex.academia04.ui.timer.add_timer

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class AddTimerFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
