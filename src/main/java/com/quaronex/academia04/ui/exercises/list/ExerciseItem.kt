/*
 * Binds one exercise row in a Groupie list, showing its series, reps, weights, group, total, note
 * and an image. When tipotreino matches a TimDef id, a timer panel shows set and rest times and
 * the total time for all sets. bind writes back into the shared Exercise by filling missing series
 * counts and flipping tipofoto. tipofoto decides whether the row is expanded. Checkbox, timer and
 * settings clicks are reported through cardListener together with the row position.
 */
package com.quaronex.academia04.ui.exercises.list

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.bumptech.glide.Glide
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.databinding.ExerciseRowBinding
import com.quaronex.academia04.util.formatThousandSeparator
import com.xwray.groupie.viewbinding.BindableItem
import java.io.File
import java.util.Locale

/**
 * @param cardListener callback(view, position, tipofoto):
 *   btnTimer and btnSettings pass 0 as the third value
 */
class ExerciseItem(
    private val obj: Exercise,
    private val context: Context,
    private val timerList: List<TimDef>,
    private val cardListener: (View, Int, Int) -> Unit
) : BindableItem<ExerciseRowBinding>() {

    /**
     * Set to true only while the checkbox callback runs, so a click that arrives during that
     * callback is ignored.
     */
    private var moving = false

    override fun initializeViewBinding(view: View): ExerciseRowBinding =
        ExerciseRowBinding.bind(view)

    override fun getLayout(): Int = R.layout.exercise_row

    override fun bind(viewBinding: ExerciseRowBinding, position: Int) {
        // position is zero-based, so the first row shows "1".
        viewBinding.txvCount.text = (position + 1).toString()

        // Normalise series fields
        if (obj.serie01 == null && !obj.repet01.isNullOrEmpty()) obj.serie01 = "1"
        // For each pair, a filled repet with a null serie gets the serie "1", written into obj so
        // later binds and countSeries see it. An empty-string serie is left as it is.
        if (obj.serie02 == null && !obj.repet02.isNullOrEmpty()) obj.serie02 = "1"
        if (obj.serie03 == null && !obj.repet03.isNullOrEmpty()) obj.serie03 = "1"
        if (obj.serie04 == null && !obj.repet04.isNullOrEmpty()) obj.serie04 = "1"
        if (obj.serie05 == null && !obj.repet05.isNullOrEmpty()) obj.serie05 = "1"

        // Timer display
        if (obj.tipotreino > 10) {
            // Only tipotreino values above 10 are looked up as timer ids. Values of 10 or less
            // never show the timer.
            val timer = getTimer(obj.tipotreino)
            if (timer != null) {
                viewBinding.layoutTimer.visibility = View.VISIBLE
                viewBinding.textNameTimer.text = timer.namedef
                viewBinding.textViewSTS.text = exibeTime(formatTime(timer.tpsermin), formatTime(timer.tpserseg))
                viewBinding.textViewRT.text  = exibeTime(formatTime(timer.tpresmin), formatTime(timer.tpresseg))
                // This is the sum of the series counts, not how many fields are filled: "3" and
                // "2" give 5 sets.
                val nSeries = countSeries(obj)
                if (nSeries > 0) {
                    viewBinding.tvTotalTime.visibility = View.VISIBLE
                    // Example: set 1:30, rest 0:45, 5 sets gives 5×90 + 4×45 = 630 s, shown as
                    // "10:30".
                    viewBinding.tvTotalTime.text = totalTime(
                        timer.tpsermin, timer.tpserseg,
                        timer.tpresmin, timer.tpresseg, nSeries
                    )
                } else {
                    viewBinding.tvTotalTime.visibility = View.GONE
                }
            } else {
                viewBinding.layoutTimer.visibility = View.GONE
                viewBinding.tvTotalTime.visibility = View.GONE
            }
        } else {
            viewBinding.layoutTimer.visibility = View.GONE
            viewBinding.tvTotalTime.visibility = View.GONE
        }

        viewBinding.textViewS1.text = obj.serie01
        viewBinding.textViewS2.text = obj.serie02
        viewBinding.textViewS3.text = obj.serie03
        viewBinding.textViewS4.text = obj.serie04
        viewBinding.textViewS5.text = obj.serie05
        viewBinding.textViewR1.text = obj.repet01
        viewBinding.textViewR2.text = obj.repet02
        viewBinding.textViewR3.text = obj.repet03
        viewBinding.textViewR4.text = obj.repet04
        viewBinding.textViewR5.text = obj.repet05
        viewBinding.textViewP1.text = obj.peso01
        viewBinding.textViewP2.text = obj.peso02
        viewBinding.textViewP3.text = obj.peso03
        viewBinding.textViewP4.text = obj.peso04
        viewBinding.textViewP5.text = obj.peso05
        if (obj.nometreino != null) viewBinding.textViewTE.text = obj.nometreino

        // Image loading with Glide
        if (!obj.imagem.isNullOrEmpty()) {
            val img = obj.imagem!!
            // Any path containing ".jpg" is loaded as a file. Other names are looked up as
            // drawable resources, and a name with no match gives id 0.
            if (img.contains(".jpg")) {
                try {
                    Glide.with(context)
                        .load(File(img))
                        .centerInside()
                        .error(R.drawable.errorf)
                        .fitCenter()
                        .skipMemoryCache(true)
                        .into(viewBinding.imageView10)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val resId = context.resources.getIdentifier(img, "drawable", context.packageName)
                Glide.with(context).load(resId).centerInside().error(R.drawable.errorf).fitCenter()
                    .skipMemoryCache(true).into(viewBinding.imageView10)
            }
        } else {
            // A null or empty image shows the errorf drawable.
            val resId = context.resources.getIdentifier("errorf", "drawable", context.packageName)
            Glide.with(context).load(resId).centerInside().error(R.drawable.errorf).fitCenter()
                .skipMemoryCache(true).into(viewBinding.imageView10)
        }

        viewBinding.textViewGroup.text = obj.grupo
        viewBinding.textViewTotal.text = formatThousandSeparator(obj.total, true)
        viewBinding.textViewA.text =
            if (!obj.anota.isNullOrEmpty()) obj.anota else ""

        // tipofoto 50 means expanded: the checkbox is unchecked and the content and timer button
        // are visible. Any other value collapses the row.
        viewBinding.checkBox2.isChecked = obj.tipofoto != 50
        viewBinding.clContent.visibility =
            if (obj.tipofoto != 50) View.GONE else View.VISIBLE

        viewBinding.checkBox2.setOnClickListener { v ->
            if (!moving) {
                val checked = (v as CheckBox).isChecked
                when (v.id) {
                    R.id.checkBox2 -> {
                        moving = true
                        // Checking collapses the row (0) and unchecking expands it (50). obj is
                        // updated before the callback so the listener sees the new value, and
                        // notifyChanged rebinds the row afterwards.
                        val tipofoto = if (checked) 0 else 50
                        obj.tipofoto = tipofoto
                        cardListener(viewBinding.checkBox2, position, tipofoto)
                        moving = false
                        notifyChanged()
                    }
                }
            }
        }

        viewBinding.btnTimer.visibility =
            if (obj.tipofoto != 50) View.GONE else View.VISIBLE

        viewBinding.btnTimer.setOnClickListener {
            // The timer and settings buttons always pass 0 as the third value. The listener tells
            // them apart by the view it receives.
            cardListener(viewBinding.btnTimer, position, 0)
        }

        viewBinding.btnSettings.setOnClickListener {
            cardListener(viewBinding.btnSettings, position, 0)
        }
    }

    private fun exibeTime(min: String, seg: String) = "$min : $seg"
    /**
     * Pads to two digits, so 5 becomes "05".
     */
    private fun formatTime(value: Int) = String.format(Locale.getDefault(), "%02d", value)

    /**
     * Takes the first TimDef whose id matches. null hides the timer panel and total.
     */
    private fun getTimer(idTimer: Int): TimDef? =
        timerList.firstOrNull { it.id == idTimer }

    private fun countSeries(obj: Exercise): Int {
        // Empty or null entries are skipped. Any other text that is not an integer makes toInt
        // throw.
        return listOf(obj.serie01, obj.serie02, obj.serie03, obj.serie04, obj.serie05)
            .filter { !it.isNullOrEmpty() }
            .sumOf { it!!.toInt() }
    }

    private fun totalTime(setM: Int, setS: Int, restM: Int, restS: Int, nSeries: Int): String {
        val msPerSet = 60L * setM * 1000 + setS * 1000L
        val msPerRest = 60L * restM * 1000 + restS * 1000L
        // Rest only falls between sets, so there is one fewer rest than sets.
        val totalMs = msPerSet * nSeries + msPerRest * (nSeries - 1)
        val totalSec = (totalMs / 1000).toInt()
        val hours = totalSec / 3600
        val min = (totalSec % 3600) / 60
        val sec = totalSec % 60
        // Hours appear only from one hour up, so 3725 s gives "1:02:05" and 630 s gives "10:30".
        val timeStr = if (hours > 0)
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, min, sec)
        else
            String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        // The formatted time is prefixed with the total_time string resource and a space.
        return context.resources.getString(R.string.total_time) + " " + timeStr
    }
}
