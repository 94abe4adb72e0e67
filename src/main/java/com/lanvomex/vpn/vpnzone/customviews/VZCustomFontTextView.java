/*
 * Gives a text view the same XML and by-name font handling as the edit text variant, and serves as
 * the parent of VZCustomButton.
 */
package com.lanvomex.vpn.vpnzone.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvomex.vpn.vpnzone.customviews.typeface.VZTypefaceHelper;

/**
 * Custom TextView which applies the font set in its XML attributes.
 */
public class VZCustomFontTextView extends AppCompatTextView {

    /**
     * No attribute set is given, so this constructor applies no custom font.
     */
    public VZCustomFontTextView(Context context) {
        super(context);
    }

    public VZCustomFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        VZTypefaceHelper.setCustomTypeface(this, context, attrs);

    }

    public VZCustomFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        VZTypefaceHelper.setCustomTypeface(this, context, attrs);
    }

    /**
     * Overloads rather than replaces setTypeface(Typeface). The string is a file name under the
     * assets fonts folder, so "x.ttf" loads "fonts/x.ttf". A null name or a failed load changes
     * nothing.
     */
    public void setTypeface(String typeface) {
        VZTypefaceHelper.setCustomTypeface(this, typeface, getContext());

    }
}
