/*
 * Builds the navigation actions that lead away from the BMI calculation screen: a plain action to
 * the list, an action to the edit screen that carries three integers, and a global options-dialog
 * action. Only the edit action needs its own class, which turns its fields into a Bundle.
 */
package com.quaronex.academia04.ui.bmi.bmi_calc

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class BmiFragmentDirections private constructor() {
  private data class ActionNavBmiToNavBmiEdit(
    val choose: Int = 0,
    val heightPx: Int = 500,
    val widthPx: Int = 400
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_bmi_to_nav_bmi_edit

    /**
     * Each call builds a fresh Bundle with keys named after the fields, so the defaults of 0, 500
     * and 400 are sent when the caller omits them.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("choose", this.choose)
        result.putInt("heightPx", this.heightPx)
        result.putInt("widthPx", this.widthPx)
        return result
      }
  }

  companion object {
    fun actionNavBmiToNavBmiList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_bmi_to_nav_bmi_list)

    fun actionNavBmiToNavBmiEdit(
      choose: Int = 0,
      heightPx: Int = 500,
      widthPx: Int = 400
    ): NavDirections = ActionNavBmiToNavBmiEdit(choose, heightPx, widthPx)

    /**
     * This forwards to the global action, so the screen can open the options dialog through its
     * own directions class.
     */
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
