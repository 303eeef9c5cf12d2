/*
 * Binds one TableNam to a list row. It fills in the name, a counter one above the adapter position
 * and the note, colours them from colort and colours the card background from colorf. Clicks on
 * the card and on the popup button both go to one callback, which receives the clicked view and
 * the position.
 */
package com.quaronex.academia04.ui.workouts.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.WorkoutRow2Binding
import com.xwray.groupie.viewbinding.BindableItem

class WorkoutItem(
    private val obj: TableNam,
    private val workoutOrSettingsClicked: (view: View, position: Int) -> Unit
) : BindableItem<WorkoutRow2Binding>() {

    override fun bind(viewBinding: WorkoutRow2Binding, position: Int) {
        viewBinding.apply {
            txvWName.text = obj.nameu
            // Color.parseColor throws IllegalArgumentException for a color string it cannot read,
            // so a bad colort or colorf makes binding fail.
            txvWName.setTextColor(Color.parseColor(obj.colort))
            txvCount.text = (position + 1).toString()
            txvCount.setTextColor(Color.parseColor(obj.colort))
            cardWorkout.setCardBackgroundColor(Color.parseColor(obj.colorf))
            btnPopUp.backgroundTintList = ColorStateList.valueOf(Color.parseColor(obj.colort))
            // A null, empty or blank note hides the note view with GONE, so it takes no space in
            // the row.
            if (obj.notes.isNullOrBlank()) {
                txvRowNote.visibility = View.GONE
            } else {
                txvRowNote.apply {
                    visibility = View.VISIBLE
                    setTextColor(Color.parseColor(obj.colort))
                    text = obj.notes
                }
            }
            cardWorkout.setOnClickListener {
                workoutOrSettingsClicked(viewBinding.cardWorkout, position)
            }
            btnPopUp.setOnClickListener {
                workoutOrSettingsClicked(viewBinding.btnPopUp, position)
            }
        }
    }

    override fun getLayout() = R.layout.workout_row2

    override fun initializeViewBinding(view: View): WorkoutRow2Binding {
        return WorkoutRow2Binding.bind(view)
    }
}
