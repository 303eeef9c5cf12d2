/*
 * Exposes the global options-dialog navigation action for the add-task screen, delegating to
 * MobileNavigationDirections and passing the DialogOptions through unchanged.
 */
package com.quaronex.academia04.ui.calendar_task.add

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class AddCalendarTaskFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
