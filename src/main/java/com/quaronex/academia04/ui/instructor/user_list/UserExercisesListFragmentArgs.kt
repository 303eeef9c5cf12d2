/*
 * Converts the two string navigation arguments, table and groupName, between a Bundle or
 * SavedStateHandle and a typed value. The to methods write both keys, and the from methods read
 * them back. Reading handles the two failure cases differently: a missing key falls back to "tab"
 * or "group", while a key that is present but null throws IllegalArgumentException. Writer and
 * reader must use the same key strings for values to survive the round trip.
 */
package com.quaronex.academia04.ui.instructor.user_list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * With both defaults, a destination opened without arguments sees table "tab" and groupName
 * "group".
 */
data class UserExercisesListFragmentArgs(
  val table: String = "tab",
  val groupName: String = "group"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("table", this.table)
    result.putString("groupName", this.groupName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("table", this.table)
    result.set("groupName", this.groupName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserExercisesListFragmentArgs {
      // The bundle's class loader is set to this app's loader before any value is read from it.
      bundle.classLoader = UserExercisesListFragmentArgs::class.java.classLoader
      val __table : String?
      if (bundle.containsKey("table")) {
        __table = bundle.getString("table")
        if (__table == null) {
          throw IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value.")
        }
      } else {
        __table = "tab"
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __groupName = "group"
      }
      return UserExercisesListFragmentArgs(__table, __groupName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserExercisesListFragmentArgs {
      // This follows the same absent-versus-null rule as fromBundle. Its error messages lack the
      // trailing period, so the text differs slightly between the two paths.
      val __table : String?
      if (savedStateHandle.contains("table")) {
        __table = savedStateHandle["table"]
        if (__table == null) {
          throw IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value")
        }
      } else {
        __table = "tab"
      }
      val __groupName : String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value")
        }
      } else {
        __groupName = "group"
      }
      return UserExercisesListFragmentArgs(__table, __groupName)
    }
  }
}
