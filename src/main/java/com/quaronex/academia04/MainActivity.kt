/*
 * Hosts the navigation fragment, applies the stored theme before any view exists, and ties the
 * action bar's up arrow to the nav controller. It also gives fragments helpers for reading the
 * screen width and showing alert dialogs.
 */
package com.quaronex.academia04

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.quaronex.academia04.databinding.ActivityMainBinding
import com.quaronex.academia04.util.sharedprefs.PrefsTheme

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // A stored value of 0 selects AppTheme; any other value selects AppThemeLight.
        val tema = PrefsTheme.getThemeChoose(this)
        if (tema == 0) {
            setTheme(R.style.AppTheme)
        } else {
            setTheme(R.style.AppThemeLight)
        }
        // setTheme has to come before super.onCreate and inflation so that the views inflated
        // below use the chosen theme.
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The cast throws ClassCastException if that container holds anything other than a
        // NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // Only the graph's start destination counts as top-level, so it shows no up arrow, and the
        // null openable layout means there is no drawer.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun screenWidth(): Int {
        // The width is in pixels, not dp, and is read from the current resources, so it changes
        // with rotation.
        return this.resources.displayMetrics.widthPixels
    }

    fun alertDialogWithoutConnection() {
        val builder = AlertDialog.Builder(this)
        with(builder) {
            setTitle(R.string.aviso)
            setIcon(R.drawable.wifi_off)
            setMessage(R.string.no_conex_net)
            setPositiveButton(R.string.ok, null)
            show()
        }
    }

    /**
     * The error flag switches icon, title and button text together; false gives the info icon,
     * info title and understand button.
     */
    fun showDialog(message: String, error: Boolean = true) {
        val icon = if (error) {
            R.drawable.ic_warning
        } else {
            R.drawable.ic_info_exe
        }
        val title = if (error) {
            R.string.aviso
        } else {
            R.string.info
        }
        val button = if (error) {
            R.string.ok
        } else {
            R.string.understand
        }
        val builder = AlertDialog.Builder(this)
        with(builder) {
            setPositiveButton(button, null)
            setIcon(icon)
            setTitle(title)
            setMessage(message)
            show()
        }
    }
}
