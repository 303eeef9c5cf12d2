/*
 * Builds the navigation actions that the compare-measures screen can take. The images action holds
 * four strings, each defaulting to "data", and returns them in a bundle keyed by argument name
 * under its action id. The options-dialog action is passed through to MobileNavigationDirections.
 * The private constructor means only the companion factories are used.
 */
package com.quaronex.academia04.ui.measures.compare_measures

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class CompareMeasuresFragmentDirections private constructor() {
  private data class ActionNavCompareMeasuresToNavCompareImages(
    val image1: String = "data",
    val image2: String = "data",
    val date1: String = "data",
    val date2: String = "data"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_compare_measures_to_nav_compare_images

    /**
     * Each call builds a new Bundle and always writes all four keys, including any defaults left
     * in place.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("image1", this.image1)
        result.putString("image2", this.image2)
        result.putString("date1", this.date1)
        result.putString("date2", this.date2)
        return result
      }
  }

  companion object {
    fun actionNavCompareMeasuresToNavCompareImages(
      image1: String = "data",
      image2: String = "data",
      date1: String = "data",
      date2: String = "data"
    ): NavDirections =
        ActionNavCompareMeasuresToNavCompareImages(image1, image2, date1, date2)

    /**
     * Returns the global dialog action unchanged, so this screen and the global graph share one
     * definition.
     */
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
