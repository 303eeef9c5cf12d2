// Stand-in for Groupie, a RecyclerView adapter library that is not served here: the holder of
// one row of a GroupAdapter.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
