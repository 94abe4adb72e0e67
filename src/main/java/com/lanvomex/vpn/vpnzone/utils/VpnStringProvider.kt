/*
 * Supplies the SDK's string provider base class with fixed product values: a product name, a
 * support contact and legal-document links. Each override returns a literal or null, so nothing
 * here depends on runtime state.
 */
package com.lanvomex.vpn.vpnzone.utils

import com.dordezo.androidkeepsolidcommon.commonsdk.utils.stringutils.KSStringProvider

/**
 * Fills in the product strings and links for the DordeZo common SDK.
 */
class VpnStringProvider : KSStringProvider() {

    override fun getCompanyName() = ""

    /**
     * Returning null hands the SDK no value here; the same holds for the download, feedback, FAQ,
     * tell-a-friend and website overrides.
     */
    override fun getAppShareLink() = null

    override fun getAgeCertificationLink() = "https://www.product-site.example/age-certification"

    override fun getDownloadsLink() = null

    override fun getProductName() = "VPNZONE"

    override fun getFeedbackAddress() = null

    override fun getSupportAddress() = "support@product-site.example"

    override fun getPolicyLink() = "https://product-site.example/terms-and-conditions"

    override fun getPrivacyLink() = "http://product-site.example/privacy-policy"

    override fun getDataUsageLink() = "https://www.product-site.example/data-usage-regulations"

    override fun getFAQLink() = null

    override fun getTellFriendLinks() = null

    override fun getAppWebsiteLink() = null
}
