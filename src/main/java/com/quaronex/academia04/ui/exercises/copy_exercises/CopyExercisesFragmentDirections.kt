/*
 * Builds navigation actions that leave the copy-exercises screen. The private action class can
 * only be created through the companion factory, and it packs its five values into a Bundle under
 * fixed keys for the choose-exercises destination. The options-dialog action is handed on to the
 * app-wide directions unchanged.
 */
package com.quaronex.academia04.ui.exercises.copy_exercises

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class CopyExercisesFragmentDirections private constructor() {
  /**
   * As a data class, two actions built with equal arguments compare equal.
   */
  private data class ActionNavCopyExercisesToNavChooseExercises(
    val tableCopy: String?,
    val tablePaste: String?,
    val origin: Boolean = true,
    val nameu: String = "Exerc\u00c3\u00adcios",
    val checkGo: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_copy_exercises_to_nav_choose_exercises

    /**
     * A new Bundle is built on each call, and every value is written, defaults included, so the
     * destination always finds all five keys.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("origin", this.origin)
        result.putString("nameu", this.nameu)
        // The table keys use snake_case while checkGo uses camelCase, and the receiving side must
        // read exactly these spellings.
        result.putString("table_copy", this.tableCopy)
        result.putString("table_paste", this.tablePaste)
        result.putBoolean("checkGo", this.checkGo)
        return result
      }
  }

  companion object {
    fun actionNavCopyExercisesToNavChooseExercises(
      tableCopy: String?,
      tablePaste: String?,
      origin: Boolean = true,
      nameu: String = "Exerc\u00c3\u00adcios",
      checkGo: Boolean = true
    ): NavDirections =
        ActionNavCopyExercisesToNavChooseExercises(tableCopy, tablePaste, origin, nameu, checkGo)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
