/*
 * Offers two actions from the add measures screen. One is a plain move to the camera destination
 * with no arguments. The other is the global options dialog action, delegated to
 * MobileNavigationDirections with the given DialogOptions.
 */
package com.quaronex.academia04.ui.measures.add_measures

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class AddMeasuresFragmentDirections private constructor() {
  companion object {
    fun actionNavAddMeasuresToNavCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_add_measures_to_nav_camera)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
