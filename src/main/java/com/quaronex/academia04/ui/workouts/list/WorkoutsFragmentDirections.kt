/*
 * Builds the navigation actions that leave the workouts list. Each companion factory wraps its
 * arguments in a private NavDirections data class, and a NavController then reads getActionId for
 * the destination and getArguments for the Bundle that destination receives. The workout argument
 * is put into the Bundle as a Parcelable or a Serializable, picked at runtime by which interface
 * TableNam implements. The options-dialog action is passed on to MobileNavigationDirections
 * unchanged.
 */
package com.quaronex.academia04.ui.workouts.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.TableNam
import java.io.Serializable

class WorkoutsFragmentDirections private constructor() {
  private data class ActionNavWorkoutsToNavAddWorkout(
    val workout: TableNam? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_workouts_to_nav_add_workout

    /**
     * The cast runs only in the branch whose check passed; if TableNam implements neither
     * interface, the "workout" key is left out of the Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
          // A null workout is still written, as the key with a null value.
          result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
          result.putSerializable("workout", this.workout as Serializable?)
        }
        return result
      }
  }

  private data class ActionNavWorkoutsToNavExercises(
    val title: String = "Exerc\u00c3\u00adcios",
    val workout: TableNam? = null,
    val originHome: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_workouts_to_nav_exercises

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // "title" is always written, so the destination gets the default title when the caller
        // passes none.
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
          result.putSerializable("workout", this.workout as Serializable?)
        }
        result.putInt("originHome", this.originHome)
        return result
      }
  }

  companion object {
    fun actionNavWorkoutsToNavAddWorkout(workout: TableNam? = null): NavDirections =
        ActionNavWorkoutsToNavAddWorkout(workout)

    fun actionNavWorkoutsToNavExercises(
      title: String = "Exerc\u00c3\u00adcios",
      workout: TableNam? = null,
      originHome: Int = 0
    ): NavDirections = ActionNavWorkoutsToNavExercises(title, workout, originHome)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
