package com.quaronex.academia04.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.quaronex.academia04.R
import java.util.Calendar
import java.util.Date

// The default gives the no-argument constructor the system needs to recreate the dialog after a
// rotation; the recreated dialog has no listener, so a date picked on it is not applied.
class DatePickerDialogFragment(private val chooseListener: (Date) -> Unit = {}) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The picker opens on today's date in the default time zone.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireActivity(), R.style.ThemeOverlay_MaterialComponents_Dialog,this, year, month, day)
        dialog.setTitle(requireContext().resources.getString(R.string.choose_date))
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The Calendar starts from now, so the returned Date keeps the current time of day; only
        // year, month and day are replaced.
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        // month arrives zero-based, the same base Calendar.MONTH uses, so it is set unchanged.
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        this.chooseListener.invoke(c.time)
    }
}
