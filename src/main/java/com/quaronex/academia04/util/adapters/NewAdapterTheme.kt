package com.quaronex.academia04.util.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.ThemesDlgBinding

/**
 * Rows of the theme dialog (themes_dlg): each theme's name, with the image shown only on the row
 * of the theme in use (themePos).
 */
class NewAdapterTheme(context: Context, private val themePos: Int, themes: Array<out String>) :
    ArrayAdapter<String>(context, R.layout.themes_dlg, themes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ThemesDlgBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ThemesDlgBinding.bind(convertView)
        }
        binding.txvGrupos.text = getItem(position)
        binding.imageView2.visibility = if (position == themePos) View.VISIBLE else View.INVISIBLE
        return binding.root
    }
}
