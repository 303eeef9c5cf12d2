/*
 * Tests the instructor's lists, reached from the add-exercise form through choice 8 of btnDialog.
 * It covers creating, renaming and deleting lists, and adding, editing and deleting exercises in a
 * list, with photos from the gallery or the camera. Results are checked by reading the DAO's flows
 * once with runBlocking and first(). A list is found by its name, and its namet key ties it to its
 * exercises, which is how the tests check that deleting a list takes its exercises along. Tapping
 * a stored exercise's picture sends its name, list name and image to the add-exercise form.
 */
package com.quaronex.academia04

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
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
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenSurfaceView::class, CameraSensor::class, SensorImage::class])
class InstructorListTest {

    /**
     * One AppScreen per test instance. dao is a getter, so each use goes through app.database.
     */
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
        app.popupItem(R.id.header1)
        app.dialog().findViewById<EditText>(R.id.edtProfileName).setText("$b renamed")
        app.dialogOk()
        app.waitFor("the renamed list") { listsU().any { it.name == "$b renamed" } }
        // B's namet is kept so its exercises can still be looked up after the list itself is gone.
        val namet = listsU().single { it.name == "$b renamed" }.namet!!

        app.tap(rowWith(lists, a).findViewById<View>(R.id.cardList))
        app.waitFor("list A") { app.nav.currentDestination!!.id == R.id.nav_user_exercises_list }
        // The lambda picks the photo on the form before the name is typed and the form saved.
        addExercise("Row") { pickFromGallery() }
        nextSecond()
        // The second one's photo comes from the camera.
        app.addBackCamera()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        addExercise("Press") {
            app.tap(R.id.btnChooseImgList)
            app.chooseInDialog(0)
            app.takePhoto()
            // The camera left without another photo, then a gallery item that cannot be read: the photo stays.
            app.tap(R.id.btnChooseImgList)
            app.chooseInDialog(0)
            app.waitFor("the camera") { app.nav.currentDestination!!.id == R.id.nav_camera }
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitFor("the photo again") { app.view<ImageView>(R.id.imgCadL).drawable != null }
            app.tap(R.id.btnChooseImgList)
            app.chooseInDialog(1)
            app.answerGalleryUnreadable()
            assertTrue(app.dialogMessage().startsWith(app.string(R.string.msg_erro_galeria)))
            app.dialogOk()
            // captures() still counts one after backing out of the camera and after the failed
            // gallery read.
            assertEquals(1, app.captures().size)
        }
        // The saved Press row points at a file that exists and whose name does not contain
        // topTreinoCamImg.
        val photo = File(userExercises(listNamet(a)).single { it.name == "Press" }.image!!)
        assertTrue(photo.exists() && "topTreinoCamImg" !in photo.name)
        val list = app.view<RecyclerView>(R.id.recyUserList)
        // Edit one, delete the other.
        app.tap(rowWith(list, "Row").findViewById<View>(R.id.btnEdit))
        app.popupItem(R.id.header1)
        // header1 of btnEdit's popup opens the form filled with the stored name.
        app.waitFor("the edit form") { app.view<TextView>(R.id.txInputLName).text.toString() == "Row" }
        app.type(R.id.txInputLName, "Low row")
        app.tap(R.id.btnSaveExercL)
        app.waitFor("the edited exercise") { userExercises(listNamet(a)).any { it.name == "Low row" } }
        app.tap(rowWith(list, "Press").findViewById<View>(R.id.btnEdit))
        app.popupItem(R.id.header2)
        app.dialogOk()
        // header2 deletes once the dialog is confirmed, leaving only the edited row.
        app.waitFor("the deletion") { userExercises(listNamet(a)).map { it.name } == listOf("Low row") }
        val image = userExercises(listNamet(a)).single().image!!
        // The remaining exercise's image file is still on disk after the other exercise was
        // deleted.
        assertTrue(File(image).exists())

        // Tapping its picture fills the add-exercise form.
        app.tap(rowWith(list, "Low row").findViewById<View>(R.id.imgDialog))
        app.waitFor("the add-exercise form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.waitFor("the filled form") { app.view<TextView>(R.id.txInputEName).text.toString() == "Low row" }
        assertEquals(a, app.view<TextView>(R.id.txInputEGroup).text.toString())
        // ViewModelProvider on the same activity returns the activity-scoped AddExerciseViewModel,
        // so this reads the image path the form now holds.
        assertEquals(image, ViewModelProvider(app.activity)[AddExerciseViewModel::class.java].imagemSValue)

        // Delete list B: its exercises go with it.
        runBlocking { dao.insertUserExercise(UserExercise(0, namet, "Extra", image)) }
        app.tap(R.id.btnDialog)
        // From the add-exercise form, choice 8 of btnDialog reopens the lists.
        app.chooseInDialog(8)
        app.waitFor("the lists") { app.nav.currentDestination!!.id == R.id.nav_instructor_list }
        val lists2 = app.view<RecyclerView>(R.id.recyUserList)
        app.tap(rowWith(lists2, "$b renamed").findViewById<View>(R.id.btnLPopUp))
        app.popupItem(R.id.header2)
        app.dialogOk()
        app.waitFor("the list deleted") { listsU().none { it.namet == namet } }
        // Both the list and every exercise stored under its namet, the extra one included, must be
        // gone.
        app.waitFor("its exercises deleted") { userExercises(namet).isEmpty() }
    }

    /**
     * The name dialog refuses an empty or blank name. A new list's exercise form then refuses a
     * save with no picture, and then one with no name, and stays on nav_add_exercise_list.
     */
    @Test
    fun missingInputIsRefused() {
        openInstructorLists()
        app.tap(R.id.fab_l2)
        val field = app.dialog().findViewById<EditText>(R.id.edtProfileName)
        // No name, or only spaces.
        for (name in listOf("", "   ")) {
            field.setText(name)
            // After each refused OK the field shows error_type and the dialog stays open.
            app.dialogOk()
            assertEquals(app.string(R.string.error_type), field.error)
            assertTrue(app.dialog().isShowing)
        }
        field.setText(unique("Coach C"))
        app.dialogOk()
        val lists = app.view<RecyclerView>(R.id.recyUserList)
        // field still holds the accepted name after the dialog closed, so it is used to find the
        // new row.
        app.tap(rowWith(lists, field.text.toString()).findViewById<View>(R.id.cardList))
        app.waitFor("the list") { app.nav.currentDestination!!.id == R.id.nav_user_exercises_list }
        app.tap(R.id.fab_l2)
        app.type(R.id.txInputLName, "No picture")
        app.tap(R.id.btnSaveExercL)
        // No picture yet: the alert_msg_add_user_exerc dialog.
        assertTrue(app.string(R.string.alert_msg_add_user_exerc) in app.dialogTexts())
        app.dialog().dismiss()
        pickFromGallery()
        app.type(R.id.txInputLName, "")
        app.tap(R.id.btnSaveExercL)
        assertEquals(app.string(R.string.faltouNome), app.view<EditText>(R.id.txInputLName).error)
        assertEquals(R.id.nav_add_exercise_list, app.nav.currentDestination!!.id)
    }

    // ---- helpers ----

    private fun listsU(): List<ListsU> = runBlocking { dao.getAllUserList().first() }

    /**
     * single fails the test if no list, or more than one, has that name.
     */
    private fun listNamet(name: String) = listsU().single { it.name == name }.namet!!

    /**
     * The current exercises of one list, by namet, from the flow's first value.
     */
    private fun userExercises(namet: String) = runBlocking { dao.getAllUserExercise(namet).first() }

    /** Home, workouts, the first workout's exercises, add, then btnDialog's last type. */
    private fun openInstructorLists() {
        app.openWorkout(0)
        app.tap(R.id.fabAddExercise)
        app.waitFor("the add-exercise form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise }
        app.tap(R.id.btnDialog)
        app.chooseInDialog(8)
        app.waitFor("the lists") { app.nav.currentDestination!!.id == R.id.nav_instructor_list }
    }

    /**
     * Waits for the new list in the database rather than on screen.
     */
    private fun addList(name: String) {
        app.tap(R.id.fab_l2)
        app.dialog().findViewById<EditText>(R.id.edtProfileName).setText(name)
        app.dialogOk()
        app.waitFor("list $name") { listsU().any { it.name == name } }
    }

    /**
     * Returns once the app is back on the list's exercises, which happens after a successful save.
     */
    private fun addExercise(name: String, choosePhoto: () -> Unit) {
        app.tap(R.id.fab_l2)
        app.waitFor("the form") { app.nav.currentDestination!!.id == R.id.nav_add_exercise_list }
        choosePhoto()
        app.type(R.id.txInputLName, name)
        app.tap(R.id.btnSaveExercL)
        app.waitFor("exercise $name") { app.nav.currentDestination!!.id == R.id.nav_user_exercises_list }
    }

    /**
     * The permission is granted before the tap, so no request comes up. Choice 1 of the photo
     * dialog is the gallery.
     */
    private fun pickFromGallery() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(R.id.btnChooseImgList)
        app.chooseInDialog(1)
        app.answerGallery()
    }

    /**
     * Waits until some row shows text, then returns the first such row in adapter order.
     */
    private fun rowWith(list: RecyclerView, text: String): View {
        app.waitFor("a row with $text") {
            (0 until list.adapter!!.itemCount).any { text in app.texts(app.row(list, it)) }
        }
        return (0 until list.adapter!!.itemCount).map { app.row(list, it) }.first { text in app.texts(it) }
    }
}
