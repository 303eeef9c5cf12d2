/*
 * Checks the copy-exercises flow reached from home menu row 3. It covers copying all of one
 * workout's exercises into another, copying only chosen ones, and the cases that are refused.
 * Exercises are seeded through the app's repository and read back per workout key with names,
 * which lists the nometreino values of app.exerciseRows. npCopy picks the source and npPaste the
 * target, and the dialog after buttonCopy chooses between copying everything and choosing. Each
 * step waits for navigation or stored rows before it asserts.
 */
package com.quaronex.academia04

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronex.academia04.data.models.Exercise
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CopyExercisesTest {
    private val app = AppScreen()
    /**
     * A getter, so the repository is taken from the current activity's App each time.
     */
    private val repository get() = (app.activity.application as App).appRepository

    private fun names(namet: String) = app.exerciseRows(namet).map { it["nometreino"] }

    /** Exercises of the seeded workout [namet], through the app's repository. */
    private fun seed(namet: String, vararg titles: String) = runBlocking {
        titles.forEach { n ->
            repository.insertExercise(Exercise().apply {
                this.namet = namet; nometreino = n; grupo = "Chest"; imagem = "supino_reto"; tipofoto = 50
                peso01 = "10"; repet01 = "10"; serie01 = "1"; total = 100
            })
        }
        // Waits until every insert is visible, so each test starts from the full set.
        app.waitFor("seeded") { names(namet).size == titles.size }
    }

    private fun openCopy() {
        app.homeMenu(3)
        app.waitFor("copy screen") { app.nav.currentDestination!!.id == R.id.nav_copy_exercises }
    }

    @Test
    fun copiesAllThenChosenExercises() {
        seed("wor100001", "Bench press", "Fly", "Push-up")
        // All of MON into TUE
        openCopy()
        // Index 1 of the target picker is TUE, while the source stays at index 0.
        app.pick(app.view(R.id.npPaste), 1)
        assertEquals("TUE", app.view<TextView>(R.id.txInputPaste).text.toString())
        app.tap(R.id.buttonCopy)
        // Option 0 copies every exercise, shows the sucesso toast and returns home.
        app.chooseInDialog(0)
        app.waitFor("copied") { names("wor100002") == listOf("Bench press", "Fly", "Push-up") }
        assertEquals(app.string(R.string.sucesso), app.toast())
        app.waitFor("home") { app.nav.currentDestination!!.id == R.id.nav_home }
        // The source keeps its three exercises, so copying leaves it unchanged.
        assertEquals(3, names("wor100001").size)

        // Only the second one into WED, then open WED
        openCopy()
        app.pick(app.view(R.id.npPaste), 2)
        // With checkBoxGo ticked, the app opens the target workout after copying, as checked
        // below.
        app.tap(R.id.checkBoxGo)
        app.tap(R.id.buttonCopy)
        // Option 1 leads to the choose screen, which lists the source's rows.
        app.chooseInDialog(1)
        app.waitFor("choose screen") { app.nav.currentDestination!!.id == R.id.nav_choose_exercises }
        val list = app.view<RecyclerView>(R.id.recChooseCopyT)
        app.waitFor("source rows") { list.adapter!!.itemCount == 3 }
        // Ticks only row 1, Fly.
        app.tap(app.row(list, 1).findViewById<View>(R.id.checkBoxCopyT))
        app.tap(R.id.btnCopyCh)
        app.waitFor("chosen copied") { names("wor100003") == listOf("Fly") }
        app.waitFor("target opened") { app.nav.currentDestination!!.id == R.id.nav_exercises }
        val target = app.view<RecyclerView>(R.id.recyExercises)
        app.waitFor("target list") { target.adapter!!.itemCount == 1 }
        assertTrue("Fly" in app.texts(app.row(target, 0)))
        assertEquals(3, names("wor100001").size)
    }

    @Test
    fun refusesSameWorkoutEmptySourceAndNothingChosen() {
        seed("wor100001", "Bench press", "Fly")
        openCopy()
        // Both pickers start on the same workout, which is refused with regIgual.
        app.tap(R.id.buttonCopy)
        app.dialogSays(R.string.regIgual)

        // A source with no exercises is refused with noReg.
        app.pick(app.view(R.id.npCopy), 1)
        app.tap(R.id.buttonCopy)
        app.dialogSays(R.string.noReg)

        app.pick(app.view(R.id.npCopy), 0)
        app.pick(app.view(R.id.npPaste), 1)
        app.tap(R.id.buttonCopy)
        app.chooseInDialog(1)
        app.waitFor("choose screen") { app.nav.currentDestination!!.id == R.id.nav_choose_exercises }
        // Checking all and then unchecking all leaves nothing chosen, so the copy is refused, the
        // screen stays and the target stays empty.
        app.tap(R.id.btnCheckCopyT)
        app.tap(R.id.btnUncheckCopyT)
        app.tap(R.id.btnCopyCh)
        app.dialogSays(R.string.choose_aviso)
        assertEquals(R.id.nav_choose_exercises, app.nav.currentDestination!!.id)
        assertEquals(emptyList<String>(), names("wor100002"))
    }

    @Test
    fun twoWorkoutsAreEnoughAndOneIsNot() {
        seed("wor100001", "Bench press")
        runBlocking {
            // Waits until six workouts exist, then keeps only the first two.
            val workouts = repository.allWorkouts.first { it.size == 6 }
            workouts.drop(2).forEach { repository.deleteWorkout(it) }
        }
        // MON into TUE
        openCopy()
        app.pick(app.view(R.id.npPaste), 1)
        app.tap(R.id.buttonCopy)
        app.chooseInDialog(0)
        app.waitFor("copied") { names("wor100002") == listOf("Bench press") }
        app.waitFor("home") { app.nav.currentDestination!!.id == R.id.nav_home }

        // Deleting the last workout leaves one, so the copy screen shows copy_msg and goes back
        // home.
        runBlocking { repository.deleteWorkout(repository.allWorkouts.first().last()) }
        openCopy()
        app.dialogSays(R.string.copy_msg)
        app.dialogOk()
        app.waitFor("back home") { app.nav.currentDestination!!.id == R.id.nav_home }
    }
}
