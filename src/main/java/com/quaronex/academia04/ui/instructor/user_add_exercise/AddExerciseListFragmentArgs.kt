/*
 * Holds the three navigation arguments of the add-exercise list screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "table", "groupName" and "user_exerc". When
 * writing, a runtime check on UserExercise picks between the Parcelable and Serializable storage
 * calls. When reading, an absent key falls back to "tab", "group" or null. A key that is present
 * but holds null is rejected for the two strings and accepted for the exercise.
 */
package com.quaronex.academia04.ui.instructor.user_add_exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.UserExercise
import java.io.Serializable

/**
 * The defaults here match the fallbacks in both factory methods, so an absent key reads back the
 * same as a default-constructed instance.
 */
data class AddExerciseListFragmentArgs(
    val table: String = "tab",
    val groupName: String = "group",
    val userExerc: UserExercise? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("table", this.table)
        result.putString("groupName", this.groupName)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If UserExercise implements neither, no "user_exerc" entry is written, and
        // reading the result gives null.
        if (Parcelable::class.java.isAssignableFrom(UserExercise::class.java)) {
            result.putParcelable("user_exerc", this.userExerc as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserExercise::class.java)) {
            result.putSerializable("user_exerc", this.userExerc as Serializable?)
        }
        return result
    }

    /**
     * Applies the same key names and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("table", this.table)
        result.set("groupName", this.groupName)
        if (Parcelable::class.java.isAssignableFrom(UserExercise::class.java)) {
            result.set("user_exerc", this.userExerc as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserExercise::class.java)) {
            result.set("user_exerc", this.userExerc as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExerciseListFragmentArgs {
            // The class loader is set before any read so that a parceled UserExercise can be
            // rebuilt with the app's own classes.
            bundle.classLoader = AddExerciseListFragmentArgs::class.java.classLoader
            val table : String?
            if (bundle.containsKey("table")) {
                table = bundle.getString("table")
                // A missing key and a null value are treated differently: a Bundle without "table"
                // gives "tab", while a Bundle with "table" mapped to null throws here.
                if (table == null) {
                    throw IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value.")
                }
            } else {
                table = "tab"
            }
            val groupName : String?
            if (bundle.containsKey("groupName")) {
                groupName = bundle.getString("groupName")
                if (groupName == null) {
                    throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
                }
            } else {
                groupName = "group"
            }
            val userExerc : UserExercise?
            val userExercBoolean = bundle.containsKey("user_exerc")
            // The exercise is nullable, so a key mapped to null gives null without error, the same
            // result as an absent key.
            if ( userExercBoolean ){
                if (Parcelable::class.java.isAssignableFrom(UserExercise::class.java)
                    || Serializable::class.java.isAssignableFrom(UserExercise::class.java)
                ) {
                    // The cast to UserExercise? lets a stored null through, but a non-null value
                    // of another type fails the cast.
                    userExerc = bundle.get("user_exerc") as UserExercise?
                } else {
                    // This is reached only when the key is present, so a Bundle without
                    // "user_exerc" never triggers the interface check failure.
                    throw UnsupportedOperationException(
                        "${UserExercise::class.java.name} must implement Parcelable or Serializable or " +
                                "must be an Enum."
                    )
                }
            } else {
                userExerc = null
            }
            return AddExerciseListFragmentArgs(table, groupName, userExerc)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddExerciseListFragmentArgs {
            val table : String?
            if (savedStateHandle.contains("table")) {
                // The type parameter of get is inferred from the String? declaration, and nothing
                // checks the stored value's type at this point.
                table = savedStateHandle.get("table")
                if (table == null) {
                    throw IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value")
                }
            } else {
                table = "tab"
            }
            val groupName : String?
            if (savedStateHandle.contains("groupName")) {
                groupName = savedStateHandle.get("groupName")
                if (groupName == null) {
                    throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value")
                }
            } else {
                groupName = "group"
            }
            val userExerc : UserExercise?
            val userExercBoolean = savedStateHandle.contains("user_exerc")
            if (userExercBoolean){
                if (Parcelable::class.java.isAssignableFrom(UserExercise::class.java)
                    || Serializable::class.java.isAssignableFrom(UserExercise::class.java)
                ) {
                    // Unlike the Bundle path, no class loader is set here, and the value is read
                    // back as the object that was stored.
                    userExerc = savedStateHandle.get("user_exerc")
                } else {
                    throw UnsupportedOperationException(
                        "${UserExercise::class.java.name} must implement Parcelable or Serializable or " +
                                "must be an Enum."
                    )
                }
            } else {
                userExerc = null
            }
            return AddExerciseListFragmentArgs(table, groupName, userExerc)
        }
    }
}
