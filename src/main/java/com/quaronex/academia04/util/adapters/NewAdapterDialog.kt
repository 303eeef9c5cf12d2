/*
 * Turns each string into a grupos3 row for a dialog list, showing the text at that row's position.
 */
package com.quaronex.academia04.util.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.Grupos3Binding

/**
 * Rows of an AlertDialog list (Builder.setAdapter): one grupos3 row per text.
 */
class NewAdapterDialog(context: Context, items: Array<out String>) :
    ArrayAdapter<String>(context, R.layout.grupos3, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Every row uses the single grupos3 layout, so a recycled convertView always fits this
        // binding and is rebound instead of inflated again.
        val binding = if (convertView == null) {
            Grupos3Binding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            Grupos3Binding.bind(convertView)
        }
        binding.txvGrupos.text = getItem(position)
        return binding.root
    }
}
