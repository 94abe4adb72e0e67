/*
 * Maps layout resource ids and view tags to binding classes for seven fragment layouts.
 * getDataBinder first turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected name before
 * building the binding. getLayoutId does the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup. Both static tables must list the same layouts, and every local constant
 * must be positive, because zero is what a missing key returns.
 */
package com.lanvomex.vpn.vpnzone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * is kept to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTPURCHASE = 1;

  private static final int LAYOUT_FRAGMENTPURCHASEDETAIL = 2;

  private static final int LAYOUT_FRAGMENTSERVERS = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTSETTINGSNEW = 5;

  private static final int LAYOUT_FRAGMENTSIGNIN = 6;

  private static final int LAYOUT_FRAGMENTVPN = 7;

  /**
   * Keyed by R.layout resource id; the capacity of 7 matches the seven layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_purchase_detail, LAYOUT_FRAGMENTPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_servers, LAYOUT_FRAGMENTSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_settings_new, LAYOUT_FRAGMENTSETTINGSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvomex.vpn.vpnzone.R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_vpn gives 7 (LAYOUT_FRAGMENTVPN), while a layout not in the table
    // gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked, so it is rejected with an exception instead
      // of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPURCHASE: {
          // The expected tag is "layout/" plus the layout name plus "_0"; any other tag for this
          // layout throws IllegalArgumentException instead of returning a binding of the wrong
          // class.
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDETAIL: {
          if ("layout/fragment_purchase_detail_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentPurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERS: {
          if ("layout/fragment_servers_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentServersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_servers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSNEW: {
          if ("layout/fragment_settings_new_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentSettingsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPN: {
          if ("layout/fragment_vpn_0".equals(tag)) {
            return new com.lanvomex.vpn.vpnzone.databinding.FragmentVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views: for a known layout it only checks that the first
   * view has a tag, and no layout here has a multi-root case, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_sign_in_0" gives R.layout.fragment_sign_in, while an unlisted tag
    // gives null, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "model"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper from the data binding library is returned as this mapper's only
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for BR, whose ids must match the constants there: 0 for _all and 1 for model.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, held in a nested class so the map is built only when
   * first used. Its keys are the same tag strings getDataBinder compares against, so a layout
   * added to one table must also be added to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_purchase_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_purchase_detail_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_purchase_detail);
      sKeys.put("layout/fragment_servers_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_servers);
      sKeys.put("layout/fragment_settings_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_new_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_settings_new);
      sKeys.put("layout/fragment_sign_in_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_vpn_0", com.lanvomex.vpn.vpnzone.R.layout.fragment_vpn);
    }
  }
}
