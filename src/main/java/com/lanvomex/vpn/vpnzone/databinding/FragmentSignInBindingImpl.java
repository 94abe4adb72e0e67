/*
 * Binds the sign-in fragment's views to a SignInViewModel in both directions. Five
 * ObservableFields on the model each own one bit in mDirtyFlags: email, password, password
 * confirmation, the terms checkbox and the emails-agree checkbox. A change to a field sets its
 * bit, and the next executeBindings pass copies the current values into the matching views. In the
 * other direction, InverseBindingListeners write edited text and checked states back into the same
 * fields. Click and text-changed callbacks are routed by a numeric source id into the model's
 * button handlers and onTextChanged. Listeners are attached only on the pass after invalidateAll
 * sets bit 0x40, while setModel sets 0x20, which makes the next pass re-read all five fields.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import com.lanvomex.vpn.vpnzone.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener.Listener, com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each ID-only view to its slot in the bindings array: slots 9–30 are found by ID, while
     * slots 0–8 hold the root and the bound views, which are found by tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 9);
        sViewsWithIds.put(R.id.sign_in_scrollView, 10);
        sViewsWithIds.put(R.id.rootLayout, 11);
        sViewsWithIds.put(R.id.sign_in_splash_img, 12);
        sViewsWithIds.put(R.id.sign_in_splash_tv_app_name, 13);
        sViewsWithIds.put(R.id.sign_in_splash_progress, 14);
        sViewsWithIds.put(R.id.sign_in_image, 15);
        sViewsWithIds.put(R.id.sign_in_screen_title_tv, 16);
        sViewsWithIds.put(R.id.sign_in_screen_title_2_tv, 17);
        sViewsWithIds.put(R.id.sign_in_main_layout, 18);
        sViewsWithIds.put(R.id.sign_in_email_et_layout, 19);
        sViewsWithIds.put(R.id.sign_in_pass_et_layout, 20);
        sViewsWithIds.put(R.id.sign_in_pass_conf_et_layout, 21);
        sViewsWithIds.put(R.id.sign_in_terms_layout, 22);
        sViewsWithIds.put(R.id.sign_in_terms_tv, 23);
        sViewsWithIds.put(R.id.sign_in_layout_emails_agree, 24);
        sViewsWithIds.put(R.id.sign_in_layout_emails_agree_tv, 25);
        sViewsWithIds.put(R.id.sign_in_bottom_tv, 26);
        sViewsWithIds.put(R.id.sign_in_back_layout, 27);
        sViewsWithIds.put(R.id.sign_in_back_btn, 28);
        sViewsWithIds.put(R.id.sign_in_back_layout_tv_title, 29);
        sViewsWithIds.put(R.id.sign_in_text_close, 30);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback wraps this binding with a fixed source id set in the constructor, so the
     * shared _internalCallback methods can tell which view fired: ids 1–3 are text changes and 4–6
     * are clicks.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signInEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email view's text changes. A null model or email field drops the edit.
        // Otherwise the set makes onChangeModelEmail mark bit 0x1, so the next pass reads the
        // value back.
        @Override
        public void onChange() {
            // Writes the edited text back into model.getEmail()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInEmailEt);
            // localize variables for thread safety
            // model.getEmail()
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
            // model
            com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelEmail = model.getEmail();

                boolean modelEmailJavaLangObjectNull = false;
                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {


                    // Setting the field triggers a rebind of the email view, and that rebind
                    // leaves the text alone if it is unchanged.
                    modelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInLayoutEmailsAgreeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the emails-agree checkbox toggles. With a null model or field the new state is
        // not stored.
        @Override
        public void onChange() {
            // Writes the checked state back into model.getCheckBoxEmail()
            boolean callbackArg_0 = signInLayoutEmailsAgreeCheckBox.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCheckBoxEmail()
            androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxEmail = null;
            // model.getCheckBoxEmail() != null
            boolean modelCheckBoxEmailJavaLangObjectNull = false;
            // model
            com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckBoxEmail = model.getCheckBoxEmail();

                modelCheckBoxEmailJavaLangObjectNull = (modelCheckBoxEmail) != (null);
                if (modelCheckBoxEmailJavaLangObjectNull) {




                    // The ternary only turns the primitive into a boxed true or false for the
                    // Boolean field. The set then marks bit 0x10 through
                    // onChangeModelCheckBoxEmail.
                    modelCheckBoxEmail.set((((boolean) (callbackArg_0))) ? (true) : (false));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInPassConfEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for email, but for the confirmation field; the set marks bit 0x2.
        @Override
        public void onChange() {
            // Writes the edited text back into model.getPassConf()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInPassConfEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPassConf() != null
            boolean modelPassConfJavaLangObjectNull = false;
            // model
            com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;
            // model.getPassConf()
            androidx.databinding.ObservableField<java.lang.String> modelPassConf = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPassConf = model.getPassConf();

                modelPassConfJavaLangObjectNull = (modelPassConf) != (null);
                if (modelPassConfJavaLangObjectNull) {


                    modelPassConf.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInPassEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the password field; the set marks bit 0x4.
        @Override
        public void onChange() {
            // Writes the edited text back into model.getPass()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInPassEt);
            // localize variables for thread safety
            // model.getPass() != null
            boolean modelPassJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPass()
            androidx.databinding.ObservableField<java.lang.String> modelPass = null;
            // model
            com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPass = model.getPass();

                modelPassJavaLangObjectNull = (modelPass) != (null);
                if (modelPassJavaLangObjectNull) {


                    modelPass.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInTermsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the terms checkbox toggles; storing the value marks bit 0x8 through
        // onChangeModelCheckBoxTerms.
        @Override
        public void onChange() {
            // Writes the checked state back into model.getCheckBoxTerms()
            boolean callbackArg_0 = signInTermsCheckBox.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCheckBoxTerms()
            androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxTerms = null;
            // model.getCheckBoxTerms() != null
            boolean modelCheckBoxTermsJavaLangObjectNull = false;
            // model
            com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckBoxTerms = model.getCheckBoxTerms();

                modelCheckBoxTermsJavaLangObjectNull = (modelCheckBoxTerms) != (null);
                if (modelCheckBoxTermsJavaLangObjectNull) {




                    modelCheckBoxTerms.set((((boolean) (callbackArg_0))) ? (true) : (false));
                }
            }
        }
    };
    /**
     * Bits: 0x1 email, 0x2 confirmation, 0x4 password, 0x8 terms, 0x10 emails-agree, 0x20 model
     * replaced, 0x40 full invalidation. It starts as all ones, but the constructor's invalidateAll
     * overwrites it with 0x40. Every read and write of it happens while holding this object's
     * lock.
     */
    private long mDirtyFlags = -1L;
    public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the root view into an array of 31 slots, indices 0–30, using tags for
        // slots 0–8 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0–4 in onFieldChange and
        // updateRegistration. The array indices must line up with sViewsWithIds and with the
        // layout's tags.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView) bindings[17]
            , (com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            );
        // These tags are cleared once mapBindings has used them to find the bound views.
        this.llRoot.setTag(null);
        this.signInBtnForgotPassword.setTag(null);
        this.signInBtnNext.setTag(null);
        this.signInBtnSkip.setTag(null);
        this.signInEmailEt.setTag(null);
        this.signInLayoutEmailsAgreeCheckBox.setTag(null);
        this.signInPassConfEt.setTag(null);
        this.signInPassEt.setTag(null);
        this.signInTermsCheckBox.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener(this, 5);
        // Source ids: 1 email text, 2 password text, 3 confirmation text, 4 forgot-password click,
        // 5 next click, 6 skip click. executeBindings attaches each to its view.
        mCallback2 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 1);
        mCallback5 = new com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 3);
        mCallback7 = new com.lanvomex.vpn.vpnzone.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.lanvomex.vpn.vpnzone.generated.callback.OnTextChanged(this, 2);
        // This call comes after the callbacks are assigned, because the 0x40 pass it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, since every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // This schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "model" variable
        if (1 == variableId) {
            setModel((com.lanvomex.vpn.vpnzone.auth.SignInViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.lanvomex.vpn.vpnzone.auth.SignInViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so the next pass fetches all five fields from
            // the new model and moves the registrations onto them.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its model property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPassConf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCheckBoxTerms((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCheckBoxEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0x1. Returning true
        // tells the base class a rebind is needed.
        if (fieldId == com.lanvomex.vpn.vpnzone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassConf(androidx.databinding.ObservableField<java.lang.String> ModelPassConf, int fieldId) {
        // Same pattern as email, with bit 0x2.
        if (fieldId == com.lanvomex.vpn.vpnzone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPass(androidx.databinding.ObservableField<java.lang.String> ModelPass, int fieldId) {
        // Same pattern, with bit 0x4.
        if (fieldId == com.lanvomex.vpn.vpnzone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckBoxTerms(androidx.databinding.ObservableField<java.lang.Boolean> ModelCheckBoxTerms, int fieldId) {
        // Same pattern, with bit 0x8.
        if (fieldId == com.lanvomex.vpn.vpnzone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckBoxEmail(androidx.databinding.ObservableField<java.lang.Boolean> ModelCheckBoxEmail, int fieldId) {
        // Same pattern, with bit 0x10.
        if (fieldId == com.lanvomex.vpn.vpnzone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock. A change that arrives mid-pass then
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getCheckBoxEmail()
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxEmail = null;
        // model.getEmail()
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        // model.getPassConf()
        androidx.databinding.ObservableField<java.lang.String> modelPassConf = null;
        // model.getCheckBoxTerms()
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxTerms = null;
        java.lang.String modelEmailGet = null;
        java.lang.String modelPassConfGet = null;
        // model
        com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;
        // model.getPass()
        androidx.databinding.ObservableField<java.lang.String> modelPass = null;
        boolean modelCheckBoxEmailGet = false;
        java.lang.String modelPassGet = null;
        boolean modelCheckBoxTermsGet = false;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is 0x40|0x20|0x1, so email is re-read on the first pass, after a model
                // swap, or after an email change. Example: typing in the email view leaves flags
                // at 0x1, so only this block and the setText for email run.
                if ((dirtyFlags & 0x61L) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        modelEmail = model.getEmail();
                    }
                    // Moves slot 0's listener to the current field. With a null model the slot is
                    // left unobserved, modelEmailGet stays null, and the email view is given null.
                    updateRegistration(0, modelEmail);


                    if (modelEmail != null) {
                        // read model.getEmail().get()
                        modelEmailGet = modelEmail.get();
                    }
                }
                // 0x62 is 0x40|0x20|0x2, the confirmation field's bit.
                if ((dirtyFlags & 0x62L) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        modelPassConf = model.getPassConf();
                    }
                    updateRegistration(1, modelPassConf);


                    if (modelPassConf != null) {
                        // read model.getPassConf().get()
                        modelPassConfGet = modelPassConf.get();
                    }
                }
                // 0x64 adds the password bit 0x4.
                if ((dirtyFlags & 0x64L) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        modelPass = model.getPass();
                    }
                    updateRegistration(2, modelPass);


                    if (modelPass != null) {
                        // read model.getPass().get()
                        modelPassGet = modelPass.get();
                    }
                }
                // 0x68 adds the terms bit 0x8.
                if ((dirtyFlags & 0x68L) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        modelCheckBoxTerms = model.getCheckBoxTerms();
                    }
                    updateRegistration(3, modelCheckBoxTerms);


                    if (modelCheckBoxTerms != null) {
                        // read model.getCheckBoxTerms().get()
                        modelCheckBoxTermsGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckBoxTerms.get());
                    }
                }
                // 0x70 adds the emails-agree bit 0x10.
                if ((dirtyFlags & 0x70L) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        modelCheckBoxEmail = model.getCheckBoxEmail();
                    }
                    updateRegistration(4, modelCheckBoxEmail);


                    if (modelCheckBoxEmail != null) {
                        // read model.getCheckBoxEmail().get()
                        modelCheckBoxEmailGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckBoxEmail.get());
                    }
                }
        }
        // Listeners are attached only on full invalidation. A later setModel keeps them, because
        // each callback reads mModel when its event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            this.signInBtnForgotPassword.setOnClickListener(mCallback5);
            this.signInBtnNext.setOnClickListener(mCallback6);
            this.signInBtnSkip.setOnClickListener(mCallback7);
            // The watcher sends onTextChanged to mCallback2 and also fires the inverse listener
            // that writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInEmailEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInLayoutEmailsAgreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, signInLayoutEmailsAgreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassConfEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPassConfEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPassEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInTermsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, signInTermsCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter's setText does nothing when the view already holds equal text, so an
            // edit echoing back from the model does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEmailEt, modelEmailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setChecked changes the view only when its state differs, so echoing back a toggle
            // does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signInLayoutEmailsAgreeCheckBox, modelCheckBoxEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInPassConfEt, modelPassConfGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInPassEt, modelPassGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signInTermsCheckBox, modelCheckBoxTermsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;


        // sourceId is the id given to the callback in the constructor. mModel is read once, and a
        // null model makes the click a no-op.
        switch(sourceId) {
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source 5 is the next button.
                    model.onNextBtnClick();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source 4 is the forgot-password button.
                    model.onForgotPasswordBtnClick();
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source 6 is the skip button.
                    model.onSkipBtnClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model
        com.lanvomex.vpn.vpnzone.auth.SignInViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // The text, start, before and count arguments are ignored, and only the field's id reaches
        // the model. A null model makes the change a no-op.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // 1 is the email view.
                    model.onTextChanged(1);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // 3 is the password confirmation view, not the password view.
                    model.onTextChanged(3);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // 2 is the password view.
                    model.onTextChanged(2);
                }
                break;
            }
        }
    }

    }
