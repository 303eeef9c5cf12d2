/*
 * Drives the settings screen with Robolectric and the AppScreen helper: it opens the screen from
 * the options menu, saves a profile name through its dialog, checks the intents from the rate and
 * share buttons and the backup dialog, and switches the theme. The first test saves a name and
 * finds it on the button, in PrefsPhotoMain and in the home greeting. It then picks theme 1 and
 * waits for a new activity instance before checking the stored choice and the light theme. The
 * second test checks that an empty or blank name keeps the dialog open and the default name
 * stored, and that picking theme 0 leaves the same activity in place.
 */
package com.quaronex.academia04

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quaronex.academia04.util.sharedprefs.PrefsPhotoMain
import com.quaronex.academia04.util.sharedprefs.PrefsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Clicks the menu item through the activity shadow, then waits until navigation sits on
     * nav_settings and the current fragment has a view, so later view lookups find the settings
     * layout.
     */
    private fun openSettings(app: AppScreen) {
        shadowOf(app.activity).clickMenuItem(R.id.settings)
        app.waitFor("settings") { app.nav.currentDestination!!.id == R.id.nav_settings && app.fragment.view != null }
    }

    /**
     * Taps the profile-name button and returns the dialog that opens, paired with its name field;
     * the !! fails the test at once if the layout has no edtProfileName.
     */
    private fun profileDialog(app: AppScreen): Pair<AlertDialog, EditText> {
        app.tap(R.id.btnProfName)
        val dialog = app.dialog() as AlertDialog
        return dialog to dialog.findViewById(R.id.edtProfileName)!!
    }

    /**
     * which is the row picked in the theme dialog: the asserts tie 1 to AppThemeLight and 0 to
     * AppTheme.
     */
    private fun chooseTheme(app: AppScreen, which: Int) {
        app.tap(R.id.btnTheme)
        app.chooseInDialog(which)
    }

    @Test
    fun nameGreetedOnHomeThemeRateShareAndBackup() {
        val app = AppScreen()
        openSettings(app)

        val (dialog, name) = profileDialog(app)
        // Spaces on both sides, so the asserts below show that the saved name is trimmed to "Ana".
        name.setText("  Ana ")
        app.dialogOk()
        assertFalse(dialog.isShowing)
        assertEquals("Ana", app.view<TextView>(R.id.btnProfName).text.toString())
        assertEquals("Ana", PrefsPhotoMain.getPhotoMainName(app.activity))

        app.tap(R.id.btnRate)
        // nextStartedActivity takes the last intent the shadow recorded, so each button's intent
        // is read right after its tap.
        val rate = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.quaronex.academia04", rate.dataString)

        app.tap(R.id.btnShare)
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.quaronex.academia04"))

        app.tap(R.id.btnBackup)
        assertTrue(app.string(R.string.lay_info_backup_local) in app.dialogTexts())
        app.dialog().dismiss()

        // Back returns to home, whose greeting reads the name saved above.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("home") { app.nav.currentDestination!!.id == R.id.nav_home && app.fragment.view != null }
        assertEquals("Hello, Ana, have a good workout!", app.view<TextView>(R.id.textView99).text.toString())

        openSettings(app)
        val before = app.activity
        chooseTheme(app, 1)
        // Theme 1 differs from the current one, so the activity is recreated; the wait compares
        // identity with the old instance before the stored choice and theme resource are checked.
        app.waitFor("the recreated activity") { app.activity !== before && app.fragment.view != null }
        assertEquals(1, PrefsTheme.getThemeChoose(app.activity))
        assertEquals(R.style.AppThemeLight, shadowOf(app.activity).callGetThemeResId())
        assertEquals(R.id.nav_settings, app.nav.currentDestination!!.id)
    }

    @Test
    fun emptyNameIsRefusedAndTheCurrentThemeKeepsTheActivity() {
        val app = AppScreen()
        openSettings(app)

        val (dialog, name) = profileDialog(app)
        // OK with the field left empty: the dialog stays up, msg_prof_name is set as the field
        // error and the stored name stays the default.
        app.dialogOk()
        assertTrue(dialog.isShowing)
        assertEquals(app.string(R.string.msg_prof_name), name.error.toString())
        assertEquals(PrefsPhotoMain.DEFAULT_NAME_PH_MAIN, PrefsPhotoMain.getPhotoMainName(app.activity))
        // Only spaces, by the Save button and by the keyboard's Done
        name.setText("   ")
        app.dialogOk()
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.idle()
        assertTrue(dialog.isShowing)
        assertEquals(PrefsPhotoMain.DEFAULT_NAME_PH_MAIN, PrefsPhotoMain.getPhotoMainName(app.activity))
        dialog.dismiss()

        val before = app.activity
        // Theme 0 matches the current theme, so the same activity instance stays and keeps
        // AppTheme.
        chooseTheme(app, 0)
        assertSame(before, app.activity)
        assertEquals(R.style.AppTheme, shadowOf(app.activity).callGetThemeResId())
    }
}
