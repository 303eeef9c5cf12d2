/*
 * Carries the dialog's single required DialogOptions argument between a Bundle or SavedStateHandle
 * and a typed object, always under the key "options". toBundle and toSavedStateHandle write it as
 * Parcelable when DialogOptions implements that, otherwise as Serializable, and throw
 * UnsupportedOperationException when it implements neither. fromBundle and fromSavedStateHandle
 * read it back and throw IllegalArgumentException when the key is absent or holds null, so every
 * instance they return has a non-null options.
 */
package com.quaronex.academia04.ui.commons.dialog_options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.DialogOptions
import java.io.Serializable

data class OptionsAlertDialogFragmentArgs(
  val options: DialogOptions
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DialogOptions::class.java)) {
      result.putParcelable("options", this.options as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogOptions::class.java)) {
      result.putSerializable("options", this.options as Serializable)
    } else {
      throw UnsupportedOperationException(DialogOptions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DialogOptions::class.java)) {
      result.set("options", this.options as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogOptions::class.java)) {
      result.set("options", this.options as Serializable)
    } else {
      throw UnsupportedOperationException(DialogOptions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OptionsAlertDialogFragmentArgs {
      // Setting the class loader lets the bundle unmarshal DialogOptions with the app's classes
      // rather than the framework's.
      bundle.setClassLoader(OptionsAlertDialogFragmentArgs::class.java.classLoader)
      val __options : DialogOptions?
      if (bundle.containsKey("options")) {
        if (Parcelable::class.java.isAssignableFrom(DialogOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogOptions::class.java)) {
          // Either stored form comes back as a DialogOptions object, so one nullable cast covers
          // both the Parcelable and the Serializable case.
          __options = bundle.get("options") as DialogOptions?
        } else {
          throw UnsupportedOperationException(DialogOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but was stored with a null value.
        if (__options == null) {
          throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
      }
      return OptionsAlertDialogFragmentArgs(__options)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OptionsAlertDialogFragmentArgs {
      val __options : DialogOptions?
      if (savedStateHandle.contains("options")) {
        if (Parcelable::class.java.isAssignableFrom(DialogOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogOptions::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns the stored object
          // as is.
          __options = savedStateHandle.get<DialogOptions?>("options")
        } else {
          throw UnsupportedOperationException(DialogOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__options == null) {
          throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
      }
      return OptionsAlertDialogFragmentArgs(__options)
    }
  }
}
