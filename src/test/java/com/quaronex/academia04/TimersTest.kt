/*
 * Tests the timer list, the timer form and picking a timer for an exercise by driving the app
 * through AppScreen. They check each result twice: in the rows on screen and in what the DAO
 * stores. Saves and navigation finish later, so each step waits with waitFor until the screen or
 * the database has caught up before it asserts or taps again. The ten seeded timers are named
 * Timer 01 to Timer 10, and their stored ids run from 11 to 20.
 */
package com.quaronex.academia04

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TimDef
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** J7 timers and J8 picking a timer for an exercise. */
@RunWith(RobolectricTestRunner::class)
class TimersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppScreen and
     * does not see the timers another test saved.
     */
    private val app = AppScreen()

    /**
     * Blocks for the first list the DAO's flow emits, which is the stored timers at the time of
     * the call.
     */
    private fun timers(): List<TimDef> = runBlocking { app.database.appDao().getAllTimDef().first() }

    private fun openTimerList() {
        app.homeMenu(5)
        // Every test that opens the list waits here, because the tap on menu entry 5 reaches the
        // list destination only after the activity has processed it.
        app.waitFor("the timer list") { app.nav.currentDestination!!.id == R.id.nav_timer_list }
    }

    private fun timerRow(position: Int) = app.row(app.view(R.id.recyTimerList), position)

    private fun save(name: String, setM: Int, setS: Int, restM: Int, restS: Int) {
        app.type(R.id.txInputNameTn, name)
        // Picker indexes: minutes one by one, seconds in steps of five.
        app.pick(app.view(R.id.npSetM), setM)
        // The seconds picker counts in steps of five, so its index is seconds / 5. For example, 15
        // s is index 3 and 45 s is index 9.
        app.pick(app.view(R.id.npSetS), setS / 5)
        app.pick(app.view(R.id.npRestM), restM)
        app.pick(app.view(R.id.npRestS), restS / 5)
        // The form's current values are stored only on this tap. An empty name keeps the form open
        // instead, as nameIsRequiredAndZeroTimesBecomeTheMinimums shows.
        app.tap(R.id.btnSaveTT)
    }

    @Test
    fun listDefineEditAndDeleteTimers() {
        openTimerList()
        // Row 9 is filled only after the seeded data arrives, so the test waits for the last
        // seeded row before it reads row 0.
        app.waitFor("the ten seeded timers") { timerRow(9).let { "Timer 10" in app.texts(it) } }
        // Timer 01 shows a 30 s set and a 10 s rest, each written as two-digit minutes and
        // seconds.
        assertTrue(app.texts(timerRow(0)).containsAll(listOf("Timer 01", "00 : 30", "00 : 10")))

        app.tap(R.id.fab_tl)
        save("Squats", 1, 15, 0, 45)
        app.waitFor("the new timer") { timers().any { it.namedef == "Squats" } }
        val made = timers().single { it.namedef == "Squats" }
        // The stored fields are real minutes and seconds, not picker indexes. The picker sat at
        // index 3, but 15 is stored.
        assertEquals(listOf(1, 15, 0, 45), listOf(made.tpsermin, made.tpserseg, made.tpresmin, made.tpresseg))
        // The adapter counts one row more than there are timers, so 11 timers give 12 rows, and
        // the new timer is row 10, after the ten seeded ones.
        app.waitFor("its row") { app.view<RecyclerView>(R.id.recyTimerList).adapter!!.itemCount == 12 }
        assertTrue(app.texts(timerRow(10)).containsAll(listOf("Squats", "01 : 15", "00 : 45")))

        // A timer the user made offers edit and delete.
        app.tap(timerRow(10).findViewById<View>(R.id.cardViewCardList))
        app.popupItem(R.id.header1)
        app.waitFor("the edit screen") { app.view<TextView>(R.id.txInputNameTn).text.toString() == "Squats" }
        save("Lunges", 2, 0, 1, 0)
        app.waitFor("the edit saved") { timers().any { it.namedef == "Lunges" } }
        // The id stays the same, so saving an edit replaces the stored timer instead of adding
        // another one.
        assertEquals(TimDef(made.id, "Lunges", 2, 0, 1, 0), timers().single { it.id == made.id })

        app.waitFor("the list") { app.view<RecyclerView>(R.id.recyTimerList).adapter!!.itemCount == 12 }
        assertTrue("Lunges" in app.texts(timerRow(10)))
        app.tap(timerRow(10).findViewById<View>(R.id.cardViewCardList))
        app.popupItem(R.id.header2)
        app.dialogOk()
        // Deleting the timer brings the count back to the ten seeded ones.
        app.waitFor("the delete") { timers().size == 10 }
        assertTrue(timers().none { it.id == made.id })

        // A seeded timer goes straight to its edit screen.
        app.tap(timerRow(0).findViewById<View>(R.id.cardViewCardList))
        app.waitFor("the edit screen") { app.nav.currentDestination!!.id == R.id.nav_add_timer }
        assertEquals("Timer 01", app.view<TextView>(R.id.txInputNameTn).text.toString())
        save("Warm-up", 0, 40, 0, 20)
        app.waitFor("the seeded timer renamed") { timers().first().namedef == "Warm-up" }
        // Timer 01 is stored under id 11. Renaming it keeps that id and stores the new times.
        assertEquals(TimDef(11, "Warm-up", 0, 40, 0, 20), timers().first())
    }

    @Test
    fun theEditScreenShowsTheStoredTimesWhereTheLocaleWritesOtherDigits() {
        // The default locale is global to the JVM, so the finally block puts back the locale that
        // was set before.
        val before = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            openTimerList()
            // Timer 05: a 1:30 set and a 0:30 rest.
            app.tap(timerRow(4).findViewById<View>(R.id.cardViewCardList))
            app.waitFor("the edit screen") { app.view<TextView>(R.id.txInputNameTn).text.toString() == "Timer 05" }
            // The pickers hold indexes, not numbers parsed from text. Timer 05's 1:30 set gives
            // minute 1 and seconds 30 / 5 = 6, and its 0:30 rest gives 0 and 6.
            assertEquals(listOf(1, 6, 0, 6),
                listOf(R.id.npSetM, R.id.npSetS, R.id.npRestM, R.id.npRestS).map { app.view<NumberPicker>(it).value })
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun nameIsRequiredAndZeroTimesBecomeTheMinimums() {
        openTimerList()
        app.tap(R.id.fab_tl)
        save("", 0, 0, 0, 0)
        // With no name, nothing is saved: the name field shows the error and the form stays open.
        assertEquals(app.string(R.string.msg_error_name_timer), app.view<TextInputEditText>(R.id.txInputNameTn).error)
        assertEquals(R.id.nav_add_timer, app.nav.currentDestination!!.id)

        save("Quick", 0, 0, 0, 0)
        app.waitFor("the timer saved") { timers().any { it.namedef == "Quick" } }
        val t = timers().single { it.namedef == "Quick" }
        // Zero times are raised when saved: a set becomes at least 10 s and a rest at least 5 s.
        assertEquals(listOf(0, 10, 0, 5), listOf(t.tpsermin, t.tpserseg, t.tpresmin, t.tpresseg))
        // Exactly ten timers remain at ids up to 20, so the seeded ones are untouched and the new
        // timer got an id above 20.
        assertEquals(10, timers().count { it.id <= 20 })
    }

    @Test
    fun pickATimerFromAnExerciseRowAndFromTheExerciseForm() {
        val squat = Exercise().apply {
            namet = "wor100001"; imagem = "adutor"; nometreino = "Squat"; grupo = "Legs"; tipofoto = 50
            peso01 = "20"; repet01 = "10"; serie01 = "2"; total = 400
        }
        // The namet "wor100001" is what places this exercise in the first workout's list, which
        // the test opens next.
        runBlocking { app.database.appDao().insertExercise(squat) }
        fun stored() = app.exercises("wor100001").single()
        app.openWorkout(0)
        app.waitFor("the exercise") { "Squat" in app.texts() }
        fun exerciseRow() = app.row(app.view(R.id.recyExercises), 0)

        // No timer yet: btnTimer opens the timer picker.
        app.tap(exerciseRow().findViewById<View>(R.id.btnTimer))
        app.waitFor("the timer picker") { app.nav.currentDestination!!.id == R.id.nav_get_timer }
        app.tap(app.row(app.view(R.id.recy_fragment), 2).findViewById<View>(R.id.cardViewCardList))
        // The exercise stores the chosen timer's id. Row 2 is Timer 03, whose id is 13.
        app.waitFor("the timer stored") { stored().tipotreino == 13 }
        assertEquals(R.id.nav_exercises, app.nav.currentDestination!!.id)
        app.waitFor("the timer on the row") { "Timer 03" in app.texts(exerciseRow()) }

        // The add-exercise form's btnTimer sets the timer of the exercise it writes.
        app.tap(exerciseRow().findViewById<View>(R.id.btnSettings))
        app.popupItem(R.id.header1)
        app.waitFor("the exercise form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.waitFor("its timer") { app.view<TextView>(R.id.textViewTimer).text.toString() == "Timer 03" }
        app.tap(R.id.btnTimer)
        app.waitFor("the timer picker") { app.nav.currentDestination!!.id == R.id.nav_get_timer }
        app.tap(app.row(app.view(R.id.recy_fragment), 4).findViewById<View>(R.id.cardViewCardList))
        app.waitFor("the chosen timer on the form") { app.view<TextView>(R.id.textViewTimer).text.toString() == "Timer 05" }
        app.tap(R.id.btnSaveExercise)
        // Row 4 of the picker is Timer 05, id 15, and the form writes that id with the exercise
        // when it saves.
        app.waitFor("the exercise saved") { stored().tipotreino == 15 }
        assertEquals("Squat", stored().nometreino)
    }
}
