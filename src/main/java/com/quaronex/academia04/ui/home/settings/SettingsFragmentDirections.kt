/*
 * Exposes, from this screen, the global navigation action to the options dialog by delegating to
 * MobileNavigationDirections with the given DialogOptions.
 */
package com.quaronex.academia04.ui.home.settings

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
