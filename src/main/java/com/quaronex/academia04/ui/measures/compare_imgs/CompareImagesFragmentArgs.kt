/*
 * Holds the four string arguments of the compare screen and converts them to and from a Bundle or
 * a SavedStateHandle. Any key that is absent on reading takes the default "data". A key that is
 * present but mapped to null throws IllegalArgumentException. Both writers always store all four
 * keys, so writing an instance and reading it back gives an equal instance. The fragment's
 * navArgs() delegate builds this class from its arguments Bundle through fromBundle.
 */
package com.quaronex.academia04.ui.measures.compare_imgs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are the placeholder that showImages compares against, so changing one means
 * changing that comparison too.
 */
data class CompareImagesFragmentArgs(
    val image1: String = "data",
    val image2: String = "data",
    val date1: String = "data",
    val date2: String = "data"
) : NavArgs {
    /**
     * Defaults are written as well, so a reader finds every key present and never falls back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("image1", this.image1)
        result.putString("image2", this.image2)
        result.putString("date1", this.date1)
        result.putString("date2", this.date2)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("image1", this.image1)
        result.set("image2", this.image2)
        result.set("date1", this.date1)
        result.set("date2", this.date2)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareImagesFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.classLoader = CompareImagesFragmentArgs::class.java.classLoader
            val __image1 : String?
            if (bundle.containsKey("image1")) {
                __image1 = bundle.getString("image1")
                if (__image1 == null) {
                    throw IllegalArgumentException("Argument \"image1\" is marked as non-null but was passed a null value.")
                }
            } else {
                __image1 = "data"
            }
            val __image2 : String?
            if (bundle.containsKey("image2")) {
                __image2 = bundle.getString("image2")
                if (__image2 == null) {
                    throw IllegalArgumentException("Argument \"image2\" is marked as non-null but was passed a null value.")
                }
            } else {
                __image2 = "data"
            }
            val __date1 : String?
            if (bundle.containsKey("date1")) {
                __date1 = bundle.getString("date1")
                if (__date1 == null) {
                    throw IllegalArgumentException("Argument \"date1\" is marked as non-null but was passed a null value.")
                }
            } else {
                __date1 = "data"
            }
            val __date2 : String?
            if (bundle.containsKey("date2")) {
                __date2 = bundle.getString("date2")
                if (__date2 == null) {
                    throw IllegalArgumentException("Argument \"date2\" is marked as non-null but was passed a null value.")
                }
            } else {
                __date2 = "data"
            }
            // A Bundle holding only image1="/a.jpg" gives ("/a.jpg", "data", "data", "data").
            return CompareImagesFragmentArgs(__image1, __image2, __date1, __date2)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompareImagesFragmentArgs =
          CompareImagesFragmentArgs(
            if (savedStateHandle.contains("image1")) {
                // requireNotNull throws IllegalArgumentException with this message, the same
                // exception type fromBundle uses for a null value.
                requireNotNull(savedStateHandle.get<String>("image1")) {
                  "Argument \"image1\" is marked as non-null but was passed a null value"
                }
            } else {
                "data"
            },
            if (savedStateHandle.contains("image2")) {
                requireNotNull(savedStateHandle.get<String>("image2")) {
                  "Argument \"image2\" is marked as non-null but was passed a null value"
                }
            } else {
                "data"
            },
            if (savedStateHandle.contains("date1")) {
                requireNotNull(savedStateHandle.get<String>("date1")) {
                  "Argument \"date1\" is marked as non-null but was passed a null value"
                }
            } else {
                "data"
            },
            if (savedStateHandle.contains("date2")) {
                requireNotNull(savedStateHandle.get<String>("date2")) {
                  "Argument \"date2\" is marked as non-null but was passed a null value"
                }
            } else {
                "data"
            }
          )
    }
}
