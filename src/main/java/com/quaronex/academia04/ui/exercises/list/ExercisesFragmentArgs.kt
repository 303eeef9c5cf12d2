/*
 * Holds the three navigation arguments of the exercise list screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "title", "workout" and "originHome". Writing checks
 * at runtime whether TableNam implements Parcelable or Serializable and stores workout under the
 * first that fits. Reading falls back to the constructor defaults for absent keys but throws when
 * a present title, or a present originHome in the handle, is null. Reading a workout also throws
 * if TableNam implements neither interface.
 */
package com.quaronex.academia04.ui.exercises.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.TableNam
import java.io.Serializable

data class ExercisesFragmentArgs(
    val title: String = "Exerc\u00c3\u00adcios",
    val workout: TableNam? = null,
    val originHome: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is tried first; if TableNam implements neither interface, workout is left out
        // of the bundle and reads back as null.
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
            result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
            result.putSerializable("workout", this.workout as Serializable?)
        }

        // Stored as a primitive int, so it can never be null in the bundle.
        result.putInt("originHome", this.originHome)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        if (Parcelable::class.java.isAssignableFrom(TableNam::class.java)) {
            result["workout"] = this.workout as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(TableNam::class.java)) {
            result["workout"] = this.workout as Serializable?
        }

        result["originHome"] = this.originHome
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExercisesFragmentArgs {
            // Setting the class loader first lets a Parcelable workout be rebuilt with the app's
            // classes.
            bundle.classLoader = ExercisesFragmentArgs::class.java.classLoader
            val title: String
            // A present but null title throws, whereas a missing key gives the default.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                title = "Exerc\u00c3\u00adcios"
            }

            val workout: TableNam?
            if (bundle.containsKey("workout")) {
                // Checked only when the key is present, so an absent workout never triggers this
                // error.
                if (!Parcelable::class.java.isAssignableFrom(TableNam::class.java) && !Serializable::class.java.isAssignableFrom(
                        TableNam::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TableNam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast afterwards; a value of another type throws
                // ClassCastException.
                workout = bundle.get("workout") as TableNam?
            } else {
                workout = null
            }

            val originHome: Int
            if (bundle.containsKey("originHome")) {
                // Guarded by containsKey so that 0 comes from the default branch, not from
                // getInt's missing-key result.
                originHome = bundle.getInt("originHome")
            } else {
                originHome = 0
            }

            return ExercisesFragmentArgs(title, workout, originHome)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExercisesFragmentArgs {
            val title: String
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle.get<String>("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else {
                title = "Exerc\u00c3\u00adcios"
            }

            val workout: TableNam?
            if (savedStateHandle.contains("workout")) {
                if (!Parcelable::class.java.isAssignableFrom(TableNam::class.java) && !Serializable::class.java.isAssignableFrom(
                        TableNam::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TableNam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike title and originHome, a stored null workout is accepted and kept as null.
                workout = savedStateHandle.get<TableNam>("workout")
            } else {
                workout = null
            }

            val originHome: Int
            if (savedStateHandle.contains("originHome")) {
                // A boxed null is rejected here because the constructor takes a non-null Int.
                originHome = savedStateHandle.get<Int>("originHome")
                    ?: throw IllegalArgumentException("Argument \"originHome\" of type integer does not support null values")
            } else {
                originHome = 0
            }

            // Same defaults as fromBundle, so both sources yield equal args for equal input.
            return ExercisesFragmentArgs(title, workout, originHome)
        }
    }
}
