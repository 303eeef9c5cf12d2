/*
 * Exposes the create-key screen's route to the global options dialog, delegating to
 * MobileNavigationDirections. The private constructor leaves the companion as the only entry.
 */
package com.quaronex.academia04.ui.share.create_key

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class CreateKeyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
                MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
    }
}
