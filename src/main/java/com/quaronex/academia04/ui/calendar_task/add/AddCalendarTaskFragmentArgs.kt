/*
 * Carries the optional task for the add screen under the key "task", into and out of either a
 * Bundle or a SavedStateHandle. Each direction checks at runtime whether CalendarTask is
 * Parcelable or Serializable and uses the matching storage. When the key is absent on reading, the
 * task is null.
 */
package com.quaronex.academia04.ui.calendar_task.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.CalendarTask
import java.io.Serializable

data class AddCalendarTaskFragmentArgs(
  val task: CalendarTask? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. If it
    // implements neither, the returned bundle holds no "task" entry.
    if (Parcelable::class.java.isAssignableFrom(CalendarTask::class.java)) {
      // A null task is still stored under the key, and reading it back gives a null task.
      result.putParcelable("task", task as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CalendarTask::class.java)) {
      result.putSerializable("task", task as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CalendarTask::class.java)) {
      result.set("task", task as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CalendarTask::class.java)) {
      result.set("task", task as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddCalendarTaskFragmentArgs {
      // The bundle gets this class's loader so it can unmarshal the CalendarTask instance stored
      // inside it.
      bundle.classLoader = AddCalendarTaskFragmentArgs::class.java.classLoader
      val __task : CalendarTask?
      if (bundle.containsKey("task")) {
        // The type check runs only when the key is present. Without the key, no exception is
        // possible even for an unsupported type.
        if (Parcelable::class.java.isAssignableFrom(CalendarTask::class.java) ||
            Serializable::class.java.isAssignableFrom(CalendarTask::class.java)) {
          __task = bundle.get("task") as CalendarTask?
        } else {
          // Thrown only when the key exists but CalendarTask implements neither interface.
          throw UnsupportedOperationException(CalendarTask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __task = null
      }
      return AddCalendarTaskFragmentArgs(__task)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCalendarTaskFragmentArgs {
      val __task : CalendarTask?
      if (savedStateHandle.contains("task")) {
        if (Parcelable::class.java.isAssignableFrom(CalendarTask::class.java) ||
            Serializable::class.java.isAssignableFrom(CalendarTask::class.java)) {
          // Mirrors fromBundle but needs no class loader, because the handle returns the stored
          // object as it is.
          __task = savedStateHandle.get<CalendarTask?>("task")
        } else {
          throw UnsupportedOperationException(CalendarTask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __task = null
      }
      return AddCalendarTaskFragmentArgs(__task)
    }
  }
}
