/*
 * Builds the navigation actions the measures list screen can fire, each as a NavDirections object
 * carrying optional Medidas arguments. The constructor and both action classes are private, so
 * callers reach them only through the companion factory functions. Each action pairs a graph
 * action id from getActionId with a Bundle from getArguments, whose keys match the argument names.
 * The options dialog action is handed straight to MobileNavigationDirections.
 */
package com.quaronex.academia04.ui.measures.measures_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.Medidas
import java.io.Serializable

class MeasuresListFragmentDirections private constructor() {
  private data class ActionNavMeasuresListToNavAddMeasures(
    val measure: Medidas? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_measures_list_to_nav_add_measures

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Medidas is checked at run time: it is stored as Parcelable if it implements that,
        // otherwise as Serializable, and if it implements neither the key is left out of the
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
          // A null measure still puts the key, with a null value, because the cast is to a
          // nullable type.
          result.putParcelable("measure", this.measure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putSerializable("measure", this.measure as Serializable?)
        }
        return result
      }
  }

  private data class ActionNavMeasuresListToNavCompareMeasures(
    val measure1: Medidas? = null,
    val measure2: Medidas? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_measures_list_to_nav_compare_measures

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putParcelable("measure1", this.measure1 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putSerializable("measure1", this.measure1 as Serializable?)
        }
        // Each argument is checked and stored on its own, so measure1 and measure2 follow the same
        // rule independently.
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putParcelable("measure2", this.measure2 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putSerializable("measure2", this.measure2 as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Omitting measure yields an action whose bundle holds null under "measure".
     */
    fun actionNavMeasuresListToNavAddMeasures(measure: Medidas? = null): NavDirections =
        ActionNavMeasuresListToNavAddMeasures(measure)

    fun actionNavMeasuresListToNavCompareMeasures(
      measure1: Medidas? = null,
      measure2: Medidas? = null
    ): NavDirections = ActionNavMeasuresListToNavCompareMeasures(measure1, measure2)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
