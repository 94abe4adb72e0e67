package com.lanvomex.vpn.vpnzone.customviews.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvomex.vpn.vpnzone.R;

/**
 * Helper used to set a custom typeface on a TextView.
 */
public class VZTypefaceHelper {

    /**
     * Set the custom typeface if the property has been set in the XML.
     */
    @SuppressWarnings("ConstantConditions")
    public static void setCustomTypeface(TextView textView, Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after use, which is why the read comes before recycle().
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // Index 0 is the first attribute of the TypefaceTextView styleable; it reads null when the
        // attribute is absent, and the overload then does nothing.
        setCustomTypeface(textView, styledAttributes.getString(0), context);
        styledAttributes.recycle();
    }

    /**
     * Set the custom typeface only if the font name is not null.
     */
    public static void setCustomTypeface(TextView textView, String fontName, Context context) {
        if (fontName == null)
            return;

        // A null result means the font could not be loaded, and the view keeps its existing
        // typeface.
        Typeface typeface = VZTypefaceCache.get(fontName, context);
        if(typeface != null)
            textView.setTypeface(typeface);
    }

}
