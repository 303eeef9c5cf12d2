/*
 * Shows the exercises of one workout table in a Groupie-backed RecyclerView and lets the user
 * edit, delete, reorder, check, attach a timer to and start a countdown for each one. The
 * navigation argument sets the table name in an activity-scoped view model. The fragment then
 * observes the timer definitions, and each time they arrive it observes that table's exercises, so
 * every item is built with the current timer list. Card callbacks pass adapter positions that
 * index straight into `dados`, and `listState` in the view model carries a scroll position across
 * trips to other screens. Fragment results from the add/edit, timer picker and timer extra screens
 * feed back into the list or start a countdown.
 */
package com.quaronex.academia04.ui.exercises.list

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.database.SQLException
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputEditText
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.Repetitions
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.data.models.Weights
import com.quaronex.academia04.databinding.FragmentExercisesBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.util.FooterItem
import com.quaronex.academia04.util.adapters.NewAdapterDialog
import com.quaronex.academia04.util.formatThousandSeparator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import kotlinx.coroutines.launch

/**
 * Supplies `initialLayoutComplete` and `adView` to the FragmentBottomAds base class, which
 * `initializeAds` is called on; `setupAdview` resets the first and `onDestroyView` destroys the
 * second.
 */
class ExercisesFragment : FragmentBottomAds() {
    private var _binding: FragmentExercisesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because `_binding` is null there.
     */
    private val binding get() = _binding!!

    override var initialLayoutComplete: Boolean = false
    override var adView: AdView? = null
    private lateinit var prefs: SharedPreferences
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The view model is scoped to the activity, so `tableName`, `listState` and `reloadAd` keep
     * their values while this fragment's view is destroyed and recreated around navigation.
     */
    private val eViewModel: ExerciseViewModel by activityViewModels{
        ExerciseViewModelFactory((requireActivity().application as App).appRepository)
    }
    private val args: ExercisesFragmentArgs by navArgs()
    // State variable for origin from other fragments
    private var originHome = 0

    // Define the data that is going to be displayed
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Used to resolve an exercise's `tipotreino` into a TimDef; it is filled before the exercise
     * list is observed.
     */
    private var timerList: List<TimDef> = listOf()
    /**
     * Positions reported by card callbacks are used as indices into this list; the footer is
     * always appended after the exercises, so each exercise has the same index here and in the
     * adapter.
     */
    private var dados: List<Exercise> = listOf()
    // Weights and repetitions sent to the countdown
    private val arrayWeights = arrayListOf<String>()
    /**
     * Cleared and refilled on every countdown start, one entry per series, in the same order as
     * `arrayWeights`.
     */
    private val arrayRepets = arrayListOf<String>()
    /**
     * -1 means no exercise is waiting for a timer; `managerTimer` sets it before opening the timer
     * picker and `setTimerWorkout` resets it.
     */
    private var currentPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        _binding = FragmentExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For manage some preferences, not advertiser
        prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE)

        // Call back-From Add - Edit Fragment
        setFragmentResultListener("NewRegister"){ _, bundle ->
            val isnew = bundle.getBoolean("isNew", false)
            // The adapter still holds the old list when this result arrives, so itemCount - 1
            // points at the new row. With 5 exercises plus footer, itemCount is 6, listState
            // becomes 5, and after the insert index 5 is the new exercise. With one exercise there
            // is no footer, so listState becomes 0, which scrollToPosition treats as nothing to
            // restore.
            if (isnew) { eViewModel.listState.value = groupAdapter.itemCount -1 }
        }

        // Call back-From Timer Fragment
        setFragmentResultListener("GetTimer"){ _, bundle ->
            if (bundle.getBoolean("hasId", false)) {
                val id: Int = bundle.getInt("id")
                // A timer choice is applied only when an exercise position was recorded before
                // navigating to the picker.
                if (currentPosition != -1)
                    setTimerWorkout(id, currentPosition)
            }
        }
        // Call back-From Timer Extra Fragment
        setFragmentResultListener("EditTE"){ _, bundle ->
            if (bundle.getBoolean("hasUpdate", false))
                // A saved timer extra setup starts the countdown directly with the view model's
                // CountDownO.
                getCountDownO()
        }
        // The recycler view is set up before any observer is registered, so `linearLayoutManager`
        // is initialized before populateAdapter and scrollToPosition use it.
        setupAdview()
        setupRecyclerView()

        // Get the origin from the Nav argument
        if (args.workout != null) {
            // To make sure table_name
            eViewModel.tableName.value = args.workout!!.namet.toString()
            // Kept for testOriginHome, which uses it to decide how far the back stack is popped.
            originHome = args.originHome
            // Only reached when a workout was passed; otherwise nothing is observed and the list
            // stays empty.
            getAllTimersAndObserve()
        }
        setupBinding()
        setupViewModel()
    }

    private fun setupViewModel() {
        // The event carries the position set by userClicksOnEditButton; the exercise at that index
        // of `dados` is sent with the table name to the add/edit screen.
        eViewModel.navigateToEdit.observe(viewLifecycleOwner)  { event ->
            event.contentIfNotHandled?.let { pos ->
                val ex = dados[pos]
                val action = ExercisesFragmentDirections
                    .actionNavExercisesToNavAddExercise(ex, eViewModel.getTableName())
                findNavController().navigate(action)
            }
        }
        // Save errors from the view model are shown with the `erro_save` prefix.
        eViewModel.errorResult.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { erro ->
                setError(resources.getString(R.string.erro_save) + " : " + erro)
            }
        }
    }


    private fun setupBinding() {
        binding.fabAddExercise.setOnClickListener {
            try {
                val destination = findNavController().currentDestination
                if (destination != null) {
                    // Navigating only from this destination prevents a second tap after the screen
                    // has already changed from calling an action that the new destination does not
                    // define, which would make navigate throw.
                    if (destination.id == R.id.nav_exercises) {
                        // Store last position of the list
                        eViewModel.listState.value = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        // Action
                        val action = ExercisesFragmentDirections
                            .actionNavExercisesToNavAddExercise(null, eViewModel.getTableName())
                        // A null exercise tells the add/edit screen to create a new record in the
                        // current table.
                        findNavController().navigate(action)
                    }
                }
            } catch (e:Exception) {
                val message = resources.getString(R.string.erro_carr)
                // Any navigation failure is reported as a loading error instead of propagating.
                setError(message)
            }
        }

        // Move to the top of the list
        binding.btnMoveUp.setOnClickListener {
            binding.recyExercises.smoothScrollToPosition(0)
        }
    }

    private fun setupAdview() {
        try {
            // When the view model reports that the ad must be reloaded, the flag is cleared and
            // `initialLayoutComplete` reset before initializeAds runs on the container.
            if (eViewModel.isReloadAd) { // Must reload Ad
                eViewModel.reloadAd.value = false
                initialLayoutComplete = false
            }
            binding.adViewContainerE.let {
                initializeAds(it,2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Get all Timers to process later into Exercise table ID
    private fun getAllTimersAndObserve() {
        // Each emission replaces `timerList` and calls getAllExercisesAndObserve, so exercise
        // items are only built after the timers they refer to are known.
        eViewModel.allTimDef.observe(viewLifecycleOwner) { timerDefs ->
            timerDefs?.let {
                timerList = it
                getAllExercisesAndObserve()
            }
        }
    }

    private fun getAllExercisesAndObserve(){
        // Queries the exercises of the table currently stored in the view model; each emission
        // replaces `dados` and rebuilds the adapter.
        eViewModel.getAllExercises(eViewModel.getTableName()).observe(viewLifecycleOwner) { ex ->
            ex?.let {
                dados = it
                populateAdapter(it)
            }
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyExercises.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }
        // Scrolling the list
        binding.recyExercises.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button is hidden only when position 0 is the first fully visible item. It
                // stays visible when no item is fully visible, which gives -1.
                val topPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Worked case: scrolled to the top, topPos is 0 and the button hides; after
                // scrolling so that item 3 is the first fully visible row, topPos is 3 and it
                // shows.
                if (topPos == 0) {
                    binding.btnMoveUp.visibility = View.GONE
                } else {
                    binding.btnMoveUp.visibility = View.VISIBLE
                }
            }
        })
    }


    private fun populateAdapter(ex: List<Exercise>) {
        groupAdapter.apply {
            // The adapter is cleared and refilled on each emission, so adapter positions always
            // match the current `dados`.
            clear()
            addAll(ex.toExerciseItem())
            // A footer is added only for two or more exercises; scrollToPosition and
            // dlgChangePosition subtract one item from itemCount to match this rule.
            if (ex.size > 1) add(FooterItem())
        }
        // Check if it has a position to scroll
        scrollToPosition()
    }

    private fun scrollToPosition() {
        try {
            // Show total of series in this workout
            if (dados.isNotEmpty()) {
                var details = 0
                dados.forEach {
                    // Adds each exercise's `total`; totals of 3, 4 and 5 give 12, shown after the
                    // `total_workout` label with thousand separators.
                    details += it.total
                }
                var countList = groupAdapter.itemCount
                val formatDetails = formatThousandSeparator(details, true)
                val mDetails = "${resources.getString(R.string.total_workout)} $formatDetails"
                binding.editText13.setText(mDetails)
                // Removes the footer from the count: 3 exercises give itemCount 4 and show 3,
                // while a single exercise has no footer and shows 1.
                if (dados.size > 1) countList -= 1
                binding.txvTotalCount.text = "$countList"
            } else {
                binding.editText13.setText("")
                binding.txvTotalCount.text = ""
            }

            // 0 means nothing to restore, so the list is not moved for the top row; the state is
            // reset to 0 after use so later emissions, such as after an update, do not scroll
            // again.
            if ((eViewModel.getListState()) != 0) {
                // Just using LayoutManager
                linearLayoutManager.scrollToPositionWithOffset(eViewModel.getListState(),0)
                eViewModel.listState.value = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun List<Exercise>.toExerciseItem(): List<ExerciseItem> {
        return this.map {
            // Each item gets the context, the timer list and a callback that reports the clicked
            // subview, the item position and a check value to cardsClicked.
            ExerciseItem(it, requireContext(), timerList){ pView, pos, isChecked ->
                cardsClicked(pView, pos, isChecked)
            }
        }
    }

    private fun cardsClicked(subView: View, position: Int, isChecked: Int) {
        try {
            // When the fragment is detached there is no context, and the click is dropped.
            val context = context ?: return
            when (subView.id) {
                R.id.checkBox2 -> {
                    handleCheckBoxClick(position, isChecked)
                }
                R.id.btnSettings -> {
                    // The exercise is read when the menu opens, so Delete acts on the row as it
                    // was at that moment.
                    val ex = dados[position]
                    PopupMenu(context, subView).apply {
                        gravity = Gravity.END
                        when {
                            // With more than one item the menu adds a reorder entry; a single
                            // exercise gets the menu with only edit and delete.
                            groupAdapter.itemCount > 1 -> {
                                inflate(R.menu.menu_item2)
                                setOnMenuItemClickListener { item->
                                    when(item.itemId) {
                                        R.id.header1 -> {
                                            goToEditExercise(position)
                                        }
                                        R.id.header2 -> {
                                            confirmDelete(ex)
                                        }
                                        R.id.header3 -> {
                                            dlgChangePosition(position)
                                        }
                                    }
                                    true
                                }
                            }
                            else -> {
                                inflate(R.menu.menu_item)
                                setOnMenuItemClickListener { item ->
                                    when(item.itemId) {
                                        R.id.header1 -> {
                                            goToEditExercise(position)
                                        }
                                        R.id.header2 -> {
                                            confirmDelete(ex)
                                        }
                                    }
                                    true
                                }
                            }
                        }
                        show()
                    }
                }
                R.id.btnTimer -> {
                    managerTimer(position)
                }
            }
        } catch (e: Exception) {
            val message = resources.getString(R.string.erro_carr)
            setError(message)
        }
    }

    /**
     * The position is saved so the list returns to this row, then the view model raises the
     * navigateToEdit event handled in setupViewModel.
     */
    private fun goToEditExercise(position: Int) {
        // Store last position
        eViewModel.listState.value = position
        // Send informations
        eViewModel.userClicksOnEditButton(position)
    }

    private fun dlgChangePosition(position: Int) {
        try {
            // The banner is paused while the dialog is open and is not resumed in this method.
            adView?.pause()
            // Reordering is only offered when itemCount > 1, which means two or more exercises
            // plus the footer, so this is the exercise count: 4 exercises give 5 items and
            // totalItems 4.
            val totalItems = groupAdapter.itemCount - 1
            var newPos = position
            activity?.let {
                val dialogBuilder = AlertDialog.Builder(it)
                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.change_register_position, null)
                val txf = dialogView.findViewById<TextInputEditText>(R.id.txInputValueChange).apply {
                    setText("${position + 1}")
                }
                val pickerPosition = dialogView.findViewById<NumberPicker>(R.id.npPos)
                pickerPosition.apply {
                    minValue = 1
                    wrapSelectorWheel = true
                    // The picker works with one-based values from 1 to totalItems, each labeled
                    // with its own number.
                    displayedValues = Array(totalItems){ "${it + 1}" }
                    maxValue = totalItems
                    // One-based display of the zero-based position: row index 2 shows as 3; the
                    // listener converts back by subtracting 1.
                    value = position + 1
                    // Get picker.value and set into the proper variable
                    setOnValueChangedListener { _, _, newVal ->
                        newPos = newVal - 1
                    }
                }
                dialogView.findViewById<TextView>(R.id.txvChange1).text = resources.getString(R.string.tx_um_exerc)
                dialogView.findViewById<TextView>(R.id.txvChange2).text = resources.getString(R.string.tx_dois_exerc)
                dialogBuilder.setTitle(R.string.trocar_de_posi_o)

                // If the picker is never moved, newPos still equals position and onPositionChange
                // only shows the unchanged-position message.
                dialogBuilder.setView(dialogView)
                    .setPositiveButton(R.string.confirm) {_, _ ->
                        onPositionChange(position, newPos)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog?.cancel()
                    }
                dialogBuilder.show()

            }
        } catch (e: Exception) {
            setError(e.message.toString())
        }
    }

    // Move the exercise unless the position is unchanged
    private fun onPositionChange(currentPos: Int, newPos: Int) {
        if (currentPos == newPos)
            // Nothing is written when the chosen slot is the current one.
            showInfo(resources.getString(R.string.regIgual3))
        else
            handleMove(currentPos, newPos)
    }

    private fun handleMove(first: Int, second: Int) {
        try {
            val ex1 = dados[first]
            val ex2 = dados[second]
            // Both exercises are handed to the view model; an index outside `dados` throws and is
            // reported with the save error prefix.
            eViewModel.handleExerciseMove(ex1, ex2)
        } catch (e: Exception) {
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    // Remove some exercise
    private fun confirmDelete(ex: Exercise) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                // Deletion happens only on confirm; Cancel closes the dialog without changes.
                setPositiveButton(R.string.delete, DialogInterface.OnClickListener { _, _ ->
                    eViewModel.deleteData(ex)
                })
                setNegativeButton(R.string.cancel,
                    DialogInterface.OnClickListener { _, _ -> })
                setTitle(R.string.delete_exercise)
                // The prompt ends with the exercise name and a question mark.
                setMessage(getString(R.string.confirm_exercise_delete) + " " + "${ex.nometreino}?")
            }
            builder.create().show()
        }
    }

    // Define TimDef from exercise tipotreino
    private fun managerTimer(position: Int) {
        try {
            val ex = dados[position]
            // Store last position of the list
            eViewModel.listState.value =
                linearLayoutManager.findLastCompletelyVisibleItemPosition()

            // Check when must start the CountDown
            var mSeries = 0
            // `tipotreino` holds the timer id stored by setTimerWorkout, and testTimer looks it up
            // in `timerList`.
            val tipotreino = ex.tipotreino
            // TimDef List - Tests
            val timerDef = testTimer(tipotreino, timerList)
            // Only a value above 10 that matches a loaded TimDef starts a countdown; any other
            // value sends the user to the timer picker to choose one.
            if (tipotreino > 10 && timerDef != null) {
                // Clear the lists of weights and repetitions sent to the countdown
                arrayWeights.clear()
                arrayRepets.clear()
                // Check for series Counting - if different from zero, starts the CountDown
                if (!ex.serie01.isNullOrEmpty()) {
                    // toInt throws on non-numeric text; the outer catch reports it with the save
                    // error prefix.
                    val serie01 = ex.serie01!!.toInt()
                    mSeries += serie01
                    // Missing weight or repetition text becomes "0", so the weight shows as "0
                    // kg".
                    insertArrayWeightValues(serie01, ex.peso01 ?: "0", ex.repet01 ?: "0")
                }
                if (!ex.serie02.isNullOrEmpty()) {
                    val serie02 = ex.serie02!!.toInt()
                    mSeries += serie02
                    insertArrayWeightValues(serie02, ex.peso02 ?: "0", ex.repet02 ?: "0")
                }
                if (!ex.serie03.isNullOrEmpty()) {
                    val serie03 = ex.serie03!!.toInt()
                    mSeries += serie03
                    insertArrayWeightValues(serie03, ex.peso03 ?: "0", ex.repet03 ?: "0")
                }
                if (!ex.serie04.isNullOrEmpty()) {
                    val serie04 = ex.serie04!!.toInt()
                    mSeries += serie04
                    insertArrayWeightValues(serie04, ex.peso04 ?: "0", ex.repet04 ?: "0")
                }
                if (!ex.serie05.isNullOrEmpty()) {
                    val serie05 = ex.serie05!!.toInt()
                    mSeries += serie05
                    insertArrayWeightValues(serie05, ex.peso05 ?: "0", ex.repet05 ?: "0")
                }

                // Worked case: serie01 "3" and serie02 "2" with the rest empty give mSeries 5,
                // with three copies of peso01/repet01 followed by two of peso02/repet02 in the
                // arrays.
                if (mSeries > 0) {
                    // Store array CINCO
                    prefs.edit {
                        // The same three flags are written by startCountDown before it opens the
                        // countdown screen.
                        putBoolean("cinco", true) // variaveis de controles, avisar classe contagem
                        putBoolean("pausado", false)
                        putBoolean("pronto", false)
                    }
                    // The arrays are wrapped as Weights and Repetitions, and together with the
                    // total series count they go through the countdown action.
                    val weights = Weights(arrayWeights)
                    val repets = Repetitions(arrayRepets)
                    // Send weights and repetitions to the Chronometer
                    val action = ExercisesFragmentDirections
                        .actionNavExercisesToNavCountDown(timerDef, null, weights, mSeries, repets)
                    // This path passes the timer definition and a null CountDownO; startCountDown
                    // uses the opposite combination.
                    findNavController().navigate(action)
                } else  infoSeriesCount(position)
            } else {
                // Remembered so the GetTimer result can store the chosen timer on this exercise.
                currentPosition = position
                val action = ExercisesFragmentDirections.actionNavExercisesToNavGetTimer()
                findNavController().navigate(action)
            }
        } catch (e: Exception) {
            setError(resources.getString(R.string.erro_save) + " : " + "${e.message} ")
        }
    }

    /**
     * Shown when a timer is attached but all series are empty or add up to zero; OK only closes,
     * and the neutral button opens the exercise for editing.
     */
    private fun infoSeriesCount(position: Int) {
        activity?.let {
            val dialog = AlertDialog.Builder(it)
            dialog.setIcon(R.drawable.ic_info_exe).setTitle(R.string.info)
            dialog.setPositiveButton(R.string.ok) { _, _ ->

            }
            dialog.setNeutralButton(R.string.edit_exercise) { _, _ ->
                goToEditExercise(position)
            }
            val message = getString(R.string.msg_series_timer)
            dialog.setMessage(message)
            dialog.create().show()
        }
    }

    // Stores the chosen timer id in the exercise at the given position
    private fun setTimerWorkout(idTimer: Int, position: Int) {
        try {
            // Get exercise item
            val ex = dados[position]
            // The chosen timer id is written to the exercise and saved; only SQLException is
            // caught here.
            ex.tipotreino = idTimer
            eViewModel.update(ex)
            // Reset so a later GetTimer result without a new selection is ignored.
            currentPosition = -1
        } catch (e: SQLException) {
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    // Find the timer definition with the given id
    private fun testTimer(idTimer: Int, timList: List<TimDef>): TimDef? {
        // Returns the first TimDef with a matching id, or null when none matches or the list is
        // empty.
        return timList.find { it.id == idTimer }
    }

    // To store arrays Weight and Repetition values
    private fun insertArrayWeightValues(count: Int, value: String, repets: String) {
        try {
            // A blank weight stays blank; "20" becomes "20 kg".
            val weightText = if (value.isEmpty()) value else "$value kg"
            var mCount = count
            if (mCount > 0) {
                // The post-decrement runs the body exactly count times: a count of 3 adds three
                // weights and three repetitions, and 0 adds none.
                while (mCount-- > 0) {
                    arrayWeights.add(weightText)
                    arrayRepets.add(repets)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // To check/uncheck the photo from this register
    private fun handleCheckBoxClick(position: Int, isChecked: Int) {
        try {
            // Get exercise item
            val ex = dados[position]
            // Stores the check value reported by the item and saves the exercise.
            ex.tipofoto = isChecked
            eViewModel.update(ex)
        } catch (e: SQLException) {
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_exercise01, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_uncheck_all2 -> {
                // Skipped when the list is empty, so no updates are issued.
                if (groupAdapter.itemCount > 0) alterCheckBox() // Update
                true
            }
            R.id.action_default_home -> {
                testOriginHome()
                true
            }
            R.id.action_default_timer -> {
                // Time, series and repetitions
                showTimerOptions()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun testOriginHome() {
        try {
            // 0 pops only this screen, 1 pops back through the workouts screen, and any other
            // value pops through the calendar list; navigation failures are ignored.
            when (originHome) { // 0, 1, 2
                0 -> findNavController().popBackStack() // Pop this fragment
                1 -> findNavController().popBackStack(R.id.nav_workouts, true) // Pop up to and including Workouts
                else -> findNavController().popBackStack(R.id.nav_calendar_list, true) // Pop calendar list
            }
        } catch (e: Exception) {

        }
    }

    private fun showTimerOptions() {
        activity?.let {
            val alert = AlertDialog.Builder(it)
            alert.setTitle("Timer")
            alert.setNegativeButton(R.string.sair, null)
            val dialogList = resources.getStringArray(R.array.timer)
            val adapter = NewAdapterDialog(it, dialogList)
            // The tapped row index is passed to timerOptions.
            alert.setAdapter(adapter) { _, which ->
                timerOptions(which)
            }
            val dialog = alert.create()
            dialog.show()
            val btnneg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            // Replaces the negative button's listener so a tap simply dismisses the dialog.
            btnneg.setOnClickListener {
                dialog.dismiss()
            }
        }

    }

    private fun timerOptions(position: Int) {
        // Saved before any option navigates away, so the list returns to the same place.
        eViewModel.listState.value =
            linearLayoutManager.findLastCompletelyVisibleItemPosition()
        when (position) {
            // Index 0 starts the stored countdown, 1 opens the timer extra screen and 2 opens the
            // timer list; other indices do nothing.
            0 -> getCountDownO()
            1 -> {
                adView?.pause()
                val height =
                    requireActivity().resources.displayMetrics.heightPixels
                // The timer extra screen gets the full screen height and 95% of the width: 1080 px
                // wide gives 1026.
                val width = (requireActivity().resources.displayMetrics.widthPixels * 0.95).toInt()
                val action = ExercisesFragmentDirections
                    .actionNavExercisesToNavTimerExtra(height, width)
                findNavController().navigate(action)
            }
            2 -> findNavController().navigate(R.id.action_nav_exercises_to_nav_timer_list)
        }
    }
    // Executes the CountDown
    private fun getCountDownO(){
        // Runs in the view lifecycle scope, so the coroutine is cancelled if the view is destroyed
        // before the countdown is loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            val countDown: CountDownO = eViewModel.getCountDownO()
            startCountDown(countDown)
        }
    }
    // Start CountDown into Fragment CountDown
    private fun startCountDown(countDown: CountDownO) {
        try {
            // salvar trigger tela chronometro cincos.
            requireActivity()
                .getSharedPreferences("prefs", Context.MODE_PRIVATE).edit {
                    putBoolean("cinco", true) // variaveis de controles, avisar classe contagem
                    putBoolean("pausado", false)
                    putBoolean("pronto", false)
                }
            val action = ExercisesFragmentDirections
                .actionNavExercisesToNavCountDown(null, countDown, null, 0, null)
            findNavController().navigate(action)
        } catch (e:Exception) {
            // Navigation or preference errors are shown with the exception message instead of
            // crashing.
            setError(e.message.toString())
        }
    }


    // Mark every exercise as unchecked
    private fun alterCheckBox() {
        try {
            dados.forEach {
                // Every exercise gets the same `tipofoto` value, one update call per exercise.
                it.tipofoto = 50
                eViewModel.update(it)
            }
        } catch (e: SQLException) {
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener, ad and reload flag are handled while the binding is still set;
        // `_binding` is cleared last because the earlier lines read it.
        binding.recyExercises.clearOnScrollListeners()
        adView?.destroy()
        // Makes setupAdview reset the ad state when this view is created again.
        eViewModel.reloadAd.value = true
        _binding = null
    }
}
