/*
 * Carries two optional Medidas values for the compare-measures screen through navigation. toBundle
 * and toSavedStateHandle write them under the keys "measure1" and "measure2", and fromBundle and
 * fromSavedStateHandle read them back under the same keys. Each write chooses Parcelable or
 * Serializable by checking at runtime which interface Medidas implements. Each read accepts a
 * present key only if Medidas implements one of the two, and throws otherwise. An absent key reads
 * back as null, which matches the constructor defaults.
 */
package com.quaronex.academia04.ui.measures.compare_measures

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.Medidas
import java.io.Serializable

data class CompareMeasuresFragmentArgs(
  val measure1: Medidas? = null,
  val measure2: Medidas? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Medidas that implements both is stored as Parcelable. If
    // it implements neither, the key is never written, and fromBundle then returns null for it.
    if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.putParcelable("measure1", this.measure1 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.putSerializable("measure1", this.measure1 as Serializable?)
    }
    // Same choice as for measure1. A null measure is still put under its key, so the key exists
    // but holds null.
    if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.putParcelable("measure2", this.measure2 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.putSerializable("measure2", this.measure2 as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first choice as toBundle, so both containers hold the same value
    // kinds under the same keys.
    if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.set("measure1", this.measure1 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.set("measure1", this.measure1 as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.set("measure2", this.measure2 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.set("measure2", this.measure2 as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompareMeasuresFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that a Parcelable Medidas can be
      // unparceled when it is read.
      bundle.classLoader = CompareMeasuresFragmentArgs::class.java.classLoader
      val __measure1 : Medidas?
      if (bundle.containsKey("measure1")) {
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java) ||
            Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          // bundle.get returns an untyped value. If the key holds something other than a Medidas,
          // this cast throws ClassCastException.
          __measure1 = bundle.get("measure1") as Medidas?
        } else {
          throw UnsupportedOperationException(Medidas::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __measure1 = null
      }
      val __measure2 : Medidas?
      if (bundle.containsKey("measure2")) {
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java) ||
            Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          __measure2 = bundle.get("measure2") as Medidas?
        } else {
          throw UnsupportedOperationException(Medidas::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __measure2 = null
      }
      // Either measure may be null, so callers must handle a missing value on each side.
      return CompareMeasuresFragmentArgs(__measure1, __measure2)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompareMeasuresFragmentArgs {
      val __measure1 : Medidas?
      if (savedStateHandle.contains("measure1")) {
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java) ||
            Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          __measure1 = savedStateHandle.get<Medidas?>("measure1")
        } else {
          throw UnsupportedOperationException(Medidas::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __measure1 = null
      }
      val __measure2 : Medidas?
      if (savedStateHandle.contains("measure2")) {
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java) ||
            Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          __measure2 = savedStateHandle.get<Medidas?>("measure2")
        } else {
          throw UnsupportedOperationException(Medidas::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __measure2 = null
      }
      // Any mix of null and non-null measures is returned as stored.
      return CompareMeasuresFragmentArgs(__measure1, __measure2)
    }
  }
}
