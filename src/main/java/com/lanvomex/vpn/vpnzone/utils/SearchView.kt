/*
 * Builds its row in code, a weighted text field and a cancel label, and forwards each text edit to
 * the registered callback. The cancel label clears the field under the cancelling flag, so the
 * clear reaches the callback only as onCancel.
 */
package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A search field with a cancel button; it tells its callback of each change of the text.
 */
class SearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface SearchCallback {
        fun onChange(search: String)
        fun onCancel()
    }

    /**
     * Edits made before setSearchCallback are not reported anywhere.
     */
    private var searchCallback: SearchCallback? = null
    private var cancelling = false
    val field = EditText(context)
    val cancel = TextView(context)

    init {
        orientation = HORIZONTAL
        field.hint = context.getString(android.R.string.search_go)
        field.imeOptions = EditorInfo.IME_ACTION_SEARCH
        field.isSingleLine = true
        cancel.text = context.getString(android.R.string.cancel)
        cancel.setPadding(24, 0, 24, 0)
        // Width 0 with weight 1 gives the field all the width that the cancel label does not take.
        addView(field, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(cancel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string.
                if (!cancelling) searchCallback?.onChange(s?.toString() ?: "")
            }
        })
        // cancelling clears the field and is told once, as a cancel rather than a change
        cancel.setOnClickListener {
            cancelling = true
            field.setText("")
            cancelling = false
            // Called after the flag is reset, so any text the callback sets here is reported as a
            // change.
            searchCallback?.onCancel()
        }
    }

    fun setSearchCallback(callback: SearchCallback) {
        searchCallback = callback
    }
}
