/*
 * Checks the first screen after launch: navigation starts at nav_home, the menu list has six rows
 * with row i showing menu_titles[i], and both cardViewM and cardView2 are shown.
 */
package com.quaronex.academia04

import androidx.recyclerview.widget.RecyclerView
import com.quaronex.academia04.util.sharedprefs.PrefsPhotoMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun startsOnHomeWithMenuAndCards() {
        val app = AppScreen()
        assertEquals(R.id.nav_home, app.nav.currentDestination!!.id)
        val menu = app.view<RecyclerView>(R.id.recy_btns)
        val titles = app.activity.resources.getStringArray(R.array.menu_titles)
        // The count is fixed at six, so a menu_titles array of another length fails here or in the
        // row loop.
        assertEquals(6, menu.adapter!!.itemCount)
        titles.forEachIndexed { i, title -> assertTrue(title in app.texts(app.row(menu, i))) }
        assertTrue(app.view<android.view.View>(R.id.cardViewM).isShown)
        assertTrue(app.view<android.view.View>(R.id.cardView2).isShown)
    }
}
