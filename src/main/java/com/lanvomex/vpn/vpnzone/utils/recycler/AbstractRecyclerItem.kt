package com.lanvomex.vpn.vpnzone.utils.recycler

import android.view.View
import androidx.annotation.LayoutRes

/**
 * A row of a list: the layout it shows in and the holder that fills that layout.
 */
abstract class AbstractRecyclerItem {
    /**
     * This doubles as the adapter's view type, so each layout belongs to one kind of holder.
     */
    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun createViewHolder(itemView: View): AbstractViewHolder
}
