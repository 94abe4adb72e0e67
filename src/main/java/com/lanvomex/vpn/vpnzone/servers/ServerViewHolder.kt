/*
 * Binds one server row of a recycler list: buildView casts the generic item to a server item, then
 * fills the name and description, loads the flag with Glide, and sets the favorite box, the
 * connected marker and the click handler from the item. Every branch sets both states of each
 * view, because a recycled row keeps whatever the previous binding left on it.
 */
package com.lanvomex.vpn.vpnzone.servers

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.utils.recycler.AbstractRecyclerItem
import com.lanvomex.vpn.vpnzone.utils.recycler.AbstractViewHolder
import com.lanvomex.vpn.vpnzone.utils.recycler.ServerRecyclerItem

class ServerViewHolder(itemView: View) : AbstractViewHolder(itemView) {

    val name : TextView = itemView.findViewById(R.id.item_server_name)
    private val region : TextView = itemView.findViewById(R.id.item_server_region)
    private val flag : ImageView = itemView.findViewById(R.id.item_server_flag)
    private val favorite : CheckBox = itemView.findViewById(R.id.item_server_favorite)
    private val connected : ImageView = itemView.findViewById(R.id.item_server_connected)


    @SuppressLint("CheckResult")
    override fun buildView(metadata: AbstractRecyclerItem) {
        // The cast throws if this holder is bound to any other item type, so the adapter must pair
        // it only with server items.
        metadata as ServerRecyclerItem
        val server = metadata.server
        name.text = server.name
        region.text = metadata.server.description
        // Optimal servers show a bundled drawable instead of a remote icon, and cannot be marked
        // favorite.
        if (server.isOptimal) {
            Glide.with(itemView).load(R.drawable.ic_optimal).centerCrop().fitCenter().into(flag)
            favorite.visibility = View.GONE
        } else {
            Glide.with(itemView).load(server.iconUrl).centerCrop().fitCenter().into(flag)
            favorite.visibility = View.VISIBLE
        }
        favorite.apply {
            // The listener is removed before isChecked is set, so restoring a recycled row's state
            // does not fire the previous row's listener.
            setOnCheckedChangeListener(null)
            isChecked = metadata.isFavorite
            setOnCheckedChangeListener(metadata.onCheckedChangeListener)
        }

        if (metadata.isConnected) {
            itemView.setBackgroundResource(R.drawable.server_connected_bg)
            connected.visibility = View.VISIBLE
        } else {
            // Clearing the background undoes the connected highlight a recycled view may still
            // carry.
            itemView.background = null
            connected.visibility = View.GONE
        }

        itemView.setOnClickListener(metadata.onClickListener)
    }
}
