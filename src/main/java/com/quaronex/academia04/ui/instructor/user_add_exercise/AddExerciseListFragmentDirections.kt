/*
 * Builds navigation directions from the add-exercise list screen: an argument-free action to the
 * camera destination, and a global action to the options dialog that passes the given
 * DialogOptions through MobileNavigationDirections.
 */
package com.quaronex.academia04.ui.instructor.user_add_exercise

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class AddExerciseListFragmentDirections private constructor() {
    companion object {
        fun actionNavAddExerciseListToNavCamera(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_add_exercise_list_to_nav_camera)

        fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
            MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
    }
}
