/*
 * Carries the optional TimDef handed to AddTimerFragment and converts it to and from a Bundle or a
 * SavedStateHandle under the key "timer". The writers pick Parcelable or Serializable storage by
 * checking TimDef's class at runtime, and the readers accept the value only if TimDef implements
 * one of those, throwing otherwise. A missing key reads back as a null timer, which the fragment
 * treats as creating a new one.
 */
package com.quaronex.academia04.ui.timer.add_timer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.TimDef
import java.io.Serializable

data class AddTimerFragmentArgs(
    public val timer: TimDef? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a TimDef implementing both is stored as Parcelable; if it
        // implements neither, nothing is stored and the bundle reads back as a null timer.
        if (Parcelable::class.java.isAssignableFrom(TimDef::class.java)) {
            result.putParcelable("timer", this.timer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
            result.putSerializable("timer", this.timer as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TimDef::class.java)) {
            result.set("timer", this.timer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
            result.set("timer", this.timer as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): AddTimerFragmentArgs {
            // Setting the class loader lets the bundle find the TimDef class when it unpacks the
            // stored value.
            bundle.classLoader = AddTimerFragmentArgs::class.java.classLoader
            val __timer : TimDef?
            if (bundle.containsKey("timer")) {
                if (Parcelable::class.java.isAssignableFrom(TimDef::class.java) ||
                            Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __timer = bundle.get("timer") as TimDef?
                } else {
                    // Thrown only when the key is present, so an empty bundle still succeeds.
                    throw UnsupportedOperationException(TimDef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __timer = null
            }
            return AddTimerFragmentArgs(__timer)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddTimerFragmentArgs {
            val __timer : TimDef?
            if (savedStateHandle.contains("timer")) {
                if (Parcelable::class.java.isAssignableFrom(TimDef::class.java) ||
                            Serializable::class.java.isAssignableFrom(TimDef::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __timer = savedStateHandle.get<TimDef?>("timer")
                } else {
                    throw UnsupportedOperationException(TimDef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __timer = null
            }
            return AddTimerFragmentArgs(__timer)
        }
    }
}
