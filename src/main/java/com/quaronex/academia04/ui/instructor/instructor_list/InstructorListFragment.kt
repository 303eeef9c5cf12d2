/*
 * Shows the user's saved lists (ListsU) as cards in a RecyclerView and lets the user add, rename
 * or delete a list, or open its exercise screen. The activity-scoped view model's allListsU
 * LiveData drives everything: each emission is stored in listsU and rebuilds groupAdapter, and row
 * clicks come back as adapter positions that index that same snapshot. Insert, update and delete
 * go through the view model, and the list is redrawn only when the LiveData emits again. A name
 * dialog with its own validation serves both adding and renaming, and pauses the banner ad while
 * it is open.
 */
package com.quaronex.academia04.ui.instructor.instructor_list

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.database.SQLException
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.ListsU
import com.quaronex.academia04.databinding.FragmentInstructorListBinding
import com.quaronex.academia04.databinding.GroupsListBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.ui.instructor.user_list.UserExercViewModel
import com.quaronex.academia04.ui.instructor.user_list.UserExercViewModelFactory
import com.quaronex.academia04.util.FooterItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InstructorListFragment : FragmentBottomAds() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentInstructorListBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView sets _binding or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    override var adView: AdView? = null
    override var initialLayoutComplete = false

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * that request this type; the factory lambda needs the application to be App.
     */
    private val viewModel: UserExercViewModel by activityViewModels {
        val  application = requireActivity().application
        val  appRepository = (application as App).appRepository
        UserExercViewModelFactory(appRepository)
    }

    /**
     * Last emitted snapshot; groupOrSettingsClicked indexes it by row position, which works
     * because the adapter rows are built from this same list in the same order, with any footer
     * only at the end.
     */
    private var listsU: List<ListsU> = listOf()
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Nonzero means the next rebuild should scroll to the last row; managerGroup sets it to 1 on
     * insert and adjustRecyclerviewPosition resets it to 0.
     */
    private var posRecyItem = 0
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Needed for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentInstructorListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeAds(binding.adViewContainerUe, 1)

        // Set up before observing, since populateAdapter uses groupAdapter and may use
        // linearLayoutManager on the first emission.
        setupRecyclerView()

        binding.fabL2.setOnClickListener {
            // For an insert, managerGroup ignores the id and namet arguments, and the group value
            // "empty" leaves the name field blank.
            dlgGroupName(true, 0, "namet", "empty")
        }

        getListsUAndObserve()
    }


    private fun getListsUAndObserve() {

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and re-added on
        // the next onViewCreated without stacking; null emissions keep the previous list.
        this.viewModel.allListsU.observe(viewLifecycleOwner, { listsU1 ->
            if (listsU1 != null) {
                this.listsU = listsU1
                // atualiza o adaptador com as listas do usuário
                populateAdapter(listsU1)
            }
        })
    }


    private fun populateAdapter(listsU1: List<ListsU>) {

        // A full rebuild keeps row indices starting at 0 and matching listsU indices.
        groupAdapter.clear()
        groupAdapter.addAll(toGroupItem(listsU1))

        // The footer appears only with two or more lists, e.g. 3 lists give 4 rows with the footer
        // at index 3; with 0 or 1 list there is none.
        if (listsU1.size > 1) {
            groupAdapter.add(FooterItem()) // add footer
        }

        adjustRecyclerviewPosition()
    }


    private fun adjustRecyclerviewPosition() {

        // Any exception, such as an uninitialized linearLayoutManager, is printed and swallowed,
        // so the list still shows without scrolling.
        try {
            if (posRecyItem != 0) {
                // The last row is the footer when there are two or more lists; e.g. 3 lists plus
                // the footer give itemCount 4, so the scroll goes to position 3.
                posRecyItem = groupAdapter.itemCount - 1
                // scroll to the last item
                linearLayoutManager.scrollToPositionWithOffset(posRecyItem, 0)
                // reset item position after scrolling
                posRecyItem = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setupRecyclerView() {

        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyUserList.apply {
            // Tells the RecyclerView that changes to its items don't change its own size.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }
    }


    /*
    * insert or update a user list
    */
    private fun managerGroup(is_cad: Boolean, idg: Int, name: String, namet: String) {

        try {
            // A fresh object carrying only the new name; for an update the id and namet are copied
            // in so the row is found and keeps the namet its exercises are deleted by.
            val listsU = ListsU().apply {
                this.name = name
            }

            if (is_cad) {
                listsU.namet = createNamet()
                // Set before the insert so the emission that follows it scrolls to the end.
                posRecyItem = 1
                viewModel.insertListsU(listsU)
            } else {
                listsU.id = idg
                listsU.namet = namet
                viewModel.updateListsU(listsU)
            }

        } catch (e: SQLException) {
            // Only SQLException is caught here; setError comes from the base class.
            setError(resources.getString(R.string.erro_carr) + " : " + e.message)
        }
    }


    private fun createNamet(): String {
        // Builds the key from "ue" plus 12 digits: day, month, two-digit year, hour, minute and
        // second of the current time.
        return "ue" + SimpleDateFormat("ddMMyyHHmmss", Locale.getDefault()).format(Date())
    }


    private fun toGroupItem(listsU1: List<ListsU>): List<GroupItem> {
        // Each row gets a callback that sends the clicked view and the row's adapter position back
        // to this fragment.
        return listsU1.map { GroupItem(it) { view: View, position: Int ->
            groupOrSettingsClicked(view, position) } }
    }


    private fun groupOrSettingsClicked(view: View, position: Int) {

        // Only GroupItem rows have these click handlers, so the footer never reaches this lookup.
        val obj = listsU.get(position)

        // A card tap opens the list's exercises; any other view is treated as the row's settings
        // button.
        if (view.id == R.id.cardList) {
            val namet = obj.namet
            val name = obj.name ?: "groupName"
            // Lists without a namet don't navigate; a missing name falls back to "groupName".
            if (namet != null) {
                val action = InstructorListFragmentDirections.actionNavInstructorListToNavUserExercisesList(namet, name)
                findNavController().navigate(action)
            }
        } else {
            // view is the settings button of the item.
            context?.let {
                PopupMenu(it, view).apply {
                    this.gravity = Gravity.END
                    inflate(R.menu.menu_item)
                    setOnMenuItemClickListener {item ->
                        when (item.itemId) {
                            R.id.header1 -> {
                                // Rename opens only when namet is set, passing the current name to
                                // prefill the field.
                                obj.namet?.let { dlgGroupName(false, obj.id, it, obj.name.toString()) }
                            }
                            R.id.header2 -> dlgDel(obj)
                        }
                        // Returns true for every item, marking the click as handled.
                        true
                    }
                    show()
                }
            }
        }
    }


    /**
     * Only the positive button deletes; cancel just closes the dialog.
     */
    private fun dlgDel(listsU: ListsU) {

        activity?.let {
            val alertDialog = AlertDialog.Builder(it)
            alertDialog.setTitle(R.string.aviso)
            alertDialog.setIcon(R.drawable.ic_warning)
            alertDialog.setMessage(resources.getString(R.string.msg_del_ngroup))
            alertDialog.setPositiveButton(R.string.ok) { _, _ ->
                deleteListsU(listsU)
            }
            alertDialog.setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }
            alertDialog.show()
        }
    }


    private fun deleteListsU(obj: ListsU) {

        try {
            // The list is deleted first, then its exercises by namet; if the first call throws
            // SQLException the second doesn't run, and a null namet skips it.
            viewModel.deleteListsU(obj)
            obj.namet?.let {viewModel.deleteUserExercisesByNamet(it)}
        } catch (e: SQLException) {
            setError(resources.getString(R.string.excluir_dados) + " : " + e.message)
        }
    }


    /*
    * window to insert group name or fetch name for editing
    */
    @SuppressLint("InflateParams")
    private fun dlgGroupName(is_cad: Boolean, idg: Int, namet: String, group: String) {

        // The banner stays paused while the dialog is open; the dismiss listener below resumes it.
        adView?.pause()

        val msg: String = if (is_cad) {
            resources.getString(R.string.title_cad_group)
        } else {
            resources.getString(R.string.title_alter_group)
        }

        activity?.let {

            val builder = AlertDialog.Builder(it)
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(R.layout.dialog_profile2, null)
            val edtProfileName = dialogLayout.findViewById<EditText>(R.id.edtProfileName)
            // "empty" means no prefill; any other value is shown for editing.
            if (group != "empty") {
                edtProfileName.setText(group)
            }

            with(builder) {
                setTitle(msg)
                setMessage(resources.getString(R.string.msg_after_cad))
                setView(dialogLayout)
                // No listener here, because the default one would close the dialog before
                // validation; the real handler is attached after show().
                setPositiveButton(R.string.salvar, null)
                setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel()}
            }

            val dialog = builder.create()
            // The banner paused above runs again once the dialog closes, saved or cancelled.
            dialog.setOnDismissListener { adView?.resume() }

            dialog.show()

            edtProfileName.requestFocus()
            // Focus comes first; showKeyboard waits 100 ms before asking for the soft keyboard.
            showKeyboard(edtProfileName)

            // when clicking on the keyboard save button, the dialog should stay open for input validation
            edtProfileName.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Blank input shows an error and keeps the dialog open; returning true
                        // consumes the action either way.
                        if (edtProfileName.text.toString().isBlank()){
                            edtProfileName.error = resources.getString(R.string.error_type)
                            edtProfileName.requestFocus()
                        } else {
                            hideKeyboard(edtProfileName)
                            // A name of only spaces counts as empty, since it is saved trimmed.
                            managerGroup(is_cad, idg, edtProfileName.text.toString().trim(), namet)
                            dialog.dismiss()
                        }
                        true
                    }
                    else -> false
                }
            }

            // when clicking on the save button, the dialog should stay open for entry validation
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // getButton returns the button only after show(), so this listener is attached last;
            // it repeats the keyboard path's validation and save.
            positiveButton.setOnClickListener {
                if (edtProfileName.text.toString().isBlank()) {
                    edtProfileName.error = resources.getString(R.string.error_type)
                    edtProfileName.requestFocus()
                } else {
                    hideKeyboard(edtProfileName)
                    managerGroup(is_cad, idg, edtProfileName.text.toString().trim(), namet)
                    dialog.dismiss()
                }
            }
        }
    }


    // close the keyboard after entering the group name
    private fun hideKeyboard(edtValue: EditText) {

        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides whichever keyboard belongs to the field's window; flag 0 means no special
            // conditions.
            imm.hideSoftInputFromWindow(edtValue.windowToken, 0)
        }
    }


    // keyboard to enter group name
    private fun showKeyboard(edtValue: EditText) {

        try {
            context?.let {
                // The context is read inside the delayed task; any exception thrown later inside
                // it isn't caught by this try.
                edtValue.postDelayed({
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edtValue, 0)
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * One card per ListsU; it binds the name and number and forwards card and settings clicks with
     * the bound position.
     */
    private inner class GroupItem(
            private val obj:ListsU,
            private val groupOrSettingsClicked: (View, Int) -> Unit
    ) : BindableItem<GroupsListBinding>() {

        override fun bind(viewBinding: GroupsListBinding, position: Int) {

            viewBinding.txvLName.text = obj.name // group name
            // Shows a 1-based number, so position 0 displays "1".
            viewBinding.txvGroupCount.text = (position + 1).toString() // group position
            viewBinding.btnLPopUp.backgroundTintList = ColorStateList.valueOf(Color.WHITE)

            viewBinding.cardList.setOnClickListener {
                val view = viewBinding.cardList
                groupOrSettingsClicked.invoke(view, position)
            }

            viewBinding.btnLPopUp.setOnClickListener {
                val view = viewBinding.btnLPopUp
                groupOrSettingsClicked.invoke(view, position)
            }
        }

        override fun getLayout(): Int {
            return R.layout.groups_list
        }

        override fun initializeViewBinding(view: View): GroupsListBinding {
            return GroupsListBinding.bind(view)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        // Of this menu's items, onOptionsItemSelected handles only action_info itself.
        inflater.inflate(R.menu.menu_add_exer, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == R.id.action_info) {
            val msg = resources.getString(R.string.msg_info_user_list)
            // showInfo comes from the base class.
            showInfo(msg)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onDestroyView() {

        super.onDestroyView()
        // The ad is destroyed with the view, and the binding is cleared after super so later reads
        // fail.
        adView?.destroy()
        _binding = null
    }
}
