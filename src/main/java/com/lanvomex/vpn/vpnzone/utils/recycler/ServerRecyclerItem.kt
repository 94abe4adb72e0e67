/*
 * A server row shown in item_server and filled by ServerViewHolder. The favourite and connected
 * marks are fixed at construction, while the toggle and tap listeners are assigned afterwards, as
 * ServersViewModel does.
 */
package com.lanvomex.vpn.vpnzone.utils.recycler

import android.view.View
import android.widget.CompoundButton
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.servers.ServerViewHolder

class ServerRecyclerItem(val server: VPNUServer, val isFavorite: Boolean, val isConnected: Boolean) : AbstractRecyclerItem() {
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    var onClickListener: View.OnClickListener? = null

    override val layoutRes = R.layout.item_server

    override fun createViewHolder(itemView: View): AbstractViewHolder = ServerViewHolder(itemView)
}
