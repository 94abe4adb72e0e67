/*
 * Abstract data-binding class for the purchase detail layout. It exposes fourteen views by id,
 * including three MaterialButtons, two FrameLayouts, two AppCompatImageViews, a NestedScrollView
 * and four VZCustomFontTextViews, plus a @Bindable PurchaseViewModel slot. Callers get an instance
 * through the static inflate and bind factories, which all route through ViewDataBinding with
 * R.layout.fragment_purchase_detail. The concrete Impl fills the final fields from the inflated
 * tree and implements setModel, so each binding stays tied to one view tree.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseViewModel;

public abstract class FragmentPurchaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Four of these fields are custom-font text views, so their typefaces are applied from XML
   * attributes during inflation, before this binding sees them.
   */
  @NonNull
  public final VZCustomFontTextView buttonTitle;

  @NonNull
  public final FrameLayout clTrialBtn;

  @NonNull
  public final FrameLayout clYearBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llSaveAmount;

  @NonNull
  public final MaterialButton monthBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton trialBtn;

  @NonNull
  public final VZCustomFontTextView tvDiscountAmount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final VZCustomFontTextView tvRestorePurchase;

  @NonNull
  public final MaterialButton yearBtn;

  @NonNull
  public final VZCustomFontTextView zoneTv;

  /**
   * Read through getModel; it is written only by the Impl's setModel.
   */
  @Bindable
  protected PurchaseViewModel mModel;

  /**
   * Parameters follow the field names in alphabetical order rather than the layout's slot numbers,
   * so the Impl's casts must line up with this list, not with sViewsWithIds.
   */
  protected FragmentPurchaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, VZCustomFontTextView buttonTitle,
      FrameLayout clTrialBtn, FrameLayout clYearBtn, AppCompatImageView ivClose,
      LinearLayout llSaveAmount, MaterialButton monthBtn, NestedScrollView nestedScrollView,
      MaterialButton trialBtn, VZCustomFontTextView tvDiscountAmount, TextView tvNote,
      VZCustomFontTextView tvRestorePurchase, MaterialButton yearBtn, VZCustomFontTextView zoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.buttonTitle = buttonTitle;
    this.clTrialBtn = clTrialBtn;
    this.clYearBtn = clYearBtn;
    this.ivClose = ivClose;
    this.llSaveAmount = llSaveAmount;
    this.monthBtn = monthBtn;
    this.nestedScrollView = nestedScrollView;
    this.trialBtn = trialBtn;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvNote = tvNote;
    this.tvRestorePurchase = tvRestorePurchase;
    this.yearBtn = yearBtn;
    this.zoneTv = zoneTv;
  }

  /**
   * Implemented by the Impl; setVariable with variable id 1 also lands here.
   */
  public abstract void setModel(@Nullable PurchaseViewModel model);

  @Nullable
  public PurchaseViewModel getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPurchaseDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, so the caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is built detached.
    return ViewDataBinding.<FragmentPurchaseDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_detail, null, false, component);
  }

  public static FragmentPurchaseDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view; the cast assumes the view came from
    // fragment_purchase_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id, which picks the generated class for
    // that layout before the cast.
    return (FragmentPurchaseDetailBinding)bind(component, view, R.layout.fragment_purchase_detail);
  }
}
