/*
 * Holds a destination's navigation arguments and converts them between a Bundle, a
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the same five keys
 * that fromBundle and fromSavedStateHandle read back, so a round trip gives equal values. Keys
 * table_copy and table_paste must be present, though either value may be null. When origin, nameu
 * or checkGo is absent, the readers use the same defaults as the constructor.
 */
package com.quaronex.academia04.ui.exercises.choose_exercises

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * tableCopy and tablePaste have no defaults, which matches their status as required keys in both
 * readers; the other three parameters can be left out.
 */
data class ChooseExercisesFragmentArgs(
  val tableCopy: String?,
  val tablePaste: String?,
  val origin: Boolean = true,
  val nameu: String = "Exerc\u00c3\u00adcios",
  val checkGo: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key names written here must match the strings in fromBundle exactly; a renamed key would
    // be read back as its default or make a required key throw.
    result.putBoolean("origin", this.origin)
    result.putString("nameu", this.nameu)
    result.putString("table_copy", this.tableCopy)
    result.putString("table_paste", this.tablePaste)
    result.putBoolean("checkGo", this.checkGo)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("origin", this.origin)
    result.set("nameu", this.nameu)
    result.set("table_copy", this.tableCopy)
    result.set("table_paste", this.tablePaste)
    result.set("checkGo", this.checkGo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseExercisesFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = ChooseExercisesFragmentArgs::class.java.classLoader
      val __origin : Boolean
      if (bundle.containsKey("origin")) {
        __origin = bundle.getBoolean("origin")
      } else {
        __origin = true
      }
      val __nameu : String?
      if (bundle.containsKey("nameu")) {
        __nameu = bundle.getString("nameu")
        // nameu is a non-null String, so a key that is present but holds null is rejected instead
        // of falling back to the default.
        if (__nameu == null) {
          throw IllegalArgumentException("Argument \"nameu\" is marked as non-null but was passed a null value.")
        }
      } else {
        __nameu = "Exerc\u00c3\u00adcios"
      }
      val __tableCopy : String?
      if (bundle.containsKey("table_copy")) {
        __tableCopy = bundle.getString("table_copy")
      } else {
        throw IllegalArgumentException("Required argument \"table_copy\" is missing and does not have an android:defaultValue")
      }
      val __tablePaste : String?
      if (bundle.containsKey("table_paste")) {
        __tablePaste = bundle.getString("table_paste")
      } else {
        throw IllegalArgumentException("Required argument \"table_paste\" is missing and does not have an android:defaultValue")
      }
      val __checkGo : Boolean
      if (bundle.containsKey("checkGo")) {
        __checkGo = bundle.getBoolean("checkGo")
      } else {
        __checkGo = true
      }
      // Arguments are passed by position, so tableCopy and tablePaste go first to match the
      // constructor order, not the read order.
      return ChooseExercisesFragmentArgs(__tableCopy, __tablePaste, __origin, __nameu, __checkGo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseExercisesFragmentArgs {
      val __origin : Boolean?
      if (savedStateHandle.contains("origin")) {
        __origin = savedStateHandle["origin"]
        // A SavedStateHandle can hold null for a key, so a null flag is rejected here before it
        // reaches the non-null constructor parameter.
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" of type boolean does not support null values")
        }
      } else {
        __origin = true
      }
      val __nameu : String?
      if (savedStateHandle.contains("nameu")) {
        __nameu = savedStateHandle["nameu"]
        if (__nameu == null) {
          throw IllegalArgumentException("Argument \"nameu\" is marked as non-null but was passed a null value")
        }
      } else {
        __nameu = "Exerc\u00c3\u00adcios"
      }
      val __tableCopy : String?
      if (savedStateHandle.contains("table_copy")) {
        __tableCopy = savedStateHandle["table_copy"]
      } else {
        throw IllegalArgumentException("Required argument \"table_copy\" is missing and does not have an android:defaultValue")
      }
      val __tablePaste : String?
      if (savedStateHandle.contains("table_paste")) {
        __tablePaste = savedStateHandle["table_paste"]
      } else {
        throw IllegalArgumentException("Required argument \"table_paste\" is missing and does not have an android:defaultValue")
      }
      val __checkGo : Boolean?
      if (savedStateHandle.contains("checkGo")) {
        // Like origin, a present but null checkGo throws, while an absent key falls back to true.
        __checkGo = savedStateHandle["checkGo"]
        if (__checkGo == null) {
          throw IllegalArgumentException("Argument \"checkGo\" of type boolean does not support null values")
        }
      } else {
        __checkGo = true
      }
      return ChooseExercisesFragmentArgs(__tableCopy, __tablePaste, __origin, __nameu, __checkGo)
    }
  }
}
