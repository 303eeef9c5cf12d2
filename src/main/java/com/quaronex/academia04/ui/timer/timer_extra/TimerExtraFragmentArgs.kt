/*
 * Holds the pixel height and width for the timer-extra screen and converts them to and from a
 * Bundle or a SavedStateHandle, using 600 for height and 400 for width when a key is absent.
 */
package com.quaronex.academia04.ui.timer.timer_extra

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TimerExtraFragmentArgs(
  public val heightPx: Int = 600,
  public val widthPx: Int = 400
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("heightPx", this.heightPx)
    result.putInt("widthPx", this.widthPx)
    return result
  }

  /**
   * Both keys are always written, so reading this handle back never uses the defaults.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("heightPx", this.heightPx)
    result.set("widthPx", this.widthPx)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TimerExtraFragmentArgs {
      bundle.setClassLoader(TimerExtraFragmentArgs::class.java.classLoader)
      val __heightPx : Int
      // Missing keys fall back to the defaults: a bundle holding only widthPx=300 yields heightPx
      // 600 and widthPx 300.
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
      return TimerExtraFragmentArgs(__heightPx, __widthPx)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimerExtraFragmentArgs {
      val __heightPx : Int?
      if (savedStateHandle.contains("heightPx")) {
        __heightPx = savedStateHandle["heightPx"]
        // Unlike the Bundle path, a key that is present but holds null is rejected rather than
        // defaulted, so only an absent key gets 600.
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
      return TimerExtraFragmentArgs(__heightPx, __widthPx)
    }
  }
}
