// Stand-in for Groupie, a RecyclerView adapter library that is not served here: one row of a
// GroupAdapter, which inflates its layout and binds it at its position.
package com.xwray.groupie

import android.view.View

abstract class Item {

    /** The adapter this item is in, if any; set by GroupAdapter. */
    internal var adapter: GroupAdapter<*>? = null

    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): GroupieViewHolder

    abstract fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int)

    /** Binds this item's row again, e.g. after its data changed. */
    fun notifyChanged() {
        adapter?.itemChanged(this)
    }
}
