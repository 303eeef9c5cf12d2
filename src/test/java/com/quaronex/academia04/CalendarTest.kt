/*
 * Tests the calendar task screens reached from home menu row 2: the date-ordered list, the add and
 * edit form, and the menu that deletes expired tasks. Tasks are added through the form with
 * fillTask or written straight into the DAO. They are then checked on the list rows and in the
 * stored rows read with tasks(). Dates are stored as yyMMdd integers, so yyMMdd builds the
 * expected values. Each step that navigates or writes waits for its result before asserting.
 */
package com.quaronex.academia04

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.quaronex.academia04.data.models.CalendarTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** J11: calendar tasks, from the home menu row 2. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val app = AppScreen()
    /**
     * A getter, so each use looks the RecyclerView up in the current activity rather than keeping
     * one instance.
     */
    private val list get() = app.view<RecyclerView>(R.id.rcCalendarList)

    /**
     * Six digits with the year first, so a larger number means a later date, even across a change
     * of year.
     */
    private fun yyMMdd(c: Calendar) = SimpleDateFormat("yyMMdd", Locale.getDefault()).format(c.time).toInt()
    private fun tasks() = runBlocking { app.database.appDao().getAllTasks().first() }

    private fun openCalendar() {
        app.homeMenu(2)
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_calendar_list }
    }

    /** On the add screen: date, a workout found by [find], a note, save; back on the list. */
    private fun fillTask(date: Calendar?, find: String?, note: String) {
        // A null date or search leaves what the form already holds, which is how the edit below
        // changes only the note.
        if (date != null) {
            app.tap(R.id.btnDateTask)
            app.pickDate(date)
        }
        if (find != null) {
            app.search(R.id.txInputSearch, find)
            // Picks the first row of the search results by tapping its card.
            app.tap(app.row(app.view(R.id.rcExercises), 0).findViewById<View>(R.id.cardWorkout))
        }
        app.type(R.id.txInputENote, note)
        app.tap(R.id.btnSaveTask)
        app.waitFor("the list") { app.nav.currentDestination!!.id == R.id.nav_calendar_list }
    }

    @Test
    fun addEditDeleteAndOpenTasks() {
        openCalendar()
        app.tap(R.id.fab_cl)
        // The searches "mo" and "TU" find MON and TUE regardless of case, as the stored keys below
        // show.
        fillTask(day(2), "mo", "Chest day")
        app.tap(R.id.fab_cl)
        fillTask(day(1), "TU", "Legs")

        // By date: tomorrow's task first, with its day and note.
        app.waitFor { list.adapter!!.itemCount == 3 && "Legs" in app.rowTexts(list, 0) }
        // The task added second comes first because it is dated earlier, and its day of month is
        // padded to two digits.
        assertTrue(app.rowTexts(list, 0).containsAll(listOf("TUE", day(1).get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0'))))
        assertTrue(app.rowTexts(list, 1).containsAll(listOf("MON", "Chest day")))
        val stored = tasks()
        // Stored rows also come back in date order, with tabletask holding each chosen workout's
        // key.
        assertEquals(listOf(yyMMdd(day(1)), yyMMdd(day(2))), stored.map { it.timeTask })
        assertEquals(listOf("wor100002", "wor100001"), stored.map { it.tabletask })

        // Edit the second: the form shows it, the update keeps its row.
        app.tap(app.row(list, 1).findViewById<View>(R.id.btnPopUp))
        app.popupItem(R.id.header1)
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_add_calendar_task }
        assertEquals(app.string(R.string.update), app.view<TextView>(R.id.btnSaveTask).text.toString())
        assertEquals("MON", app.view<TextView>(R.id.tvWorkoutName).text.toString())
        fillTask(null, null, "Chest and back")
        app.waitFor { "Chest and back" in app.rowTexts(list, 1) }
        // The id is the same before and after, so the update rewrote the row, and the count below
        // shows that no row was added.
        assertEquals(listOf(stored[1].id, "Chest and back"), tasks()[1].let { listOf(it.id, it.note) })
        assertEquals(2, tasks().size)

        // Delete the first after confirming.
        app.tap(app.row(list, 0).findViewById<View>(R.id.btnPopUp))
        // header2 of the row's menu deletes the task once the dialog is confirmed.
        app.popupItem(R.id.header2)
        app.dialogOk()
        app.waitFor { tasks().size == 1 && list.adapter!!.itemCount == 1 }
        assertEquals("Chest and back", tasks()[0].note)

        // Tapping the task opens its workout's exercises.
        app.tap(app.row(list, 0).findViewById<View>(R.id.cardWorkout))
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_exercises }
        assertEquals("MON", (app.activity as AppCompatActivity).supportActionBar!!.title.toString())
    }

    @Test
    fun theDateDialogComesBackWhenTheScreenTurns() {
        openCalendar()
        app.tap(R.id.fab_cl)
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_add_calendar_task }
        app.tap(R.id.btnDateTask)
        val before = app.activity
        // Recreates the activity the way a screen turn does. The wait passes only when a new
        // activity shows a DatePickerDialog again while the add screen is still current.
        app.controller.recreate()
        app.waitFor("the date dialog again") { app.activity !== before && app.dialog().let { it is DatePickerDialog && it.isShowing } }
        assertEquals(R.id.nav_add_calendar_task, app.nav.currentDestination!!.id)
    }

    @Test
    fun formChecksAndNewTaskScrolledIntoView() {
        val dao = app.database.appDao()
        // Twenty tasks dated day(1) to day(20), all on wor100001, make the list longer than one
        // screen.
        runBlocking { (1..20).forEach { dao.insertTask(CalendarTask(0, yyMMdd(day(it)), "01,Mon,Jan", "MON", "wor100001", "n$it")) } }
        openCalendar()
        app.waitFor { list.adapter!!.itemCount == 21 }
        app.tap(R.id.fab_cl)

        // A blank search sets an error on the field, and a search with no match shows the
        // find_workout dialog. Saving with no workout chosen shows info_select_workout.
        app.search(R.id.txInputSearch, " ")
        assertEquals(app.string(R.string.msg_workout_type), app.view<TextInputEditText>(R.id.txInputSearch).error.toString())
        app.search(R.id.txInputSearch, "zzz")
        app.dialogSays(R.string.find_workout)
        app.dialogOk()
        app.tap(R.id.btnSaveTask)
        assertTrue(app.string(R.string.info_select_workout) in app.dialogTexts())
        app.dialogOk()

        // A new task (dated last) is scrolled into view, past the first tasks, when the list comes back.
        fillTask(day(30), "SAT", "newest")
        val lm = list.layoutManager as LinearLayoutManager
        // Position 0 is no longer laid out while position 20 shows the note, which means the list
        // was scrolled to the new task.
        app.waitFor("the new task in view") {
            list.adapter!!.itemCount == 22 && lm.findViewByPosition(0) == null &&
                lm.findViewByPosition(20)?.let { "newest" in app.texts(it) } == true
        }
    }

    @Test
    fun deletesOnlyTasksDatedBeforeToday() {
        val dao = app.database.appDao()
        openCalendar()
        // With no tasks, the delete menu only shows info_expired_items and deletes nothing.
        shadowOf(app.activity).clickMenuItem(R.id.delete)
        assertTrue(app.string(R.string.info_expired_items) in app.dialogTexts())
        app.dialogOk()

        runBlocking {
            // day(-400) falls in an earlier year, which yyMMdd still orders first, so rows 0 to 3
            // follow the offsets.
            listOf(-400, -1, 0, 1).forEach { dao.insertTask(CalendarTask(0, yyMMdd(day(it)), "01,Mon,Jan", "MON", "wor100001", "d$it")) }
        }
        app.waitFor { list.adapter!!.itemCount == 5 }
        // Only rows dated before today show txExpired.
        val expired = (0..3).map { app.row(list, it).findViewById<View>(R.id.txExpired).visibility == View.VISIBLE }
        assertEquals(listOf(true, true, false, false), expired)

        shadowOf(app.activity).clickMenuItem(R.id.delete)
        assertTrue(app.string(R.string.delete_records) in app.dialogTexts())
        app.dialogOk()
        // Only the tasks not yet past remain, d0 and d1.
        app.waitFor { tasks().size == 2 }
        assertEquals(listOf("d0", "d1"), tasks().map { it.note })
    }
}
