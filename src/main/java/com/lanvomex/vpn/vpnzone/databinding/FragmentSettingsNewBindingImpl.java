/*
 * Connects the settings layout to SettingsViewModel in both directions. The model's three
 * ObservableField<String> values (newPass, newPassConf, currentPass) are watched as local fields 0
 * to 2, and each change sets a bit in mDirtyFlags. executeBindings then clears those bits, renews
 * the watch on each field and pushes its text into the matching edit text. User edits flow back
 * the other way: InverseBindingListeners write the edited text into the same fields, and
 * text-change callbacks call model.onTextChanged with 1, 2 or 3. The next button calls
 * model.confirmBtnClick. The dirty bits are 0x1 newPass, 0x2 newPassConf, 0x4 currentPass, 0x8
 * model and 0x10 full invalidation.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvomex.vpn.vpnzone.R;

/**
 * Implementing both Listener interfaces lets each callback object route events back here together
 * with the source id it was created with.
 */
public class FragmentSettingsNewBindingImpl extends FragmentSettingsNewBinding implements com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener.Listener, com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout brings in no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 4 (the root, the three password inputs and the next button) are not
     * listed here; mapBindings locates those through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_layout, 5);
        sViewsWithIds.put(R.id.change_password_back_btn, 6);
        sViewsWithIds.put(R.id.change_password_layout_tv_title, 7);
        sViewsWithIds.put(R.id.change_password_current_et_layout, 8);
        sViewsWithIds.put(R.id.change_password_new_pass_et_layout, 9);
        sViewsWithIds.put(R.id.change_password_conf_new_pass_et_layout, 10);
        sViewsWithIds.put(R.id.settings_layout, 11);
        sViewsWithIds.put(R.id.info_card_layout, 12);
        sViewsWithIds.put(R.id.premium_icon, 13);
        sViewsWithIds.put(R.id.premium_info_tv_title, 14);
        sViewsWithIds.put(R.id.premium_info_tv_description, 15);
        sViewsWithIds.put(R.id.settings_divider, 16);
        sViewsWithIds.put(R.id.settings_acc_clicker, 17);
        sViewsWithIds.put(R.id.acc_img_logo, 18);
        sViewsWithIds.put(R.id.acc_tv_email, 19);
        sViewsWithIds.put(R.id.setting_btn_logout, 20);
        sViewsWithIds.put(R.id.settings_acc_divider, 21);
        sViewsWithIds.put(R.id.settings_email_support_clicker, 22);
        sViewsWithIds.put(R.id.email_img_logo, 23);
        sViewsWithIds.put(R.id.settings_email_support_tv_title, 24);
        sViewsWithIds.put(R.id.settings_purchase_img_arrow, 25);
        sViewsWithIds.put(R.id.settings_rate_us_clicker, 26);
        sViewsWithIds.put(R.id.rate_img_logo, 27);
        sViewsWithIds.put(R.id.settings_rate_us_tv_title, 28);
        sViewsWithIds.put(R.id.settings_change_password_img_arrow, 29);
        sViewsWithIds.put(R.id.settings_share_app_clickers, 30);
        sViewsWithIds.put(R.id.share_img_logo, 31);
        sViewsWithIds.put(R.id.settings_share_app_tv_title, 32);
        sViewsWithIds.put(R.id.settings_share_app_img_arrow, 33);
        sViewsWithIds.put(R.id.settings_privacy_clicker, 34);
        sViewsWithIds.put(R.id.privacy_img_logo, 35);
        sViewsWithIds.put(R.id.settings_support_tv_title, 36);
        sViewsWithIds.put(R.id.settings_support_img_arrow, 37);
        sViewsWithIds.put(R.id.settings_terms_clicker, 38);
        sViewsWithIds.put(R.id.terms_img_logo, 39);
        sViewsWithIds.put(R.id.settings_terms_tv_title, 40);
        sViewsWithIds.put(R.id.settings_terms_img_arrow, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Text callback ids run 1 to 3. mCallback12 (id 1) is attached to changePasswordCurrentEt,
     * mCallback13 (id 2) to changePasswordNewPassEt and mCallback14 (id 3) to
     * changePasswordConfNewPassEt.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback12;
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    private final TextViewBindingAdapter.OnTextChanged mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener changePasswordConfNewPassEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.newPassConf
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordConfNewPassEt);
            // The model is read once into a local so that a setModel call in between cannot swap
            // it after the null check.
            com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelNewPassConf = model.getNewPassConf();
                if (modelNewPassConf != null) {
                    modelNewPassConf.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same way as the confirm-password listener, but writes into currentPass, whose
     * change sets bit 0x4.
     */
    private InverseBindingListener changePasswordCurrentEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.currentPass
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordCurrentEt);
            com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelCurrentPass = model.getCurrentPass();
                if (modelCurrentPass != null) {
                    modelCurrentPass.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same way again for newPass, whose change sets bit 0x1.
     */
    private InverseBindingListener changePasswordNewPassEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.newPass
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordNewPassEt);
            com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelNewPass = model.getNewPass();
                if (modelNewPass != null) {
                    modelNewPass.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * The initial all-ones value is replaced by invalidateAll in the constructor. Every read and
     * write is made under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 42-slot array: tagged views land in
        // slots 0 to 4, and the views listed in sViewsWithIds land in their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2 for newPass, newPassConf and currentPass, matching
        // the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView) bindings[15]
            , (com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[39]
            );
        // The tags on the bound views were used only to find them, so they are cleared for the app
        // to use.
        this.changePasswordBtnNext.setTag(null);
        this.changePasswordConfNewPassEt.setTag(null);
        this.changePasswordCurrentEt.setTag(null);
        this.changePasswordNewPassEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 1);
        mCallback13 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 2);
        mCallback14 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 3);
        // Schedules the first full bind, which attaches the listeners and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag. That is enough because 0x10 is part of
                // every mask checked in executeBindings; for example, 0x19 is 0x10 | 0x8 | 0x1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, including the full
            // invalidation set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.lanvomex.vpn.vpnzone.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three field masks (0x19, 0x1a, 0x1c), so a new model re-reads every
     * field. The old fields' observers are swapped later by updateRegistration, not here.
     */
    public void setModel(@Nullable com.lanvomex.vpn.vpnzone.settings.SettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewPass((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNewPassConf((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCurrentPass((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNewPass(ObservableField<java.lang.String> ModelNewPass, int fieldId) {
        // ObservableField reports a whole-value change with field id 0. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassConf(ObservableField<java.lang.String> ModelNewPassConf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPass(ObservableField<java.lang.String> ModelCurrentPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and resetting them under the lock means that changes
            // made during this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewPassGet = null;
        java.lang.String modelNewPassConfGet = null;
        com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
        java.lang.String modelCurrentPassGet = null;
        ObservableField<java.lang.String> modelNewPass = null;
        ObservableField<java.lang.String> modelNewPassConf = null;
        ObservableField<java.lang.String> modelCurrentPass = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a newPass change (0x1), a new model (0x8) or full invalidation (0x10). For
            // example, if only currentPass changed, the flags are 0x4, and only the 0x1c branch
            // and the currentPass text update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.newPass
                        modelNewPass = model.getNewPass();
                    }
                    // Moves the observer for slot 0 onto the current field. A null field leaves
                    // the slot with nothing observed, so a model without newPass gets an empty
                    // bound value.
                    updateRegistration(0, modelNewPass);
                    if (modelNewPass != null) {
                        modelNewPassGet = modelNewPass.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.newPassConf
                        modelNewPassConf = model.getNewPassConf();
                    }
                    updateRegistration(1, modelNewPassConf);
                    if (modelNewPassConf != null) {
                        modelNewPassConfGet = modelNewPassConf.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.currentPass
                        modelCurrentPass = model.getCurrentPass();
                    }
                    updateRegistration(2, modelCurrentPass);
                    if (modelCurrentPass != null) {
                        modelCurrentPassGet = modelCurrentPass.get();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached once per full invalidation.
        // Replacing the model does not re-attach them, because they read mModel when an event
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changePasswordBtnNext.setOnClickListener(mCallback15);
            // Combines the on-change callback and the inverse listener into one watcher on the
            // view, replacing the watcher that earlier calls installed.
            TextViewBindingAdapter.setTextWatcher(this.changePasswordConfNewPassEt, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, (TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfNewPassEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.changePasswordCurrentEt, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback12, (TextViewBindingAdapter.AfterTextChanged)null, changePasswordCurrentEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.changePasswordNewPassEt, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewPassEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passing null when the model or the field is missing clears the view's text.
            TextViewBindingAdapter.setText(this.changePasswordConfNewPassEt, modelNewPassConfGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.changePasswordCurrentEt, modelCurrentPassGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.changePasswordNewPassEt, modelNewPassGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.confirmBtnClick();
        }
    }
    /**
     * The changed text and its positions are not passed on: the model learns only which input
     * changed, with 1 for current, 2 for new and 3 for confirm. The text itself reaches the model
     * through the inverse listeners.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model
        com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onTextChanged(1);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onTextChanged(2);
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onTextChanged(3);
                }
                break;
            }
        }
    }
}
