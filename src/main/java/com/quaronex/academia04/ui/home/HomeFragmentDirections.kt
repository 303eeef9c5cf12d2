/*
 * Builds the NavDirections objects for each destination reachable from the home screen, pairing a
 * navigation action id with a Bundle of arguments. Actions without arguments use
 * ActionOnlyNavDirections. Three private data classes hold argument values and copy them into a
 * fresh Bundle under fixed keys whenever getArguments is called. Callers obtain every direction
 * through the companion functions.
 */
package com.quaronex.academia04.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.data.models.TableNam
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so the companion functions are the only entry
 * point.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal measure values compare equal.
   */
  private data class ActionNavHomeToNavAddMeasures(
    val measure: Medidas? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_nav_add_measures

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Chooses Parcelable before Serializable by checking the Medidas class at runtime. If
        // Medidas is neither, the "measure" key is left out, so the receiver finds it absent
        // rather than null. A null measure is still stored when a branch matches.
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putParcelable("measure", this.measure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          result.putSerializable("measure", this.measure as Serializable?)
        }
        return result
      }
  }

  private data class ActionNavHomeToNavMeasuresList(
    val isForChoose: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_nav_measures_list

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is always written, so a caller using the default produces false under
        // "isForChoose".
        result.putBoolean("isForChoose", this.isForChoose)
        return result
      }
  }

  private data class ActionNavHomeToNavExercises(
    val title: String = "Exerc\u00c3\u00adcios",
    val workout: TableNam? = null,
    val originHome: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_nav_exercises

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The title is always written, even when the caller passes the default.
        result.putString("title", this.title)
        // The workout follows the same Parcelable-first check as measure, and the key is skipped
        // when TableNam matches neither interface.
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
          result.putSerializable("workout", this.workout as Serializable?)
        }
        // originHome is always stored and is 0 unless the caller passes another value.
        result.putInt("originHome", this.originHome)
        return result
      }
  }

  companion object {
    public fun actionNavHomeToNavSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_settings)

    public fun actionNavHomeToNavWorkouts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_workouts)

    public fun actionNavHomeToNavTimerList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_timer_list)

    public fun actionNavHomeToNavAddMeasures(measure: Medidas? = null): NavDirections =
        ActionNavHomeToNavAddMeasures(measure)

    public fun actionNavHomeToNavMeasuresList(isForChoose: Boolean = false): NavDirections =
        ActionNavHomeToNavMeasuresList(isForChoose)

    public fun actionNavHomeToNavReceiveWorkout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_receive_workout)

    public fun actionNavHomeToNavSendWorkout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_send_workout)

    public fun actionNavHomeToNavCopyExercises(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_copy_exercises)

    public fun actionNavHomeToNavBmi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bmi)

    public fun actionNavHomeToNavGrandTotal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_grand_total)

    public fun actionNavHomeToNavExercises(
      title: String = "Exerc\u00c3\u00adcios",
      workout: TableNam? = null,
      originHome: Int = 0
    ): NavDirections = ActionNavHomeToNavExercises(title, workout, originHome)

    public fun actionNavHomeToNavCalendarList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_calendar_list)

    /**
     * Delegates to the global action in MobileNavigationDirections, so home code can reach the
     * options dialog through this class.
     */
    public fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
