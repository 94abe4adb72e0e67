/*
 * Binds the settings screen to a SettingsViewModel: email and expires text flow one way into two
 * text views, while the current, new and confirm password fields are two-way, with edits written
 * back into ObservableFields. A click on the Next button calls model.confirmBtnClick, and typing
 * in each password field calls model.onTextChanged with 1, 2 or 3. The mDirtyFlags bitmask,
 * guarded by synchronized(this), is shared by setModel, invalidateAll and the onChangeModel
 * handlers, which set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the dirty model fields, re-registers observers and pushes the values into the
 * views. The constructor calls invalidateAll, so the first pass sets flag 0x40 and installs the
 * listeners exactly once.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvomex.vpn.vpnzone.BR;
import com.lanvomex.vpn.vpnzone.R;

/**
 * Implementing both Listener interfaces lets the callback objects created in the constructor route
 * every click and text change back here, tagged with a numeric source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener.Listener, com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the 41-entry bindings array for views found by id, which are
     * slots 7 to 40. Slots 0 to 6 are missing here; those views carry binding expressions and are
     * the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_layout, 7);
        sViewsWithIds.put(R.id.change_password_back_btn, 8);
        sViewsWithIds.put(R.id.change_password_layout_tv_title, 9);
        sViewsWithIds.put(R.id.change_password_current_et_layout, 10);
        sViewsWithIds.put(R.id.change_password_new_pass_et_layout, 11);
        sViewsWithIds.put(R.id.change_password_conf_new_pass_et_layout, 12);
        sViewsWithIds.put(R.id.settings_layout, 13);
        sViewsWithIds.put(R.id.settings_close, 14);
        sViewsWithIds.put(R.id.servers_tv_title, 15);
        sViewsWithIds.put(R.id.item_server_tv_title, 16);
        sViewsWithIds.put(R.id.settings_acc_clicker, 17);
        sViewsWithIds.put(R.id.settings_img_logo, 18);
        sViewsWithIds.put(R.id.setting_btn_logout, 19);
        sViewsWithIds.put(R.id.settings_acc_divider, 20);
        sViewsWithIds.put(R.id.settings_purchase_clicker, 21);
        sViewsWithIds.put(R.id.settings_purchase_tv_title, 22);
        sViewsWithIds.put(R.id.settings_purchase_tv_second, 23);
        sViewsWithIds.put(R.id.settings_purchase_img_arrow, 24);
        sViewsWithIds.put(R.id.settings_purchase_divider, 25);
        sViewsWithIds.put(R.id.settings_change_password_clicker, 26);
        sViewsWithIds.put(R.id.settings_change_password_tv_title, 27);
        sViewsWithIds.put(R.id.settings_change_password_tv_second, 28);
        sViewsWithIds.put(R.id.settings_change_password_img_arrow, 29);
        sViewsWithIds.put(R.id.settings_change_password_divider, 30);
        sViewsWithIds.put(R.id.settings_rate_us_clicker, 31);
        sViewsWithIds.put(R.id.settings_rate_us_tv_title, 32);
        sViewsWithIds.put(R.id.settings_rate_us_tv_second, 33);
        sViewsWithIds.put(R.id.settings_rate_us_img_arrow, 34);
        sViewsWithIds.put(R.id.settings_rate_us_divider, 35);
        sViewsWithIds.put(R.id.settings_support_clicker, 36);
        sViewsWithIds.put(R.id.settings_support_tv_title, 37);
        sViewsWithIds.put(R.id.settings_support_tv_second, 38);
        sViewsWithIds.put(R.id.settings_support_divider, 39);
        sViewsWithIds.put(R.id.settings_support_img_arrow, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The three text callbacks carry ids 1, 2 and 3, and those ids come back as sourceId in
     * _internalCallbackOnTextChanged; mCallback11 carries id 4 for the Next button click.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordConfNewPassEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm field's text changes through the watcher installed in
        // executeBindings. Setting newPassConf makes onChangeModelNewPassConf set flag 0x4 and
        // triggers a rebind that calls setText on the same field; TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, which keeps this round trip from
        // looping. When the model or its field is null, the edit is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into model.newPassConf
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfNewPassEt);
            // Copies mModel into a local so that a setModel call from elsewhere cannot swap the
            // model between the null check and the write.
            com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelNewPassConf = model.getNewPassConf();
                if (modelNewPassConf != null) {
                    modelNewPassConf.set(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the current-password field into model.currentPass, which echoes
     * back through flag 0x10.
     */
    private androidx.databinding.InverseBindingListener changePasswordCurrentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.currentPass
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordCurrentEt);
            com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelCurrentPass = model.getCurrentPass();
                if (modelCurrentPass != null) {
                    modelCurrentPass.set(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the new-password field into model.newPass, which echoes back
     * through flag 0x2.
     */
    private androidx.databinding.InverseBindingListener changePasswordNewPassEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.newPass
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordNewPassEt);
            com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelNewPass = model.getNewPass();
                if (modelNewPass != null) {
                    modelNewPass.set(text);
                }
            }
        }
    };

    /**
     * 41 is the size of the bindings array, covering slot indices 0 through 40 used by
     * sViewsWithIds and by the private constructor.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, matching localFieldId 0 to 4 in
     * onFieldChange and the updateRegistration calls. The cast arguments must follow the
     * superclass parameter order exactly, so bindings[8] fills changePasswordBackBtn and
     * bindings[5] fills settingsTvEmail.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These views were located through their layout tags; clearing the tags leaves each view's
        // tag empty for other uses.
        this.changePasswordBtnNext.setTag(null);
        this.changePasswordConfNewPassEt.setTag(null);
        this.changePasswordCurrentEt.setTag(null);
        this.changePasswordNewPassEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsTvEmail.setTag(null);
        this.settingsTvExpires.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener(this, 4);
        // Ids 1, 2 and 3 line up with the current, new and confirm password fields through the
        // setTextWatcher calls in executeBindings; they are not in field order on the screen.
        mCallback9 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 2);
        mCallback8 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 1);
        mCallback10 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 3);
        // Sets flag 0x40, so the first executeBindings installs the click and text listeners and
        // reads every model field.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x40 instead of OR-ing it in. Because 0x40 is part of every
     * per-field mask (0x61, 0x62, 0x64, 0x68 and 0x70), all five values are still re-read on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment also overwrites the all-ones initial value of mDirtyFlags during
                // construction.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a bit set by an observer after
     * the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false and leaves the binding unchanged. A
     * variable of the wrong type causes a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanvomex.vpn.vpnzone.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is part of every per-field mask, so a new model, or null, makes all five
     * ObservableFields be fetched again and registered against the new instance on the next pass.
     * notifyPropertyChanged(BR.model) informs anyone observing this binding's model property.
     */
    public void setModel(@Nullable com.lanvomex.vpn.vpnzone.settings.SettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; returning
     * true tells the superclass that a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNewPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNewPassConf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelExpires((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCurrentPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so any value change reaches the branch that sets
     * flag 0x1; other field ids are ignored. The other four handlers follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPass(androidx.databinding.ObservableField<java.lang.String> ModelNewPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassConf(androidx.databinding.ObservableField<java.lang.String> ModelNewPassConf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpires(androidx.databinding.ObservableField<java.lang.String> ModelExpires, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPass(androidx.databinding.ObservableField<java.lang.String> ModelCurrentPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and resets them to zero inside the lock, so a change that arrives during
     * this pass sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPass = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPassConf = null;
        java.lang.String modelNewPassConfGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelExpires = null;
        androidx.databinding.ObservableField<java.lang.String> modelCurrentPass = null;
        java.lang.String modelEmailGet = null;
        java.lang.String modelNewPassGet = null;
        java.lang.String modelExpiresGet = null;
        java.lang.String modelCurrentPassGet = null;

        // 0x7f covers all seven flags, so any dirty bit leads into the model reads below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is model.email (0x1), model (0x20) and the initial pass (0x40); for example, a
            // new model gives 0x20 & 0x61, which is non-zero, so email is read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                    // Called even when model is null, so registering null drops the observer on
                    // the previous model's email field and a stale model stops triggering rebinds.
                    updateRegistration(0, modelEmail);


                    if (modelEmail != null) {
                        // read model.email.get()
                        modelEmailGet = modelEmail.get();
                    }
            }
            // 0x62 means newPass (0x2), a new model or the initial pass; the blocks that follow
            // use 0x64, 0x68 and 0x70 in the same way for newPassConf, expires and currentPass.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.newPass
                        modelNewPass = model.getNewPass();
                    }
                    updateRegistration(1, modelNewPass);


                    if (modelNewPass != null) {
                        // read model.newPass.get()
                        modelNewPassGet = modelNewPass.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.newPassConf
                        modelNewPassConf = model.getNewPassConf();
                    }
                    updateRegistration(2, modelNewPassConf);


                    if (modelNewPassConf != null) {
                        // read model.newPassConf.get()
                        modelNewPassConfGet = modelNewPassConf.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.expires
                        modelExpires = model.getExpires();
                    }
                    updateRegistration(3, modelExpires);


                    if (modelExpires != null) {
                        // read model.expires.get()
                        modelExpiresGet = modelExpires.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.currentPass
                        modelCurrentPass = model.getCurrentPass();
                    }
                    updateRegistration(4, modelCurrentPass);


                    if (modelCurrentPass != null) {
                        // read model.currentPass.get()
                        modelCurrentPassGet = modelCurrentPass.get();
                    }
            }
        }
        // Only invalidateAll sets 0x40, and the constructor calls it, so the listeners are
        // installed on the first pass; setModel does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.changePasswordBtnNext.setOnClickListener(mCallback11);
            // Installs one watcher per password field: the onTextChanged callback forwards to the
            // model with the field's id, and the inverse listener writes the text back into the
            // model. The before-change and after-change hooks are unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfNewPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfNewPassEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordCurrentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordCurrentEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordNewPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewPassEtandroidTextAttrChanged);
        }
        // The written values are computed above under the same masks, so each setText runs only
        // when its own field, the model or the initial pass is dirty; a null value leaves the view
        // empty.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfNewPassEt, modelNewPassConfGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordCurrentEt, modelCurrentPassGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordNewPassEt, modelNewPassGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsTvEmail, modelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsTvExpires, modelExpiresGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;



        // sourceId and the clicked view are ignored because mCallback11 is the only click source;
        // a click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.confirmBtnClick();
        }
    }
    /**
     * The text and position arguments are discarded; only sourceId matters, and it is passed
     * unchanged to model.onTextChanged: 1 for the current password, 2 for the new one, 3 for the
     * confirmation.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // model
        com.lanvomex.vpn.vpnzone.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // An unknown sourceId matches no case and is ignored, as is any change while the model is
        // null.
        switch(sourceId) {
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(3);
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
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.email
        flag 1 (0x2L): model.newPass
        flag 2 (0x4L): model.newPassConf
        flag 3 (0x8L): model.expires
        flag 4 (0x10L): model.currentPass
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
