/*
 * Holds a typed reference to each view in the fragment_sign_in layout, plus a bindable
 * SignInViewModel, so a sign-in screen can reach its widgets directly instead of looking them up.
 * Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with the
 * same layout resource id, and the default binding component is filled in when the caller passes
 * none. The constructor only stores the views it receives, while setModel is left abstract so a
 * subclass decides how the model reaches the views. Callers inflate or bind first, then call
 * setModel, and only then can they expect getModel to return anything.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.auth.SignInViewModel;
import com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView;

/**
 * The public view fields are final and assigned once in the constructor, so a binding instance
 * always points at one inflated view tree and cannot be moved to another.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView signInBackBtn;

  @NonNull
  public final RelativeLayout signInBackLayout;

  @NonNull
  public final TextView signInBackLayoutTvTitle;

  @NonNull
  public final TextView signInBottomTv;

  @NonNull
  public final MaterialButton signInBtnForgotPassword;

  @NonNull
  public final MaterialButton signInBtnNext;

  @NonNull
  public final MaterialButton signInBtnSkip;

  @NonNull
  public final AppCompatEditText signInEmailEt;

  @NonNull
  public final TextInputLayout signInEmailEtLayout;

  @NonNull
  public final AppCompatImageView signInImage;

  @NonNull
  public final LinearLayout signInLayoutEmailsAgree;

  @NonNull
  public final AppCompatCheckBox signInLayoutEmailsAgreeCheckBox;

  @NonNull
  public final TextView signInLayoutEmailsAgreeTv;

  @NonNull
  public final LinearLayout signInMainLayout;

  @NonNull
  public final TextInputEditText signInPassConfEt;

  @NonNull
  public final TextInputLayout signInPassConfEtLayout;

  @NonNull
  public final AppCompatEditText signInPassEt;

  @NonNull
  public final TextInputLayout signInPassEtLayout;

  @NonNull
  public final VZCustomFontTextView signInScreenTitle2Tv;

  @NonNull
  public final VZCustomFontTextView signInScreenTitleTv;

  @NonNull
  public final NestedScrollView signInScrollView;

  @NonNull
  public final AppCompatImageView signInSplashImg;

  @NonNull
  public final ProgressBar signInSplashProgress;

  @NonNull
  public final TextView signInSplashTvAppName;

  @NonNull
  public final AppCompatCheckBox signInTermsCheckBox;

  @NonNull
  public final LinearLayout signInTermsLayout;

  @NonNull
  public final TextView signInTermsTv;

  @NonNull
  public final TextView signInTextClose;

  @Bindable
  protected SignInViewModel mModel;

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, ConstraintLayout llRoot, RelativeLayout rootLayout,
      AppCompatImageView signInBackBtn, RelativeLayout signInBackLayout,
      TextView signInBackLayoutTvTitle, TextView signInBottomTv, MaterialButton signInBtnForgotPassword,
      MaterialButton signInBtnNext, MaterialButton signInBtnSkip, AppCompatEditText signInEmailEt,
      TextInputLayout signInEmailEtLayout, AppCompatImageView signInImage,
      LinearLayout signInLayoutEmailsAgree, AppCompatCheckBox signInLayoutEmailsAgreeCheckBox,
      TextView signInLayoutEmailsAgreeTv, LinearLayout signInMainLayout,
      TextInputEditText signInPassConfEt, TextInputLayout signInPassConfEtLayout,
      AppCompatEditText signInPassEt, TextInputLayout signInPassEtLayout,
      VZCustomFontTextView signInScreenTitle2Tv, VZCustomFontTextView signInScreenTitleTv,
      NestedScrollView signInScrollView, AppCompatImageView signInSplashImg,
      ProgressBar signInSplashProgress, TextView signInSplashTvAppName,
      AppCompatCheckBox signInTermsCheckBox, LinearLayout signInTermsLayout, TextView signInTermsTv,
      TextView signInTextClose) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged; the
    // count is how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llRoot = llRoot;
    this.rootLayout = rootLayout;
    this.signInBackBtn = signInBackBtn;
    this.signInBackLayout = signInBackLayout;
    this.signInBackLayoutTvTitle = signInBackLayoutTvTitle;
    this.signInBottomTv = signInBottomTv;
    this.signInBtnForgotPassword = signInBtnForgotPassword;
    this.signInBtnNext = signInBtnNext;
    this.signInBtnSkip = signInBtnSkip;
    this.signInEmailEt = signInEmailEt;
    this.signInEmailEtLayout = signInEmailEtLayout;
    this.signInImage = signInImage;
    this.signInLayoutEmailsAgree = signInLayoutEmailsAgree;
    this.signInLayoutEmailsAgreeCheckBox = signInLayoutEmailsAgreeCheckBox;
    this.signInLayoutEmailsAgreeTv = signInLayoutEmailsAgreeTv;
    this.signInMainLayout = signInMainLayout;
    this.signInPassConfEt = signInPassConfEt;
    this.signInPassConfEtLayout = signInPassConfEtLayout;
    this.signInPassEt = signInPassEt;
    this.signInPassEtLayout = signInPassEtLayout;
    this.signInScreenTitle2Tv = signInScreenTitle2Tv;
    this.signInScreenTitleTv = signInScreenTitleTv;
    this.signInScrollView = signInScrollView;
    this.signInSplashImg = signInSplashImg;
    this.signInSplashProgress = signInSplashProgress;
    this.signInSplashTvAppName = signInSplashTvAppName;
    this.signInTermsCheckBox = signInTermsCheckBox;
    this.signInTermsLayout = signInTermsLayout;
    this.signInTermsTv = signInTermsTv;
    this.signInTextClose = signInTextClose;
  }

  /**
   * Accepts null, which leaves the binding with no model to read from.
   */
  public abstract void setModel(@Nullable SignInViewModel model);

  @Nullable
  public SignInViewModel getModel() {
    // Returns whatever mModel holds, so it is null right after inflate or bind, before any
    // setModel call.
    return mModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_sign_in layout against root; when attachToRoot is true the new view is
    // added to root, and when root is null the layout's own root parameters are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument path below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    // For a view that already exists, such as one a fragment inflated itself, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the view should be the root of a
    // fragment_sign_in layout for the cast to this type to hold.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
