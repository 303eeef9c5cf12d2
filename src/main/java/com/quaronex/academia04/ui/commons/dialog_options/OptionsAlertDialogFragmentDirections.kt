/*
 * Exposes the global action to the options dialog by delegating to MobileNavigationDirections,
 * which builds the NavDirections carrying the DialogOptions argument.
 */
package com.quaronex.academia04.ui.commons.dialog_options

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class OptionsAlertDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
