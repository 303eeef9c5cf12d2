package com.quaronex.academia04

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExercisesTest {
    private val app = AppScreen()

    /** Home, workouts card, then the workout at [position]; returns its namet. */
    private fun openWorkout(position: Int): String {
        app.tap(R.id.cardViewM)
        app.waitFor("workouts") { app.nav.currentDestination!!.id == R.id.nav_workouts }
        val list = app.view<RecyclerView>(R.id.recy_workouts)
        app.waitFor("seeded workouts") { list.adapter!!.itemCount >= 6 }
        app.tap(app.row(list, position).findViewById<View>(R.id.cardWorkout))
        app.waitFor("exercises") { app.nav.currentDestination!!.id == R.id.nav_exercises }
        return "wor10000${position + 1}"
    }

    private fun rows(namet: String): List<Map<String, String?>> {
        val c = app.database.openHelper.readableDatabase
            .query("SELECT * FROM exercises WHERE namet = ? ORDER BY id", arrayOf(namet))
        return c.use {
            buildList { while (c.moveToNext()) add(c.columnNames.associateWith { n -> c.getString(c.getColumnIndexOrThrow(n)) }) }
        }
    }

    private fun pickListItem(which: Int) {
        (app.dialog() as AlertDialog).listView.performItemClick(null, which, 0)
        app.idle()
    }

    /** Taps the item [id] of the popup menu that shows. */
    private fun popupItem(id: Int) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = ReflectionHelpers.getField<List<View>>(global.getMethod("getInstance").invoke(null), "mViews")
        fun lists(v: View): List<ListView> = when (v) {
            is ListView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        val list = roots.flatMap(::lists).last { l -> (0 until l.count).any { (l.getItemAtPosition(it) as? MenuItem)?.itemId == id } }
        val pos = (0 until list.count).first { (list.getItemAtPosition(it) as MenuItem).itemId == id }
        list.performItemClick(null, pos, 0)
        app.idle()
    }

    /** btnDialog, the first group (chest), its first picture. */
    private fun pickCataloguePicture() {
        app.tap(R.id.btnDialog)
        pickListItem(0)
        app.waitFor("catalogue") { app.nav.currentDestination!!.id == R.id.nav_get_exercise }
        val picker = app.navHost.childFragmentManager.fragments.last() as DialogFragment
        val pictures = picker.requireView().findViewById<RecyclerView>(R.id.recyGetExercise)
        app.tap(app.row(pictures, 0).findViewById<View>(R.id.imgLayout))
        app.waitFor("picked") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
    }

    private fun fill(vararg idText: Pair<Int, String>) = idText.forEach { (id, t) -> app.type(id, t) }

    @Test
    fun addEditCheckReorderAndDeleteExercises() {
        val namet = openWorkout(0)
        // A catalogue picture: chest, its first picture
        app.tap(R.id.fabAddExercise)
        app.waitFor("add screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        pickCataloguePicture()
        val chest = app.activity.resources.getStringArray(R.array.n_chest)[0]
        assertEquals(chest, app.view<TextView>(R.id.txInputEName).text.toString())
        fill(R.id.editText1 to "20", R.id.editText6 to "10", R.id.editText11 to "3",
            R.id.editText2 to "30", R.id.editText7 to "8")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("first saved") { app.nav.currentDestination!!.id == R.id.nav_exercises && rows(namet).size == 1 }

        // A gallery picture
        val image = File(app.activity.cacheDir, "lift.png")
        image.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(R.id.fabAddExercise)
        app.waitFor("add screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.tap(R.id.btnDialog2)
        pickListItem(1)
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val picked = Uri.parse("content://gallery/images/7")
        shadowOf(app.activity.contentResolver).registerInputStreamSupplier(picked) { image.inputStream() }
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        app.idle()
        fill(R.id.txInputEName to "Seated row", R.id.txInputEGroup to "Back",
            R.id.editText1 to "15", R.id.editText6 to "12", R.id.editText11 to "4")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("second saved") { app.nav.currentDestination!!.id == R.id.nav_exercises && rows(namet).size == 2 }

        val list = app.view<RecyclerView>(R.id.recyExercises)
        app.waitFor("two rows") { list.adapter!!.itemCount == 3 }
        val saved = rows(namet)
        assertEquals(listOf("840", "720"), saved.map { it["total"] })
        assertTrue(saved[1]["imagem"]!!.endsWith(".jpg") && File(saved[1]["imagem"]!!).exists())
        assertTrue("Workout total: 1.560 Kg" in app.texts())
        assertTrue(app.texts(app.row(list, 1)).containsAll(listOf("Seated row", "Back", "4", "12", "15", "720 Kg")))

        // Edit the first one's weight: 25 x 10 x 3 + 30 x 8 = 990
        app.tap(app.row(list, 0).findViewById<View>(R.id.btnSettings))
        popupItem(R.id.header1)
        app.waitFor("edit screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        assertEquals("20", app.view<TextView>(R.id.editText1).text.toString())
        app.type(R.id.editText1, "25")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("edited") { app.nav.currentDestination!!.id == R.id.nav_exercises && rows(namet)[0]["total"] == "990" }
        app.waitFor("new total") { "Workout total: 1.710 Kg" in app.texts() }

        // Done, then uncheck all
        app.tap(app.row(list, 0).findViewById<View>(R.id.checkBox2))
        app.waitFor("checked") { rows(namet)[0]["tipofoto"] == "0" }
        app.waitFor("done row folded") { app.row(list, 0).findViewById<View>(R.id.cl_content).visibility == View.GONE }
        shadowOf(app.activity).clickMenuItem(R.id.action_uncheck_all2)
        app.waitFor("unchecked") { rows(namet).all { it["tipofoto"] == "50" } }

        // Move the first to position 2
        app.tap(app.row(list, 0).findViewById<View>(R.id.btnSettings))
        popupItem(R.id.header3)
        val move = app.dialog() as AlertDialog
        val np = move.findViewById<NumberPicker>(R.id.npPos)!!
        np.value = 2
        shadowOf(np).onValueChangeListener.onValueChange(np, 1, 2)
        app.tap(move.getButton(AlertDialog.BUTTON_POSITIVE))
        app.waitFor("moved") { rows(namet).map { it["nometreino"] } == listOf("Seated row", chest) }

        // Delete the bench press, now second
        app.tap(app.row(list, 1).findViewById<View>(R.id.btnSettings))
        popupItem(R.id.header2)
        app.tap((app.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        app.waitFor("deleted") { rows(namet).map { it["nometreino"] } == listOf("Seated row") }
        app.waitFor("total after delete") { "Workout total: 720 Kg" in app.texts() }
    }

    @Test
    fun saveChecksInputThenTotalsEveryRow() {
        val namet = openWorkout(1)
        app.tap(R.id.fabAddExercise)
        app.waitFor("add screen") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        fun field(id: Int) = app.view<TextInputEditText>(id)

        app.tap(R.id.btnSaveExercise)
        app.waitFor("no picture") { app.string(R.string.faltou_exerc) in app.texts(app.dialog().window!!.decorView) }
        app.dialog().dismiss()
        pickCataloguePicture()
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
        app.waitFor("save error") { app.texts(app.dialog().window!!.decorView).any { it.startsWith(app.string(R.string.erro_save)) } }
        assertTrue(app.view<View>(R.id.btnSaveExercise).isEnabled)
        assertEquals(emptyList<Any>(), rows(namet))

        // weight x reps x series per row; a row with reps and no series counts and stores one
        fill(R.id.editText1 to "10",
            R.id.editText2 to "20", R.id.editText7 to "5",
            R.id.editText3 to "3", R.id.editText8 to "12", R.id.editText13 to "3",
            R.id.editText4 to "5", R.id.editText9 to "4", R.id.editText14 to "4",
            R.id.editText5 to "7", R.id.editText10 to "3", R.id.editText15 to "1")
        app.tap(R.id.btnSaveExercise)
        app.waitFor("saved") { rows(namet).size == 1 }
        val row = rows(namet)[0]
        assertEquals("509", row["total"])
        assertEquals(listOf("2", "1", "3", "4", "1"), (1..5).map { row["serie0$it"] })
        app.waitFor("total shown") { "Workout total: 509 Kg" in app.texts() }
    }
}
