/*
 * Declares the texts and links the application supplies to the SDK, one abstract getter for each.
 * An implementation is handed to KSStringProviderManager.init and read back through
 * getStringProvider. Nothing here checks the returned values for null or emptiness.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.utils.stringutils;

/**
 * The product's names, addresses and links, given by the application to the SDK.
 */
public abstract class KSStringProvider {
    public abstract String getCompanyName();

    public abstract String getAppShareLink();

    public abstract String getAgeCertificationLink();

    public abstract String getDownloadsLink();

    public abstract String getProductName();

    public abstract String getFeedbackAddress();

    public abstract String getSupportAddress();

    public abstract String getPolicyLink();

    public abstract String getPrivacyLink();

    public abstract String getDataUsageLink();

    public abstract String getFAQLink();

    public abstract String getTellFriendLinks();

    public abstract String getAppWebsiteLink();
}
