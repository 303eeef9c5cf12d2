// Stand-in for Groupie, a RecyclerView adapter library that is not served here: an adapter over
// a flat list of items, each showing its own layout.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<Item>()

    fun add(item: Item) {
        item.adapter = this
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(newItems: Collection<Item>) {
        val start = items.size
        newItems.forEach { it.adapter = this }
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        items.forEach { it.adapter = null }
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /** The layout is the view type, so rows of one layout reuse each other's holders. */
    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        @Suppress("UNCHECKED_CAST")
        return items.first { it.getLayout() == viewType }.createViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position].bindViewHolder(holder, position)
    }

    internal fun itemChanged(item: Item) {
        val position = items.indexOfFirst { it === item }
        if (position >= 0) notifyItemChanged(position)
    }
}
