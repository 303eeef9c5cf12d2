/*
 * Renders one CalendarTask as a Groupie row through TaskRowBinding. On bind it marks the card as
 * expired or normal by comparing the formatted current time with the task's stored number. It then
 * fills day, weekday and month from a comma-separated string and sets the name and note. Clicks on
 * the card and on the popup button both go to the same settingsClicked callback, along with the
 * row position. The formatter, the current time and both colors are supplied by the caller.
 */
package com.quaronex.academia04.ui.calendar_task.list

import android.view.View
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.databinding.TaskRowBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat

class TaskItem(
    private val obj: CalendarTask,
    private val sdfTime: SimpleDateFormat,
    private val currentDate: Long,
    private val normalColor: Int,
    private val expiredColor: Int,
    private val settingsClicked: (view: View, position: Int) -> Unit)
    : BindableItem<TaskRowBinding>() {
    override fun bind(viewBinding: TaskRowBinding, position: Int) {
        try {
            // Any failure in this block is only printed. One example is datetask having fewer than
            // three comma parts. Name, note and listeners below are still set.
            if(dateIsExpired(obj.timeTask)) {
                viewBinding.txExpired.visibility = View.VISIBLE
                viewBinding.cardWorkout.setCardBackgroundColor(expiredColor)
            } else {
                viewBinding.txExpired.visibility = View.INVISIBLE
                viewBinding.cardWorkout.setCardBackgroundColor(normalColor)
            }

            obj.datetask?.let {
                // Part 0 is the day, part 1 the weekday and part 2 the month. For example,
                // "12,Mon,Jan" shows day 12, weekday Mon and month Jan.
                val dateTime = it.split(",")
                viewBinding.txWeekDay.text = dateTime[1]
                viewBinding.txDay.text = dateTime[0]
                viewBinding.txMonth.text = dateTime[2]
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        catch (e:OutOfMemoryError) {
            e.printStackTrace()
        }

        viewBinding.txName.text = obj.nametask
        viewBinding.txNote.text = obj.note

        viewBinding.cardWorkout.setOnClickListener {
            // The clicked view is passed so that the single callback can tell the card apart from
            // the popup button.
            settingsClicked(viewBinding.cardWorkout,position)
        }

        viewBinding.btnPopUp.setOnClickListener {
            settingsClicked(viewBinding.btnPopUp,position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.task_row
    }

    private fun dateIsExpired(savedTime: Int): Boolean {
        try {
            val currentDateAsStr =  sdfTime.format(currentDate)
            // A row is expired only when the formatted current value is strictly greater than
            // savedTime. For example, 240306 against a saved 240305 is expired, while equal values
            // are not.
            if (currentDateAsStr != null && currentDateAsStr.toInt() > savedTime) return  true else return  false
        }catch (ex: Exception) {

        }
        // A value that cannot be parsed, or any other exception, counts as not expired.
        return false
    }

    override fun initializeViewBinding(view: View) = TaskRowBinding.bind(view)
}
