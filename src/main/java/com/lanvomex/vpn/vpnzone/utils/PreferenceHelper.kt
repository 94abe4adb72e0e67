/*
 * Stores and reads app settings in one private SharedPreferences file. The set and get operators
 * choose the typed put or get call from the value's runtime type or the reified type. Every write
 * goes through a private helper that applies its change without blocking. Doubles are kept as long
 * bit patterns and read back the same way.
 */
package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Object class to manage Shared Preferences.
 */
object PreferenceHelper {

    /**
     * Returns application shared preferences.
     *
     * @param context - Context for getting access to package manager.
     *
     * @return Application's preferences.
     */
    fun customPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("com.dordezo.vpn.wl.pref", Context.MODE_PRIVATE)

    /**
     * Each call opens its own editor and applies it, so one set writes one key without waiting for
     * the disk.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Set value (represent by Type) by key into preferences.
     * */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // A null value matches the String? branch, so it goes to putString whatever type the key
        // held before.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            is Double -> edit { it.putLong(key, value.toRawBits()) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Inline function to handle restored value from Any to generic type T.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    inline operator fun <reified T> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? {
        // For example, get<Int>("k") with no stored key and no default returns -1, because the
        // null default falls back to -1.
        val res: Any? = when (T::class) {
            String::class -> getString(key, defaultValue as? String)
            Int::class -> getInt(key, (defaultValue as? Int) ?: -1)
            Boolean::class -> getBoolean(key, (defaultValue as? Boolean) ?: false)
            Float::class -> getFloat(key, (defaultValue as? Float) ?: -1f)
            Long::class -> getLong(key, (defaultValue as? Long) ?: -1L)
            // Reads the long written by the Double branch of set and turns its bits back into a
            // Double. The default is converted to bits first, so a missing key returns that
            // default.
            Double::class -> Double.fromBits(getLong(key, (defaultValue as Double).toBits()))
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        return res as T?
    }

    fun clearPrefs(context: Context) {
        // Only these two keys are removed; every other key in the file stays.
        customPrefs(context).edit().remove("com.dordezo.vpn.wl.pref.appopen").apply()
        customPrefs(context).edit().remove("com.dordezo.vpn.wl.pref.apprating").apply()

    }
}
