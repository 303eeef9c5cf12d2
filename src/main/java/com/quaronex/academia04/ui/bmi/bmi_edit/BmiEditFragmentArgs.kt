/*
 * Holds the three navigation arguments of the BMI edit dialog and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "choose", "heightPx" and "widthPx". The writers and
 * readers use the same keys, so a round trip returns equal values. Any key that is absent falls
 * back to the defaults 0, 500 and 400.
 */
package com.quaronex.academia04.ui.bmi.bmi_edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * choose is the slot the fragment edits; heightPx and widthPx become the dialog window's height
 * and width in pixels.
 */
data class BmiEditFragmentArgs(
        val choose: Int = 0,
        val heightPx: Int = 500,
        val widthPx: Int = 400
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("choose", this.choose)
        result.putInt("heightPx", this.heightPx)
        result.putInt("widthPx", this.widthPx)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("choose", this.choose)
        result.set("heightPx", this.heightPx)
        result.set("widthPx", this.widthPx)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BmiEditFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = BmiEditFragmentArgs::class.java.classLoader
            val __choose : Int
            // Each key is checked first so that a missing one takes its declared default (500 and
            // 400 for the sizes) rather than whatever getInt would return.
            if (bundle.containsKey("choose")) {
                __choose = bundle.getInt("choose")
            } else {
                __choose = 0
            }
            val __heightPx : Int
            if (bundle.containsKey("heightPx")) {
                __heightPx = bundle.getInt("heightPx")
            } else {
                __heightPx = 500
            }
            val __widthPx : Int
            if (bundle.containsKey("widthPx")) {
                __widthPx = bundle.getInt("widthPx")
            } else {
                __widthPx = 400
            }
            return BmiEditFragmentArgs(__choose, __heightPx, __widthPx)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BmiEditFragmentArgs {
            val __choose : Int?
            if (savedStateHandle.contains("choose")) {
                __choose = savedStateHandle["choose"]
                // Unlike fromBundle, a key that is present with a null value is an error here, not
                // a default; only a missing key falls back.
                if (__choose == null) {
                    throw IllegalArgumentException("Argument \"choose\" of type integer does not support null values")
                }
            } else {
                __choose = 0
            }
            val __heightPx : Int?
            if (savedStateHandle.contains("heightPx")) {
                __heightPx = savedStateHandle["heightPx"]
                if (__heightPx == null) {
                    throw IllegalArgumentException("Argument \"heightPx\" of type integer does not support null values")
                }
            } else {
                __heightPx = 500
            }
            val __widthPx : Int?
            if (savedStateHandle.contains("widthPx")) {
                __widthPx = savedStateHandle["widthPx"]
                if (__widthPx == null) {
                    throw IllegalArgumentException("Argument \"widthPx\" of type integer does not support null values")
                }
            } else {
                __widthPx = 400
            }
            return BmiEditFragmentArgs(__choose, __heightPx, __widthPx)
        }
    }
}
