/*
 * Exposes the receive-workout screen's route to the global options dialog through
 * MobileNavigationDirections. The private constructor means callers use the companion only.
 */
package com.quaronex.academia04.ui.share.receive_workout

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class ReceiveWorkoutFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
