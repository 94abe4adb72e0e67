/*
 * Bindable property ids, which DataBinderMapperImpl.InnerBrLookup maps back to their names.
 */
package com.lanvomex.vpn.vpnzone;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
