// Stand-in for Groupie, a RecyclerView adapter library that is not served here: an item whose
// row is reached through a view binding.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewBinding> : Item() {

    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View): GroupieViewHolder =
        BindingViewHolder(initializeViewBinding(itemView))

    override fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        bind((viewHolder as BindingViewHolder<T>).binding, position)
    }

    /** Keeps the row's binding, made once when the row is inflated. */
    private class BindingViewHolder<T : ViewBinding>(val binding: T) : GroupieViewHolder(binding.root)
}
