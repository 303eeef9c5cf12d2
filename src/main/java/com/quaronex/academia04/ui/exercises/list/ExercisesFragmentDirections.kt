/*
 * Builds the navigation directions used to leave the exercises screen. Each companion factory
 * returns either an action that carries only an id or a private data class that holds its
 * arguments and packs them into a Bundle when asked. Each model argument is written as Parcelable
 * if its class implements Parcelable, otherwise as Serializable, and is skipped if its class
 * implements neither. The options dialog action is forwarded to MobileNavigationDirections instead
 * of being built here.
 */
package com.quaronex.academia04.ui.exercises.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.Repetitions
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.models.Weights
import java.io.Serializable

/**
 * The private constructor means no instances exist, so callers reach every action through the
 * companion functions.
 */
class ExercisesFragmentDirections private constructor() {
  public companion object {
    /**
     * If the caller omits both arguments, the directions carry a null exercise and the table value
     * "tab".
     */
    public fun actionNavExercisesToNavAddExercise(exercise: Exercise? = null, table: String =
        "tab"): NavDirections = ActionNavExercisesToNavAddExercise(exercise, table)

    public fun actionNavExercisesToNavTimerList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_exercises_to_nav_timer_list)

    public fun actionNavExercisesToNavCountDown(
      timdef: TimDef? = null,
      countdown: CountDownO? = null,
      weights: Weights? = null,
      series: Int = 0,
      repets: Repetitions? = null
    ): NavDirections = ActionNavExercisesToNavCountDown(timdef, countdown, weights, series, repets)

    public fun actionNavExercisesToNavGetTimer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_exercises_to_nav_get_timer)

    /**
     * Called with no arguments, this yields a height of 600 and a width of 400 pixels.
     */
    public fun actionNavExercisesToNavTimerExtra(heightPx: Int = 600, widthPx: Int = 400):
        NavDirections = ActionNavExercisesToNavTimerExtra(heightPx, widthPx)

    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }

  /**
   * Being a data class, two directions with equal exercise and table compare equal.
   */
  private data class ActionNavExercisesToNavAddExercise(
    public val exercise: Exercise? = null,
    public val table: String = "tab"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_exercises_to_nav_add_exercise

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is always stored
        // as Parcelable. A class implementing neither leaves the "exercise" key out of the bundle.
        // A null exercise still takes a branch and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
          result.putParcelable("exercise", this.exercise as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
          result.putSerializable("exercise", this.exercise as Serializable?)
        }
        // The table is always written, so the default "tab" is present even when the caller did
        // not pass one.
        result.putString("table", this.table)
        return result
      }
  }

  private data class ActionNavExercisesToNavCountDown(
    public val timdef: TimDef? = null,
    public val countdown: CountDownO? = null,
    public val weights: Weights? = null,
    public val series: Int = 0,
    public val repets: Repetitions? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_exercises_to_nav_count_down

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The four model fields below each use the same type test as the add-exercise action, one
        // key per field.
        if (Parcelable::class.java.isAssignableFrom(TimDef::class.java)) {
          result.putParcelable("timdef", this.timdef as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
          result.putSerializable("timdef", this.timdef as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CountDownO::class.java)) {
          result.putParcelable("countdown", this.countdown as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountDownO::class.java)) {
          result.putSerializable("countdown", this.countdown as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Weights::class.java)) {
          result.putParcelable("weights", this.weights as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Weights::class.java)) {
          result.putSerializable("weights", this.weights as Serializable?)
        }
        // Series is a primitive int, so it is always present and is 0 when the caller gave no
        // value.
        result.putInt("series", this.series)
        if (Parcelable::class.java.isAssignableFrom(Repetitions::class.java)) {
          result.putParcelable("repets", this.repets as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Repetitions::class.java)) {
          result.putSerializable("repets", this.repets as Serializable?)
        }
        return result
      }
  }

  private data class ActionNavExercisesToNavTimerExtra(
    public val heightPx: Int = 600,
    public val widthPx: Int = 400
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_exercises_to_nav_timer_extra

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Both sizes are always written, so the defaults reach the destination when the caller
        // passes neither.
        result.putInt("heightPx", this.heightPx)
        result.putInt("widthPx", this.widthPx)
        return result
      }
  }
}
