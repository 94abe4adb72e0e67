/*
 * Reads and writes a handful of user settings in one private preferences file. Every getter falls
 * back to a default when its key was never written, and every setter saves with apply().
 */
package com.lanvomex.vpn.vpnzone.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's stored login, guest flag, favourite servers and first-launch flag.
 */
public class SharedPrefManager {
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String FAKE_ACCOUNT = "is_fake_account";
    private static final String CAN_MIGRATE = "is_can_migrate";
    private static final String FAVORITES = "favorites";
    private static final String FIRST_LAUNCH = "is_first_launch";

    private final SharedPreferences prefs;

    public SharedPrefManager(Context context) {
        // Every instance opens the same file, so values written through one instance are seen
        // through any other.
        prefs = context.getSharedPreferences("com.lanvomex.vpn.vpnzone.prefs", Context.MODE_PRIVATE);
    }

    public String getEmail() {
        return prefs.getString(EMAIL, null);
    }

    public void saveEmail(String email) {
        prefs.edit().putString(EMAIL, email).apply();
    }

    public String getPassword() {
        return prefs.getString(PASSWORD, null);
    }

    public void savePassword(String password) {
        prefs.edit().putString(PASSWORD, password).apply();
    }

    public boolean isFakeAccount() {
        // Defaults to true: until setIsFakeAccount(false) runs, the account counts as fake.
        return prefs.getBoolean(FAKE_ACCOUNT, true);
    }

    public void setIsFakeAccount(boolean fake) {
        prefs.edit().putBoolean(FAKE_ACCOUNT, fake).apply();
    }

    public boolean getIsCanMigrate() {
        return prefs.getBoolean(CAN_MIGRATE, false);
    }

    public void setIsCanMigrate(boolean canMigrate) {
        prefs.edit().putBoolean(CAN_MIGRATE, canMigrate).apply();
    }

    public Set<String> getFavorite() {
        // Returns a copy, since the set that getStringSet returns must not be changed; callers
        // such as the favourite toggle add to it and remove from it.
        return new HashSet<>(prefs.getStringSet(FAVORITES, new HashSet<String>()));
    }

    public void saveFavorite(Set<String> favorites) {
        // Saves a copy too, so later changes to the caller's set do not touch the stored one.
        prefs.edit().putStringSet(FAVORITES, new HashSet<>(favorites)).apply();
    }

    public boolean getIsFirstLaunch() {
        return prefs.getBoolean(FIRST_LAUNCH, true);
    }

    public void saveIsFirstLaunch(boolean firstLaunch) {
        prefs.edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply();
    }
}
