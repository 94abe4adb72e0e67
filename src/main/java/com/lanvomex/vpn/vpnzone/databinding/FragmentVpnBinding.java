/*
 * Declares the binding type for the fragment_vpn layout: final references to its views, a bindable
 * VpnViewModel slot, and static inflate and bind factories. A subclass supplies the observable
 * wiring and implements setModel. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_vpn. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView;
import com.lanvomex.vpn.vpnzone.vpn.VpnViewModel;

/**
 * Abstract, so a concrete subclass calls the constructor below and implements setModel.
 */
public abstract class FragmentVpnBinding extends ViewDataBinding {

    /**
     * Each view field is passed in by a subclass constructor and fixed for the binding's life.
     */
    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final ConstraintLayout llLogoTitle;

    @NonNull
    public final ProgressBar pBarDefault;

    @NonNull
    public final CircularProgressBar progressMeter;

    @NonNull
    public final ImageView strokeImg;

    @NonNull
    public final ImageView textView;

    @NonNull
    public final FrameLayout vpnBtnRl;

    @NonNull
    public final AppCompatImageView vpnBtnSettings;

    @NonNull
    public final TextView vpnIp;

    @NonNull
    public final View vpnIpBottomLine;

    @NonNull
    public final TextView vpnIpTitle;

    @NonNull
    public final TextView vpnServerCity;

    @NonNull
    public final TextView vpnServerCountry;

    @NonNull
    public final AppCompatImageView vpnServerFlag;

    @NonNull
    public final ConstraintLayout vpnServersLayout;

    @NonNull
    public final ImageView vpnServersLayoutArrowDown;

    @NonNull
    public final TextView vpnServersLayoutTvChoose;

    @NonNull
    public final TextView vpnTv;

    @NonNull
    public final VZCustomFontTextView vpnTvButtonStatus;

    @NonNull
    public final TextView zoneTv;

    @Bindable
    protected VpnViewModel mModel;

    protected FragmentVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBackground, AppCompatImageView ivLogo, ConstraintLayout llLogoTitle,
        ProgressBar pBarDefault, CircularProgressBar progressMeter, ImageView strokeImg,
        ImageView textView, FrameLayout vpnBtnRl, AppCompatImageView vpnBtnSettings, TextView vpnIp,
        View vpnIpBottomLine, TextView vpnIpTitle, TextView vpnServerCity, TextView vpnServerCountry,
        AppCompatImageView vpnServerFlag, ConstraintLayout vpnServersLayout,
        ImageView vpnServersLayoutArrowDown, TextView vpnServersLayoutTvChoose, TextView vpnTv,
        VZCustomFontTextView vpnTvButtonStatus, TextView zoneTv) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. The view arguments arrive in the same order as the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.llLogoTitle = llLogoTitle;
        this.pBarDefault = pBarDefault;
        this.progressMeter = progressMeter;
        this.strokeImg = strokeImg;
        this.textView = textView;
        this.vpnBtnRl = vpnBtnRl;
        this.vpnBtnSettings = vpnBtnSettings;
        this.vpnIp = vpnIp;
        this.vpnIpBottomLine = vpnIpBottomLine;
        this.vpnIpTitle = vpnIpTitle;
        this.vpnServerCity = vpnServerCity;
        this.vpnServerCountry = vpnServerCountry;
        this.vpnServerFlag = vpnServerFlag;
        this.vpnServersLayout = vpnServersLayout;
        this.vpnServersLayoutArrowDown = vpnServersLayoutArrowDown;
        this.vpnServersLayoutTvChoose = vpnServersLayoutTvChoose;
        this.vpnTv = vpnTv;
        this.vpnTvButtonStatus = vpnTvButtonStatus;
        this.zoneTv = zoneTv;
    }

    public abstract void setModel(@Nullable VpnViewModel Model);

    @Nullable
    public VpnViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_vpn and returns the binding for its root view.
        return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, null, false, component);
    }

    public static FragmentVpnBinding bind(@NonNull View view) {
        // view must be the root of a fragment_vpn layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVpnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a FragmentVpnBinding.
        return (FragmentVpnBinding)bind(component, view, R.layout.fragment_vpn);
    }
}
