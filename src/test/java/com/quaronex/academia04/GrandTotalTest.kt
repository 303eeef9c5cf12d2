/*
 * Checks the grand-total screen opened from home's cardView2. Its header sums every stored
 * exercise total, and each row shows one seeded workout's sum. Exercises are inserted through the
 * DAO, and seeded waits for the six workouts before the screen is opened. The second test leaves
 * the screen and reopens it to check that a row added in between is counted.
 */
package com.quaronex.academia04

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronex.academia04.data.models.Exercise
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GrandTotalTest {
    /** An exercise of [workout] as the add-exercise screen stores it: total = weight x reps x series. */
    private fun add(app: AppScreen, workout: String, name: String, weight: Int, reps: Int, series: Int) = runBlocking {
        // Only the first row's fields are set, and total is stored as their product.
        app.database.appDao().insertExercise(Exercise().apply {
            namet = workout; nometreino = name
            peso01 = "$weight"; repet01 = "$reps"; serie01 = "$series"; total = weight * reps * series
        })
    }

    /**
     * Six workouts, matching the six rows, MON to SAT, that the first test expects.
     */
    private fun seeded(app: AppScreen) =
        app.waitFor("the seeded workouts") { app.workouts().size == 6 }

    /** Opens the grand total from home and reads its header and its rows (workout, sum). */
    private fun grandTotal(app: AppScreen): Pair<String, List<Pair<String, String>>> {
        // The wait also needs the header to have text before any row is read.
        app.tap(R.id.cardView2)
        app.waitFor("the grand total") {
            app.nav.currentDestination!!.id == R.id.nav_grand_total && app.view<TextView>(R.id.txActiTotGeral).text.isNotEmpty()
        }
        val list = app.view<RecyclerView>(R.id.rcvTG)
        // Reads each adapter row's workout label and sum as text, in adapter order.
        val rows = (0 until list.adapter!!.itemCount).map {
            val row = app.row(list, it)
            row.findViewById<TextView>(R.id.txvTGT).text.toString() to row.findViewById<TextView>(R.id.txvTGP).text.toString()
        }
        return app.view<TextView>(R.id.txActiTotGeral).text.toString() to rows
    }

    @Test
    fun sumsPerWorkoutAndOverall() {
        val app = AppScreen()
        add(app, "wor100001", "Bench press", 20, 10, 3)
        add(app, "wor100001", "Curl", 50, 10, 3)
        add(app, "wor100003", "Squat", 100, 8, 4)
        seeded(app)

        val (header, rows) = grandTotal(app)
        // wor100001: 20 x 10 x 3 + 50 x 10 x 3 = 600 + 1500 = 2100 (MON). wor100003: 100 x 8 x 4 =
        // 3200 (WED). 2100 + 3200 = 5300, written 5.300. Workouts with no exercises show 0.
        assertEquals("Grand total: 5.300 Kg", header)
        assertEquals(
            listOf("MON" to "2.100", "TUE" to "0", "WED" to "3.200", "THU" to "0", "FRI" to "0", "SAT" to "0"),
            rows
        )
    }

    @Test
    fun reopeningShowsTheSumsAfterAChange() {
        val app = AppScreen()
        add(app, "wor100002", "Row", 40, 10, 2)
        seeded(app)
        // 40 x 10 x 2 = 800 on wor100002, the TUE row.
        assertEquals("Grand total: 800 Kg", grandTotal(app).first)

        app.activity.onBackPressedDispatcher.onBackPressed()
        // Home must be current and its fragment must have a view again before the looper is idled.
        app.waitFor("home") { app.nav.currentDestination!!.id == R.id.nav_home && app.fragment.view != null }
        // the user spends a while elsewhere before coming back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        add(app, "wor100006", "Lunge", 30, 12, 3)
        val (header, rows) = grandTotal(app)
        // 30 x 12 x 3 = 1080 on wor100006 (SAT). 800 + 1080 = 1880, so the reopened screen must
        // count the row added while it was closed.
        assertEquals("Grand total: 1.880 Kg", header)
        assertEquals(listOf("TUE" to "800", "SAT" to "1.080"), rows.filter { it.second != "0" })
    }
}
