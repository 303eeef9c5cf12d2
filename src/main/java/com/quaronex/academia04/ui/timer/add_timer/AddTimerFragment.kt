/*
 * Lets the user create a timer definition or edit an existing one: a name, a set duration and a
 * rest duration, each picked as minutes and seconds on four number pickers. onViewCreated
 * configures the pickers first, then either copies a TimDef received through the navigation
 * arguments into the fields and pickers or, when none came, loads defaults. The picker listeners
 * keep setM, setS, restM and restS in step with what the user scrolls to, and idT (-1 for a new
 * timer) decides whether saving inserts or updates. Saving goes through the activity-scoped view
 * model, then pops the back stack.
 */
package com.quaronex.academia04.ui.timer.add_timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.databinding.FragmentAddTimerBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import java.util.Locale

class AddTimerFragment : FragmentTopAds() {

    companion object {
        /**
         * Result key posted only after an insert, with a bundle holding "isNew" = true.
         */
        const val REQUEST_NEW_T = "NewTRegister"
    }

    private var _binding: FragmentAddTimerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity; its factory gets the repository held by the App.
     */
    private val tViewModel: AddTimerViewModel by activityViewModels {
        AddTimerViewModelFactory((requireActivity().application as App).appRepository)
    }

    override var mAdView: AdView? = null

    /**
     * -1 means a new timer; fillTimerFields replaces it with the edited timer's id, and saveTimer
     * and onViewCreated branch on it.
     */
    private var idT = -1
    private var nameTimer: String? = null
    /**
     * These hold the numeric minutes and seconds, not picker indices.
     */
    private var setM = 0
    private var setS = 0
    private var restM = 0
    private var restS = 0

    /**
     * Picker labels whose index is the picker value; parsed back with toInt, so index 12 means 12
     * minutes.
     */
    private val setMin = arrayOf(
        "00",
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26",
        "27",
        "28",
        "29",
        "30"
    )
    /**
     * Seconds in steps of five, shared by the set-seconds and rest-seconds pickers; index 3 is 15
     * seconds.
     */
    private val setSeg = arrayOf(
        "00",
        "05",
        "10",
        "15",
        "20",
        "25",
        "30",
        "35",
        "40",
        "45",
        "50",
        "55"
    )
    /**
     * Rest minutes run from 0 to 10, a shorter range than the set minutes.
     */
    private val restMin = arrayOf(
        "00",
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10"
    )

    // Define the navigation arguments
    private val args: AddTimerFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Call initializeAds with the ad view from the binding
        initializeAds(binding.adViewTt)

        // Has to run before fillTimerFields or resetTimer so the pickers already have their ranges
        // and labels when values are assigned.
        setupNumberPickers()

        // Safely get the TimDef object using Safe Args
        val timerSelected: TimDef? = args.timer
        if (timerSelected != null) {
            fillTimerFields(timerSelected)
        }

        // idT is still -1 only when no timer arrived in the arguments.
        if (idT == -1) {
            binding.btnInfoTn.visibility = View.INVISIBLE
            resetTimer()
        } else {
            binding.btnInfoTn.setOnClickListener {
                val message = resources.getString(R.string.msg_update_timer)
                showInfo(message)
            }
        }

        binding.btnSaveTT.setOnClickListener {
            inputCheck()
        }
    }

    private fun fillTimerFields(timDef: TimDef) {
        idT = timDef.id
        binding.btnSaveTT.text = resources.getString(R.string.update)
        setM = timDef.tpsermin
        setS = timDef.tpserseg
        restM = timDef.tpresmin
        restS = timDef.tpresseg

        binding.txInputNameTn.setText(timDef.namedef)
        // Setting the value from code does not fire the change listeners, which is why the numeric
        // fields are copied above as well.
        binding.npSetM.value = findPosition(setMin, timDef.tpsermin)
        binding.npSetS.value = findPosition(setSeg, timDef.tpserseg)
        binding.npRestM.value = findPosition(restMin, timDef.tpresmin)
        binding.npRestS.value = findPosition(setSeg, timDef.tpresseg)
    }

    private fun inputCheck() {
        // An empty name only shows an error on the field; nothing is saved and the screen stays
        // open.
        if (binding.txInputNameTn.text.isNullOrEmpty()) {
            binding.txInputNameTn.requestFocus()
            binding.txInputNameTn.error = resources.getString(R.string.msg_error_name_timer)
        } else {
            nameTimer = binding.txInputNameTn.text.toString()
            saveTimer()
        }
    }

    private fun saveTimer() {
        try {
            // Disabled so a second tap cannot start another save; it is enabled again only if the
            // save throws.
            binding.btnSaveTT.isEnabled = false
            // A zero duration is written back into the field, so a set of 0:00 is saved as 0:10
            // and a rest of 0:00 as 0:05.
            if (setM == 0 && setS == 0) setS = 10 // minimum set time
            if (restM == 0 && restS == 0) restS = 5 // minimum rest time

            // A new id is the current time in whole seconds modulo Int.MAX_VALUE; for example
            // 1700000000000 ms gives 1700000000, which fits in an Int unchanged.
            if (idT == -1) {
                // This is a new timer
                val timDef = TimDef(
                    (System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt(),
                    nameTimer!!,
                    setM,
                    setS,
                    restM,
                    restS
                )
                tViewModel.insert(timDef)
                // set fragment result to indicate a new timer has been added
                setFragmentResult(REQUEST_NEW_T, bundleOf("isNew" to true))
            } else {
                // This is an update
                val timDef = TimDef(
                    idT,
                    nameTimer!!,
                    setM,
                    setS,
                    restM,
                    restS
                )
                tViewModel.update(timDef)
            }

            // Use NavController to pop the back stack
            findNavController().popBackStack()

        } catch (e: Exception) {
            // Any exception from building, saving or navigating lands here, with the message
            // appended to the error text.
            binding.btnSaveTT.isEnabled = true
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    private fun resetTimer() {
        // Defaults are a 2:00 set and a 0:30 rest; 30 seconds maps to index 6 of setSeg.
        setM = 2
        setS = 0
        restM = 0
        restS = 30
        binding.npSetM.value = findPosition(setMin, setM).takeIf { it != -1 } ?: binding.npSetM.value
        binding.npSetS.value = findPosition(setSeg, setS).takeIf { it != -1 } ?: binding.npSetS.value
        binding.npRestM.value = findPosition(restMin, restM).takeIf { it != -1 } ?: binding.npRestM.value
        binding.npRestS.value = findPosition(setSeg, restS).takeIf { it != -1 } ?: binding.npRestS.value
    }

    // Index of the two-digit value in the array, or 0 when it is not listed
    private fun findPosition(array: Array<String>, value: Int): Int {
        // Zero-padded to match the labels, so 5 becomes "05". Locale.ROOT keeps the ASCII digits
        // of the labels whatever digits the device's locale writes.
        val target = String.format(Locale.ROOT, "%02d", value)
        // Linear search returning the first label equal to the padded value.
        for (i in array.indices) {
            if (array[i] == target) {
                return i
            }
        }
        // A value with no label, such as 7 seconds in setSeg, gives index 0, so the picker shows
        // "00".
        return 0
    }

    private fun setupNumberPickers() {
        // With a minimum of 0 and a maximum of size - 1, each picker value is an index into its
        // label array.
        binding.npSetM.minValue = 0
        binding.npSetS.minValue = 0
        binding.npRestM.minValue = 0
        binding.npRestS.minValue = 0

        // Wrapping lets scrolling past the last label continue at the first one.
        binding.npSetM.wrapSelectorWheel = true
        binding.npSetS.wrapSelectorWheel = true
        binding.npRestM.wrapSelectorWheel = true
        binding.npRestS.wrapSelectorWheel = true

        binding.npSetM.maxValue = setMin.size - 1
        binding.npSetS.maxValue = setSeg.size - 1
        binding.npRestM.maxValue = restMin.size - 1
        binding.npRestS.maxValue = setSeg.size - 1

        // Labels are assigned after the range, so each array's length matches the number of values
        // the picker can take.
        binding.npSetM.displayedValues = setMin
        binding.npSetS.displayedValues = setSeg
        binding.npRestM.displayedValues = restMin
        binding.npRestS.displayedValues = setSeg

        // Fired on user scrolls only; each converts the label back to a number, for example index
        // 3 of setSeg gives 15.
        binding.npSetM.setOnValueChangedListener { _, _, newVal -> setM = setMin[newVal].toInt() }
        binding.npSetS.setOnValueChangedListener { _, _, newVal -> setS = setSeg[newVal].toInt() }
        binding.npRestM.setOnValueChangedListener { _, _, newVal -> restM = restMin[newVal].toInt() }
        binding.npRestS.setOnValueChangedListener { _, _, newVal -> restS = setSeg[newVal].toInt() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed and the binding dropped with the view, while the fragment
        // itself may remain on the back stack.
        mAdView?.destroy()
        _binding = null
    }
}
