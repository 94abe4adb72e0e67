/*
 * Abstract data-binding class for the purchase layout. It exposes the close image, title text and
 * recycler found by id, plus a @Bindable PurchaseViewModel slot. Every static inflate and bind
 * overload routes into ViewDataBinding with R.layout.fragment_purchase.
 * FragmentPurchaseBindingImpl fills the final view fields and implements setModel. The overloads
 * without a component argument pass DataBindingUtil's default component instead.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseViewModel;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final TextView purchaseTvTitle;

  @Bindable
  protected PurchaseViewModel mModel;

  /**
   * Only subclasses call this, after they have located the views; _localFieldCount is the number
   * of observed fields, which the Impl passes as 0.
   */
  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView purchaseRecycler, TextView purchaseTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseTvTitle = purchaseTvTitle;
  }

  /**
   * Implemented by the Impl; setVariable with variable id 1 also lands here.
   */
  public abstract void setModel(@Nullable PurchaseViewModel model);

  @Nullable
  public PurchaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached tree that the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  /**
   * For a view already inflated from fragment_purchase; the cast assumes the view came from that
   * layout.
   */
  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
