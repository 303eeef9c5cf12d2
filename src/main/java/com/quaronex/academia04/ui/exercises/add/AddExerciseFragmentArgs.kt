/*
 * Carries the add-exercise screen's two arguments, an optional Exercise and a table name that
 * defaults to "tab", and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "exercise" and "table". The to-methods always write "table", but write "exercise" only when the
 * Exercise class implements Parcelable or Serializable, checked by reflection at run time. The
 * from-methods read each key only if it is present, and fall back to null and "tab" when it is
 * absent. A "table" key that is present but holds null is rejected with IllegalArgumentException
 * rather than defaulted.
 */
package com.quaronex.academia04.ui.exercises.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.Exercise
import java.io.Serializable

data class AddExerciseFragmentArgs(
    val exercise: Exercise? = null,
    val table: String = "tab"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable. A class implementing neither gets no "exercise" key, and fromBundle then
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
            // A null exercise still writes the key with a null value, so fromBundle finds the key
            // and reads null back.
            result.putParcelable("exercise", this.exercise as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
            result.putSerializable("exercise", this.exercise as Serializable?)
        }
        // Always written, so a round trip through fromBundle never falls back to the "tab"
        // default.
        result.putString("table", this.table)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
            result.set("exercise", this.exercise as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
            result.set("exercise", this.exercise as Serializable?)
        }
        result.set("table", this.table)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExerciseFragmentArgs {
            // Unparcelling the stored Exercise then resolves app classes through this class's own
            // loader.
            bundle.classLoader = AddExerciseFragmentArgs::class.java.classLoader
            val __exercise : Exercise?
            if (bundle.containsKey("exercise")) {
                if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) ||
                        Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                    // One cast serves both storage forms, because get returns the stored object
                    // however it was put.
                    __exercise = bundle.get("exercise") as Exercise?
                } else {
                    throw UnsupportedOperationException(Exercise::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __exercise = null
            }
            val __table : String?
            if (bundle.containsKey("table")) {
                // getString gives null both for a stored null and for a value under "table" that
                // is not a String, so either case throws below.
                __table = bundle.getString("table")
                if (__table == null) {
                    throw IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value.")
                }
            } else {
                __table = "tab"
            }
            return AddExerciseFragmentArgs(__exercise, __table)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddExerciseFragmentArgs {
            val __exercise : Exercise?
            if (savedStateHandle.contains("exercise")) {
                if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) ||
                        Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                    __exercise = savedStateHandle.get<Exercise?>("exercise")
                } else {
                    throw UnsupportedOperationException(Exercise::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __exercise = null
            }
            val __table : String?
            if (savedStateHandle.contains("table")) {
                // As in fromBundle, a present key holding null throws instead of taking the "tab"
                // default.
                __table = savedStateHandle["table"]
                if (__table == null) {
                    throw IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value")
                }
            } else {
                __table = "tab"
            }
            return AddExerciseFragmentArgs(__exercise, __table)
        }
    }
}
