package com.quaronex.academia04

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.quaronex.academia04.data.models.ListsU
import com.quaronex.academia04.data.models.UserExercise
import com.quaronex.academia04.ui.exercises.add.AddExerciseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstructorListTest {

    private val app = AppScreen()
    private val dao get() = app.database.appDao()

    @Test
    fun listsAndTheirExercisesFillTheAddExerciseForm() {
        openInstructorLists()
        val a = unique("Coach A")
        val b = unique("Coach B")
        addList(a)
        nextSecond()
        addList(b)
        val lists = app.view<RecyclerView>(R.id.recyUserList)
        // Rename B (it is deleted at the end).
        app.tap(rowWith(lists, b).findViewById<View>(R.id.btnLPopUp))
        choosePopup(0)
        app.dialog().findViewById<EditText>(R.id.edtProfileName).setText("$b renamed")
        positive()
        app.waitFor("the renamed list") { listsU().any { it.name == "$b renamed" } }
        val namet = listsU().single { it.name == "$b renamed" }.namet!!

        app.tap(rowWith(lists, a).findViewById<View>(R.id.cardList))
        app.waitFor("list A") { app.nav.currentDestination!!.id == R.id.nav_user_exercises_list }
        addExercise("Row")
        nextSecond()
        addExercise("Press")
        val list = app.view<RecyclerView>(R.id.recyUserList)
        // The camera choice opens the camera screen (the capture itself cannot run here).
        app.tap(R.id.fab_l2)
        shadowOf(app.activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        app.tap(R.id.btnChooseImgList)
        app.chooseInDialog(0)
        app.waitFor("the camera") { app.nav.currentDestination!!.id == R.id.nav_camera }
        app.nav.popBackStack(R.id.nav_user_exercises_list, false)
        app.idle()
        // Edit one, delete the other.
        app.tap(rowWith(list, "Row").findViewById<View>(R.id.btnEdit))
        choosePopup(0)
        app.waitFor("the edit form") { app.view<TextView>(R.id.txInputLName).text.toString() == "Row" }
        app.type(R.id.txInputLName, "Low row")
        app.tap(R.id.btnSaveExercL)
        app.waitFor("the edited exercise") { userExercises(listNamet(a)).any { it.name == "Low row" } }
        app.tap(rowWith(list, "Press").findViewById<View>(R.id.btnEdit))
        choosePopup(1)
        positive()
        app.waitFor("the deletion") { userExercises(listNamet(a)).map { it.name } == listOf("Low row") }
        val image = userExercises(listNamet(a)).single().image!!
        assertTrue(File(image).exists())

        // Tapping its picture fills the add-exercise form.
        app.tap(rowWith(list, "Low row").findViewById<View>(R.id.imgDialog))
        app.waitFor("the add-exercise form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.waitFor("the filled form") { app.view<TextView>(R.id.txInputEName).text.toString() == "Low row" }
        assertEquals(a, app.view<TextView>(R.id.txInputEGroup).text.toString())
        assertEquals(image, ViewModelProvider(app.activity)[AddExerciseViewModel::class.java].imagemSValue)

        // Delete list B: its exercises go with it.
        runBlocking { dao.insertUserExercise(UserExercise(0, namet, "Extra", image)) }
        app.tap(R.id.btnDialog)
        app.chooseInDialog(8)
        app.waitFor("the lists") { app.nav.currentDestination!!.id == R.id.nav_instructor_list }
        val lists2 = app.view<RecyclerView>(R.id.recyUserList)
        app.tap(rowWith(lists2, "$b renamed").findViewById<View>(R.id.btnLPopUp))
        choosePopup(1)
        positive()
        app.waitFor("the list deleted") { listsU().none { it.namet == namet } }
        app.waitFor("its exercises deleted") { userExercises(namet).isEmpty() }
    }

    @Test
    fun missingInputIsRefused() {
        openInstructorLists()
        app.tap(R.id.fab_l2)
        positive()
        val field = app.dialog().findViewById<EditText>(R.id.edtProfileName)
        assertEquals(app.string(R.string.error_type), field.error)
        assertTrue(app.dialog().isShowing)
        field.setText(unique("Coach C"))
        positive()
        val lists = app.view<RecyclerView>(R.id.recyUserList)
        app.tap(rowWith(lists, field.text.toString()).findViewById<View>(R.id.cardList))
        app.waitFor("the list") { app.nav.currentDestination!!.id == R.id.nav_user_exercises_list }
        app.tap(R.id.fab_l2)
        app.type(R.id.txInputLName, "No picture")
        app.tap(R.id.btnSaveExercL)
        assertTrue(app.string(R.string.alert_msg_add_user_exerc) in app.dialogTexts())
        app.dialog().dismiss()
        pickFromGallery()
        app.type(R.id.txInputLName, "")
        app.tap(R.id.btnSaveExercL)
        assertEquals(app.string(R.string.faltouNome), app.view<EditText>(R.id.txInputLName).error)
        assertEquals(R.id.nav_add_exercise_list, app.nav.currentDestination!!.id)
    }

    // ---- helpers ----

    private fun unique(prefix: String) = "$prefix ${System.nanoTime() % 100000}"

    /** Lists and images are named by the second they are made in. */
    private fun nextSecond() {
        val now = System.currentTimeMillis() / 1000
        while (System.currentTimeMillis() / 1000 == now) Thread.sleep(20)
    }

    private fun listsU(): List<ListsU> = runBlocking { dao.getAllUserList().first() }

    private fun listNamet(name: String) = listsU().single { it.name == name }.namet!!

    private fun userExercises(namet: String) = runBlocking { dao.getAllUserExercise(namet).first() }

    /** Home, workouts, the first workout's exercises, add, then btnDialog's last type. */
    private fun openInstructorLists() {
        app.tap(R.id.cardViewM)
        app.waitFor("the workouts") { app.nav.currentDestination!!.id == R.id.nav_workouts }
        app.tap(app.row(app.view(R.id.recy_workouts), 0).findViewById<View>(R.id.cardWorkout))
        app.waitFor("the exercises") { app.nav.currentDestination!!.id == R.id.nav_exercises }
        app.tap(R.id.fabAddExercise)
        app.waitFor("the add-exercise form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.tap(R.id.btnDialog)
        app.chooseInDialog(8)
        app.waitFor("the lists") { app.nav.currentDestination!!.id == R.id.nav_instructor_list }
    }

    private fun addList(name: String) {
        app.tap(R.id.fab_l2)
        app.dialog().findViewById<EditText>(R.id.edtProfileName).setText(name)
        positive()
        app.waitFor("list $name") { listsU().any { it.name == name } }
    }

    private fun addExercise(name: String) {
        app.tap(R.id.fab_l2)
        app.waitFor("the form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise_list }
        pickFromGallery()
        app.type(R.id.txInputLName, name)
        app.tap(R.id.btnSaveExercL)
        app.waitFor("exercise $name") { app.nav.currentDestination!!.id == R.id.nav_user_exercises_list }
    }

    private fun pickFromGallery() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(R.id.btnChooseImgList)
        app.chooseInDialog(1)
        val file = File(app.activity.cacheDir, "gallery${System.nanoTime()}.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val asked = shadowOf(app.activity).nextStartedActivityForResult
        // As a gallery answers: a content URI the resolver opens.
        val uri = Uri.parse("content://gallery.test/images/${file.name}")
        shadowOf(app.activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        app.idle()
    }

    private fun rowWith(list: RecyclerView, text: String): View {
        app.waitFor("a row with $text") {
            (0 until list.adapter!!.itemCount).any { text in app.texts(app.row(list, it)) }
        }
        return (0 until list.adapter!!.itemCount).map { app.row(list, it) }.first { text in app.texts(it) }
    }

    private fun positive() {
        (app.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** Item [position] of the popup menu just shown. */
    private fun choosePopup(position: Int) {
        val popup = shadowOf(app.activity.application).latestPopupWindow
        fun find(v: View): ListView? = v as? ListView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(popup.contentView)!!
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        app.idle()
    }
}
