/*
 * Builds the navigation actions that leave the calendar list screen. Companion factory functions
 * wrap their arguments in private NavDirections data classes. Each class reports a fixed action id
 * and packs its fields into a fresh Bundle when navigation asks for arguments. The global
 * options-dialog action is handed straight to MobileNavigationDirections. The private constructor
 * means callers reach these actions only through the companion functions.
 */
package com.quaronex.academia04.ui.calendar_task.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.TableNam
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class CalendarListFragmentDirections private constructor() {
  private data class ActionCalendarListToNavAddCalendarTask(
    val task: CalendarTask? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_calendar_list_to_nav_add_calendar_task

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs by reflection at runtime. If CalendarTask implements neither Parcelable nor
      // Serializable, "task" is left out of the Bundle. A null task is still stored under the key,
      // because both casts are nullable.
      if (Parcelable::class.java.isAssignableFrom(CalendarTask::class.java)) {
        result.putParcelable("task", this.task as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CalendarTask::class.java)) {
        result.putSerializable("task", this.task as Serializable?)
      }
      return result
    }
  }

  private data class ActionCalendarListToNavExercises(
    val title: String = "Exerc\u00c3\u00adcios",
    val workout: TableNam? = null,
    val originHome: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_calendar_list_to_nav_exercises

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
        result.putParcelable("workout", this.workout as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
        result.putSerializable("workout", this.workout as Serializable?)
      }
      // originHome is always written, so the receiver sees 0 when the caller passes nothing.
      result.putInt("originHome", this.originHome)
      return result
    }
  }

  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)

    /**
     * The task defaults to null, so the add screen can be opened without an existing task.
     */
    fun actionCalendarListToNavAddCalendarTask(task: CalendarTask? = null): NavDirections =
        ActionCalendarListToNavAddCalendarTask(task)

    fun actionCalendarListToNavExercises(
      title: String = "Exerc\u00c3\u00adcios",
      workout: TableNam? = null,
      originHome: Int = 0
    ): NavDirections = ActionCalendarListToNavExercises(title, workout, originHome)
  }
}
