/*
 * Gives the compare screen the app-wide action to the options dialog with a DialogOptions
 * argument, by delegating to MobileNavigationDirections; the private constructor leaves only the
 * companion to use.
 */
package com.quaronex.academia04.ui.measures.compare_imgs

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class CompareImagesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
