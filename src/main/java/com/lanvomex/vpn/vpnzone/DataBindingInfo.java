package com.lanvomex.vpn.vpnzone;

/**
 * Class for providing Data Binding meta info.
 */
public class DataBindingInfo {

  /**
   * Carries no data; only the class itself matters.
   */
  public DataBindingInfo() {
  }
}
