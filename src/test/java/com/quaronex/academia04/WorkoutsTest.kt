/*
 * Tests the workout list end to end: opening it, creating and editing a workout, moving it to
 * another position, searching, deleting, and the messages for bad input. Each test starts with the
 * six seeded workouts, MON to SAT, and reads the rows by their txvWName text. After each step it
 * waits until the rows and the stored workouts agree. The exercises inserted at the start show
 * that deleting a workout also deletes that workout's exercises.
 */
package com.quaronex.academia04

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.quaronex.academia04.data.models.Exercise
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {
    private val seeded = listOf("MON", "TUE", "WED", "THU", "FRI", "SAT")

    /**
     * Blocks for the first list the DAO's flow emits.
     */
    private fun exercises(app: AppScreen): List<Exercise> = runBlocking { app.database.appDao().getListAllExercises().first() }

    private fun list(app: AppScreen) = app.view<RecyclerView>(R.id.recy_workouts)

    /** The names the list shows, in its order (the footer row has none). */
    private fun shownNames(app: AppScreen): List<String> {
        val list = list(app)
        // The footer row has no txvWName, so mapNotNull drops it. Seven stored workouts give eight
        // rows but seven names.
        return (0 until list.adapter!!.itemCount).mapNotNull {
            app.row(list, it).findViewById<TextView>(R.id.txvWName)?.text?.toString()
        }
    }

    private fun openWorkouts(app: AppScreen, count: Int = 6) {
        app.tap(R.id.cardViewM)
        // The rows arrive after the screen is shown, so the wait checks both the destination and
        // the number of names.
        app.waitFor("$count workouts") {
            app.nav.currentDestination!!.id == R.id.nav_workouts && shownNames(app).size == count
        }
    }

    /** Taps [itemId] of the popup menu of the row at [position]. */
    private fun rowMenu(app: AppScreen, position: Int, itemId: Int) {
        app.tap(app.row(list(app), position).findViewById<View>(R.id.btnPopUp))
        app.popupItem(itemId)
    }

    /**
     * The form's fields are found through the fragment's view, so the wait also needs that view to
     * be inflated.
     */
    private fun onAddScreen(app: AppScreen) =
        app.waitFor("the workout form") { app.nav.currentDestination!!.id == R.id.nav_add_workout && app.fragment.view != null }

    private fun pickColour(app: AppScreen, position: Int) =
        app.tap(app.row(app.view(R.id.recyColors), position).findViewById<View>(R.id.cardColor))

    @Test
    fun listCreateEditReorderSearchAndDelete() {
        val app = AppScreen()
        runBlocking {
            // Deleting WED later removes Squat and keeps Row, so "wor100003" belongs to WED and
            // "wor100004" to another workout.
            app.database.appDao().insertExercise(Exercise().apply { namet = "wor100003"; nometreino = "Squat"; total = 900 })
            app.database.appDao().insertExercise(Exercise().apply { namet = "wor100004"; nometreino = "Row"; total = 400 })
        }
        openWorkouts(app)
        assertEquals(seeded, shownNames(app))

        // create, with notes and a colour for the card and one for its text
        app.tap(R.id.fab_w)
        onAddScreen(app)
        app.type(R.id.txInputName, "Leg day")
        app.type(R.id.txInputNote, "heavy")
        pickColour(app, 0)
        app.tap(R.id.btnText)
        // After btnText, a picked colour applies to the text and no longer to the card. So colour
        // 0 goes to colorf and colour 1 to colort.
        pickColour(app, 1)
        app.tap(R.id.btnSaveWokout)
        app.waitFor("the new workout") { app.nav.currentDestination!!.id == R.id.nav_workouts && shownNames(app).size == 7 }
        val created = app.workouts().single { it.nameu == "Leg day" }
        assertEquals(listOf("heavy", "#1EB980", "#05B5DF"), listOf(created.notes, created.colorf, created.colort))
        assertTrue(created.namet!!.startsWith("wor"))
        // The new workout is the seventh row, at position 6.
        assertTrue("heavy" in app.texts(app.row(list(app), 6)))

        // edit
        rowMenu(app, 6, R.id.header1)
        onAddScreen(app)
        assertEquals("Leg day", app.view<TextView>(R.id.txInputName).text.toString())
        app.type(R.id.txInputName, "Leg day B")
        app.tap(R.id.btnSaveWokout)
        app.waitFor("the edited workout") { app.nav.currentDestination!!.id == R.id.nav_workouts && "Leg day B" in shownNames(app) }
        // Only the name changes: the id, the namet, the notes and both colours stay as they were
        // stored.
        assertEquals(created.copy(nameu = "Leg day B"), app.workouts().single { it.id == created.id })

        // reorder: MON to the second place
        rowMenu(app, 0, R.id.header3)
        val picker = app.dialog().findViewById<NumberPicker>(R.id.npPos)!!
        // The maximum of the picker is the number of workouts, seven here, so positions count from
        // 1.
        assertEquals(7, picker.maxValue)
        // Position 2 swaps MON with TUE, and the stored order shows the same swap.
        app.pick(picker, 2)
        app.dialogOk()
        app.waitFor("the swap") { shownNames(app).take(2) == listOf("TUE", "MON") }
        assertEquals(listOf("TUE", "MON"), app.workouts().take(2).map { it.nameu })

        // search by part of a name, then show all again
        shadowOf(app.activity).clickMenuItem(R.id.search)
        app.search(R.id.txInputSearch2, "leg")
        // The search ignores case and matches part of a name: "leg" finds "Leg day B".
        assertEquals(listOf("Leg day B"), shownNames(app))
        app.tap(R.id.btnShowAll)
        assertEquals(7, shownNames(app).size)
        // The rows are those of the database before one is picked: no later list is on its way.
        app.waitFor("the list as stored") { shownNames(app) == app.workouts().map { it.nameu } }

        // delete WED, and its exercise goes with it
        rowMenu(app, 2, R.id.header2)
        // The confirmation names the workout it is about to delete.
        assertTrue(app.dialogTexts().any { "WED?" in it })
        app.dialogOk()
        // Both counts are checked because the rows and the exercises are removed separately.
        app.waitFor("the deletion") { shownNames(app).size == 6 && exercises(app).size == 1 }
        assertTrue("WED" !in shownNames(app))
        assertTrue(app.workouts().none { it.nameu == "WED" })
        assertEquals("Row", exercises(app).single().nometreino)
    }

    @Test
    fun newWorkoutNeedsANameAndSameColoursAskFirst() {
        val app = AppScreen()
        openWorkouts(app)
        app.tap(R.id.fab_w)
        onAddScreen(app)

        app.tap(R.id.btnSaveWokout)
        assertEquals(app.string(R.string.faltouNomeTable), app.view<TextInputLayout>(R.id.textInputLayout).error.toString())
        assertEquals(R.id.nav_add_workout, app.nav.currentDestination!!.id)

        app.type(R.id.txInputName, "Arms")
        pickColour(app, 0)
        app.tap(R.id.btnText)
        pickColour(app, 0)
        app.tap(R.id.btnSaveWokout)
        // A card and text of the same colour ask for confirmation first, instead of saving.
        assertEquals(app.string(R.string.dlg_cores), app.dialogMessage())
        (app.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button's work is run before the destination is checked, so the form is
        // shown still open.
        app.idle()
        assertEquals(R.id.nav_add_workout, app.nav.currentDestination!!.id)

        app.tap(R.id.btnSaveWokout)
        // The second save asks again, and confirming stores the workout with its same colours.
        app.dialogOk()
        app.waitFor("the saved workout") { app.workouts().any { it.nameu == "Arms" } }
        assertEquals(7, app.workouts().size)
    }

    @Test
    fun searchMessagesAndTheSamePosition() {
        val app = AppScreen()
        openWorkouts(app)

        shadowOf(app.activity).clickMenuItem(R.id.search)
        // A blank query is refused with an error on the search field.
        app.search(R.id.txInputSearch2, " ")
        assertEquals(app.string(R.string.msg_workout_type), app.view<TextView>(R.id.txInputSearch2).error.toString())
        app.search(R.id.txInputSearch2, "xyz")
        // A query that finds nothing opens a dialog, and the list keeps all six rows.
        assertEquals(app.string(R.string.find_workout), app.dialogMessage())
        assertEquals(seeded, shownNames(app))
        shadowOf(app.activity).clickMenuItem(R.id.search)

        rowMenu(app, 1, R.id.header3)
        // Confirming without moving the picker keeps the row at its own position. That gives the
        // regIgual3 message, and the stored order stays as seeded.
        app.dialogOk()
        assertEquals(app.string(R.string.regIgual3), app.dialogMessage())
        assertEquals(seeded, app.workouts().map { it.nameu })

        // The workouts are deleted straight through the DAO, and the list follows once its flow
        // emits the empty list.
        runBlocking { app.workouts().forEach { app.database.appDao().deleteWorkout(it) } }
        app.waitFor("an empty list") { list(app).adapter!!.itemCount == 0 }
        shadowOf(app.activity).clickMenuItem(R.id.search)
        // Opening the search on an empty list shows a message instead.
        assertEquals(app.string(R.string.search_workout_msg), app.dialogMessage())
    }
}
