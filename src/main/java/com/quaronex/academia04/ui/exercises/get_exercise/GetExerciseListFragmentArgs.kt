/*
 * Holds the position and pixel-size arguments for the exercise list screen and converts them to
 * and from a Bundle or a SavedStateHandle. Each reader falls back to the constructor defaults of
 * 0, 600 and 400 when a key is absent, so a missing argument never fails. The SavedStateHandle
 * reader also rejects a key that is present but holds null.
 */
package com.quaronex.academia04.ui.exercises.get_exercise

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GetExerciseListFragmentArgs(
  val position: Int = 0,
  val heightPx: Int = 600,
  val widthPx: Int = 400
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    result.putInt("heightPx", this.heightPx)
    result.putInt("widthPx", this.widthPx)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // All three values are written, defaults included, so a round trip through
    // fromSavedStateHandle gives back an equal instance.
    result.set("position", this.position)
    result.set("heightPx", this.heightPx)
    result.set("widthPx", this.widthPx)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GetExerciseListFragmentArgs {
      bundle.classLoader = GetExerciseListFragmentArgs::class.java.classLoader
      val __position : Int
      // The key is checked first because getInt returns 0 for a missing key, which would replace
      // the 600 and 400 defaults for the size arguments.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = 0
      }
      val __heightPx : Int
      if (bundle.containsKey("heightPx")) {
        __heightPx = bundle.getInt("heightPx")
      } else {
        __heightPx = 600
      }
      val __widthPx : Int
      if (bundle.containsKey("widthPx")) {
        __widthPx = bundle.getInt("widthPx")
      } else {
        __widthPx = 400
      }
      return GetExerciseListFragmentArgs(__position, __heightPx, __widthPx)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetExerciseListFragmentArgs {
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // The handle stores boxed values, so a key can exist with a null value. For example,
        // position set to null throws here instead of becoming 0.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = 0
      }
      val __heightPx : Int?
      if (savedStateHandle.contains("heightPx")) {
        __heightPx = savedStateHandle["heightPx"]
        if (__heightPx == null) {
          throw IllegalArgumentException("Argument \"heightPx\" of type integer does not support null values")
        }
      } else {
        __heightPx = 600
      }
      val __widthPx : Int?
      if (savedStateHandle.contains("widthPx")) {
        __widthPx = savedStateHandle["widthPx"]
        if (__widthPx == null) {
          throw IllegalArgumentException("Argument \"widthPx\" of type integer does not support null values")
        }
      } else {
        __widthPx = 400
      }
      return GetExerciseListFragmentArgs(__position, __heightPx, __widthPx)
    }
  }
}
