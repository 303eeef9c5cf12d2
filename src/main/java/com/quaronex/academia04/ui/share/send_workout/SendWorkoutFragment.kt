/*
 * Lets the user choose one of their workouts and send it. A number picker and a search box pick
 * the workout, a stored-date gate and a connectivity check guard the send, and the workout's
 * exercise count decides which dialog comes next. Data comes from SendWorkoutViewModel's LiveData
 * (all workouts, search results, exercises of a table) and goes either into the picker or into a
 * Groupie adapter. tableName and workoutName are shared state: the picker, the search results and
 * the defaults all set them, and every send path reads them. onViewCreated runs adjustSharedPrefs
 * before any send can happen, which initializes settings and loads the stored day and year.
 */
package com.quaronex.academia04.ui.share.send_workout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentSendWorkoutBinding
import com.quaronex.academia04.ui.calendar_task.add.WorkoutResultItem
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.InternetInfo
import com.quaronex.academia04.util.adapters.NewAdapterDialog
import com.quaronex.academia04.util.hideSoftKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Calendar

class SendWorkoutFragment : FragmentTopAds() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentSendWorkoutBinding? = null
    /**
     * Throws if read outside that window; the methods here reach it only from view callbacks and
     * observers bound to viewLifecycleOwner.
     */
    private val binding get() = _binding!!
    /**
     * dateHj is today's day of year (1 to 366) and datePref the stored one; currentYear and
     * yearPref, loaded in adjustSharedPrefs, decide whether sendWorkout takes the year-rollover
     * branch.
     */
    private var dateHj = 0
    private var datePref = 0
    private var currentYear = 0
    private var yearPref = 0
    override var mAdView: AdView? = null

    /**
     * Scoped to the activity, so the same view model and its LiveData outlive this fragment's
     * view; the factory hands it the repository held by App.
     */
    private val wViewModel by activityViewModels<SendWorkoutViewModel> {
        SendWorkoutViewModelFactory((requireActivity().application as App).appRepository)
    }
    private lateinit var settings: SharedPreferences
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * namet holds table names and nameu display names; showWorkouts fills both, so a picker index
     * addresses both.
     */
    private var namet: MutableList<String> = mutableListOf()
    private var nameu: MutableList<String> = mutableListOf()
    private var workoutsList: List<TableNam> = listOf()
    private var exerciseList: List<Exercise> = listOf()
    /**
     * Defaults used until the picker or a search result sets the selection.
     */
    private var tableName = "wor100001"
    private var workoutName = "SEG"



    companion object {
        const val PREFS_NAME_SEND = "MyPrefsSend"
        /**
         * Exercise count above which the send goes to dlgLimit: 20 exercises still get the choice
         * dialog, 21 do not.
         */
        const val LIMIT_DATA = 20
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onCreateOptionsMenu runs and adds the info item.
        setHasOptionsMenu(true)
        _binding = FragmentSendWorkoutBinding.inflate(inflater, container, false)
        return binding.root

}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //carregar anuncio
        initializeAds(binding.adViewSend)

        setupRecyclerView()
        setupBinding()
        // Must come before any send: it initializes the lateinit settings and loads datePref and
        // yearPref.
        adjustSharedPrefs()
        getWorkouts()
        setupViewModel()
    }



    private fun setupRecyclerView() {
        binding.rcExercises.apply {
            setHasFixedSize(true)
            adapter = groupAdapter
        }
    }

    private fun setupViewModel() {
        wViewModel.errorResult.observe(viewLifecycleOwner) {
            val erroResult = it.contentIfNotHandled
            // Only a non-null value from contentIfNotHandled is shown, prefixed with the
            // load-error string.
            erroResult?.let { error ->
                setError(
                    resources
                        .getString(R.string.erro_carr) + " : " + error
                )
            }
        }
    }
    private fun getAllWorkouts(query: String) {
        // Each search adds a new observer; a null list is ignored and an empty one shows the
        // find_workout message.
        wViewModel.getWorkouts(query).observe(viewLifecycleOwner) { work ->
            if (work != null) {
                if (work.isNotEmpty()) {
                    populateAdapter(work)
                } else {
                    val msg = resources.getString(R.string.find_workout)
                    showInfo(msg)
                }
            }
        }
    }
    private fun populateAdapter(items: List<TableNam>) {
        // Cleared first so results of an earlier search are replaced, not appended.
        groupAdapter.clear()
        groupAdapter.addAll(toWorkoutItem(items))
    }
    private fun toWorkoutItem(items: List<TableNam>) = items.map { workout ->
        WorkoutResultItem(workout) { clickedWorkout ->
            workoutClicked(clickedWorkout)
        }
    }
    private fun workoutClicked(item: TableNam) {
        groupAdapter.clear()
        // A null namet sends nothing; a null nameu keeps the previous workoutName.
        if (item.namet != null) {
            tableName = item.namet!!
            if (item.nameu != null) {
                workoutName = item.nameu!!
            }
            sendWorkout()
        }
    }
    private fun setupBinding() {
        binding.apply {
            // newVal is a picker index from 0 to maxValue, which showWorkouts sets to nameu.size -
            // 1, so it is in range for both lists.
            binding.npSend.setOnValueChangedListener { _, _, newVal ->
                tableName = namet[newVal]
                workoutName = nameu[newVal]
                binding.txInputSend.setText(nameu[newVal])


            }
            btnSend.setOnClickListener { sendWorkout() }
            txInputLayoutSearch.setEndIconOnClickListener {
                testInput()
            }
            // Only the keyboard search action is consumed; other actions return false and keep
            // their default handling.
            txInputSend.setOnEditorActionListener { _, actionId, _ ->

                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        testInput()
                        return@setOnEditorActionListener true
                    }
                    else -> return@setOnEditorActionListener false
                }
            }

        }
    }
    private fun testInput(){
        view?.let { hideSoftKeyboard(it) }
        val stringSearch=binding.txInputSend.text.toString()
        if (!stringSearch.isBlank()) {
            // The text is wrapped in % on both sides, e.g. "leg" becomes "%leg%".
            getAllWorkouts("%" + stringSearch + "%")
        } else {
            binding.txInputSend.error = resources.getString(R.string.msg_workout_type)
            binding.txInputSend.requestFocus()
        }
    }
    private fun getWorkouts() {
        wViewModel.allWorkouts.observe(viewLifecycleOwner, {
            // Null is ignored; an empty list shows send_msg and leaves the picker as it was.
            if (it != null) {
                workoutsList = it
                if (workoutsList.isNotEmpty()) {
                    showWorkouts()
                } else {
                    val msg = resources.getString(R.string.send_msg)
                    showInfo(msg)
                }
            }
        })
    }
    private fun showWorkouts() {
        // namet and nameu are filled together, so the same index in each refers to the same
        // workout. Emptied first: the fragment and its lists outlive the view and every emission.
        namet.clear()
        nameu.clear()
        for (c in workoutsList) {
            namet.add(c.namet.toString())
            nameu.add(c.nameu.toString())
        }
        // displayedValues is cleared and maxValue dropped to 0 before the new range is set, so the
        // old array is never paired with the new range; NumberPicker rejects a displayed array
        // shorter than the range.
        binding.npSend.displayedValues = null
        binding.npSend.maxValue = 0
        binding.npSend.wrapSelectorWheel = true
        binding.npSend.maxValue = nameu.size - 1
        binding.npSend.displayedValues=nameu.toTypedArray()
        // Selects the first workout so a send made before any scroll uses it.
        if (nameu.size > 0){
            tableName = namet[0]
            workoutName=nameu[0]
            binding.txInputSend.setText(nameu[0])

        }
    }

    /**
     * Gate on the device date. When the year has moved past the stored one, this call stores
     * today's day and year and goes on to the send. yearPref then matches the current year, so
     * the next call takes the day check instead.
     */
    private fun sendWorkout() {

        // Today's day is read again on each send, so a day change while the screen is open is
        // seen.
        dateHj = createDate2()
        // A null context counts the same as no connection and shows the no-connection dialog.
        if (context?.let { InternetInfo.isInternetAvailable(it) } == true) {
            if (currentYear > yearPref) {
                settings.edit {
                    putInt("dateControl", dateHj)
                        putInt("yearControl", getYear())
                }
                // Reads back the values just written, so both fields now equal the stored ones.
                yearPref = settings.getInt("yearControl", currentYear)
                datePref = settings.getInt("dateControl", dateHj)
                countExercises()
            } else {
                // Otherwise the send goes on only when the stored day is today or earlier; e.g.
                // datePref 150 with dateHj 149 shows the limit message.
                if (datePref <= dateHj) {
                    countExercises()
                } else {
                    val msg = resources.getString(R.string.msg_limit_sends)
                    showInfo(msg)
                }
            }
        }else{
            dlgWithoutConnection()
        }

    }
    private fun countExercises() {
        // Loads the exercises of the selected tableName; their count chooses between dlgLimit and
        // the choice dialog.
        wViewModel.getAllExercises(tableName).observe(viewLifecycleOwner) {
            if (it != null) {
                exerciseList = it
                if (exerciseList.isNotEmpty()) {
                    confirmSend(exerciseList.size)
                } else {
                    val msg = resources.getString(R.string.noReg)
                    showInfo(msg)
                }
            }
        }
    }

    /**
     * Day of the year, 1 to 366, from the device calendar.
     */
    private fun createDate2(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_YEAR)
    }
    private fun getYear() : Int{
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    private fun startDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.tab_text_1)
            builder.setNegativeButton(R.string.sair, null)
            val selectedStrings = resources.getStringArray(R.array.choose_send)
            val adapter = NewAdapterDialog(it, selectedStrings)
            // Row 0 goes to goToSendKey and any other row to startChooseTreino; the dialog is
            // dismissed after either.
            builder.setAdapter(adapter) { dialog, which ->
                if (which == 0) {
                    goToSendKey()
                } else {
                    startChooseTreino()
                }
                dialog.dismiss()
            }
        builder.show()
        }


    }

    private fun confirmSend(count: Int) {
        if (count>  LIMIT_DATA){
            dlgLimit(count)
        }else{
            startDialog()
        }
    }

    private fun goToSendKey() {
        try {
            val sendWorkout = arrayListOf<Exercise>()
            for (i in exerciseList.indices) {
                // Changes the objects in exerciseList itself: each gets id 0 and the selected
                // table name before it is added to the array passed to the key screen.
                exerciseList[i].id = 0
                exerciseList[i].namet = tableName
                sendWorkout.add(exerciseList[i])
            }
            val action =
                SendWorkoutFragmentDirections.actionNavSendWorkoutToNavCreateKey(
                    sendWorkout.toTypedArray(),
                    workoutName,
                    true
                )

            findNavController().navigate(action)
        } catch (e: IllegalArgumentException) {
        }
    }
    private fun startChooseTreino() {
        // Passes the selected table and workout name; this is both the second dialog row and
        // dlgLimit's positive button.
        val action = SendWorkoutFragmentDirections.actionNavSendWorkoutToNavChooseExercises(
            tableCopy = tableName,
            tablePaste = null,
            origin = false,
            nameu = workoutName,
            checkGo = false
        )
        findNavController().navigate(action)
    }

    private fun dlgLimit(n: Int) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_info_exe)
            // With n = 25 the message reads the limit_exerc text, " 20. ", the limit_exerc2 text,
            // then " 25".
            builder.setMessage(resources.getString(R.string.limit_exerc) + " $LIMIT_DATA. " + resources.getString(
                R.string.limit_exerc2
            ) + " " + n
            )

            builder.setPositiveButton(R.string.choose_t2) { _, _ ->
                startChooseTreino()
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            val alert = builder.create()
            alert.show()
        }
    }

    private fun adjustSharedPrefs() {
        if (activity != null) {
            settings = requireActivity().getSharedPreferences(
                PREFS_NAME_SEND, Context
                    .MODE_PRIVATE
            )
        }
        // sendTimes defaults to 10. It is reset to 10, with today stored as the last-send day,
        // only when that stored day is earlier than today and sendTimes is below 10.
        val sendTimes = settings.getInt("sendTimes", 10)
        dateHj = createDate2()
        currentYear = getYear()
        // Both defaults fall back to today, so on a first run datePref equals dateHj and yearPref
        // equals currentYear, and the first send passes the day check.
        datePref = settings.getInt("dateControl", dateHj)
        yearPref = settings.getInt("yearControl", currentYear)

        val dataUltEnvio = settings.getInt("data_ultimo_envio", dateHj)
        if (dataUltEnvio < dateHj && sendTimes < 10) {
            settings.edit {
                putInt("sendTimes", 10)
                putInt("data_ultimo_envio", dateHj)
            }
        }
    }

    private fun infoDialogSend() {
        // Pauses the banner before the info dialog opens.
        mAdView?.pause()
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.info)
            builder.setIcon(R.drawable.ic_info_exe)
            builder.setView(layoutInflater.inflate(R.layout.info_send_layout, null))

            builder.setPositiveButton(R.string.understand) { dialog, _ ->
                dialog.cancel()
            }
            val alert = builder.create()
            alert.show()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_exer, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_info -> {
                infoDialogSend()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Casts the host to MainActivity to show its no-connection dialog.
     */
    private fun dlgWithoutConnection() {
        (activity as MainActivity).alertDialogWithoutConnection()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad and the binding are released together with the view.
        mAdView?.destroy()
        _binding = null
    }


}
