/*
 * Runs the settings screen: it shows the saved profile name and a fixed version label, and wires
 * buttons to dialogs and to outside intents for rating and sharing the app. The profile dialog
 * saves trimmed text through PrefsPhotoMain, then updates profileName and the button label. The
 * theme dialog saves the picked index through PrefsTheme and recreates the activity. The view
 * binding exists only between onCreateView and onDestroyView. The theme button reads themePos from
 * PrefsTheme before it opens dlgTheme, because the dialog relies on that value.
 */
package com.quaronex.academia04.ui.home.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.FragmentSettingsBinding
import com.quaronex.academia04.util.adapters.NewAdapterTheme
import com.quaronex.academia04.util.sharedprefs.PrefsPhotoMain
import com.quaronex.academia04.util.sharedprefs.PrefsTheme

class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Saved theme index, reloaded on each theme-button click; dlgTheme passes it to the adapter
     * and compares it with the tapped row.
     */
    private var themePos = 0
    /**
     * Assigned in onViewCreated and again whenever a new name is saved; reading it before
     * onViewCreated throws.
     */
    private lateinit var profileName: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileName = PrefsPhotoMain.getPhotoMainName(context)
        // The value "defphname" counts as no saved name, so the button keeps its layout text.
        if (profileName != "defphname") {
            binding.btnProfName.text = profileName
        }
        setupBinding()
        showAppVersion()
    }

    private fun setupBinding(){
        binding.btnProfName.setOnClickListener { dlgProfileName() }

        binding.btnRate.setOnClickListener {
            try {
                // The market: scheme targets an installed store app; if no activity handles it,
                // the catch opens the web URL instead.
                val rate = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quaronex.academia04"))
                startActivity(rate)
            } catch (exr: ActivityNotFoundException) {
                val stringBuilder = StringBuilder("https://play.google.com/store/apps/details?id=")
                stringBuilder.append("com.quaronex.academia04")
                val rates = Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder.toString()))
                startActivity(rates)
            }
        }

        binding.btnShare.setOnClickListener { shareApp() }


        binding.btnTheme.setOnClickListener {
            themePos = PrefsTheme.getThemeChoose(context)
            dlgTheme()
        }

        binding.btnBackup.setOnClickListener {
            dlgNewBackup()
        }
    }

    private fun showAppVersion(){
        try {
            val appV = "6.7"
            binding.txvAppVersion.text = appV
        }catch (e: Exception){
            e.printStackTrace()
            val appV = "5.6"
            binding.txvAppVersion.text = appV
        }
    }


    private fun shareApp() {
        val appName = resources.getString(R.string.app_name)
        val appPhrase = resources.getString(R.string.app_frase)
        val shareTitle = resources.getString(R.string.share)
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_SUBJECT, appName)
        // The body is a newline, the phrase with ", FREE!" appended, then the store link on its
        // own line.
        i.putExtra(Intent.EXTRA_TEXT, "\n $appPhrase${", FREE!"}\n https://play.google.com/store/apps/details?id=com.quaronex.academia04")
        startActivity(Intent.createChooser(i, shareTitle))
    }


    /**
     * Dialog new profile name:
     * *********************************************************************
     */

    private fun dlgProfileName() {

        // If the fragment is detached, activity is null and no dialog is shown.
        val context = activity?: return
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_profile, null)
        val edtProfileName: EditText = dialogLayout.findViewById(R.id.edtProfileName)

        val profName = PrefsPhotoMain.getPhotoMainName(context)
        if (profName != "defphname") {
            edtProfileName.setText(profName)
        }
        builder.setTitle(resources.getString(R.string.name_edit))
        // The positive button gets a null listener, and its real listener is attached after
        // show(); that listener dismisses the dialog only on valid input, so an empty name keeps
        // it open.
        builder.setView(dialogLayout)
            .setPositiveButton(R.string.salvar, null)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
        val mDialog = builder.create()
        mDialog.show()

        edtProfileName.requestFocus()
        // The keyboard request is posted 100 ms later so the dialog window is in place first.
        showKeyboard(edtProfileName)

        // The keyboard's Done action runs the same checks and save as the positive button.
        // Returning true consumes Done; other actions return false and get the default handling.
        edtProfileName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The trim drops every char with a code at or below space, so input such as "  "
                // counts as empty and shows the error.
                if (edtProfileName.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    hideKeyboard(edtProfileName)
                    val profileName = edtProfileName.text.toString().trim { it <= ' ' }
                    PrefsPhotoMain.savePhotoMainName(context, profileName)
                    this.profileName = profileName
                    binding.btnProfName.text = profileName
                    mDialog.dismiss()
                } else {
                    edtProfileName.error = resources.getString(R.string.msg_prof_name)
                    edtProfileName.requestFocus()
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // getButton only returns the button once the dialog is shown, which is why this runs after
        // mDialog.show().
        val button: Button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener {
            if (edtProfileName.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                hideKeyboard(edtProfileName)
                val profileName = edtProfileName.text.toString().trim { it <= ' ' }
                PrefsPhotoMain.savePhotoMainName(context, profileName)
                this.profileName = profileName
                binding.btnProfName.text = profileName
                mDialog.dismiss()
            } else {
                edtProfileName.error = resources.getString(R.string.msg_prof_name)
                edtProfileName.requestFocus()
            }
        }
    }

    private fun hideKeyboard(edtValue: EditText) {
        // Without a context, such as after detaching, nothing is hidden.
        val ctx = context ?: return
        val imm =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edtValue.windowToken, 0)
    }

    private fun showKeyboard(edtValue: EditText) {
        try {
            val ctx = context ?: return
            edtValue.postDelayed(
                {
                    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edtValue, 0)
                }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Dialog theme
     * *****************************************************************
     */

    private fun dlgTheme() {
        val context = activity?: return
        val builder = AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.choose_theme))
        builder.setNegativeButton(R.string.sair, null)
        val themes: Array<out String> = resources.getStringArray(R.array.pick_theme)
        // The adapter gets the current index together with the names from pick_theme.
        val adapter = NewAdapterTheme(context, themePos, themes)
        builder.setAdapter(adapter) { dialog, which ->
            dialog.dismiss()
            // which is the tapped row. Tapping the saved theme only closes the dialog; any other
            // row is saved, and the activity is recreated so it rebuilds with the new choice.
            if (which != themePos) {
                PrefsTheme.saveThemeChoose(context, which)
                try {
                    // requireActivity throws if the fragment is detached by now, so the catch only
                    // logs the exception.
                    requireActivity().recreate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        builder.show()
    }

    /**
     * Dialog new backup
     * **********************************************************************
     */

    private fun dlgNewBackup(){
        val context = activity?: return
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.info)
        builder.setIcon(R.drawable.ic_info_exe)
        val dialogLayout = layoutInflater.inflate(R.layout.info_backup_layout, null)

        // A null listener leaves the default action, so the button just closes this information
        // dialog.
        builder.setView(dialogLayout)
            .setPositiveButton(R.string.understand, null)
        val mDialog = builder.create()
        mDialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Views are gone after this point, and any later binding access throws.
        _binding = null
    }

}
