/*
 * Carries the one isForChoose navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isForChoose". When the key is absent, both readers fall back to
 * false.
 */
package com.quaronex.academia04.ui.measures.measures_list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MeasuresListFragmentArgs(
    val isForChoose: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForChoose", this.isForChoose)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isForChoose", this.isForChoose)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("progression")
        fun fromBundle(bundle: Bundle): MeasuresListFragmentArgs {
            bundle.setClassLoader(MeasuresListFragmentArgs::class.java.classLoader)
            val __isForChoose : Boolean
            // A missing key falls back to the default false.
            if (bundle.containsKey("isForChoose")) {
                __isForChoose = bundle.getBoolean("isForChoose")
            } else {
                __isForChoose = false
            }
            return MeasuresListFragmentArgs(__isForChoose)
        }

        @JvmStatic
        @SuppressWarnings("progression")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MeasuresListFragmentArgs {
            val isForChoose : Boolean?
            if (savedStateHandle.contains("isForChoose")) {
                isForChoose = savedStateHandle.get<Boolean>("isForChoose")
                if (isForChoose == null) {
                    throw IllegalArgumentException("Argument \"isForChoose\" of type boolean does not support null values")
                }
            } else {
                isForChoose = false
            }
            return MeasuresListFragmentArgs(isForChoose)
        }
    }
}
