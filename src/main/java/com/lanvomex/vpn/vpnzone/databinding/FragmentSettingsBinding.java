/*
 * Holds typed references to the views of the fragment_settings layout together with a bindable
 * SettingsViewModel. A caller gets an instance through one of the static inflate or bind
 * factories, and each factory passes R.layout.fragment_settings to the ViewDataBinding machinery.
 * That machinery builds the concrete FragmentSettingsBindingImpl, whose constructor hands every
 * view to this class's constructor. After that, the caller supplies a model through setModel,
 * which the subclass implements, and getModel reads the same mModel field back.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.settings.SettingsViewModel;

/**
 * Abstract base whose public view fields are all final and assigned once in the constructor, so a
 * view reference never changes for the life of the binding; only mModel can be replaced, and only
 * through setModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changePasswordBackBtn;

  @NonNull
  public final MaterialButton changePasswordBtnNext;

  @NonNull
  public final TextInputEditText changePasswordConfNewPassEt;

  @NonNull
  public final TextInputLayout changePasswordConfNewPassEtLayout;

  @NonNull
  public final TextInputEditText changePasswordCurrentEt;

  @NonNull
  public final TextInputLayout changePasswordCurrentEtLayout;

  /**
   * Kept as a ConstraintLayout rather than a plain View, so callers can use its layout-specific
   * API without casting.
   */
  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextView changePasswordLayoutTvTitle;

  @NonNull
  public final TextInputEditText changePasswordNewPassEt;

  @NonNull
  public final TextInputLayout changePasswordNewPassEtLayout;

  @NonNull
  public final TextView itemServerTvTitle;

  @NonNull
  public final TextView serversTvTitle;

  @NonNull
  public final ImageView settingBtnLogout;

  @NonNull
  public final View settingsAccClicker;

  @NonNull
  public final View settingsAccDivider;

  @NonNull
  public final View settingsChangePasswordClicker;

  @NonNull
  public final View settingsChangePasswordDivider;

  @NonNull
  public final ImageView settingsChangePasswordImgArrow;

  @NonNull
  public final TextView settingsChangePasswordTvSecond;

  @NonNull
  public final TextView settingsChangePasswordTvTitle;

  @NonNull
  public final ImageView settingsClose;

  @NonNull
  public final ImageView settingsImgLogo;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final View settingsPurchaseClicker;

  @NonNull
  public final View settingsPurchaseDivider;

  @NonNull
  public final ImageView settingsPurchaseImgArrow;

  @NonNull
  public final TextView settingsPurchaseTvSecond;

  @NonNull
  public final TextView settingsPurchaseTvTitle;

  @NonNull
  public final View settingsRateUsClicker;

  @NonNull
  public final View settingsRateUsDivider;

  @NonNull
  public final ImageView settingsRateUsImgArrow;

  @NonNull
  public final TextView settingsRateUsTvSecond;

  @NonNull
  public final TextView settingsRateUsTvTitle;

  @NonNull
  public final View settingsSupportClicker;

  @NonNull
  public final View settingsSupportDivider;

  @NonNull
  public final ImageView settingsSupportImgArrow;

  @NonNull
  public final TextView settingsSupportTvSecond;

  @NonNull
  public final TextView settingsSupportTvTitle;

  @NonNull
  public final TextView settingsTvEmail;

  @NonNull
  public final TextView settingsTvExpires;

  /**
   * Stays null until setModel runs; the change-password listeners and click callbacks in the
   * subclass check for null and do nothing while it is unset.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * The parameter order is fixed: FragmentSettingsBindingImpl passes its casted bindings entries
   * positionally, so the back button arrives from index 8 and the Next button from index 4.
   * Reordering these parameters without changing that call would put views into the wrong fields.
   * _localFieldCount is the number of observable slots the subclass tracks; it passes 5, one for
   * each of its localFieldId values 0 to 4.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePasswordBackBtn, MaterialButton changePasswordBtnNext,
      TextInputEditText changePasswordConfNewPassEt,
      TextInputLayout changePasswordConfNewPassEtLayout, TextInputEditText changePasswordCurrentEt,
      TextInputLayout changePasswordCurrentEtLayout, ConstraintLayout changePasswordLayout,
      TextView changePasswordLayoutTvTitle, TextInputEditText changePasswordNewPassEt,
      TextInputLayout changePasswordNewPassEtLayout, TextView itemServerTvTitle,
      TextView serversTvTitle, ImageView settingBtnLogout, View settingsAccClicker,
      View settingsAccDivider, View settingsChangePasswordClicker,
      View settingsChangePasswordDivider, ImageView settingsChangePasswordImgArrow,
      TextView settingsChangePasswordTvSecond, TextView settingsChangePasswordTvTitle,
      ImageView settingsClose, ImageView settingsImgLogo, LinearLayout settingsLayout,
      View settingsPurchaseClicker, View settingsPurchaseDivider,
      ImageView settingsPurchaseImgArrow, TextView settingsPurchaseTvSecond,
      TextView settingsPurchaseTvTitle, View settingsRateUsClicker, View settingsRateUsDivider,
      ImageView settingsRateUsImgArrow, TextView settingsRateUsTvSecond,
      TextView settingsRateUsTvTitle, View settingsSupportClicker, View settingsSupportDivider,
      ImageView settingsSupportImgArrow, TextView settingsSupportTvSecond,
      TextView settingsSupportTvTitle, TextView settingsTvEmail, TextView settingsTvExpires) {
    // The superclass call must come first in Java, and it sets up the observer slots that the
    // subclass later fills with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.itemServerTvTitle = itemServerTvTitle;
    this.serversTvTitle = serversTvTitle;
    this.settingBtnLogout = settingBtnLogout;
    this.settingsAccClicker = settingsAccClicker;
    this.settingsAccDivider = settingsAccDivider;
    this.settingsChangePasswordClicker = settingsChangePasswordClicker;
    this.settingsChangePasswordDivider = settingsChangePasswordDivider;
    this.settingsChangePasswordImgArrow = settingsChangePasswordImgArrow;
    this.settingsChangePasswordTvSecond = settingsChangePasswordTvSecond;
    this.settingsChangePasswordTvTitle = settingsChangePasswordTvTitle;
    this.settingsClose = settingsClose;
    this.settingsImgLogo = settingsImgLogo;
    this.settingsLayout = settingsLayout;
    this.settingsPurchaseClicker = settingsPurchaseClicker;
    this.settingsPurchaseDivider = settingsPurchaseDivider;
    this.settingsPurchaseImgArrow = settingsPurchaseImgArrow;
    this.settingsPurchaseTvSecond = settingsPurchaseTvSecond;
    this.settingsPurchaseTvTitle = settingsPurchaseTvTitle;
    this.settingsRateUsClicker = settingsRateUsClicker;
    this.settingsRateUsDivider = settingsRateUsDivider;
    this.settingsRateUsImgArrow = settingsRateUsImgArrow;
    this.settingsRateUsTvSecond = settingsRateUsTvSecond;
    this.settingsRateUsTvTitle = settingsRateUsTvTitle;
    this.settingsSupportClicker = settingsSupportClicker;
    this.settingsSupportDivider = settingsSupportDivider;
    this.settingsSupportImgArrow = settingsSupportImgArrow;
    this.settingsSupportTvSecond = settingsSupportTvSecond;
    this.settingsSupportTvTitle = settingsSupportTvTitle;
    this.settingsTvEmail = settingsTvEmail;
    this.settingsTvExpires = settingsTvExpires;
  }

  /**
   * Implemented by the subclass, which stores the model, marks every model-derived value dirty and
   * schedules a rebind; passing null clears the displayed texts on the next pass.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  /**
   * Returns null before the first setModel call, and again after setModel(null).
   */
  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component, so any custom binding adapters registered as the default
   * apply to this layout.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings and returns the binding attached to it;
    // the explicit type argument spares the caller a cast.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container; suited
   * to views that are added to a container later.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot, which is the only combination valid without
    // a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an already inflated fragment_settings view instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here; the returned binding is the one registered for
    // that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
