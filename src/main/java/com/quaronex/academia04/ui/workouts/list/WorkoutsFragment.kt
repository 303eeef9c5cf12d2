/*
 * Shows the workout list from an activity-scoped view model in a RecyclerView through a Groupie
 * adapter, with a search panel, a per-item popup menu for edit, delete and reordering, and
 * navigation to the add, edit and exercise screens. Each emission of allWorkouts fills both dados
 * and dadosBackup and rebuilds the adapter; a search narrows dados, and Show All restores it from
 * dadosBackup. Before navigating away, the view model's listState records a list position, and the
 * next rebuild scrolls there and resets it to 0. Ads come from the base class, and the reloadAd
 * flag set in onDestroyView tells setupAdview to start them again.
 */
package com.quaronex.academia04.ui.workouts.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputEditText
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentWorkoutsBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.util.FooterItem
import com.quaronex.academia04.util.hideSoftKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class WorkoutsFragment : FragmentBottomAds() {
    /**
     * The view model is scoped to the activity, so listState and reloadAd outlive this fragment's
     * view when it is destroyed by navigation.
     */
    private val wViewModel: WorkoutViewModel by activityViewModels {
        WorkoutViewModelFactory((requireActivity().application as App).appRepository)
    }
    private lateinit var linearLayoutManager: LinearLayoutManager
    override var adView: AdView? = null
    /**
     * True while search results are shown; the popup then leaves out the move option, because
     * positions would refer to the filtered list.
     */
    private var blockChange: Boolean = false
    override var initialLayoutComplete = false

    /**
     * The list the adapter currently shows, possibly filtered; click positions index into it.
     */
    private var dados = emptyList<TableNam>()
    /**
     * The full list from the last emission, used to undo a search.
     */
    private var dadosBackup = emptyList<TableNam>()

    private var _binding: FragmentWorkoutsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        _binding = FragmentWorkoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The add screen reports through this key whether a new workout was saved.
        setFragmentResultListener("NewWRegister") { _, bundle ->
            val result = bundle.getBoolean("isNew", false)
            if (result) {
                // With n workouts, this is n, the index a newly added workout takes at the end of
                // the list.
                wViewModel.listState.value = dadosBackup.size
            }
        }

        // Runs first because populateAdapter and the FAB handler use linearLayoutManager, a
        // lateinit that throws if read before it is set.
        setupRecyclerView()
        setupBinding()
        setupAdview()
        getAllWorkoutsAndObserve()
        setupViewModel()
    }

    private fun setupViewModel() = wViewModel.run {
        // The position comes from goToEditWorkout and indexes dados, so it must match the list as
        // it was shown when tapped.
        navigateToEdit.observe(viewLifecycleOwner) {
            val position = it.contentIfNotHandled
            if (position != null) {
                val data = dados[position]
                val action = WorkoutsFragmentDirections.actionNavWorkoutsToNavAddWorkout(data)
                findNavController().navigate(action)
            }
        }
        // After a delete, the search card is closed; the list itself is rebuilt by the next
        // allWorkouts emission.
        deleteResult.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null) {
                if (binding.cardSearch.visibility == View.VISIBLE) {
                    binding.cardSearch.visibility = View.GONE
                }
            }
        }
        errorResult.observe(viewLifecycleOwner) {
            val message = it.contentIfNotHandled
            if (message != null) setError("${getString(R.string.erro_save)} : $message")
        }
    }

    private fun setupBinding() = binding.run {
        fabW.setOnClickListener {
            try {
                // Skips navigating when the destination has already changed, for example on a fast
                // second tap.
                if (findNavController().currentDestination?.id == R.id.nav_workouts) {
                    // Stores the last fully visible index so the list returns to the same place
                    // after adding.
                    val lastPosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    wViewModel.listState.value = lastPosition
                    findNavController().navigate(R.id.action_nav_workouts_to_nav_add_workout)
                }
            } catch (e: Exception) {
                setError(getString(R.string.erro_carr))
            }
        }
        // The end icon and the keyboard search action both go through testInput; returning true
        // consumes the action.
        textInputLayout4.setEndIconOnClickListener {
            testInput()
        }
        txInputSearch2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                testInput()
                true
            } else {
                false
            }
        }
        // Restores the full list without scrolling and clears blockChange, so reordering is
        // offered again.
        btnShowAll.setOnClickListener {
            cardSearch.visibility = View.GONE
            dados = dadosBackup
            blockChange = false
            populateAdapter(dados, false)
        }
    }

    private fun setupAdview() {
        try {
            // Set after a previous view was destroyed; the flag is cleared and
            // initialLayoutComplete reset before initializeAds runs again.
            if (wViewModel.isReloadAd) {
                wViewModel.reloadAd.value = false
                initialLayoutComplete = false
            }
            initializeAds(binding.adViewContainerWo, 3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getAllWorkoutsAndObserve() {
        // Every emission replaces both lists, dropping any active search filter, and passes true
        // so a saved listState is restored.
        wViewModel.allWorkouts.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                dados = list
                dadosBackup = list
                blockChange = false
                populateAdapter(dados, true)
            }
        }
    }

    private fun setupRecyclerView() = binding.run {
        linearLayoutManager = LinearLayoutManager(requireContext())
        recyWorkouts.setHasFixedSize(true)
        recyWorkouts.layoutManager = linearLayoutManager
        recyWorkouts.adapter = groupAdapter
    }

    /**
     * Hides the keyboard first; blank text shows an error on the field and keeps focus there
     * instead of searching.
     */
    private fun testInput() {
        view?.let { hideSoftKeyboard(it) }
        val value: String = binding.txInputSearch2.text.toString()
        if (value.isNotBlank()) {
            searchWorkout(value)
        } else {
            binding.txInputSearch2.error = getString(R.string.msg_workout_type)
            binding.txInputSearch2.requestFocus()
        }
    }

    /**
     * Filters the current dados, not dadosBackup, so searches stack: searching "leg" and then
     * "day" keeps only names containing both, ignoring case. Items with a null nameu never match,
     * and when nothing matches the shown list stays unchanged.
     */
    private fun searchWorkout(name: String) {
        val newList = mutableListOf<TableNam>()
        dados.forEach {
            if (it.nameu?.contains(name, true) == true) newList.add(it)
        }
        if (newList.size > 0) {
            dados = newList
            binding.btnShowAll.visibility = View.VISIBLE
            blockChange = true
            populateAdapter(dados, false)
        } else {
            setError(getString(R.string.find_workout))
        }
    }

    override fun onStart() {
        super.onStart()
        // The search card always starts hidden when the fragment becomes visible again.
        if (binding.cardSearch.visibility == View.VISIBLE) binding.cardSearch.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item toggles the panel: it opens through testWorkout when hidden and closes
        // otherwise.
        if (item.itemId == R.id.search) {
            if (binding.cardSearch.visibility == View.GONE) {
                testWorkout()
            } else {
                binding.cardSearch.visibility = View.GONE
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun testWorkout() {
        // The count includes the footer item, but it is 0 only when there are no workouts, so an
        // empty list shows a message instead of the panel.
        val count = groupAdapter.itemCount
        if (count == 0) {
            showInfo(getString(R.string.search_workout_msg))
        } else {
            binding.cardSearch.visibility = View.VISIBLE
            binding.txInputSearch2.text?.clear()
        }
    }

    private fun scrollToPosition(scrollList: Boolean) {
        try {
            // A value of 0 means nothing is saved. After scrolling it is reset to 0 so later
            // emissions do not jump again. For example, opening the workout at index 7 stores 7,
            // and on return the rebuild scrolls to 7 and clears it.
            val pos = wViewModel.listStateValue
            if (scrollList && pos != 0) {
                linearLayoutManager.scrollToPositionWithOffset(pos, 0)
                wViewModel.listState.value = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateAdapter(list: List<TableNam>, scrollList: Boolean) {
        groupAdapter.clear()
        groupAdapter.addAll(list.toWorkoutItem())
        // With n workouts the adapter holds n + 1 items when n > 1 and n items otherwise; for
        // example, 5 workouts give 6 items. dlgChangePosition and the popup check rely on this.
        if (list.size > 1) {
            groupAdapter.add(FooterItem())
        }
        scrollToPosition(scrollList)
    }

    private fun List<TableNam>.toWorkoutItem() =
        this.map {
            WorkoutItem(it) { view: View, i: Int ->
                workoutOrSettingsClicked(view, i)
            }
        }

    private fun workoutOrSettingsClicked(view: View, position: Int) {
        try {
            if (findNavController().currentDestination?.id == R.id.nav_workouts) {
                // Get data object corresponding to the index of the item clicked
                val data = dados[position]
                // Tapping the card opens that workout's exercises; any other clicked view opens
                // the popup menu anchored to it.
                if (view.id == R.id.cardWorkout) {
                    val title = data.nameu ?: getString(R.string.exerc)
                    wViewModel.listState.value = position
                    val action =
                        WorkoutsFragmentDirections.actionNavWorkoutsToNavExercises(
                            title,
                            data,
                            1
                        )
                    findNavController().navigate(action)
                } else {
                    context?.let { c ->
                        val popupMenu = PopupMenu(c, view)
                        popupMenu.gravity = Gravity.END
                        // The count is above 1 only with two or more workouts, because the footer
                        // is then present, and the move option is also hidden during a search.
                        if (groupAdapter.itemCount > 1 && !blockChange) {
                            popupMenu.inflate(R.menu.menu_item2)
                            popupMenu.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.header1 -> goToEditWorkout(position)
                                    R.id.header2 -> confirmDelete(data)
                                    R.id.header3 -> dlgChangePosition(position)
                                }
                                true
                            }
                        } else {
                            popupMenu.inflate(R.menu.menu_item)
                            popupMenu.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.header1 -> goToEditWorkout(position)
                                    R.id.header2 -> confirmDelete(data)
                                }
                                true
                            }
                        }
                        popupMenu.show()
                    }
                }
            }
        } catch (e: Exception) {
            setError(getString(R.string.erro_carr))
        }
    }

    /**
     * Saves the position for scroll restore; the view model then emits navigateToEdit, which
     * setupViewModel turns into navigation.
     */
    private fun goToEditWorkout(position: Int) {
        wViewModel.listState.value = position
        wViewModel.userClicksOnEditButton(position)
    }

    private fun confirmDelete(workout: TableNam) {
        context?.let { c ->
            val builder = AlertDialog.Builder(c)
            builder.setPositiveButton(R.string.delete) { _: DialogInterface?, _: Int ->
                wViewModel.deleteData(workout)
            }
            builder.setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int -> }
            builder.setTitle(R.string.delete_workout)
            builder.setMessage(getString(R.string.confirm_delete) + " " + workout.nameu + "?")
            builder.create().show()
        }
    }

    /**
     * Looks up both records in dados and passes them to the view model; any exception, such as an
     * index out of range, is shown as a save error.
     */
    private fun handleMove(position1: Int, position2: Int) {
        try {
            val dados1 = dados[position1]
            val dados2 = dados[position2]
            wViewModel.handleWorkoutMove(dados1, dados2)
        } catch (e: Exception) {
            setError("${getString(R.string.erro_save)} : ${e.message}")
        }
    }

    private fun dlgChangePosition(position: Int) {
        try {
            // The ad is paused while the dialog is open and resumed by the dismiss listener.
            adView?.pause()
            // Subtracting the footer gives the workout count, which is also the picker's largest
            // value.
            val itemCount = groupAdapter.itemCount - 1
            var toPosition = position
            context?.let {
                val builder = AlertDialog.Builder(it)
                val inflater = layoutInflater
                val dialogView: View = inflater.inflate(R.layout.change_register_position, null)
                val textInput = dialogView.findViewById<TextInputEditText>(R.id.txInputValueChange)
                // Pre-filled with the item's current 1-based position.
                textInput.setText((position + 1).toString())
                val myNumberPicker = dialogView.findViewById<NumberPicker>(R.id.npPos)
                myNumberPicker.minValue = 1
                myNumberPicker.wrapSelectorWheel = true
                // Labels and the picker are 1-based while toPosition is 0-based. With 5 workouts
                // the labels run from "1" to "5", and picking 3 for the item at index 0 sets
                // toPosition to 2.
                val labels = Array(itemCount) { (it + 1).toString() }
                myNumberPicker.displayedValues = labels
                myNumberPicker.maxValue = itemCount
                myNumberPicker.value = position + 1
                myNumberPicker.setOnValueChangedListener { _, _, newVal ->
                    toPosition = newVal - 1
                }
                builder.setTitle(R.string.trocar_de_posi_o)
                builder.setView(dialogView)
                    .setPositiveButton(
                        R.string.confirm
                    ) { _, _ ->
                        onPositionChange(position, toPosition)
                    }
                    .setNegativeButton(
                        R.string.cancel
                    ) { dialog, _ -> dialog?.cancel() }
                    .setOnDismissListener { adView?.resume() }
                builder.show()
            }
        } catch (e: Exception) {
            setError(e.message.toString())
        }
    }

    private fun onPositionChange(position: Int, toPosition: Int) {
        // Choosing the current position only shows a message and moves nothing.
        if (position == toPosition) {
            showInfo(getString(R.string.regIgual3))
        } else {
            handleMove(position, toPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is destroyed with the view, and reloadAd makes the next setupAdview reinitialize
        // it.
        adView?.destroy()
        wViewModel.reloadAd.value = true
        _binding = null
    }
}
