/*
 * Carries the five arguments of the countdown screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys timdef, countdown, weights, series and repets. toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each writer stores
 * every key, null values included, so the matching reader finds each key and gets the nulls back.
 * On read, absent keys fall back to null or 0, which matches the constructor defaults.
 */
package com.quaronex.academia04.ui.countdown

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.Repetitions
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.models.Weights
import java.io.Serializable

/**
 * Every field has a default, so an empty Bundle or handle decodes to the same value as the
 * no-argument constructor: CountDownFragmentArgs(null, null, null, 0, null).
 */
data class CountDownFragmentArgs(
  val timdef: TimDef? = null,
  val countdown: CountDownO? = null,
  val weights: Weights? = null,
  val series: Int = 0,
  val repets: Repetitions? = null
) : NavArgs {
  /**
   * Each cast to Parcelable or Serializable is guarded by the runtime class test just before it
   * rather than by the static types, so the compiler warning about an impossible cast is silenced
   * here.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class that implements both interfaces is stored as
    // Parcelable. A class that implements neither has its key left out, with no error raised.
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
    // series needs no class test because it is stored as a primitive int, which fromBundle reads
    // back with getInt.
    result.putInt("series", this.series)
    if (Parcelable::class.java.isAssignableFrom(Repetitions::class.java)) {
      result.putParcelable("repets", this.repets as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Repetitions::class.java)) {
      result.putSerializable("repets", this.repets as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so passing its result to fromSavedStateHandle gives back an
   * equal CountDownFragmentArgs whenever each object class implements one of the two interfaces.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TimDef::class.java)) {
      result.set("timdef", this.timdef as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
      result.set("timdef", this.timdef as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CountDownO::class.java)) {
      result.set("countdown", this.countdown as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CountDownO::class.java)) {
      result.set("countdown", this.countdown as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Weights::class.java)) {
      result.set("weights", this.weights as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Weights::class.java)) {
      result.set("weights", this.weights as Serializable?)
    }
    // The Int is boxed into the handle, and fromSavedStateHandle rejects a null found under this
    // key.
    result.set("series", this.series)
    if (Parcelable::class.java.isAssignableFrom(Repetitions::class.java)) {
      result.set("repets", this.repets as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Repetitions::class.java)) {
      result.set("repets", this.repets as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CountDownFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels its values, so the app's own model
      // classes can be found; without it, reading a Parcelable of an app class can fail.
      bundle.setClassLoader(CountDownFragmentArgs::class.java.classLoader)
      val __timdef : TimDef?
      if (bundle.containsKey("timdef")) {
        if (Parcelable::class.java.isAssignableFrom(TimDef::class.java) ||
            Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
          // The value is cast without a check of its runtime type, so a value of another class
          // under this key throws ClassCastException here.
          __timdef = bundle.get("timdef") as TimDef?
        } else {
          throw UnsupportedOperationException(TimDef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __timdef = null
      }
      val __countdown : CountDownO?
      if (bundle.containsKey("countdown")) {
        if (Parcelable::class.java.isAssignableFrom(CountDownO::class.java) ||
            Serializable::class.java.isAssignableFrom(CountDownO::class.java)) {
          __countdown = bundle.get("countdown") as CountDownO?
        } else {
          throw UnsupportedOperationException(CountDownO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __countdown = null
      }
      val __weights : Weights?
      if (bundle.containsKey("weights")) {
        if (Parcelable::class.java.isAssignableFrom(Weights::class.java) ||
            Serializable::class.java.isAssignableFrom(Weights::class.java)) {
          __weights = bundle.get("weights") as Weights?
        } else {
          throw UnsupportedOperationException(Weights::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __weights = null
      }
      val __series : Int
      if (bundle.containsKey("series")) {
        // getInt returns 0 when the stored value is not an int, so a String stored under series
        // also yields 0 instead of an error.
        __series = bundle.getInt("series")
      } else {
        __series = 0
      }
      val __repets : Repetitions?
      if (bundle.containsKey("repets")) {
        if (Parcelable::class.java.isAssignableFrom(Repetitions::class.java) ||
            Serializable::class.java.isAssignableFrom(Repetitions::class.java)) {
          __repets = bundle.get("repets") as Repetitions?
        } else {
          throw UnsupportedOperationException(Repetitions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __repets = null
      }
      return CountDownFragmentArgs(__timdef, __countdown, __weights, __series, __repets)
    }

    /**
     * Reads the same keys as fromBundle, with the same defaults for absent keys, but uses typed
     * get calls on the handle instead of Bundle lookups.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountDownFragmentArgs {
      val __timdef : TimDef?
      if (savedStateHandle.contains("timdef")) {
        if (Parcelable::class.java.isAssignableFrom(TimDef::class.java) ||
            Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
          __timdef = savedStateHandle.get<TimDef?>("timdef")
        } else {
          throw UnsupportedOperationException(TimDef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __timdef = null
      }
      val __countdown : CountDownO?
      if (savedStateHandle.contains("countdown")) {
        if (Parcelable::class.java.isAssignableFrom(CountDownO::class.java) ||
            Serializable::class.java.isAssignableFrom(CountDownO::class.java)) {
          __countdown = savedStateHandle.get<CountDownO?>("countdown")
        } else {
          throw UnsupportedOperationException(CountDownO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __countdown = null
      }
      val __weights : Weights?
      if (savedStateHandle.contains("weights")) {
        if (Parcelable::class.java.isAssignableFrom(Weights::class.java) ||
            Serializable::class.java.isAssignableFrom(Weights::class.java)) {
          __weights = savedStateHandle.get<Weights?>("weights")
        } else {
          throw UnsupportedOperationException(Weights::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __weights = null
      }
      val __series : Int
      if (savedStateHandle.contains("series")) {
        // Unlike the object keys, series rejects a stored null: a handle with series set to null
        // throws IllegalArgumentException, while a handle without the key gives 0.
        __series = savedStateHandle.get<Int?>("series") ?:
            throw IllegalArgumentException("Argument \"series\" of type integer does not support null values")
      } else {
        __series = 0
      }
      val __repets : Repetitions?
      if (savedStateHandle.contains("repets")) {
        if (Parcelable::class.java.isAssignableFrom(Repetitions::class.java) ||
            Serializable::class.java.isAssignableFrom(Repetitions::class.java)) {
          __repets = savedStateHandle.get<Repetitions?>("repets")
        } else {
          throw UnsupportedOperationException(Repetitions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __repets = null
      }
      // For a handle that holds only series = 3, this returns CountDownFragmentArgs(null, null,
      // null, 3, null).
      return CountDownFragmentArgs(__timdef, __countdown, __weights, __series, __repets)
    }
  }
}
