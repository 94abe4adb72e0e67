/*
 * Lists the kinds of purchasable service and converts each to and from a lowercase text key.
 */
package com.lanvomex.vpn.vpnzone.utils.models;

public enum PurchaseService {
    VPN, CHECKLIST_VPN, VPN_SLOT, VPN_IP, VPN_SERVER, UNDEF;

    private static final String VPN_VAL = "vpn";
    private static final String CHECKLIST_VPN_VAL = "checklistvpn";
    private static final String VPN_SLOT_VAL = "vpnslot";
    private static final String VPN_IP_VAL = "vpnip";
    private static final String VPN_SERVER_VAL = "vpnserver";
    private static final String UNDEF_VAL = "undef";

    /**
     * UNDEF has no case of its own and falls through to the final return, which also gives
     * "undef". Because every result is a key that parse() accepts, parse(s.toString()) returns s
     * for each constant.
     */
    @Override
    public String toString() {
        switch (this){
            case VPN: return VPN_VAL;
            case VPN_IP: return VPN_IP_VAL;
            case VPN_SLOT: return VPN_SLOT_VAL;
            case VPN_SERVER: return VPN_SERVER_VAL;
            case CHECKLIST_VPN: return CHECKLIST_VPN_VAL;
        }
        return UNDEF_VAL;
    }

    /**
     * Matching ignores case: "VpnIP" lowers to "vpnip" and yields VPN_IP. Any unrecognised text
     * yields UNDEF. A null name throws NullPointerException at toLowerCase().
     */
    public static PurchaseService parse(String serviceName){
        switch (serviceName.toLowerCase()){
            case VPN_VAL: return VPN;
            case VPN_IP_VAL: return VPN_IP;
            case VPN_SLOT_VAL: return VPN_SLOT;
            case VPN_SERVER_VAL: return VPN_SERVER;
            case CHECKLIST_VPN_VAL: return CHECKLIST_VPN;
            default: return UNDEF;
        }
    }
}
