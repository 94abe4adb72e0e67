/*
 * An AppCompat edit text that, when built from XML attributes, reads a font name from the
 * TypefaceTextView styleable. It applies that font through VZTypefaceHelper, which loads it via
 * the shared typeface cache.
 */
package com.lanvomex.vpn.vpnzone.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.lanvomex.vpn.vpnzone.customviews.typeface.VZTypefaceHelper;

public class VZCustomFontEditTextView extends AppCompatEditText {

    /**
     * A view built in code gets no attributes, so it keeps the default typeface until
     * setTypeface(String) is called.
     */
    public VZCustomFontEditTextView(Context context) {
        super(context);
    }

    public VZCustomFontEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        VZTypefaceHelper.setCustomTypeface(this, context, attrs);

    }

    public VZCustomFontEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        VZTypefaceHelper.setCustomTypeface(this, context, attrs);
    }

    /**
     * Overloads setTypeface with an asset file name; a null or unloadable name leaves the current
     * typeface in place.
     */
    public void setTypeface(String typeface) {
        VZTypefaceHelper.setCustomTypeface(this, typeface, getContext());

    }
}
