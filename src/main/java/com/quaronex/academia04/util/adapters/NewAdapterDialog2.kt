package com.quaronex.academia04.util.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.Grupos4Binding
import com.quaronex.academia04.databinding.Grupos5Binding

/**
 * Rows of the exercise-type dialog (R.array.tipos): the muscle groups in grupos4 rows, and the
 * last entry, the instructor lists, in a grupos5 row, since it opens a list rather than pictures.
 */
class NewAdapterDialog2(context: Context, items: Array<out String>) :
    ArrayAdapter<String>(context, R.layout.grupos4, items) {

    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (position == count - 1) 1 else 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // The list hands back only a row of the same view type, so convertView fits its binding.
        return if (getItemViewType(position) == 0) {
            val binding = if (convertView == null) {
                Grupos4Binding.inflate(inflater, parent, false)
            } else {
                Grupos4Binding.bind(convertView)
            }
            binding.txvGrupos.text = getItem(position)
            binding.root
        } else {
            val binding = if (convertView == null) {
                Grupos5Binding.inflate(inflater, parent, false)
            } else {
                Grupos5Binding.bind(convertView)
            }
            binding.txvGrupos.text = getItem(position)
            binding.root
        }
    }
}
