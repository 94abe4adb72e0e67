package com.lanvomex.vpn.vpnzone.utils.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of items of any kind: each item names its layout and makes its holder.
 */
class BaseRecyclerAdapter : RecyclerView.Adapter<AbstractViewHolder>() {
    private val items = mutableListOf<AbstractRecyclerItem>()

    /** Shows these items in place of the ones shown before. */
    fun addBatch(newItems: List<AbstractRecyclerItem>?) {
        // A null list leaves nothing shown.
        items.clear()
        newItems?.let { items.addAll(it) }
        // A full refresh: every row is rebound, with no item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The first item with this layout makes the holder. One always exists, since the type came
        // from getItemViewType.
        return items.first { it.layoutRes == viewType }.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.buildView(items[position])
    }
}
