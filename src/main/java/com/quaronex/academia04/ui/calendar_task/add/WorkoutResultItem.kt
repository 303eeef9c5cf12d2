/*
 * Renders one workout as a Groupie row inflated from workout_row, showing its name and passing
 * taps on the card to the supplied callback. Groupie calls getLayout and initializeViewBinding to
 * create the binding, then calls bind for each position.
 */
package com.quaronex.academia04.ui.calendar_task.add

import android.view.View
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.WorkoutRowBinding
import com.xwray.groupie.viewbinding.BindableItem

class WorkoutResultItem(private val obj: TableNam,
                 private val workoutsClicked: (TableNam) -> Unit) : BindableItem<WorkoutRowBinding>() {

    override fun bind(viewBinding: WorkoutRowBinding, position: Int) {

        viewBinding.apply {

            txName.text = obj.nameu

            // The listener captures obj, so each row reports its own workout.
            cardWorkout.setOnClickListener {
                workoutsClicked(obj)
            }
        }
    }

    override fun initializeViewBinding(view: View): WorkoutRowBinding {
        return WorkoutRowBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.workout_row
    }
}
