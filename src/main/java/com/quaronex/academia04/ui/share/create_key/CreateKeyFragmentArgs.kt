/*
 * Carries the create-key screen's navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys objList, nameu and originSend. The to-methods write every field.
 * The from-methods read a key only if it is present, and otherwise fall back to the constructor
 * defaults: null, the default name string and true. A key that is present but holds null is
 * rejected for nameu, and in the handle path also for originSend, so an absent key and an explicit
 * null behave differently.
 */
package com.quaronex.academia04.ui.share.create_key

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quaronex.academia04.data.models.Exercise

data class CreateKeyFragmentArgs(
    val objList: Array<Exercise>? = null,
    val nameu: String = "Exerc\u00c3\u00adcios",
    val originSend: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // objList is stored as a parcelable array, so both from-methods must cast each element
        // back to Exercise.
        result.putParcelableArray("objList", this.objList as Array<out Parcelable>?)
        result.putString("nameu", this.nameu)
        result.putBoolean("originSend", this.originSend)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("objList", this.objList)
        result.set("nameu", this.nameu)
        result.set("originSend", this.originSend)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateKeyFragmentArgs {
            // The class loader must be set before reading so the app's own parcelable classes can
            // be unmarshalled from the bundle.
            bundle.classLoader = CreateKeyFragmentArgs::class.java.classLoader
            val __objList : Array<Exercise>?
            if (bundle.containsKey("objList")) {
                val __array = bundle.getParcelableArray("objList")
                // A null array stays null, and an element that is not an Exercise throws
                // ClassCastException.
                __objList = __array?.map { it -> it as Exercise }?.toTypedArray()
            } else {
                __objList = null
            }
            val __nameu : String
            if (bundle.containsKey("nameu")) {
                // A present key with a null value throws instead of using the default.
                __nameu = bundle.getString("nameu") ?:
                        throw IllegalArgumentException("Argument \"nameu\" is marked as non-null but was passed a null value.")
            } else {
                __nameu = "Exerc\u00c3\u00adcios"
            }
            val __originSend : Boolean
            if (bundle.containsKey("originSend")) {
                // getBoolean yields false for a wrongly typed value.
                __originSend = bundle.getBoolean("originSend")
            } else {
                __originSend = true
            }
            return CreateKeyFragmentArgs(__objList, __nameu, __originSend)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateKeyFragmentArgs {
            val __objList : Array<Exercise>?
            if (savedStateHandle.contains("objList")) {
                val __array = savedStateHandle.get<Array<Parcelable>>("objList")
                __objList = __array?.map { it -> it as Exercise }?.toTypedArray()
            } else {
                __objList = null
            }
            val __nameu : String?
            if (savedStateHandle.contains("nameu")) {
                __nameu = savedStateHandle["nameu"]
                // Null is rejected here to keep the non-null nameu contract.
                if (__nameu == null) {
                    throw IllegalArgumentException("Argument \"nameu\" is marked as non-null but was passed a null value")
                }
            } else {
                __nameu = "Exerc\u00c3\u00adcios"
            }
            val __originSend : Boolean?
            if (savedStateHandle.contains("originSend")) {
                __originSend = savedStateHandle["originSend"]
                if (__originSend == null) {
                    throw IllegalArgumentException("Argument \"originSend\" of type boolean does not support null values")
                }
            } else {
                // The handle path uses the same default of true as fromBundle.
                __originSend = true
            }
            return CreateKeyFragmentArgs(__objList, __nameu, __originSend)
        }
    }

}
