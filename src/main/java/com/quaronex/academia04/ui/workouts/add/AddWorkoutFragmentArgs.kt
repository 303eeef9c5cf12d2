/*
 * Carries an optional TableNam workout as a navigation argument under the key "workout", moving it
 * to and from a Bundle or a SavedStateHandle. The write methods check at runtime whether TableNam
 * implements Parcelable or Serializable and store the value with the matching call; if it
 * implements neither, nothing is stored. The read methods give a null workout when the key is
 * absent, and throw UnsupportedOperationException when the key is present but TableNam implements
 * neither interface. Both directions use the same key, so what one side writes the other reads
 * back.
 */
package com.quaronex.academia04.ui.workouts.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.TableNam
import java.io.Serializable

data class AddWorkoutFragmentArgs(

    val workout: TableNam? = null

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
            result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
            result.putSerializable("workout", this.workout as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
            result.set("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
            result.set("workout", this.workout as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddWorkoutFragmentArgs {
            // The class loader of this class is set on the bundle before reading, so that a stored
            // object of an app class can be rebuilt.
            bundle.classLoader = AddWorkoutFragmentArgs::class.java.classLoader
            val __workout : TableNam?
            if (bundle.containsKey("workout")) {
                if (Parcelable::class.java.isAssignableFrom(TableNam::class.java) ||
                    Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
                    __workout = bundle.get("workout") as TableNam?
                } else {
                    throw UnsupportedOperationException(TableNam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null both end as a null workout.
                __workout  = null
            }
            return AddWorkoutFragmentArgs(
                    __workout
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddWorkoutFragmentArgs {
            val __workout : TableNam?
            if (savedStateHandle.contains("workout")) {
                if (Parcelable::class.java.isAssignableFrom(TableNam::class.java) ||
                    Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
                    __workout = savedStateHandle.get<TableNam?>("workout")
                } else {
                    throw UnsupportedOperationException(TableNam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __workout  = null
            }
            return AddWorkoutFragmentArgs(
                    __workout
            )
        }
    }
}
