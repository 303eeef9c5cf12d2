/*
 * Renders one option string as a Groupie row from the option_row layout and reports taps on its
 * card through the onClick callback.
 */
package com.quaronex.academia04.ui.commons.dialog_options

import android.view.View
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.OptionRowBinding
import com.xwray.groupie.viewbinding.BindableItem

class OptionsItem(
        private val option: String,
        private val onClick:(position: Int) -> Unit
): BindableItem<OptionRowBinding>() {

    override fun bind(viewBinding: OptionRowBinding, position: Int) {
        viewBinding.txOption.text = option
        // The position is the one passed to this bind call, so a tap reports the index the row had
        // when it was last bound.
        viewBinding.cardOptions.setOnClickListener {
            onClick(position)
        }
    }

    override fun initializeViewBinding(view: View): OptionRowBinding {
        return OptionRowBinding.bind(view)
    }

    override fun getLayout(): Int {
       return R.layout.option_row
    }
}
