/*
 * Runs the countdown screen together with BroadcastService. Robolectric only records service
 * starts and stops, so the test acts as the host. After each tap or simulated second, serve turns
 * recorded starts into create and startCommand calls on one controller, and destroys it after a
 * stop. run advances the main looper one second at a time, serving after each. Views are read
 * through text, where hidden means empty. The feed entries of t_feed shown are 3 for the lead-in,
 * 0 during a series, 1 during rest and 2 at the end.
 */
package com.quaronex.academia04

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.util.BroadcastService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToneGenerator

/** J9 an exercise's countdown and J10 the quick countdown, with the service the screen drives. */
@RunWith(RobolectricTestRunner::class)
class CountDownTest {
    private val app = AppScreen()
    private val host get() = shadowOf(app.activity.application)
    /**
     * Null while no service runs, so tests check it to confirm the service was stopped.
     */
    private var service: ServiceController<BroadcastService>? = null
    /**
     * Raised for each command, so every start gets its own id.
     */
    private var startId = 0

    /** The host's part: creates the service the screen starts, hands it later commands, ends it when stopped. */
    private fun serve() {
        while (true) {
            val intent = host.nextStartedService ?: break
            // The first intent builds and creates the service, and later ones reach the same
            // instance as new commands.
            service = service?.withIntent(intent)?.startCommand(0, ++startId)
                ?: Robolectric.buildService(BroadcastService::class.java, intent).create().startCommand(0, ++startId)
        }
        var stopped = false
        // Drains every recorded stop, and one or more means the service ends.
        while (host.nextStoppedService != null) stopped = true
        if (stopped) {
            service?.destroy()
            service = null
        }
        // Lets the main looper run what the commands posted before the test reads views.
        app.idle()
    }

    private fun run(seconds: Int) = repeat(seconds) {
        // One second at a time, so any service started or stopped during a second is served before
        // the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        serve()
    }

    private fun press(id: Int) {
        app.tap(id)
        serve()
    }

    /**
     * Hidden views read as empty, so the assertions also cover visibility.
     */
    private fun text(id: Int) = app.view<TextView>(id).let { if (it.isShown) it.text.toString() else "" }
    private fun time() = text(R.id.txwCT)
    private fun series() = text(R.id.txwCS)
    private fun feed(i: Int) = app.activity.resources.getStringArray(R.array.t_feed)[i]

    private fun openWorkout(vararg exercises: Exercise) {
        exercises.forEach { runBlocking { app.database.appDao().insertExercise(it) } }
        app.openWorkout(0)
        app.waitFor("the exercises") { exercises.all { it.nometreino in app.texts() } }
    }

    /**
     * tipotreino selects the timer, and each Triple gives series, weight and reps for up to three
     * rows.
     */
    private fun exercise(timer: Int, vararg rows: Triple<String, String, String>) = Exercise().apply {
        namet = "wor100001"; imagem = "adutor"; nometreino = "Squat"; grupo = "Legs"; tipofoto = 50
        tipotreino = timer
        rows.getOrNull(0)?.let { (s, w, r) -> serie01 = s; peso01 = w; repet01 = r }
        rows.getOrNull(1)?.let { (s, w, r) -> serie02 = s; peso02 = w; repet02 = r }
        rows.getOrNull(2)?.let { (s, w, r) -> serie03 = s; peso03 = w; repet03 = r }
    }

    private fun startExerciseTimer() {
        app.tap(app.row(app.view<RecyclerView>(R.id.recyExercises), 0).findViewById<View>(R.id.btnTimer))
        serve()
    }

    private fun quickMenu(item: Int) {
        shadowOf(app.activity).clickMenuItem(R.id.action_default_timer)
        app.chooseInDialog(item)
    }

    private fun countDownRow() = runBlocking { app.database.appDao().getCountDown() }

    /** Pauses the first of two 1:30 series at 01:26, then turns the screen: the controls show again. */
    private fun pauseAndTurn() {
        openWorkout(exercise(15, Triple("2", "20", "10")))
        startExerciseTimer()
        run(10)
        press(R.id.btnCSstart)
        app.controller.recreate()
        app.waitFor("the countdown again") { app.view<View>(R.id.btnTnext).isShown && app.view<View>(R.id.btnTpre).isShown }
    }

    @Test
    fun exerciseCountdownAlternatesSeriesAndRestThenEnds() {
        // Timer 01: 0:30 series, 0:10 rest; two series with their own weight and reps.
        openWorkout(exercise(11, Triple("1", "20", "10"), Triple("1", "25", "8")))
        startExerciseTimer()
        assertEquals(R.id.nav_count_down, app.nav.currentDestination!!.id)
        // The lead-in counts 6 seconds before the first series.
        assertEquals(listOf(feed(3), "00:06"), listOf(text(R.id.txwFeed), time()))

        run(6)
        // Series shows 2, the series left counting the current one (1 + 1).
        assertEquals(listOf(feed(0), "2", "00:30", "20 kg", "10"),
            listOf(text(R.id.txwFeed), series(), time(), text(R.id.txv_weight), text(R.id.txv_repet)))
        run(30)
        // The rest shows the series left and what the next series lifts.
        assertEquals(listOf(feed(1), "1", "00:10", "25 kg", "8"),
            listOf(text(R.id.txwFeed), series(), time(), text(R.id.txv_weight), text(R.id.txv_repet)))
        run(10)
        assertEquals(listOf(feed(0), "1", "00:30", "25 kg"), listOf(text(R.id.txwFeed), series(), time(), text(R.id.txv_weight)))
        run(30)
        // After the last series the time is hidden, the service is stopped and pronto is set in
        // prefs.
        assertEquals(feed(2), text(R.id.txwFeed))
        assertEquals("", time())
        assertTrue(service == null)
        assertTrue(app.activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pronto", false))

        // At the end, the start button returns to the exercises.
        press(R.id.btnCSstart)
        app.waitFor("the exercises") { app.nav.currentDestination!!.id == R.id.nav_exercises }
    }

    @Test
    fun pauseNextBackAndThirtySecondSteps() {
        // Timer 05: 1:30 series, 0:30 rest.
        openWorkout(exercise(15, Triple("2", "20", "10")))
        startExerciseTimer()
        run(16)
        // The 6 s lead-in plus 10 s into a 1:30 series leaves 1:20.
        assertEquals("01:20", time())
        // btnTpos takes 30 s off and btnTpre adds 30 s: 1:20 → 0:50 → 1:20, and a second add stops
        // at 1:30.
        press(R.id.btnTpos)
        assertEquals("00:50", time())
        press(R.id.btnTpre)
        assertEquals("01:20", time())
        press(R.id.btnTpre)
        assertEquals("01:30", time()) // never past the series time
        run(5)
        // After 5 s (1:25), btnTback restarts the series at 1:30.
        press(R.id.btnTback)
        assertEquals("01:30", time())

        run(5)
        // Paused, texwBackCount shows and btnTnext hides, and 10 s later the time is still 1:25.
        press(R.id.btnCSstart)
        assertTrue(app.view<View>(R.id.texwBackCount).isShown)
        assertFalse(app.view<View>(R.id.btnTnext).isShown)
        run(10)
        assertEquals("01:25", time())
        press(R.id.btnCSstart)
        run(1)
        assertEquals("01:24", time())

        // btnTnext leaves 2 s of the current phase, both in a series and in rest.
        press(R.id.btnTnext)
        assertEquals("00:02", time())
        run(2)
        assertEquals(listOf(feed(1), "00:30"), listOf(text(R.id.txwFeed), time()))
        press(R.id.btnTnext)
        assertEquals("00:02", time())
        run(2)
        assertEquals(listOf(feed(0), "1", "01:30"), listOf(text(R.id.txwFeed), series(), time()))

        run(10)
        // From 1:20, two cuts leave 0:20. A third would go below zero, so the time becomes 0:02
        // instead.
        press(R.id.btnTpos)
        press(R.id.btnTpos)
        assertEquals("00:20", time())
        press(R.id.btnTpos)
        assertEquals("00:02", time()) // cut to 2 s, so the series still ends
        run(2)
        assertEquals(feed(2), text(R.id.txwFeed))
    }

    @Test
    fun aSeriesWithoutWeightOrRepsKeepsThemHidden() {
        openWorkout(exercise(11, Triple("1", "20", "10"), Triple("1", "", ""), Triple("1", "25", "8")))
        startExerciseTimer()
        // That is 6 s of lead-in, 30 s of series, 10 s of rest and 2 s into the second series.
        // That series has empty weight and reps, so both stay hidden.
        run(6 + 30 + 10 + 2)
        assertEquals(listOf(feed(0), "2", "", ""), listOf(text(R.id.txwFeed), series(), text(R.id.txv_weight), text(R.id.txv_repet)))
        // 28 s more ends that series, and the rest shows the third row's weight and reps.
        run(28)
        assertEquals(listOf(feed(1), "25 kg", "8"), listOf(text(R.id.txwFeed), text(R.id.txv_weight), text(R.id.txv_repet)))
    }

    @Test
    fun thirtySecondsMoreWhilePausedCountsTheSeriesOnce() {
        pauseAndTurn()
        // Paused at 1:26, an added 30 s stops at 1:30. After resuming, 90 s end the series once,
        // leaving 1 series after the rest.
        press(R.id.btnTpre)
        press(R.id.btnCSstart)
        assertEquals("01:30", time())
        run(90)
        assertEquals(listOf(feed(1), "1", "00:30"), listOf(text(R.id.txwFeed), series(), time()))
    }

    @Test
    fun nextWhilePausedEndsTheSeriesOnceResumed() {
        pauseAndTurn()
        // Next while paused takes effect on resume, where 2 s remain.
        press(R.id.btnTnext)
        press(R.id.btnCSstart)
        assertEquals("00:02", time())
        run(2)
        assertEquals(listOf(feed(1), "1", "00:30"), listOf(text(R.id.txwFeed), series(), time()))
    }

    @Test
    fun exerciseWithoutSeriesAsksForThem() {
        // With zero series the timer does not open, a dialog asks for series and no service
        // starts.
        openWorkout(exercise(11, Triple("0", "20", "")))
        startExerciseTimer()
        assertEquals(R.id.nav_exercises, app.nav.currentDestination!!.id)
        assertEquals(app.string(R.string.msg_series_timer), app.dialogMessage())
        assertTrue(service == null)
    }

    @Test
    fun quickCountdownRunsTheStoredRowWithSound() {
        // No exercises are needed, because the quick countdown is reached from the activity's menu
        // on workout 0.
        openWorkout()
        quickMenu(0)
        app.waitFor("the countdown") { app.nav.currentDestination!!.id == R.id.nav_count_down }
        serve()
        run(6)
        // The stored row gives 3 series of 2:00, and a quick countdown shows no weight.
        assertEquals(listOf(feed(0), "3", "02:00", ""), listOf(text(R.id.txwFeed), series(), time(), text(R.id.txv_weight)))
        assertTrue(ShadowToneGenerator.getPlayedTones().isNotEmpty())
        press(R.id.btnTnext)
        run(2)
        assertEquals(listOf(feed(1), "2", "00:30"), listOf(text(R.id.txwFeed), series(), time()))
        // The row matches what ran: 3 series, 120000 ms per series, 30000 ms of rest and a sound
        // value of 1, with tones played.
        assertEquals(CountDownO(22, 3, 120000, 30000, 1), countDownRow())

        // btn_go_back returns to the exercises and stops the service.
        press(R.id.btn_go_back)
        app.waitFor("the exercises") { app.nav.currentDestination!!.id == R.id.nav_exercises }
        assertTrue(service == null)
        quickMenu(2)
        app.waitFor("the timer list") { app.nav.currentDestination!!.id == R.id.nav_timer_list }
    }

    @Test
    fun quickCountdownSettingsAreSavedAndUsed() {
        openWorkout()
        quickMenu(1)
        // The settings dialog is the last fragment in the nav host, so its views are looked up in
        // that fragment rather than in the activity.
        val dialog = app.navHost.childFragmentManager.fragments.last() as DialogFragment
        fun <T : View> dv(id: Int) = dialog.requireView().findViewById<T>(id)
        // Waits until the pickers show the stored row: 3 series of 2 minutes.
        app.waitFor("the stored row") { dv<NumberPicker>(R.id.npSetM2).value == 3 && dv<NumberPicker>(R.id.npSetM).value == 2 }

        // Two series; 0:00 series and rest become 0:10 and 0:05; sound off.
        app.pick(dv(R.id.npSetM2), 2)
        // A series time and a rest time of zero are raised to 0:10 and 0:05, so the total is 2 ×
        // 10 + 5 = 25 s, with one rest between the two series.
        listOf(R.id.npSetM, R.id.npSetS, R.id.npRestM, R.id.npRestS).forEach { app.pick(dv(it), 0) }
        assertTrue(dv<TextView>(R.id.txtTTotalTi).text.endsWith("00:25"))
        // Turns the sound off, which is stored both in the row and in the sound preference.
        app.tap(dv<View>(R.id.cardSound))
        app.tap(dv<View>(R.id.btn_save))
        app.waitFor("the row saved") { countDownRow() == CountDownO(22, 2, 10000, 5000, 0) }
        assertEquals(0, app.activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("sound", 1))

        // Saving starts the quick countdown on the saved row.
        app.waitFor("the countdown") { app.nav.currentDestination!!.id == R.id.nav_count_down }
        serve()
        // The saved row runs as 6 s of lead-in, a 10 s series, 5 s of rest and a last 10 s series,
        // then ends with no tones.
        run(6)
        assertEquals(listOf("2", "00:10"), listOf(series(), time()))
        run(10)
        assertEquals(listOf(feed(1), "00:05"), listOf(text(R.id.txwFeed), time()))
        run(5 + 10)
        assertEquals(feed(2), text(R.id.txwFeed))
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())
    }
}
