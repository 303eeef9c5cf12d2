/*
 * Builds the navigation action that opens the options dialog and packs a DialogOptions into its
 * argument bundle under the key "options". Callers can get it only through the companion factory,
 * because the constructor is private.
 */
package com.quaronex.academia04

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.data.models.DialogOptions
import java.io.Serializable

class MobileNavigationDirections private constructor() {
  private data class ActionGlobalNavOptionsDialog(
    val options: DialogOptions,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_nav_options_dialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // This type check runs on each call: Parcelable is tried first, then Serializable, and if
      // DialogOptions implements neither, the call throws.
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
  }

  companion object {
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        ActionGlobalNavOptionsDialog(options)
  }
}
