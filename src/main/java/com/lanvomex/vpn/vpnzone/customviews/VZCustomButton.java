/*
 * Adds nothing to the custom-font text view, so each constructor reads and applies an XML font
 * exactly as its parent does.
 */
package com.lanvomex.vpn.vpnzone.customviews;

import android.content.Context;
import android.util.AttributeSet;

public class VZCustomButton extends VZCustomFontTextView {
    public VZCustomButton(Context context) {
        super(context);
    }

    public VZCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VZCustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
