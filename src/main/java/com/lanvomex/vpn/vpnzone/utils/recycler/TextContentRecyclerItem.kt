/*
 * A plain-text row whose holder is an anonymous subclass built with the item.
 */
package com.lanvomex.vpn.vpnzone.utils.recycler

import android.view.View
import android.widget.TextView
import com.lanvomex.vpn.vpnzone.R

/**
 * A row of plain text, aligned as View.textAlignment says.
 */
class TextContentRecyclerItem(val text: String, val textAlignment: Int) : AbstractRecyclerItem() {
    override val layoutRes = R.layout.item_text_content

    override fun createViewHolder(itemView: View): AbstractViewHolder = object : AbstractViewHolder(itemView) {
        override fun buildView(metadata: AbstractRecyclerItem) {
            // The cast fails with ClassCastException for any other item type and smart-casts
            // metadata for the lines below; the layout's root must itself be a TextView.
            metadata as TextContentRecyclerItem
            (itemView as TextView).text = metadata.text
            itemView.textAlignment = metadata.textAlignment
        }
    }
}
