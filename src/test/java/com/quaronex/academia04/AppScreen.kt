package com.quaronex.academia04

import android.app.Dialog
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quaronex.academia04.data.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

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

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app run until [check] holds, for at most five seconds. */
    fun waitFor(what: String = "the screen", check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (runCatching(check).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun tap(id: Int) = tap(view<View>(id))

    fun tap(v: View) {
        v.performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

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

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun string(id: Int): String = activity.getString(id)

    val database get() = (activity.application as App).database

    /** Taps the item titled [title] of the popup menu shown last (a PopupMenu is a window of its own). */
    fun popupItem(title: String) {
        fun listIn(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        val list = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.reversed()
            .firstNotNullOf { listIn(it) }
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(null, i, list.adapter.getItemId(i))
        idle()
    }

    /** The texts the latest dialog shows. */
    fun dialogTexts(): List<String> = texts(dialog().window!!.decorView)

    /** Taps item [position] of the list of the AlertDialog showing (one built with setAdapter or setItems). */
    fun chooseInDialog(position: Int) {
        waitFor("a list dialog") { (dialog() as androidx.appcompat.app.AlertDialog).run { isShowing && listView != null } }
        val list = (dialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }

    /** Turns [picker] to [value] as a swipe does, so its change listener hears it. */
    fun pick(picker: NumberPicker, value: Int) {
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

/** Chooses the item [itemId] of the popup menu on screen (androidx PopupMenu, shown in its own window). */
fun AppScreen.popupPick(itemId: Int) {
    val wm = android.view.WindowManagerGlobal.getInstance()
    fun lists(v: View): List<android.widget.ListView> = when (v) {
        is android.widget.ListView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }
    val list = wm.viewRootNames.map { wm.getRootView(it) }.flatMap(::lists).last { l ->
        (0 until l.adapter.count).any { (l.adapter.getItem(it) as? android.view.MenuItem)?.itemId == itemId }
    }
    val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId }
    list.performItemClick(null, pos, 0)
    idle()
}

/** Sets the date picker dialog on screen to [date] and confirms it. */
fun AppScreen.pickDate(date: java.util.Calendar) {
    val picker = dialog() as android.app.DatePickerDialog
    picker.updateDate(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH), date.get(java.util.Calendar.DAY_OF_MONTH))
    tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
}

/** The texts of the dialog on screen; [dialogOk] presses its positive button. */
fun AppScreen.dialogTexts(): List<String> = texts(dialog().window!!.decorView)

fun AppScreen.dialogOk() = tap(dialog().findViewById<View>(android.R.id.button1))

/**
 * Room's singleton is a static that outlives a test in Robolectric's sandbox; dropping it before
 * AppScreen() makes each test start on the fresh database the app creates.
 */
fun freshDatabase() {
    val field = com.quaronex.academia04.data.database.AppDatabase::class.java.getDeclaredField("INSTANCE")
    field.isAccessible = true
    (field.get(null) as androidx.room.RoomDatabase?)?.close()
    field.set(null, null)
}
