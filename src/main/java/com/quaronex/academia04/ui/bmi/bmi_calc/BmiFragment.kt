/*
 * Computes a body mass index from the weight and height fields, sorts it into one of five bands by
 * four limits kept per gender, and draws the saved history as a line graph. onViewCreated wires
 * the controls in setupBinding, loads the limits and sizes the band strips in prepareCalcLimits,
 * then observes the view model's records to build the graph. calcIMC checks the input, computes
 * the index, moves the seekbar marker, writes the band label and, when the switch is on, hands the
 * result to saveImc. The fields peso, altura, imc, selected and progresS carry that result between
 * these methods. Limit edits happen on another destination and come back through the
 * REQUEST_EDIT_BMI fragment result, which reloads the limits.
 */
package com.quaronex.academia04.ui.bmi.bmi_calc

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.jjoe64.graphview.DefaultLabelFormatter
import com.jjoe64.graphview.LegendRenderer
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.databinding.FragmentBmiBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.hideSoftKeyboard
import com.quaronex.academia04.util.sharedprefs.PrefsIMCvalues2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

class BmiFragment : FragmentTopAds() {

    private var _binding: FragmentBmiBinding? = null
    private val binding get() = _binding!! // This property is only valid between onCreateView and onDestroyView.

    /**
     * Scoped to the activity, so every fragment of the same activity that uses activityViewModels
     * gets this same instance; the factory builds it from the App's repository.
     */
    private val iViewModel: BmiViewModel by activityViewModels {
        BmiViewModelFactory((requireActivity().application as App).appRepository)
    }

    /**
     * Band limits for the unselected gender button, read from PrefsIMCvalues2 positions 5 to 8 in
     * prepareCalcLimits; calcIMC compares against them when selected is false.
     */
    private var defVL1F = 0.0
    private var defVL2F = 0.0
    private var defVL3F = 0.0
    private var defVL4F = 0.0

    /**
     * Band limits for the selected gender button, read from PrefsIMCvalues2 positions 1 to 4; used
     * when selected is true.
     */
    private var defVL1M = 0.0
    private var defVL2M = 0.0
    private var defVL3M = 0.0
    private var defVL4M = 0.0

    override var mAdView: AdView? = null

    /**
     * Weight, height and index from the last successful calcIMC, read later by saveImc to build
     * the record.
     */
    private var peso = 0.0
    private var altura = 0.0
    private var imc = 0.0
    private var pointCount = 0
    private var valorFormatado = ""
    /**
     * True while the man button is chosen; saveImc stores it as gender 0 and any other state as 1.
     */
    private var selected = false
    /**
     * Seekbar position for the current index, kept within 10..210; reapplied when the user lets go
     * of the bar and on every limit reload.
     */
    private var progresS = 10

    private var imcList: List<ImcO> = emptyList()
    /**
     * Graph points and the matching timestamps share an index, so the x label for point i is
     * formatted from dia[i].
     */
    private lateinit var dp: Array<DataPoint?>
    private var series = LineGraphSeries<DataPoint>()
    private lateinit var dia: Array<Long?>
    private var sdf: SimpleDateFormat = SimpleDateFormat("dd-MM", Locale.getDefault())
    private lateinit var prefs: SharedPreferences

    companion object {
        /**
         * Fragment result key; a bundle with hasEdit true reloads the limits.
         */
        const val REQUEST_EDIT_BMI = "EditBMI"
        /**
         * Holds the same text as the preferences file name written literally in armazenar and
         * recuperar.
         */
        const val PREFS_GENDER = "gender"
        private const val GENDER = "GENDER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBmiBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeAds(binding.adViewImc)

        // Registered before the limits are first loaded, so a result from the edit destination
        // reloads them when it is delivered to this fragment.
        setFragmentResultListener(REQUEST_EDIT_BMI) { _, bundle ->
            val hasEdit = bundle.getBoolean("hasEdit", false)
            if (hasEdit) prepareCalcLimits()
        }

        setupBinding()

        prepareCalcLimits()

        // Runs last because prepareGraph, called from the observer, uses the binding and the
        // limits.
        getRegistersAndObserve()
    }



    private fun setupBinding() {
       with(binding) {
           // The switch starts on, so by default each calculation is saved.
           switch1.isChecked = true
           seekBar2.setPadding(0, 0, 0, 0)
           seekBar2.progress = progresS

           // recuperar returns 0 when nothing was ever stored, so the man button starts chosen on
           // first use.
           if (recuperar() == 0) {
               imgBtnWoman.setImageResource(R.drawable.ic_sex_woman2)
               imgBtnMan.setImageResource(R.drawable.ic_sex_mans2)

               selected = true
           } else {
               imgBtnWoman.setImageResource(R.drawable.ic_sex_womans2)
               imgBtnMan.setImageResource(R.drawable.ic_sex_man)

               selected = false
           }

           btnCalc.setOnClickListener { calcIMC() }
           editTextAltura.setOnEditorActionListener { _, actionId, _ ->
               if (actionId == EditorInfo.IME_ACTION_DONE) {
                   calcIMC()
                   true
               } else {
                   false
               }
           }
           // Each gender button only changes the images and selected when it is not already the
           // chosen one, so repeated taps do nothing.
           imgBtnMan.setOnClickListener {
               if (!selected) {
                   imgBtnWoman.setImageResource(R.drawable.ic_sex_woman2)
                   imgBtnMan.setImageResource(R.drawable.ic_sex_mans2)
                   selected = true
               }
           }
           imgBtnWoman.setOnClickListener {
               if (selected) {
                   imgBtnWoman.setImageResource(R.drawable.ic_sex_womans2)
                   imgBtnMan.setImageResource(R.drawable.ic_sex_man)
                   selected = false
               }
           }

           seekBar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
               override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
               override fun onStartTrackingTouch(seekBar: SeekBar) {}
               // Putting back progresS undoes any drag: the marker only moves through calcIMC or a
               // limit reload.
               override fun onStopTrackingTouch(seekBar: SeekBar) {
                   seekBar.progress = progresS
               }
           })

           btnListIMC.setOnClickListener {
               findNavController().navigate(R.id.action_nav_bmi_to_nav_bmi_list)
           }
           btnInfoIMC.setOnClickListener {
               dialogInfo()
           }

           btnSetIMC.setOnClickListener {
               dlgEditIMC()
           }
       }
    }

    private fun getRegistersAndObserve() {
        // Only non-empty lists replace imcList and redraw, so an empty emission leaves the
        // previous graph on screen.
        iViewModel.allImc.observe(viewLifecycleOwner) {
            // Update the cached imcList whenever it changes.
            it?.let {
                if (it.isNotEmpty()) {
                    imcList = it
                    prepareGraph()
                }
            }
        }
    }

    private fun calcIMC() {
        with(binding) {
            view?.let { hideSoftKeyboard(it) }
            val strPeso = editTextPeso.text.toString()
            val strAltura = editTextAltura.text.toString()

            // A weight that is no number, or a height that is no number or zero (the BMI of 0 / 0
            // is no number), is refused like an empty one.
            when {
                strPeso.toDoubleOrNull() == null -> {
                    editTextPeso.requestFocus()
                    editTextPeso.error = resources.getString(R.string.av5)
                }
                (strAltura.toDoubleOrNull() ?: 0.0) == 0.0 -> {
                    editTextAltura.requestFocus()
                    editTextAltura.error = resources.getString(R.string.av6)
                }
                else -> {
                    // Both fields were checked above to hold numbers, the height not zero.
                    try {
                        peso = strPeso.toDouble()
                        altura = strAltura.toDouble()
                        // Example: weight 70 and height 1.75 give 70 / 3.0625 = 22.857..., rounded
                        // to 22.86.
                        imc = roundAvoid(peso / (altura * altura), 2)
                        valorFormatado = imc.toString()

                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    val result = resources.getString(R.string.imc2) + " " + valorFormatado
                    editTextIMC.setText(result)

                    // Maps the index to the bar as (imc - 15) * 10; 22.86 gives 228 - 150 = 78,
                    // and anything below 16 or above 36 sits at the clamp.
                    progresS = (imc * 10).toInt() - 150
                    if (progresS < 10) progresS = 10
                    if (progresS > 210) progresS = 210
                    seekBar2.progress = progresS
                    // Bands are chosen by the first limit the index is below; an index equal to a
                    // limit falls into the upper band, and one at or above the fourth limit gets
                    // obesidade.
                    if (selected) {
                        when {
                            imc < defVL1M -> {
                                txvResult.setText(R.string.abaixo)
                                txvResult.setTextColor(Color.YELLOW)
                            }
                            imc >= defVL1M && imc < defVL2M -> {
                                txvResult.setText(R.string.ideal)
                                txvResult.setTextColor(Color.GREEN)
                            }
                            imc >= defVL2M && imc < defVL3M -> {
                                txvResult.setText(R.string.pouco)
                                txvResult.setTextColor(Color.YELLOW)
                            }
                            imc >= defVL3M && imc < defVL4M -> {
                                txvResult.setText(R.string.acima)
                                txvResult.setTextColor(Color.parseColor("#FF7B00"))
                            }
                            else -> {
                                txvResult.setText(R.string.obesidade)
                                txvResult.setTextColor(Color.RED)
                            }
                        }
                    } else {
                        when {
                            imc < defVL1F -> {
                                txvResult.setText(R.string.abaixo)
                                txvResult.setTextColor(Color.YELLOW)
                            }
                            imc >= defVL1F && imc < defVL2F -> {
                                txvResult.setText(R.string.ideal)
                                txvResult.setTextColor(Color.GREEN)
                            }
                            imc >= defVL2F && imc < defVL3F -> {
                                txvResult.setText(R.string.pouco)
                                txvResult.setTextColor(Color.YELLOW)
                            }
                            imc >= defVL3F && imc < defVL4F -> {
                                txvResult.setText(R.string.acima)
                                txvResult.setTextColor(Color.parseColor("#FF7B00"))
                            }
                            else -> {
                                txvResult.setText(R.string.obesidade)
                                txvResult.setTextColor(Color.RED)
                            }
                        }
                    }

                    // Must follow the band choice, since saveImc stores the text now shown in
                    // txvResult as the situation.
                    if (switch1.isChecked) saveImc()
                }
            }

        }
    }

    /**
     * Styles the single series, refills it from imcList, replaces whatever the graph held and
     * reloads the limits. Any exception shows a warning whose OK button leaves this screen.
     */
    private fun prepareGraph() {
        try {
            with(series) {
                title = resources.getString(R.string.imc2)
                color = Color.parseColor("#2962FF")
                isDrawDataPoints = true
                dataPointsRadius = 10f
                thickness = 8
                if (imcList.isNotEmpty()) resetData(getData())
            }

            with(binding) {
                graphIMC.removeAllSeries()
                graphIMC.legendRenderer.isVisible = true
                graphIMC.legendRenderer.align = LegendRenderer.LegendAlign.TOP
                graphIMC.title = resources.getString(R.string.im)
                graphIMC.addSeries(series)
            }
            prepareCalcLimits()
        } catch (e: Exception) {
            alertDialog2(resources.getString(R.string.erro_carr) + " : " + e.message) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Scales, rounds to the nearest whole number and scales back: 22.857 with 2 places becomes
     * 2285.7, then 2286, then 22.86.
     */
    private fun roundAvoid(value: Double, places: Int): Double {
        val scale = 10.0.pow(places.toDouble())
        return (value * scale).roundToInt() / scale
    }

    /**
     * Builds one point per record with x set to its position in the list and y to its index, and
     * sets the x labels to show each record's day and month. An exception goes to setError and the
     * current dp array is still returned.
     */
    private fun getData() : Array<DataPoint?> {
        try {
            pointCount = imcList.size
            val imcListFix = imcList.toMutableList()
            if (pointCount > 0) {
                // A single record is duplicated so the graph has two points to draw
                if (pointCount == 1) {
                    pointCount = 2
                    imcListFix.add(imcList[0])
                }
                dp = arrayOfNulls(pointCount)
                dia = arrayOfNulls(pointCount)

                // One horizontal label per point, so each record gets its own date label.
                binding.graphIMC.gridLabelRenderer.numHorizontalLabels = pointCount
                var i = 0
                imcListFix.forEach { element ->
                    dia[i] = element.dia
                    element.imc?.let { dp[i] = DataPoint(i.toDouble(), it) }
                    i++
                }

                binding.graphIMC.gridLabelRenderer.labelFormatter = object: DefaultLabelFormatter() {
                    override fun formatLabel(value: Double, isValueX: Boolean): String {
                        return if (isValueX) {
                            // The x value is a point index, so it is truncated to pick the
                            // timestamp stored at the same position.
                            sdf.format(Date(dia[value.toInt()]!!))
                        } else super.formatLabel(value, isValueX)
                    }
                }
            }
            return dp
        } catch (e: Exception) {
            setError(resources.getString(R.string.erro_carr) + " : " + e.message)
        }
        return dp
    }

    /**
     * Stores the current gender choice, then inserts a record with the current time, the last
     * weight, height and index, and the band text. The graph is rebuilt from imcList as cached at
     * that moment; the observer redraws it when allImc emits again.
     */
    private fun saveImc() {
        with(binding) {
            val hoje = Date()
            val ts = hoje.time
            val gender = if (selected) 0 else 1
            armazenar(gender)
            val situ = txvResult.text.toString()
            val imcO = ImcO(0, ts, peso, altura, imc, situ, gender)
            iViewModel.insert(imcO)
            if (imcList.isNotEmpty()) {
                graphIMC.removeAllSeries()
                series.resetData(getData())
                graphIMC.addSeries(series)
            }
        }
    }

    private fun dialogInfo() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.info)
            builder.setIcon(R.drawable.ic_info_exe)
            builder.setView(layoutInflater.inflate(R.layout.info_imc_layout, null))
            builder.setPositiveButton(R.string.understand) { dialog, _ -> dialog.cancel() }
            builder.show()
        }
    }

    /**
     * Reloads all eight limits, then sizes the five band images of each gender to match them and
     * puts the seekbar marker back at progresS.
     */
    private fun prepareCalcLimits() {
        context?.let {
            defVL1M = PrefsIMCvalues2.getIMCvalue(it, 1)
            defVL2M = PrefsIMCvalues2.getIMCvalue(it, 2)
            defVL3M = PrefsIMCvalues2.getIMCvalue(it, 3)
            defVL4M = PrefsIMCvalues2.getIMCvalue(it, 4)
            defVL1F = PrefsIMCvalues2.getIMCvalue(it, 5)
            defVL2F = PrefsIMCvalues2.getIMCvalue(it, 6)
            defVL3F = PrefsIMCvalues2.getIMCvalue(it, 7)
            defVL4F = PrefsIMCvalues2.getIMCvalue(it, 8)
            with(binding) {
                // Each band's width is the distance between consecutive limits; the last fills up to 247
                var fw = adjustValue(defVL1M)
                var sw = adjustValue(defVL2M)
                var lw: Int
                // After each step lw holds the scaled value of the latest limit, so each width is
                // the next scaled limit minus the previous one. Example with limits 18.5, 25, 30,
                // 35: scaled 39, 112, 168, 224 give widths 39, 73, 56, 56 and 247 - 224 = 23.
                sw -= fw
                lw = sw + fw
                var tw = adjustValue(defVL3M)
                tw -= lw
                lw += tw
                var qw = adjustValue(defVL4M)
                qw -= lw
                lw += qw
                fw = 247
                fw -= lw
                setWidth(img1m, adjustValue(defVL1M))
                setWidth(img2m, sw)
                setWidth(img3m, tw)
                setWidth(img4m, qw)
                setWidth(img5m, fw)
                fw = adjustValue(defVL1F)
                sw = adjustValue(defVL2F)
                sw -= fw
                lw = sw + fw
                tw = adjustValue(defVL3F)
                tw -= lw
                lw += tw
                qw = adjustValue(defVL4F)
                qw -= lw
                lw += qw
                fw = 247
                fw -= lw
                setWidth(img1f, adjustValue(defVL1F))
                setWidth(img2f, sw)
                setWidth(img3f, tw)
                setWidth(img4f, qw)
                setWidth(img5f, fw)
                seekBar2.setPadding(0, 0, 0, 0)
                seekBar2.progress = progresS
            }
        }
    }

    /**
     * Turns an index into a strip position as (value - 15) * 11.2, rounded: 18.5 gives 39.2, so
     * 39. The same base of 15 is used by the seekbar mapping in calcIMC.
     */
    private fun adjustValue(vlr: Double): Int {
        val valDbl = (vlr - 15) * 10 * 1.12
        return roundAvoid(valDbl, 0).toInt()
    }

    /**
     * Converts dp to pixels with the display density, e.g. 39 dp at density 2 gives 78 px, then
     * asks for layout again because the params object was changed in place.
     */
    private fun setWidth(view: ImageView, dimensionInDp: Int) {
        val wInPixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimensionInDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        view.layoutParams.width = wInPixel
        view.requestLayout()
    }

    /**
     * Shows a dialog of eight buttons, one per limit; buttons 1 to 4 open limits 1 to 4 and
     * buttons 5 to 8 open limits 5 to 8, the same positions prepareCalcLimits reads. The positive
     * button resets all limits.
     */
    private fun dlgEditIMC() {
        activity?.let {
            val title = resources.getString(R.string.edit_values_imc)

            val builder = AlertDialog.Builder(it)
            val inflater = layoutInflater
            val layout = inflater.inflate(R.layout.choose_value_imc, null)
            val bt1m = layout.findViewById<Button>(R.id.button)
            val bt2m = layout.findViewById<Button>(R.id.button2)
            val bt3m = layout.findViewById<Button>(R.id.button3)
            val bt4m = layout.findViewById<Button>(R.id.button4)
            val bt1f = layout.findViewById<Button>(R.id.button5)
            val bt2f = layout.findViewById<Button>(R.id.button6)
            val bt3f = layout.findViewById<Button>(R.id.button7)
            val bt4f = layout.findViewById<Button>(R.id.button8)

            builder
                .setTitle(title)
                .setMessage(resources.getString(R.string.edit_values_msg))
                .setView(layout)
                .setPositiveButton("reset", null)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            val dialog = builder.create()
            dialog.show()

            // Widens the shown dialog to 90% of the screen width, keeping the other window
            // attributes.
            dialog.window?.let { window ->
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window!!.attributes)

                val displaymetrics = resources.displayMetrics
                layoutParams.width = (displaymetrics.widthPixels * 0.9).toInt()
                window.attributes = layoutParams
            }

            bt1m.setOnClickListener {
                editCalc(1)
                dialog.dismiss()
            }
            bt2m.setOnClickListener {
                editCalc(2)
                dialog.dismiss()
            }
            bt3m.setOnClickListener {
                editCalc(3)
                dialog.dismiss()
            }
            bt4m.setOnClickListener {
                editCalc(4)
                dialog.dismiss()
            }
            bt1f.setOnClickListener {
                editCalc(5)
                dialog.dismiss()
            }
            bt2f.setOnClickListener {
                editCalc(6)
                dialog.dismiss()
            }
            bt3f.setOnClickListener {
                editCalc(7)
                dialog.dismiss()
            }
            bt4f.setOnClickListener {
                editCalc(8)
                dialog.dismiss()
            }

            // Positive button is wired after show() so it can reset without going through the builder
            val resetButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            resetButton.setOnClickListener { _ ->
                PrefsIMCvalues2.resetIMCvalues(it)
                prepareCalcLimits()
                dialog.dismiss()
            }
            resetButton.setTextColor(ContextCompat.getColor(it, R.color.green80))
        }
    }

    /**
     * Pauses the ad and opens the edit destination with the limit position and a size of half the
     * screen height and 95% of its width.
     */
    private fun editCalc(pos: Int) {
        mAdView?.pause()
        val dlgHeightInPixel: Int = (requireActivity().resources.displayMetrics.heightPixels * 0.5).toInt()
        val dlgWidthInPixel: Int = (requireActivity().resources.displayMetrics.widthPixels * 0.95).toInt()
        val directions = BmiFragmentDirections.actionNavBmiToNavBmiEdit(pos, dlgHeightInPixel, dlgWidthInPixel)
        findNavController().navigate(directions)
    }

    private fun armazenar(valor: Int) {
        // Writes go to the same private preferences file that recuperar reads, so the choice saved
        // with a record is the one restored next time.
        prefs = requireActivity().getSharedPreferences("gender", Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putInt(GENDER, valor)
            apply()
        }
    }

    private fun recuperar(): Int {
        prefs = requireActivity().getSharedPreferences("gender", Context.MODE_PRIVATE)
        return prefs.getInt(GENDER, 0)
    }

    //dialogos
    private fun alertDialog2(messageOfAlert: String, positiveFunction: () -> Unit) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_warning)
            builder.setMessage(messageOfAlert)
            builder.setPositiveButton(R.string.ok) { _, _ -> positiveFunction() }
            builder.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdView?.destroy()
        // After this, any access through binding throws, so no callback may touch the views once
        // the view is gone.
        _binding = null
    }
}
