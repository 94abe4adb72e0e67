package com.lanvomex.vpn.vpnzone.base

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanvomex.vpn.vpnzone.auth.SignInViewModel
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.purchase.PurchaseViewModel
import com.lanvomex.vpn.vpnzone.servers.ServersViewModel
import com.lanvomex.vpn.vpnzone.settings.SettingsViewModel
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.vpn.VpnViewModel

class ViewModelFactory(private val context: Context,
                       private val ksApi: DordeZoApi,
                       private val sharedPrefManager: SharedPrefManager) : ViewModelProvider.NewInstanceFactory() {

    companion object {
        // Shared instances of the view models that must survive across screens
        private val hashMapViewModel = HashMap<String, ViewModel>()

        fun addViewModel(key: String, viewModel: ViewModel){
            hashMapViewModel.put(key, viewModel)
        }

        fun getViewModel(key: String): ViewModel? {
            return hashMapViewModel.get(key)
        }

        /**
         * Drops a view model that its store has cleared, so the next create call builds a new one.
         */
        fun removeViewModel(viewModel: ViewModel) {
            hashMapViewModel.values.remove(viewModel)
        }

        /**
         * Empties the cache, so the next create call builds new Vpn, Servers and Settings view
         * models.
         */
        fun clear() {
            hashMapViewModel.clear()
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel =
            when {
                // SignIn and Purchase view models are built fresh on each create call and never
                // stored in the shared map.
                modelClass.isAssignableFrom(SignInViewModel::class.java) -> {
                    SignInViewModel(context, ksApi, sharedPrefManager)
                }

                modelClass.isAssignableFrom(VpnViewModel::class.java) -> {
                    // Vpn, Servers and Settings view models are cached in the companion map, so
                    // every factory and every screen asking for one gets the same instance until
                    // clear() is called or the instance is cleared. The screens ask the activity's
                    // store for them, so one store holds each.
                    if (getViewModel(VpnViewModel::class.java.simpleName) != null){
                        getViewModel(VpnViewModel::class.java.simpleName)
                    } else {
                        val vpnViewModel = VpnViewModel(context, ksApi, sharedPrefManager)
                        addViewModel(VpnViewModel::class.java.simpleName, vpnViewModel)
                        vpnViewModel
                    }
                }

                modelClass.isAssignableFrom(ServersViewModel::class.java) -> {
                    if (getViewModel(ServersViewModel::class.java.simpleName) != null){
                        getViewModel(ServersViewModel::class.java.simpleName)
                    } else {
                        val serversViewModel = ServersViewModel(context, ksApi, sharedPrefManager)
                        addViewModel(ServersViewModel::class.java.simpleName, serversViewModel)
                        serversViewModel
                    }
                }

                modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
                    if (getViewModel(SettingsViewModel::class.java.simpleName) != null){
                        getViewModel(SettingsViewModel::class.java.simpleName)
                    } else {
                        val settingsViewModel = SettingsViewModel(context, ksApi, sharedPrefManager)
                        addViewModel(SettingsViewModel::class.java.simpleName, settingsViewModel)
                        settingsViewModel
                    }
                }

                modelClass.isAssignableFrom(PurchaseViewModel::class.java) -> {
                    PurchaseViewModel(context, ksApi, sharedPrefManager)
                }

                else -> {
                    // Any class not listed here fails fast instead of returning a null or wrong
                    // type.
                    throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
                }
            }
        // The unchecked cast holds because each branch returns an instance of the class its
        // isAssignableFrom check matched, or a cached one stored under that class's simple name.
        return viewModel as T
    }
}
