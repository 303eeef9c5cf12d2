/*
 * Drives a workout's exercise screens end to end under Robolectric, through the AppScreen helper
 * and with the three shadow classes from @Config installed. Each test opens a seeded workout by
 * index and acts through taps, dialogs and typed fields. It then checks two things: the stored
 * rows, read back by the workout's namet, and the texts on screen. An exercise's total is weight x
 * reps x series summed over the form's five rows, and sums on screen use a dot as the thousands
 * separator. Almost every step waits on nav.currentDestination or on the database before the next
 * one acts.
 */
package com.quaronex.academia04

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.google.android.material.textfield.TextInputEditText
import com.quaronex.academia04.data.models.Exercise
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenSurfaceView::class, CameraSensor::class, SensorImage::class])
class ExercisesTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test works on its
     * own AppScreen.
     */
    private val app = AppScreen()

    /** btnDialog, the first group (chest), its first picture. */
    private fun pickCataloguePicture() {
        app.tap(R.id.btnDialog)
        app.chooseInDialog(0)
        app.waitFor("catalogue") { app.nav.currentDestination!!.id == R.id.nav_get_exercise }
        // The catalogue picker is a dialog fragment on top of the nav host, so its view is taken
        // from the nav host's last child fragment rather than through app.view.
        val picker = app.navHost.childFragmentManager.fragments.last() as DialogFragment
        val pictures = picker.requireView().findViewById<RecyclerView>(R.id.recyGetExercise)
        // Tapping the first row's image picks it and returns to the add screen, where the caller
        // finds the catalogue name in txInputEName.
        app.tap(app.row(pictures, 0).findViewById<View>(R.id.imgLayout))
        app.waitFor("picked") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
    }

    /**
     * Types each (view id, text) pair in the order given. A later pair for the same id replaces
     * the earlier text, which the second test relies on when it retypes editText1.
     */
    private fun fill(vararg idText: Pair<Int, String>) = idText.forEach { (id, t) -> app.type(id, t) }

    /**
     * Takes workout wor100001 through the life of two exercises: one added from the catalogue, one
     * from the gallery, then an edit with a camera photo, check and uncheck, a move and a delete,
     * with the workout total checked after each change.
     */
    @Test
    fun addEditCheckReorderAndDeleteExercises() {
        val namet = "wor100001"
        app.openWorkout(0)
        // A catalogue picture: chest, its first picture
        app.tap(R.id.fabAddExercise)
        app.waitFor("add screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        pickCataloguePicture()
        val chest = app.activity.resources.getStringArray(R.array.n_chest)[0]
        assertEquals(chest, app.view<TextView>(R.id.txInputEName).text.toString())
        // Row 1: 20 x 10 x 3 = 600. Row 2 has weight 30 and 8 reps but no series, which counts as
        // one: 30 x 8 = 240. The total is 840.
        fill(R.id.editText1 to "20", R.id.editText6 to "10", R.id.editText11 to "3",
            R.id.editText2 to "30", R.id.editText7 to "8")
        app.tap(R.id.btnSaveExercise)
        // The wait needs both the list screen and the stored row before going on.
        app.waitFor("first saved") { app.nav.currentDestination!!.id == R.id.nav_exercises && app.exerciseRows(namet).size == 1 }

        // A gallery picture
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(R.id.fabAddExercise)
        app.waitFor("add screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.tap(R.id.btnDialog2)
        app.chooseInDialog(1)
        // Choice 1 of btnDialog2 is the gallery. answerGallery returns the intent the app sent,
        // which must be ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, app.answerGallery().action)
        // The chosen picture (40 x 30) stays shown once any image load on the screen has ended
        val image = app.view<ImageView>(R.id.imgCad)
        // Glide keeps its current request in this view tag. The wait ends once there is no request
        // or it has stopped running, so a late load cannot replace the picture before it is
        // measured.
        app.waitFor("image loads") { (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isRunning != true }
        assertEquals(40 to 30, (image.drawable as BitmapDrawable).bitmap.let { it.width to it.height })
        // Row 1 only: 15 x 12 x 4 = 720.
        fill(R.id.txInputEName to "Seated row", R.id.txInputEGroup to "Back",
            R.id.editText1 to "15", R.id.editText6 to "12", R.id.editText11 to "4")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("second saved") { app.nav.currentDestination!!.id == R.id.nav_exercises && app.exerciseRows(namet).size == 2 }

        val list = app.view<RecyclerView>(R.id.recyExercises)
        // Two saved exercises give three adapter items, so the adapter holds one item besides the
        // exercise rows.
        app.waitFor("two rows") { list.adapter!!.itemCount == 3 }
        val saved = app.exerciseRows(namet)
        // Stored totals are strings, in saving order: 840 and 720, as worked out above.
        assertEquals(listOf("840", "720"), saved.map { it["total"] })
        // The gallery picture is stored in imagem as the path of a .jpg file, and that file must
        // exist.
        assertTrue(saved[1]["imagem"]!!.endsWith(".jpg") && File(saved[1]["imagem"]!!).exists())
        // 840 + 720 = 1560, shown as 1.560.
        assertTrue("Workout total: 1.560 Kg" in app.texts())
        // The second row shows its name, group, series, reps, weight and total as separate texts.
        assertTrue(app.texts(app.row(list, 1)).containsAll(listOf("Seated row", "Back", "4", "12", "15", "720 Kg")))

        // Edit the first one: a picture from the camera, and its weight: 25 x 10 x 3 + 30 x 8 = 990
        app.tap(app.row(list, 0).findViewById<View>(R.id.btnSettings))
        // header1 in the row's settings popup opens the edit form with the stored values, as the
        // check on editText1 shows.
        app.popupItem(R.id.header1)
        app.waitFor("edit screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        assertEquals("20", app.view<TextView>(R.id.editText1).text.toString())
        // Both are set before choice 0 of btnDialog2, the camera, so takePhoto has a back camera
        // and no permission request comes up.
        app.addBackCamera()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.tap(R.id.btnDialog2)
        app.chooseInDialog(0)
        app.takePhoto()
        // The other fields must still hold 10, 3, 30 and 8 after the camera round trip for the
        // total to come out as 990.
        app.waitFor("edit screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.type(R.id.editText1, "25")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("edited") { app.nav.currentDestination!!.id == R.id.nav_exercises && app.exerciseRows(namet)[0]["total"] == "990" }
        val photo = File(app.exerciseRows(namet)[0]["imagem"]!!)
        // The camera photo is stored under a file that exists and whose name does not contain
        // topTreinoCamImg.
        assertTrue(photo.exists() && "topTreinoCamImg" !in photo.name)
        // 990 + 720 = 1710.
        app.waitFor("new total") { "Workout total: 1.710 Kg" in app.texts() }

        // Done, then uncheck all
        app.tap(app.row(list, 0).findViewById<View>(R.id.checkBox2))
        // Checking a row stores tipofoto as "0" and hides its cl_content. Unchecking all stores
        // "50" on every row.
        app.waitFor("checked") { app.exerciseRows(namet)[0]["tipofoto"] == "0" }
        app.waitFor("done row folded") { app.row(list, 0).findViewById<View>(R.id.cl_content).visibility == View.GONE }
        // action_uncheck_all2 is an options-menu item of the activity, clicked through its shadow.
        shadowOf(app.activity).clickMenuItem(R.id.action_uncheck_all2)
        app.waitFor("unchecked") { app.exerciseRows(namet).all { it["tipofoto"] == "50" } }

        // Move the first to position 2
        app.tap(app.row(list, 0).findViewById<View>(R.id.btnSettings))
        // header3 opens a position dialog. Setting npPos to 2 moves the first exercise to the
        // second place.
        app.popupItem(R.id.header3)
        app.pick(app.dialog().findViewById(R.id.npPos)!!, 2)
        app.dialogOk()
        app.waitFor("moved") { app.exerciseRows(namet).map { it["nometreino"] } == listOf("Seated row", chest) }
        // The rows are those of the database before one is picked: no later list is on its way.
        app.waitFor("the moved list") { "Seated row" in app.rowTexts(list, 0) }

        // Delete the bench press, now second
        app.tap(app.row(list, 1).findViewById<View>(R.id.btnSettings))
        // header2 deletes once the dialog is confirmed. Only the seated row is left, so the total
        // falls back to its 720.
        app.popupItem(R.id.header2)
        app.dialogOk()
        app.waitFor("deleted") { app.exerciseRows(namet).map { it["nometreino"] } == listOf("Seated row") }
        app.waitFor("total after delete") { "Workout total: 720 Kg" in app.texts() }
    }

    /**
     * Save is refused step by step: no picture gives the faltou_exerc dialog, an empty name or
     * group sets a field error, and a decimal weight gives an erro_save dialog with nothing
     * stored. After that, a full five-row form is totalled.
     */
    @Test
    fun saveChecksInputThenTotalsEveryRow() {
        val namet = "wor100002"
        app.openWorkout(1)
        app.tap(R.id.fabAddExercise)
        app.waitFor("add screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        // Reads a form field as a TextInputEditText, so its error can be compared with the
        // expected string.
        fun field(id: Int) = app.view<TextInputEditText>(id)

        // Nothing is picked yet, so the save stops at the faltou_exerc dialog, which is dismissed
        // to go on.
        app.tap(R.id.btnSaveExercise)
        app.dialogSays(R.string.faltou_exerc)
        app.dialog().dismiss()
        pickCataloguePicture()
        // The catalogue filled in the name. Clearing it tests the name check.
        app.type(R.id.txInputEName, "")
        app.tap(R.id.btnSaveExercise)
        assertEquals(app.string(R.string.faltouNome), field(R.id.txInputEName).error)
        app.type(R.id.txInputEName, "Press")
        app.type(R.id.txInputEGroup, "")
        app.tap(R.id.btnSaveExercise)
        assertEquals(app.string(R.string.faltouTipo), field(R.id.txInputEGroup).error)
        app.type(R.id.txInputEGroup, "Chest")
        // The total takes whole numbers; the weight field lets a decimal in
        fill(R.id.editText1 to "2.5", R.id.editText6 to "10", R.id.editText11 to "2")
        app.tap(R.id.btnSaveExercise)
        // The field accepts 2.5, but saving ends in an erro_save dialog. The save button stays
        // enabled and no row is stored for wor100002.
        app.waitFor("save error") { app.dialogTexts().any { it.startsWith(app.string(R.string.erro_save)) } }
        assertTrue(app.view<View>(R.id.btnSaveExercise).isEnabled)
        assertEquals(emptyList<Any>(), app.exerciseRows(namet))

        // weight x reps x series per row; a row with reps and no series counts and stores one
        fill(R.id.editText1 to "10",
            R.id.editText2 to "20", R.id.editText7 to "5",
            R.id.editText3 to "3", R.id.editText8 to "12", R.id.editText13 to "3",
            R.id.editText4 to "5", R.id.editText9 to "4", R.id.editText14 to "4",
            R.id.editText5 to "7", R.id.editText10 to "3", R.id.editText15 to "1")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("saved") { app.exerciseRows(namet).size == 1 }
        val row = app.exerciseRows(namet)[0]
        // editText1 is retyped to 10, while reps 10 and series 2 stay from the earlier fill: 10 x
        // 10 x 2 = 200, 20 x 5 x 1 = 100, 3 x 12 x 3 = 108, 5 x 4 x 4 = 80, 7 x 3 x 1 = 21. 200 +
        // 100 + 108 + 80 + 21 = 509.
        assertEquals("509", row["total"])
        // serie01 to serie05 in row order: 2 kept from the earlier fill, then 1, 3, 4 and 1.
        assertEquals(listOf("2", "1", "3", "4", "1"), (1..5).map { row["serie0$it"] })
        app.waitFor("total shown") { "Workout total: 509 Kg" in app.texts() }
    }

    /**
     * Three exercises with tipofoto 0, the value a checked row gets, are inserted through the DAO
     * before the workout is opened.
     */
    @Test
    fun moveUpButtonHidesAtTheTop() {
        runBlocking {
            (1..3).forEach { n ->
                app.database.appDao().insertExercise(Exercise().apply {
                    namet = "wor100001"; nometreino = "Ex $n"; grupo = "Chest"; imagem = "supino_reto"; tipofoto = 0
                })
            }
        }
        app.openWorkout(0)
        val list = app.view<RecyclerView>(R.id.recyExercises)
        val lm = list.layoutManager as LinearLayoutManager
        // Done rows are folded, so several fit on the screen, the first one at the top
        app.waitFor("the rows") { list.adapter!!.itemCount == 4 && lm.findLastCompletelyVisibleItemPosition() > 0 }
        // The first row being fully visible means the list is at its top, where btnMoveUp must be
        // GONE.
        assertEquals(0, lm.findFirstCompletelyVisibleItemPosition())
        assertEquals(View.GONE, app.view<View>(R.id.btnMoveUp).visibility)
    }
}
