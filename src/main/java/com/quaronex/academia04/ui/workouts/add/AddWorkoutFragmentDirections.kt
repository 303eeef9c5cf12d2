/*
 * Passes the DialogOptions to MobileNavigationDirections to build the global action to the options
 * dialog; the private constructor leaves the companion as the only entry point.
 */
package com.quaronex.academia04.ui.workouts.add

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class AddWorkoutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
                MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
    }
}
