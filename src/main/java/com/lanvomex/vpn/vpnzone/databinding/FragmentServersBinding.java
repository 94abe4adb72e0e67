/*
 * Abstract data-binding class for the servers layout. It exposes the close image, a gradient view,
 * the recycler, the app's own SearchView and the title text by id, plus a @Bindable
 * ServersViewModel slot. Every static inflate and bind overload routes into ViewDataBinding with
 * R.layout.fragment_servers. FragmentServersBindingImpl fills the final view fields and implements
 * setModel.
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
import com.lanvomex.vpn.vpnzone.servers.ServersViewModel;
import com.lanvomex.vpn.vpnzone.utils.SearchView;

public abstract class FragmentServersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView serversClose;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View serversGradient;

  @NonNull
  public final RecyclerView serversRecycler;

  /**
   * The app's SearchView from the utils package, not the platform widget of the same name.
   */
  @NonNull
  public final SearchView serversSearchView;

  @NonNull
  public final TextView serversTvTitle;

  @Bindable
  protected ServersViewModel mModel;

  /**
   * Parameters follow the field names alphabetically; the Impl must pass its slots in this order.
   */
  protected FragmentServersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serversClose, View serversGradient, RecyclerView serversRecycler,
      SearchView serversSearchView, TextView serversTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serversClose = serversClose;
    this.serversGradient = serversGradient;
    this.serversRecycler = serversRecycler;
    this.serversSearchView = serversSearchView;
    this.serversTvTitle = serversTvTitle;
  }

  /**
   * Implemented by the Impl; setVariable with variable id 1 also lands here.
   */
  public abstract void setModel(@Nullable ServersViewModel model);

  @Nullable
  public ServersViewModel getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentServersBinding>inflateInternal(inflater, R.layout.fragment_servers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentServersBinding>inflateInternal(inflater, R.layout.fragment_servers, null, false, component);
  }

  public static FragmentServersBinding bind(@NonNull View view) {
    // Binds an already-inflated view; the cast assumes the view came from fragment_servers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServersBinding)bind(component, view, R.layout.fragment_servers);
  }
}
