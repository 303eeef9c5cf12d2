/*
 * Supplies the navigation action to the options dialog for the edit screen by delegating to the
 * shared global action that takes DialogOptions.
 */
package com.quaronex.academia04.ui.bmi.bmi_edit

import androidx.navigation.NavDirections

import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class BmiEditFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
