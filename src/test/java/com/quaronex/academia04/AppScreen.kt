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

    /** Taps the item titled [title] of the popup menu shown last; an AppCompat PopupMenu is a window of its own. */
    fun popupItem(title: String) {
        fun list(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val windows = ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod<Any>(
            Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")
        val menu = windows.reversed().firstNotNullOf { root -> list(root)?.takeIf { it.adapter?.getItem(0) is MenuItem } }
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == title }
        menu.performItemClick(null, position, 0)
        idle()
    }

    /** Turns [picker] to [value] as a swipe does, so its change listener hears it. */
    fun pick(picker: NumberPicker, value: Int) {
        ReflectionHelpers.callInstanceMethod<Any>(picker, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, value), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        idle()
    }

    companion object {
        /**
         * An AppScreen on a new database. AppDatabase keeps its instance in a static field, which
         * outlives the test that opened it, so the next test would see that test's rows.
         */
        fun fresh(): AppScreen {
            ReflectionHelpers.setStaticField(AppDatabase::class.java, "INSTANCE", null)
            return AppScreen()
        }
    }
}
