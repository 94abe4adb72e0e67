/*
 * A purchase row shown in item_purchase and filled by PurchaseViewHolder; its click listener stays
 * null until whoever builds the item sets it.
 */
package com.lanvomex.vpn.vpnzone.utils.recycler

import android.view.View
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.purchase.PurchaseViewHolder
import com.lanvomex.vpn.vpnzone.utils.models.PurchaseInfo

class PurchaseRecyclerItem(val purchaseInfo: PurchaseInfo) : AbstractRecyclerItem() {
    var onClickListener: View.OnClickListener? = null

    override val layoutRes = R.layout.item_purchase

    override fun createViewHolder(itemView: View): AbstractViewHolder = PurchaseViewHolder(itemView)
}
