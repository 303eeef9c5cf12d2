/*
 * Supplies a Groupie list item that inflates the recycler_footer layout through view binding; bind
 * does nothing, so the footer shows only its static layout.
 */
package com.quaronex.academia04.util

import android.view.View
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.RecyclerFooterBinding
import com.xwray.groupie.viewbinding.BindableItem

class FooterItem : BindableItem<RecyclerFooterBinding>() {
    override fun initializeViewBinding(view: View): RecyclerFooterBinding {
        return RecyclerFooterBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.recycler_footer

    override fun bind(viewBinding: RecyclerFooterBinding, position: Int) { }
}
