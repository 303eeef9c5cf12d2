/*
 * Builds navigation actions for the instructor list screen. A private NavDirections class packs a
 * table and group name into a Bundle, and companion factories return it as NavDirections. The
 * options dialog action is handed off to the global directions.
 */
package com.quaronex.academia04.ui.instructor.instructor_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions

class InstructorListFragmentDirections private constructor() {
  private data class ActionNavInstructorListToNavUserExercisesList(
    val table: String = "tab",
    val groupName: String = "group"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_instructor_list_to_nav_user_exercises_list

    /**
     * A new Bundle is built on each call; with the defaults it holds "tab" under "table" and
     * "group" under "groupName".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("table", this.table)
        result.putString("groupName", this.groupName)
        return result
      }
  }

  companion object {
    fun actionNavInstructorListToNavUserExercisesList(table: String = "tab", groupName: String =
        "group"):
        NavDirections = ActionNavInstructorListToNavUserExercisesList(table, groupName)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
