/*
 * Exposes the one action that leaves the exercise list screen: opening the options dialog with the
 * given DialogOptions, handed to the app-wide directions.
 */
package com.quaronex.academia04.ui.exercises.get_exercise

import androidx.navigation.NavDirections

import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class GetExerciseListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
