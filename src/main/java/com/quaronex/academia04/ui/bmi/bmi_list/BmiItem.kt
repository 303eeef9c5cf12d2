/*
 * Draws one row of the BMI history list from an ImcO record, with its date, sex icon, weight,
 * height and result text. It also shows the percentage change against the previous record's BMI
 * and a trend arrow. The fragment builds each item with shared date and number formatters, the
 * previous BMI and a callback for the row's settings button.
 */
package com.quaronex.academia04.ui.bmi.bmi_list

import android.view.View

import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.databinding.ImcLayout2Binding
import com.xwray.groupie.viewbinding.BindableItem

import java.text.DecimalFormat
import java.text.SimpleDateFormat

class BmiItem(
    private val obj: ImcO,
    private val previousImc: Double?,
    private var sdf: SimpleDateFormat,
    private var df: DecimalFormat,
    private val settingsClicked: (View, ImcO) -> Unit
) : BindableItem<ImcLayout2Binding>() {
    override fun bind(viewBinding: ImcLayout2Binding, position: Int) {
        viewBinding.apply {
            txvDataImc.text = sdf.format(obj.dia).toString()
            // Any non-zero sexo value picks the women icon, and only zero picks the men icon.
            if (obj.sexo != 0){
                imageView13.setImageResource(R.drawable.ic_sex_womans2)
            } else {
                imageView13.setImageResource(R.drawable.ic_sex_mans2)
            }
            txvIMCtable.text = obj.imc.toString()
            txvPesoImc.text = df.format(obj.peso) + " Kg"
            txvAlturaImc.text = obj.altura.toString() + " m"
            txvResultImc.text = obj.situ

            // Compara o IMC
            if (position > 0) {
                // This is the relative change between the two records. For example, a BMI of 25
                // after 20 gives (25 - 20) / 20 = 0.25, which is shown as "25%" with the rising
                // arrow. Null BMIs count as 0.0 here.
                val result1: Double =
                    ((obj.imc ?: 0.0) - (this@BmiItem.previousImc ?: 0.0)) / (this@BmiItem.previousImc ?: 0.0)
                val mImc = result1 * 100
                txvPercent.text = df.format(mImc) + "%"

                // The flat arrow is chosen from exact equality of the two values and not from the
                // rounded percentage text.
                if ((obj.imc ?: 0.0) != (this@BmiItem.previousImc ?: 0.0)) {
                    if (result1 > 0) {
                        imageView14.setImageResource(R.drawable.ic_trending_up)
                    } else {
                        imageView14.setImageResource(R.drawable.ic_trending_down)
                    }
                } else {
                    imageView14.setImageResource(R.drawable.ic_trending_flat)
                }
            } else {
                // The first entry has nothing to compare with, whatever row this view showed before.
                txvPercent.text = ""
                imageView14.setImageDrawable(null)
            }
            // The button itself is passed so the popup menu can be anchored to it.
            btnImcSettings.setOnClickListener { settingsClicked(btnImcSettings, obj) }

        }
    }

    override fun initializeViewBinding(view: View): ImcLayout2Binding {
        return ImcLayout2Binding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.imc_layout2
    }

}
