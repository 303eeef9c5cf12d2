/*
 * Builds navigation actions from the exercise-choosing destination. One action goes to the
 * key-creation destination with an optional exercise array, a name and a flag. The other is a
 * global action to the options dialog that delegates to MobileNavigationDirections. The private
 * constructor leaves the companion factories as the only entry points.
 */
package com.quaronex.academia04.ui.exercises.choose_exercises

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.Exercise

class ChooseExercisesFragmentDirections private constructor() {
  private data class ActionNavChooseExercisesToNavCreateKey(
    val objList: Array<Exercise>? = null,
    val nameu: String = "Exerc\u00c3\u00adcios",
    val originSend: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_choose_exercises_to_nav_create_key

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The array is stored as Parcelable elements, which holds only if Exercise is Parcelable;
        // a null objList is stored as null under the key.
        result.putParcelableArray("objList", this.objList as Array<out
            Parcelable>?)
        result.putString("nameu", this.nameu)
        result.putBoolean("originSend", this.originSend)
        return result
      }
  }

  companion object {
    /**
     * The defaults here mirror the data class, so a call with no arguments produces an action with
     * a null array, the default name and originSend true.
     */
    fun actionNavChooseExercisesToNavCreateKey(
      objList: Array<Exercise>? = null,
      nameu: String = "Exerc\u00c3\u00adcios",
      originSend: Boolean = true
    ): NavDirections = ActionNavChooseExercisesToNavCreateKey(objList, nameu, originSend)

    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
