/*
 * Binds the VPN screen layout to a VpnViewModel. The constructor maps the layout's views into 22
 * slots, hands them to the base binding, creates one click callback with id 1 and then calls
 * invalidateAll. mDirtyFlags is shared state guarded by synchronized(this). setModel and
 * invalidateAll set bits in it and request a rebind, and executeBindings reads and clears those
 * bits. Only the invalidate-all bit (0x2) attaches the click listener to vpnBtnRl. A click reads
 * mModel at click time and calls onVpnBtnClick on it, so a model set after the listener was
 * attached is still reached.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvomex.vpn.vpnzone.R;

public class FragmentVpnBindingImpl extends FragmentVpnBinding implements com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 have no entry here; the constructor reads the root from slot 0 and passes slot 1 on as
        // the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ll_logo_title, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.vpn_tv, 5);
        sViewsWithIds.put(R.id.zone_tv, 6);
        sViewsWithIds.put(R.id.vpn_btn_settings, 7);
        sViewsWithIds.put(R.id.vpn_servers_layout, 8);
        sViewsWithIds.put(R.id.vpn_servers_layout_arrow_down, 9);
        sViewsWithIds.put(R.id.vpn_servers_layout_tv_choose, 10);
        sViewsWithIds.put(R.id.vpn_server_flag, 11);
        sViewsWithIds.put(R.id.vpn_server_country, 12);
        sViewsWithIds.put(R.id.vpn_server_city, 13);
        sViewsWithIds.put(R.id.vpn_ip_title, 14);
        sViewsWithIds.put(R.id.vpn_ip, 15);
        sViewsWithIds.put(R.id.vpn_ip_bottom_line, 16);
        sViewsWithIds.put(R.id.strokeImg, 17);
        sViewsWithIds.put(R.id.pBarDefault, 18);
        sViewsWithIds.put(R.id.progressMeter, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.vpn_tv_button_status, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentVpnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: indices 0 to 21, which is the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVpnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast must match the parameter order of the superclass constructor,
        // because a slot in the wrong position fails at runtime with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the root and on vpnBtnRl are cleared once mapping is done, so the
        // views keep no layout tag.
        this.mboundView0.setTag(null);
        this.vpnBtnRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so that the first executeBindings pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed: 0x2 stands for a full rebind, and
            // executeBindings acts on it whether or not the model bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that the field
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the model variable's id; any other id leaves the state unchanged and returns false,
        // so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setModel((com.lanvomex.vpn.vpnzone.vpn.VpnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanvomex.vpn.vpnzone.vpn.VpnViewModel Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 1 changed, then schedules executeBindings with bit 0x1
        // set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass start
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvomex.vpn.vpnzone.vpn.VpnViewModel model = mModel;
        // A setModel call alone only sets 0x1, which skips this branch; that needs no listener
        // change because the existing listener reads mModel when it is clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.vpnBtnRl.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lanvomex.vpn.vpnzone.vpn.VpnViewModel model = mModel;



        // If no model is set when the button is clicked, the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onVpnBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
