/*
 * Builds the rows of the server list from ksApi's servers and posts them through
 * updateServersListLiveData. subscribe shows all servers, ranked on the first load, and
 * searchItems shows a name-filtered subset. Both go through show, which marks the favourites from
 * the preferences and the server being connected. It also wires each row's favourite toggle to
 * rewrite the stored set, and each row's tap to store the pick on ksApi and raise
 * showVpnFragmentLiveData.
 */
package com.lanvomex.vpn.vpnzone.servers

import android.content.Context
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.lanvomex.vpn.vpnzone.base.BaseViewModel
import com.lanvomex.vpn.vpnzone.network.DordeZoApi
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.utils.recycler.AbstractRecyclerItem
import com.lanvomex.vpn.vpnzone.utils.recycler.ServerRecyclerItem

/**
 * The server list: the account's non-VPS servers, the optimal entry first and the favourites
 * after it; search by name, favourites kept in the preferences, and the pick that the VPN screen
 * then connects to.
 */
class ServersViewModel(
    private val context: Context,
    private val ksApi: DordeZoApi,
    private val sharedPrefManager: SharedPrefManager
) : BaseViewModel() {

    private val progressLiveData = MutableLiveData<Boolean>()
    val updateServersListLiveData = MutableLiveData<List<AbstractRecyclerItem>>()
    val showVpnFragmentLiveData = MutableLiveData<Boolean>()

    fun isNeedShowProgressBarLiveData(): LiveData<Boolean> = progressLiveData

    /** Shows the whole list; the first load of a screen puts the favourites first. */
    fun subscribe(isFirstLoad: Boolean) {
        val favorites = sharedPrefManager.getFavorite()
        val servers = if (isFirstLoad) {
            // sortedBy is stable, so within each rank the API order stays: the API order A, B
            // (optimal), C (favourite) becomes B, C, A.
            ksApi.serversList.sortedBy { if (it.isOptimal) 0 else if (favorites.contains(it.name)) 1 else 2 }
        } else {
            ksApi.serversList
        }
        show(servers)
    }

    fun searchItems(search: String) {
        // An empty search matches every name, so it gives all servers except the optimal one.
        show(ksApi.serversList.filter { !it.isOptimal && it.name.contains(search, ignoreCase = true) })
    }

    private fun show(servers: List<VPNUServer>) {
        val favorites = sharedPrefManager.getFavorite()
        val connected = if (ksApi.isConnecting) ksApi.currentUser?.lastConfiguredServer else null
        updateServersListLiveData.value = servers.map { server ->
            ServerRecyclerItem(server, favorites.contains(server.name), server == connected).apply {
                onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    val kept = sharedPrefManager.getFavorite()
                    if (isChecked) kept.add(server.name) else kept.remove(server.name)
                    sharedPrefManager.saveFavorite(kept)
                }
                onClickListener = android.view.View.OnClickListener {
                    // Stored before the flag is raised, so an observer of the flag reads the new
                    // pick.
                    ksApi.lastSelectedServerFromServerList = server
                    showVpnFragmentLiveData.value = true
                }
            }
        }
    }
}
