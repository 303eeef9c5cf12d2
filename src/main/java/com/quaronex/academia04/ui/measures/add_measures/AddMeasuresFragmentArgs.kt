/*
 * Carries one optional Medidas argument under the "measure" key, converting it to and from a
 * Bundle or SavedStateHandle. A null measure is the default, and a missing key reads back as null.
 * Each call chooses how to store the value by checking at run time whether Medidas implements
 * Parcelable or Serializable.
 */
package com.quaronex.academia04.ui.measures.add_measures

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.Medidas
import java.io.Serializable

data class AddMeasuresFragmentArgs(
  val measure: Medidas? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // If it implements neither, the bundle comes back without a "measure" entry.
    if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.putParcelable("measure", this.measure as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.putSerializable("measure", this.measure as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.set("measure", this.measure as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
      result.set("measure", this.measure as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddMeasuresFragmentArgs {
      bundle.classLoader = AddMeasuresFragmentArgs::class.java.classLoader
      val __measure : Medidas?
      if (bundle.containsKey("measure")) {
        // Reading is stricter than writing: when the key exists but Medidas implements neither
        // interface, this throws UnsupportedOperationException instead of skipping. A stored null
        // is accepted and gives a null measure, unlike the non-null string arguments of the user
        // list.
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java) ||
            Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          __measure = bundle.get("measure") as Medidas?
        } else {
          throw UnsupportedOperationException(Medidas::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __measure = null
      }
      return AddMeasuresFragmentArgs(__measure)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddMeasuresFragmentArgs {
      val __measure : Medidas?
      if (savedStateHandle.contains("measure")) {
        if (Parcelable::class.java.isAssignableFrom(Medidas::class.java) ||
            Serializable::class.java.isAssignableFrom(Medidas::class.java)) {
          // The value's type is taken from the declared Medidas? variable, so a stored null passes
          // through as null.
          __measure = savedStateHandle["measure"]
        } else {
          throw UnsupportedOperationException(Medidas::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __measure = null
      }
      return AddMeasuresFragmentArgs(__measure)
    }
  }
}
