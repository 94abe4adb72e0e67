/*
 * Keeps one process-wide holder for the application's string provider. getInstance creates it
 * lazily under the class lock, and init stores or replaces the provider. getStringProvider returns
 * null until init has run.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.utils.stringutils;

/**
 * Holds the application's string provider.
 */
public class KSStringProviderManager {
    private static KSStringProviderManager instance;
    private KSStringProvider stringProvider;

    public static synchronized KSStringProviderManager getInstance() {
        if (instance == null) {
            instance = new KSStringProviderManager();
        }
        return instance;
    }

    public void init(KSStringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    public KSStringProvider getStringProvider() {
        return stringProvider;
    }
}
