/*
 * Forms one row of the grand total list: a workout name and its summed total, shown with thousand
 * separators. Groupie inflates exibe_total_geral and binds it through ExibeTotalGeralBinding.
 */
package com.quaronex.academia04.ui.total

import android.view.View
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.ExibeTotalGeralBinding
import com.quaronex.academia04.util.formatThousandSeparator
import com.xwray.groupie.viewbinding.BindableItem

class GrandTotalItem(
    private val workoutName: String,
    private val workoutTotal: Int
) : BindableItem<ExibeTotalGeralBinding>() {
    override fun bind(viewBinding: ExibeTotalGeralBinding, position: Int) {
        viewBinding.txvTGT.text = workoutName
        viewBinding.txvTGP.text = formatThousandSeparator(workoutTotal)
    }

    override fun initializeViewBinding(view: View) = ExibeTotalGeralBinding.bind(view)

    override fun getLayout(): Int {
        return R.layout.exibe_total_geral
    }
}
