package com.quaronex.academia04.ui.timer.timer_extra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quaronex.academia04.App
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.databinding.FragmentTimerExtraBinding
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Dialog that edits the quick countdown (CountDownO row 22): series count, series and rest times
 * (stored in milliseconds) and sound. Save and Play both save and send "EditTE" with
 * hasUpdate = true, which makes the exercises screen run the countdown.
 */
class TimerExtraFragment : DialogFragment() {

    companion object {
        const val REQUEST_EDIT_TE = "EditTE"
        // The row AppDatabase seeds: 3 series of 2:00 with 0:30 rest, sound on.
        private val SEEDED = CountDownO(22, 3, 120000, 30000, 1)
        private const val MAX_SERIES = 20
    }

    private var _binding: FragmentTimerExtraBinding? = null
    private val binding get() = _binding!!

    private val args: TimerExtraFragmentArgs by navArgs()
    private val teViewModel: TimerExtraViewModel by activityViewModels {
        TimerExtraViewModelFactory((requireActivity().application as App).appRepository)
    }

    private var countDownO = SEEDED
    /**
     * 1 plays the beeps, 0 is silent, as CountDownFragment and BroadcastService read it.
     */
    private var sound = 1

    // Picker labels: minutes one by one, seconds in steps of 5 (index 3 is 15 s).
    private val setMin = labels(31, 1)
    private val restMin = labels(11, 1)
    private val seconds = labels(12, 5)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimerExtraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(args.widthPx, args.heightPx)

        binding.npSetM2.apply {
            minValue = 1
            maxValue = MAX_SERIES
        }
        setupPicker(binding.npSetM, setMin)
        setupPicker(binding.npSetS, seconds)
        setupPicker(binding.npRestM, restMin)
        setupPicker(binding.npRestS, seconds)
        binding.npSetM2.setOnValueChangedListener { _, _, _ -> showTotal() }

        viewLifecycleOwner.lifecycleScope.launch {
            countDownO = teViewModel.getCountDownO()
            fillFields(countDownO)
        }

        binding.cardSound.setOnClickListener {
            sound = if (sound == 1) 0 else 1
            showSound()
        }
        binding.cardReset.setOnClickListener { fillFields(SEEDED) }
        binding.cardInfo.setOnClickListener {
            (activity as MainActivity).showDialog(getString(R.string.msg_info_timer_extra), false)
        }
        binding.btnSave.setOnClickListener { saveAndClose() }
        binding.cardPlay.setOnClickListener { saveAndClose() }
        binding.btnTeCancel.setOnClickListener { findNavController().popBackStack() }
    }

    private fun labels(count: Int, step: Int) =
        Array(count) { String.format(Locale.getDefault(), "%02d", it * step) }

    private fun setupPicker(picker: NumberPicker, values: Array<String>) {
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.displayedValues = values
        picker.wrapSelectorWheel = true
        picker.setOnValueChangedListener { _, _, _ -> showTotal() }
    }

    private fun fillFields(c: CountDownO) {
        binding.npSetM2.value = c.seriesT.coerceIn(1, MAX_SERIES)
        val setSec = c.tempoSerie / 1000
        binding.npSetM.value = (setSec / 60).coerceAtMost(setMin.size - 1)
        binding.npSetS.value = setSec % 60 / 5
        val restSec = c.tempoRest / 1000
        binding.npRestM.value = (restSec / 60).coerceAtMost(restMin.size - 1)
        binding.npRestS.value = restSec % 60 / 5
        sound = c.soundT
        showSound()
        showTotal()
    }

    /**
     * The countdown the pickers show. As on the add-timer screen, a 0:00 series becomes 0:10 and a
     * 0:00 rest 0:05.
     */
    private fun currentCountDown(): CountDownO {
        var setMs = (binding.npSetM.value * 60 + binding.npSetS.value * 5) * 1000
        var restMs = (binding.npRestM.value * 60 + binding.npRestS.value * 5) * 1000
        if (setMs == 0) setMs = 10000
        if (restMs == 0) restMs = 5000
        return CountDownO(countDownO.id, binding.npSetM2.value, setMs, restMs, sound)
    }

    /**
     * Rests fall only between series: 3 series of 2:00 with 0:30 rest give 06:00 + 01:00 = 07:00.
     */
    private fun showTotal() {
        val c = currentCountDown()
        val totalSec = (c.tempoSerie.toLong() * c.seriesT + c.tempoRest.toLong() * (c.seriesT - 1)) / 1000
        val hours = totalSec / 3600
        val min = totalSec % 3600 / 60
        val sec = totalSec % 60
        val timeStr = if (hours > 0)
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, min, sec)
        else
            String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        binding.txtTTotalTi.text = getString(R.string.total_time) + " " + timeStr
    }

    private fun showSound() {
        binding.imgCardSound.setImageResource(
            if (sound == 1) R.drawable.ic_sound_on else R.drawable.ic_sound_off
        )
    }

    /**
     * Writes the row and the "sound" preference, which CountDownFragment reads over the row's
     * soundT. The result goes out only once the row is written and this dialog is closed, because
     * the exercises screen then reads the row and navigates to the countdown at once.
     */
    private fun saveAndClose() {
        val c = currentCountDown()
        requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit {
            putInt("sound", c.soundT)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            teViewModel.updateCountDownO(c).join()
            // A second quick tap saves again but finds the dialog already closed.
            if (findNavController().currentDestination?.id != R.id.nav_timer_extra) return@launch
            findNavController().popBackStack()
            setFragmentResult(REQUEST_EDIT_TE, bundleOf("hasUpdate" to true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
