/*
 * Builds the navigation actions available from the add-exercise screen. Three actions wrap only an
 * action id and carry no arguments. The get-exercise action packs position, heightPx and widthPx
 * into a Bundle, with defaults 0, 600 and 400. The options-dialog action is handed to
 * MobileNavigationDirections. The class itself cannot be instantiated, so callers use the
 * companion functions, each returning a NavDirections.
 */
package com.quaronex.academia04.ui.exercises.add

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class AddExerciseFragmentDirections private constructor() {
  /**
   * Private, so it can only be created through the companion factory, which repeats the same
   * defaults.
   */
  private data class ActionNavAddExerciseToNavGetExercise(
    val position: Int = 0,
    val heightPx: Int = 600,
    val widthPx: Int = 400
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_add_exercise_to_nav_get_exercise

    override fun getArguments(): Bundle {
        val result = Bundle()
        // All three ints are always put, even at their defaults, so the receiving side always
        // finds every key.
        result.putInt("position", this.position)
        result.putInt("heightPx", this.heightPx)
        result.putInt("widthPx", this.widthPx)
        return result
      }
  }

  companion object {
    fun actionNavAddExerciseToNavCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_add_exercise_to_nav_camera)

    fun actionNavAddExerciseToNavGetExercise(
      position: Int = 0,
      heightPx: Int = 600,
      widthPx: Int = 400
    ): NavDirections = ActionNavAddExerciseToNavGetExercise(position, heightPx, widthPx)

    fun actionNavAddExerciseToNavGetTimer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_add_exercise_to_nav_get_timer)

    fun actionNavAddExerciseToNavInstructorList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_add_exercise_to_nav_instructor_list)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
