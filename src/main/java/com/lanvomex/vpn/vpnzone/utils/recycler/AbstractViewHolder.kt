/*
 * Base row holder; subclasses fill their row from the item given to buildView.
 */
package com.lanvomex.vpn.vpnzone.utils.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun buildView(metadata: AbstractRecyclerItem)
}
