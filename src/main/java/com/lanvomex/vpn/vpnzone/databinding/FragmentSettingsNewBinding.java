/*
 * Holds typed references to the views of the settings screen layout (the account, support, rate,
 * share, privacy and terms rows, the premium info card, and the change-password form with its
 * three text inputs and next button), along with the SettingsViewModel bound to it. The static
 * inflate and bind methods build an instance from R.layout.fragment_settings_new through
 * ViewDataBinding, and cast the result to this type. Callers then hand a model to the concrete
 * subclass through setModel. The constructor only stores the views it is given and does no lookups
 * of its own.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The subclass must implement setModel. Every view field is final and assigned once in the
 * constructor, so it keeps pointing at the same view object for the life of the binding.
 */
public abstract class FragmentSettingsNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout accImgLogo;
  @NonNull
  public final android.widget.TextView accTvEmail;
  @NonNull
  public final android.widget.ImageView changePasswordBackBtn;
  @NonNull
  public final com.google.android.material.button.MaterialButton changePasswordBtnNext;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText changePasswordConfNewPassEt;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout changePasswordConfNewPassEtLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText changePasswordCurrentEt;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout changePasswordCurrentEtLayout;
  @NonNull
  public final ConstraintLayout changePasswordLayout;
  @NonNull
  public final android.widget.TextView changePasswordLayoutTvTitle;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText changePasswordNewPassEt;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout changePasswordNewPassEtLayout;
  @NonNull
  public final android.widget.FrameLayout emailImgLogo;
  @NonNull
  public final android.widget.RelativeLayout infoCardLayout;
  @NonNull
  public final android.widget.ImageView premiumIcon;
  @NonNull
  public final com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView premiumInfoTvDescription;
  @NonNull
  public final com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView premiumInfoTvTitle;
  @NonNull
  public final android.widget.FrameLayout privacyImgLogo;
  @NonNull
  public final android.widget.FrameLayout rateImgLogo;
  @NonNull
  public final android.widget.ImageView settingBtnLogout;
  @NonNull
  public final android.view.View settingsAccClicker;
  @NonNull
  public final android.view.View settingsAccDivider;
  @NonNull
  public final android.widget.ImageView settingsChangePasswordImgArrow;
  @NonNull
  public final android.view.View settingsDivider;
  @NonNull
  public final android.view.View settingsEmailSupportClicker;
  @NonNull
  public final android.widget.TextView settingsEmailSupportTvTitle;
  @NonNull
  public final android.widget.LinearLayout settingsLayout;
  @NonNull
  public final android.view.View settingsPrivacyClicker;
  @NonNull
  public final android.widget.ImageView settingsPurchaseImgArrow;
  @NonNull
  public final android.view.View settingsRateUsClicker;
  @NonNull
  public final android.widget.TextView settingsRateUsTvTitle;
  @NonNull
  public final android.view.View settingsShareAppClickers;
  @NonNull
  public final android.widget.ImageView settingsShareAppImgArrow;
  @NonNull
  public final android.widget.TextView settingsShareAppTvTitle;
  @NonNull
  public final android.widget.ImageView settingsSupportImgArrow;
  @NonNull
  public final android.widget.TextView settingsSupportTvTitle;
  @NonNull
  public final android.view.View settingsTermsClicker;
  @NonNull
  public final android.widget.ImageView settingsTermsImgArrow;
  @NonNull
  public final android.widget.TextView settingsTermsTvTitle;
  @NonNull
  public final android.widget.FrameLayout shareImgLogo;
  @NonNull
  public final android.widget.FrameLayout termsImgLogo;
  @Bindable
  protected com.lanvomex.vpn.vpnzone.settings.SettingsViewModel mModel;

  /**
   * The view arguments are positional and must arrive in the same order as the fields, because a
   * swapped pair of the same type would still compile. _localFieldCount is passed to
   * ViewDataBinding to size its table of observed model fields.
   */
  protected FragmentSettingsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout accImgLogo
    , android.widget.TextView accTvEmail
    , android.widget.ImageView changePasswordBackBtn
    , com.google.android.material.button.MaterialButton changePasswordBtnNext
    , com.google.android.material.textfield.TextInputEditText changePasswordConfNewPassEt
    , com.google.android.material.textfield.TextInputLayout changePasswordConfNewPassEtLayout
    , com.google.android.material.textfield.TextInputEditText changePasswordCurrentEt
    , com.google.android.material.textfield.TextInputLayout changePasswordCurrentEtLayout
    , ConstraintLayout changePasswordLayout
    , android.widget.TextView changePasswordLayoutTvTitle
    , com.google.android.material.textfield.TextInputEditText changePasswordNewPassEt
    , com.google.android.material.textfield.TextInputLayout changePasswordNewPassEtLayout
    , android.widget.FrameLayout emailImgLogo
    , android.widget.RelativeLayout infoCardLayout
    , android.widget.ImageView premiumIcon
    , com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView premiumInfoTvDescription
    , com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView premiumInfoTvTitle
    , android.widget.FrameLayout privacyImgLogo
    , android.widget.FrameLayout rateImgLogo
    , android.widget.ImageView settingBtnLogout
    , android.view.View settingsAccClicker
    , android.view.View settingsAccDivider
    , android.widget.ImageView settingsChangePasswordImgArrow
    , android.view.View settingsDivider
    , android.view.View settingsEmailSupportClicker
    , android.widget.TextView settingsEmailSupportTvTitle
    , android.widget.LinearLayout settingsLayout
    , android.view.View settingsPrivacyClicker
    , android.widget.ImageView settingsPurchaseImgArrow
    , android.view.View settingsRateUsClicker
    , android.widget.TextView settingsRateUsTvTitle
    , android.view.View settingsShareAppClickers
    , android.widget.ImageView settingsShareAppImgArrow
    , android.widget.TextView settingsShareAppTvTitle
    , android.widget.ImageView settingsSupportImgArrow
    , android.widget.TextView settingsSupportTvTitle
    , android.view.View settingsTermsClicker
    , android.widget.ImageView settingsTermsImgArrow
    , android.widget.TextView settingsTermsTvTitle
    , android.widget.FrameLayout shareImgLogo
    , android.widget.FrameLayout termsImgLogo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accImgLogo = accImgLogo;
    this.accTvEmail = accTvEmail;
    this.changePasswordBackBtn = changePasswordBackBtn;
    this.changePasswordBtnNext = changePasswordBtnNext;
    this.changePasswordConfNewPassEt = changePasswordConfNewPassEt;
    this.changePasswordConfNewPassEtLayout = changePasswordConfNewPassEtLayout;
    this.changePasswordCurrentEt = changePasswordCurrentEt;
    this.changePasswordCurrentEtLayout = changePasswordCurrentEtLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.changePasswordLayoutTvTitle = changePasswordLayoutTvTitle;
    this.changePasswordNewPassEt = changePasswordNewPassEt;
    this.changePasswordNewPassEtLayout = changePasswordNewPassEtLayout;
    this.emailImgLogo = emailImgLogo;
    this.infoCardLayout = infoCardLayout;
    this.premiumIcon = premiumIcon;
    this.premiumInfoTvDescription = premiumInfoTvDescription;
    this.premiumInfoTvTitle = premiumInfoTvTitle;
    this.privacyImgLogo = privacyImgLogo;
    this.rateImgLogo = rateImgLogo;
    this.settingBtnLogout = settingBtnLogout;
    this.settingsAccClicker = settingsAccClicker;
    this.settingsAccDivider = settingsAccDivider;
    this.settingsChangePasswordImgArrow = settingsChangePasswordImgArrow;
    this.settingsDivider = settingsDivider;
    this.settingsEmailSupportClicker = settingsEmailSupportClicker;
    this.settingsEmailSupportTvTitle = settingsEmailSupportTvTitle;
    this.settingsLayout = settingsLayout;
    this.settingsPrivacyClicker = settingsPrivacyClicker;
    this.settingsPurchaseImgArrow = settingsPurchaseImgArrow;
    this.settingsRateUsClicker = settingsRateUsClicker;
    this.settingsRateUsTvTitle = settingsRateUsTvTitle;
    this.settingsShareAppClickers = settingsShareAppClickers;
    this.settingsShareAppImgArrow = settingsShareAppImgArrow;
    this.settingsShareAppTvTitle = settingsShareAppTvTitle;
    this.settingsSupportImgArrow = settingsSupportImgArrow;
    this.settingsSupportTvTitle = settingsSupportTvTitle;
    this.settingsTermsClicker = settingsTermsClicker;
    this.settingsTermsImgArrow = settingsTermsImgArrow;
    this.settingsTermsTvTitle = settingsTermsTvTitle;
    this.shareImgLogo = shareImgLogo;
    this.termsImgLogo = termsImgLogo;
  }
  /**
   * Accepts null, which leaves the views without a model. The subclass stores the value in mModel
   * and schedules a rebind.
   */
  public abstract void setModel(@Nullable com.lanvomex.vpn.vpnzone.settings.SettingsViewModel Model);
  @Nullable
  public com.lanvomex.vpn.vpnzone.settings.SettingsViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes that the binding created for fragment_settings_new is this type; any other
    // binding class would throw ClassCastException here.
    return (FragmentSettingsNewBinding)ViewDataBinding.inflateInternal(inflater, com.lanvomex.vpn.vpnzone.R.layout.fragment_settings_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout parameters are not applied until the caller
    // adds the view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null root and false for attachment, so the new view hierarchy is returned
    // unattached.
    return (FragmentSettingsNewBinding)ViewDataBinding.inflateInternal(inflater, com.lanvomex.vpn.vpnzone.R.layout.fragment_settings_new, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentSettingsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id, then casts the result in the same
    // way as inflate.
    return (FragmentSettingsNewBinding)bind(bindingComponent, view, com.lanvomex.vpn.vpnzone.R.layout.fragment_settings_new);
  }
}
