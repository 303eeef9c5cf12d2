/*
 * Lets the user build a calendar task by searching workouts, choosing one from the result list,
 * picking a date and writing a note, then passes the task to saveOrUpdateTask on a view model
 * shared with the activity. A task received through the navigation arguments fills the form, the
 * id and the date, and turns the save button into an update. The chosen date is kept as
 * milliseconds in the view model's currentDate. The button shows it, and on save it is formatted
 * into the task's numeric day and its label. Success pops the back stack and posts a result only
 * for new tasks, while errors re-enable the save button.
 */
package com.quaronex.academia04.ui.calendar_task.add

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.os.Bundle
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentAddCalendarTaskBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.DatePickerDialogFragment
import com.quaronex.academia04.util.hideSoftKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddCalendarTaskFragment : FragmentTopAds() {

    private var _binding: FragmentAddCalendarTaskBinding? = null
    private val binding get() = _binding!!
    override var mAdView: AdView? = null

    /**
     * The view model belongs to the activity, so it keeps its values between visits to this
     * screen.
     */
    private val viewModel: AddCalendarTaskViewModel by activityViewModels {
        AddCalendarTaskViewModelFactory((requireActivity().application as App).appRepository)
    }
    private val args: AddCalendarTaskFragmentArgs by navArgs()

    private val sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
    private val sdfTime = SimpleDateFormat(PATTERN_DATE_TIME_TASK, Locale.getDefault())
    private val sdFinal = SimpleDateFormat(PATTERN_DATE_STR_TASK, Locale.getDefault())
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Stays -1 unless a passed task supplies an id. It is handed to saveOrUpdateTask and decides
     * whether a new-task result is posted.
     */
    private var currentId = -1
    private var nameTask: String? = null
    /**
     * Set only by a clicked search result or a passed task, and prepareTask refuses to save while
     * it is still null.
     */
    private var tableTask: String? = null
    private var workoutsSearch: LiveData<List<TableNam>>? = null


    companion object {
        /**
         * A date formatted with this pattern becomes six digits, e.g. day 07, month 03, year 24
         * gives "240307", which is stored as the number 240307.
         */
        const val PATTERN_DATE_TIME_TASK = "yyMMdd"
        private const val PATTERN_DATE_STR_TASK = "dd,EEE,MMM"
        const val REQUEST_NEW_CT = "NewTRegister"

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clears values left by an earlier visit, since the activity-scoped view model outlives
        // this fragment.
        viewModel.clearViewModelValues()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddCalendarTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retrieve value passed with navigation
        args.task?.run(::populateFields)
        initializeAds(binding.adViewCadT)
        setupRecyclerView()
        setupBinding()
        // populateFields may already have set currentDate, and the observer added here still
        // receives that latest value and shows it on the button.
        setupViewModel()
    }

    private fun setupRecyclerView() = with(binding) {
        rcExercises.apply {
            setHasFixedSize(true)
            adapter = groupAdapter
        }
    }

    private fun setupBinding() = with(binding) {

        btnDateTask.setOnClickListener { showDatePickerDialog() }
        txInputLayoutSearch.setEndIconOnClickListener { testInput() }
        txInputSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                testInput()
                // Only the search action is consumed, and returning false leaves other IME actions
                // to their default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        btnSaveTask.setOnClickListener { prepareTask() }
    }

    private fun setupViewModel() = with(viewModel) {

        currentDate.observe(viewLifecycleOwner) { milliseconds ->
            binding.btnDateTask.text = sdf.format(milliseconds)
        }

        successResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // currentId -1 means a new task was registered, not an update
                if (currentId == -1) setFragmentResult(REQUEST_NEW_CT, bundleOf("isNew" to true))
                findNavController().popBackStack()
            }
        }
        errorResult.observe(viewLifecycleOwner) { event ->
            binding.btnSaveTask.isEnabled = true
            event.getContentIfNotHandled()?.let {
                setError("${resources.getString(R.string.erro_carr)} : $it")
            }
        }
    }


    private fun getAllWorkouts(nameWorkout: String) {
        // Only the latest search is observed, so an earlier one cannot overwrite its results.
        workoutsSearch?.removeObservers(viewLifecycleOwner)
        workoutsSearch = viewModel.getWorkouts(nameWorkout)
        workoutsSearch?.observe(viewLifecycleOwner) {
            it?.run {
                // An empty result shows a hint but leaves the previous list in the adapter.
                if (isNotEmpty()) populateAdapter(it)
                else showInfo(resources.getString(R.string.find_workout))
            }
        }
    }

    private fun populateAdapter(list: List<TableNam>) = with(groupAdapter) {
        clear()
        addAll(toWorkoutItem(list))
    }

    private fun toWorkoutItem(list: List<TableNam>): List<WorkoutResultItem> =
        list.map { WorkoutResultItem(it, ::workoutClicked) }

    private fun workoutClicked(workout: TableNam) {
        // Clearing the results leaves only the chosen workout name on screen.
        with(groupAdapter) { clear() }
        nameTask = workout.nameu
        tableTask = workout.namet
        with(binding) {
            tvWorkoutName.text = workout.nameu
        }
    }

    private fun testInput() {
        view?.let { hideSoftKeyboard(it) }

        with(binding.txInputSearch) {
            if (text.toString().isNotBlank())
                // The text is wrapped in percent signs, e.g. leg becomes %leg%, before being
                // passed to getWorkouts. Blank input sets an error on the field instead of
                // searching.
                getAllWorkouts("%${text.toString()}%")
            else {
                error = resources.getString(R.string.msg_workout_type)
                requestFocus()
            }
        }
    }

    private fun showDatePickerDialog() =
        DatePickerDialogFragment(chooseListener = ::setTaskDate)
            .show(childFragmentManager, "datePicker")

    private fun setTaskDate(date: Date) {
        viewModel.currentDate.value = date.time
    }


    private fun populateFields(reg: CalendarTask) {
        try {
            currentId = reg.id
            if (currentId != -1)
                binding.btnSaveTask.text = resources.getString(R.string.update)
            binding.tvWorkoutName.text = reg.nametask
            binding.txInputENote.setText(reg.note)
            tableTask = reg.tabletask
            nameTask = reg.nametask
            // timeTask holds yyMMdd digits, so 240307 parses back to day 07, month 03, year 24 at
            // local midnight. The result becomes the current date.
            sdfTime.parse(reg.timeTask.toString())?.run { viewModel.currentDate.value = time }
        } catch (e: Exception) {
            // Fields assigned before a failure keep their values, and only the error is reported.
            setError("${resources.getString(R.string.erro_carr)} : ${e.message}")
        }
    }

    private fun prepareTask() = try {

        view?.let { hideSoftKeyboard(it) }
        if (tableTask == null)
            showInfo(resources.getString(R.string.info_select_workout))
        else {
            // The button stays disabled until the success or error observer handles the result,
            // which blocks repeat saves.
            binding.btnSaveTask.isEnabled = false

            // The label uses the default locale, so day 07 in March comes out as "07,Thu,Mar" in
            // English.
            val dateName = sdFinal.format(viewModel.currentDate.value)
            val dateTime = sdfTime.format(viewModel.currentDate.value)

            val task: CalendarTask = CalendarTask.createCalendarTask(
                dateTime.toInt(),
                nameTask,
                tableTask,
                dateName,
                binding.txInputENote.text.toString()
            )

            viewModel.saveOrUpdateTask(task, currentId)

        }

    } catch (e: Exception) {
        // Formatting or number conversion failures land here, so the button is re-enabled for
        // another try.
        binding.btnSaveTask.isEnabled = true
        setError("${resources.getString(R.string.erro_save)} : ${e.message}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed and the binding released with the view, after which binding
        // must not be read.
        mAdView?.destroy()
        _binding = null
    }

}
