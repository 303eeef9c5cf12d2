/*
 * Offers only the global options-dialog action for the grand total screen, handing the
 * DialogOptions to MobileNavigationDirections.
 */
package com.quaronex.academia04.ui.total

import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.data.models.DialogOptions

class GrandTotalFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections = MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
    }
}
