package com.lanvomex.vpn.vpnzone.utils.models

import org.json.JSONObject

/**
 * A plan the server sells: its store product id and name; the store fills in the price.
 */
class PurchaseInfo(json: JSONObject?) {
    /**
     * optString gives "" for a missing key, and a null json gives "" as well.
     */
    val identifier: String = json?.optString("identifier") ?: ""
    var name: String = json?.optString("name") ?: ""
    var priceString: String? = null
    var cost: Int = 0
    var priceType: String = ""
    var hasTrial: Boolean = false
    /**
     * A read-only view of hasTrial.
     */
    val isHasTrial: Boolean
        get() = hasTrial
}
