/*
 * Builds the navigation actions that leave the user exercises list. One goes to the add-exercise
 * list and carries table, groupName and an optional UserExercise. The other is the global options
 * dialog action, handed straight to MobileNavigationDirections. The private constructor means the
 * companion functions are the only entry points.
 */
package com.quaronex.academia04.ui.instructor.user_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.UserExercise
import java.io.Serializable

class UserExercisesListFragmentDirections private constructor() {
  private data class ActionNavUserExercisesListToNavAddExerciseList(
    val table: String = "tab",
    val groupName: String = "group",
    val userExerc: UserExercise? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_user_exercises_list_to_nav_add_exercise_list

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("table", this.table)
      result.putString("groupName", this.groupName)
      // The exercise is stored as Parcelable when UserExercise implements it, otherwise as
      // Serializable. If it implements neither, no "user_exerc" entry is written at all. The
      // bundle key is "user_exerc", not the property name userExerc.
      if (Parcelable::class.java.isAssignableFrom(UserExercise::class.java)) {
        result.putParcelable("user_exerc", this.userExerc as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserExercise::class.java)) {
        result.putSerializable("user_exerc", this.userExerc as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionNavUserExercisesListToNavAddExerciseList(
      table: String = "tab",
      groupName: String = "group",
      userExerc: UserExercise? = null
    ): NavDirections = ActionNavUserExercisesListToNavAddExerciseList(table, groupName, userExerc)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
