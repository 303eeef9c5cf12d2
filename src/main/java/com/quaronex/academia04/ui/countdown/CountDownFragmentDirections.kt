/*
 * Gives the countdown screen the app-wide action that opens the options dialog by forwarding to
 * MobileNavigationDirections; the private constructor leaves only the static call.
 */
package com.quaronex.academia04.ui.countdown

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class CountDownFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
