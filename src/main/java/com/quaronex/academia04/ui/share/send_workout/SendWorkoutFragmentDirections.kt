/*
 * Builds the navigation directions that leave the send-workout screen. Each companion factory
 * wraps its arguments in a private data class. That class's getActionId names the navigation
 * action, and its getArguments packs the fields into a Bundle under fixed string keys. The private
 * constructor means callers can reach destinations only through these factories. The global
 * options-dialog action is passed through to MobileNavigationDirections.
 */
package com.quaronex.academia04.ui.share.send_workout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaronex.academia04.MobileNavigationDirections
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.data.models.Exercise

class SendWorkoutFragmentDirections private constructor() {
  /**
   * Every field has a default, so callers may pass no arguments; a null objList is put into the
   * Bundle as a null parcelable array.
   */
  private data class ActionNavSendWorkoutToNavCreateKey(
    val objList: Array<Exercise>? = null,
    val nameu: String = "ExercÃ­cios",
    val originSend: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_send_workout_to_nav_create_key

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("objList", this.objList)
        result.putString("nameu", this.nameu)
        result.putBoolean("originSend", this.originSend)
        return result
      }
  }

  /**
   * tableCopy and tablePaste have no defaults, so both must be given, though either may be null.
   */
  private data class ActionNavSendWorkoutToNavChooseExercises(
    val tableCopy: String?,
    val tablePaste: String?,
    val origin: Boolean = true,
    val nameu: String = "ExercÃ­cios",
    val checkGo: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_send_workout_to_nav_choose_exercises

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("origin", this.origin)
        result.putString("nameu", this.nameu)
        // The Bundle keys are snake_case while the properties are camelCase, so the receiving
        // screen must read "table_copy" and "table_paste" exactly.
        result.putString("table_copy", this.tableCopy)
        result.putString("table_paste", this.tablePaste)
        result.putBoolean("checkGo", this.checkGo)
        return result
      }
  }

  companion object {
    fun actionNavSendWorkoutToNavCreateKey(
      objList: Array<Exercise>? = null,
      nameu: String = "ExercÃ­cios",
      originSend: Boolean = true
    ): NavDirections = ActionNavSendWorkoutToNavCreateKey(objList, nameu, originSend)

    fun actionNavSendWorkoutToNavChooseExercises(
      tableCopy: String?,
      tablePaste: String?,
      origin: Boolean = true,
      nameu: String = "ExercÃ­cios",
      checkGo: Boolean = true
    ): NavDirections = ActionNavSendWorkoutToNavChooseExercises(tableCopy, tablePaste, origin,
        nameu, checkGo)

    /**
     * Exposes the global options-dialog action through this screen's directions without declaring
     * a local class for it.
     */
    fun actionGlobalNavOptionsDialog(options: DialogOptions): NavDirections =
        MobileNavigationDirections.actionGlobalNavOptionsDialog(options)
  }
}
