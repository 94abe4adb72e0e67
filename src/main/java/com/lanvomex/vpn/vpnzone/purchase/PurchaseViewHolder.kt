/*
 * Fills one purchase row from a PurchaseRecyclerItem: the product name with bracketed parts
 * removed, the price string, and a trial label shown only when the product has a trial. The whole
 * row uses the item's click listener. The cast throws a ClassCastException for any other item
 * type.
 */
package com.lanvomex.vpn.vpnzone.purchase

import android.view.View
import android.widget.TextView
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.utils.recycler.AbstractRecyclerItem
import com.lanvomex.vpn.vpnzone.utils.recycler.AbstractViewHolder
import com.lanvomex.vpn.vpnzone.utils.recycler.PurchaseRecyclerItem

class PurchaseViewHolder(itemView: View): AbstractViewHolder(itemView) {
    val name: TextView = itemView.findViewById(R.id.item_purchase_name)
    private val price: TextView = itemView.findViewById(R.id.item_purchase_price)
    private val description: TextView = itemView.findViewById(R.id.item_purchase_save)

    override fun buildView(metadata: AbstractRecyclerItem) {
        val item = metadata as PurchaseRecyclerItem
        var subTitle = item.purchaseInfo.name
        // Strip parenthesised parts from the product name
        if (subTitle.contains("(") && subTitle.contains(")")){
            // The non-greedy match removes each "(...)" and one space after it, so "Monthly
            // (Basic) plan" becomes "Monthly plan". trim then clears any space left at the ends.
            subTitle = subTitle.replace(Regex("\\(.*?\\) ?"), "").trim()
        }

        name.setText(subTitle)
        price.setText(item.purchaseInfo.priceString)
        if (item.purchaseInfo.isHasTrial){
            description.setVisibility(View.VISIBLE)
        } else {
            // GONE rather than INVISIBLE, so rows without a trial take up no space for the label.
            description.setVisibility(View.GONE)
        }
        itemView.setOnClickListener(item.onClickListener)
    }
}
