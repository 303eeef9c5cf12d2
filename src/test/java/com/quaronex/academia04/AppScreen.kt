package com.quaronex.academia04

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quaronex.academia04.data.database.AppDatabase
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Calendar

/**
 * Drives the app as a user does: MainActivity launched as Android launches it, then taps, typing and
 * reading the screen. Room and the coroutines work on their own threads, so each step lets the main
 * looper run until what it waits for shows.
 */
class AppScreen {
    init {
        freshDatabase()
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
    val nav: NavController get() = navHost.navController
    val fragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Runs what is due on the main looper. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app run until [check] holds, for at most ten seconds, time enough on a slow machine. */
    fun waitFor(what: String = "the screen", check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idle()
            if (runCatching(check).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The view [id] of the activity. */
    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Taps the view [id]. */
    fun tap(id: Int) = tap(view<View>(id))

    /** Taps [v]. */
    fun tap(v: View) {
        v.performClick()
        idle()
    }

    /** Puts [text] in the field [id]. */
    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    /** The non-blank texts shown under [root], in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> = buildList {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** The row at [position] of a list, laid out as the screen shows it. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 5000)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The dialog shown last. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The text of the latest toast. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The app's string [id]. */
    fun string(id: Int): String = activity.getString(id)

    /** The app's own database. */
    val database get() = (activity.application as App).database

    /** Taps the item [itemId] of the popup menu shown last (a PopupMenu is a window of its own). */
    fun popupItem(itemId: Int) {
        val wm = WindowManagerGlobal.getInstance()
        fun lists(v: View): List<ListView> = when (v) {
            is ListView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun ListView.positionOf(id: Int) =
            (0 until adapter.count).firstOrNull { (adapter.getItem(it) as? MenuItem)?.itemId == id }
        val list = wm.viewRootNames.map { wm.getRootView(it) }.flatMap(::lists).last { it.positionOf(itemId) != null }
        val position = list.positionOf(itemId)!!
        list.performItemClick(null, position, list.adapter.getItemId(position))
        idle()
    }

    /** The texts the latest dialog shows. */
    fun dialogTexts(): List<String> = texts(dialog().window!!.decorView)

    /** Taps item [position] of the list of the AlertDialog showing (one built with setAdapter or setItems). */
    fun chooseInDialog(position: Int) {
        waitFor("a list dialog") { (dialog() as AlertDialog).run { isShowing && listView != null } }
        val list = (dialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }

    /** Turns [picker] to [value], once its range holds it, as a swipe does, so its change listener hears it. */
    fun pick(picker: NumberPicker, value: Int) {
        waitFor("$value on the picker") { picker.maxValue >= value }
        ReflectionHelpers.callInstanceMethod<Any>(picker, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, value), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        idle()
    }
}

/** AppDatabase keeps one instance per process: each AppScreen starts from its own App's seeded one. */
private fun freshDatabase() {
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}

/** Taps the home menu row at [position] (the order of R.array.menu_titles). */
fun AppScreen.homeMenu(position: Int) =
    tap(row(view(R.id.recy_btns), position).findViewById<View>(R.id.cardColor))

/** Taps the home menu row at [position], then [option] of the options dialog it opens. */
fun AppScreen.homeOption(position: Int, option: Int) {
    homeMenu(position)
    waitFor("the options") { nav.currentDestination!!.id == R.id.nav_options_dialog }
    tap(row(dialog().findViewById(R.id.rv_options), option).findViewById<View>(R.id.card_options))
}

/** Home, the workouts card, then the exercises of the workout at [position]. */
fun AppScreen.openWorkout(position: Int) {
    tap(R.id.cardViewM)
    waitFor("the workouts") { nav.currentDestination!!.id == R.id.nav_workouts }
    tap(row(view(R.id.recy_workouts), position).findViewById<View>(R.id.cardWorkout))
    waitFor("the exercises") { nav.currentDestination!!.id == R.id.nav_exercises }
}

/** Pops the back stack down to [destination] and lets the screen show it. */
fun AppScreen.backTo(destination: Int) {
    nav.popBackStack(destination, false)
    idle()
}

/** Types [text] in the field [id] and presses the keyboard's search key. */
fun AppScreen.search(id: Int, text: String) {
    type(id, text)
    view<TextView>(id).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    idle()
}

/** The texts of the row at [position] of [list]. */
fun AppScreen.rowTexts(list: RecyclerView, position: Int) = texts(row(list, position))

/** Sets the date picker dialog on screen to [date] and confirms it. */
fun AppScreen.pickDate(date: Calendar) {
    val picker = dialog() as DatePickerDialog
    picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
}

/** Presses the positive button of the dialog on screen. */
fun AppScreen.dialogOk() = tap(dialog().findViewById<View>(android.R.id.button1))

/** The message of the dialog on screen. */
fun AppScreen.dialogMessage(): String = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

/** Waits until the dialog showing says the string [id]. */
fun AppScreen.dialogSays(id: Int) = waitFor(string(id)) { dialog().isShowing && string(id) in dialogTexts() }

/** Answers the gallery the app started with a content URI of a new picture [name]; returns the app's request. */
fun AppScreen.answerGallery(name: String = "gallery${System.nanoTime()}.jpg"): Intent {
    val file = File(activity.cacheDir, name)
    val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return answerGalleryWith(Uri.parse("content://gallery.test/images/$name")) { file.inputStream() }
}

/** Answers the gallery the app started with [uri], whose content [open] gives; returns the app's request. */
fun AppScreen.answerGalleryWith(uri: Uri, open: () -> InputStream): Intent {
    val asked = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { open() }
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
    idle()
    return asked.intent
}

/** The camera's photos not yet copied, in the folder it writes them to. */
fun AppScreen.captures(): List<File> =
    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.filter { "topTreinoCamImg" in it.name }

/** Answers the gallery the app started with a content URI of a picture that can no longer be read. */
fun AppScreen.answerGalleryUnreadable() {
    val uri = Uri.parse("content://gallery.test/images/gone${System.nanoTime()}.jpg")
    answerGalleryWith(uri) { throw FileNotFoundException(uri.toString()) }
}

/**
 * Shows [list] [height] px tall, as a phone's screen does, and scrolls it to its end and back to its top half a
 * screen at a time, so that rows come on views that other rows left; [check] sees each row shown at each step.
 */
fun AppScreen.scrollThrough(list: RecyclerView, height: Int = 300, check: (position: Int, row: View) -> Unit) {
    fun show() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        for (i in 0 until list.childCount) list.getChildAt(i).let { check(list.getChildAdapterPosition(it), it) }
    }
    show()
    for (direction in listOf(1, -1)) while (list.canScrollVertically(direction)) {
        list.scrollBy(0, direction * height / 2)
        show()
    }
}

/** The workouts the database holds. */
fun AppScreen.workouts(): List<TableNam> = runBlocking { database.appDao().getAllWorkouts().first() }

/** The exercises of the workout [namet], through the app's DAO. */
fun AppScreen.exercises(namet: String): List<Exercise> = runBlocking { database.appDao().getAllExercises(namet).first() }

/** The stored rows of the workout [namet]'s exercises in id order, each column as text. */
fun AppScreen.exerciseRows(namet: String): List<Map<String, String?>> {
    val c = database.openHelper.readableDatabase.query("SELECT * FROM exercises WHERE namet = ? ORDER BY id", arrayOf(namet))
    return c.use {
        buildList { while (c.moveToNext()) add(c.columnNames.associateWith { n -> c.getString(c.getColumnIndexOrThrow(n)) }) }
    }
}

/** Today moved by [offset] days. */
fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

/** [prefix] and a number, so that names a test makes differ from run to run. */
fun unique(prefix: String) = "$prefix ${System.nanoTime() % 100000}"

/** Waits for the clock's next second: the app names lists, images and received workouts by the second. */
fun nextSecond() {
    val now = System.currentTimeMillis() / 1000
    while (System.currentTimeMillis() / 1000 == now) Thread.sleep(20)
}
