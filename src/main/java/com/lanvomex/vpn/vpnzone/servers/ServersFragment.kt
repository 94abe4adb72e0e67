/*
 * Shows the server list screen: onCreate takes a ServersViewModel from the activity's store, and
 * onCreateView inflates the binding and then wires the recycler, the observers and the search box.
 * Non-empty search text goes to model.searchItems, while empty text or cancel calls
 * model.subscribe(false). The close button and back press both switch to the VPN fragment by its
 * simple class name.
 */
package com.lanvomex.vpn.vpnzone.servers

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.base.BaseFragment
import com.lanvomex.vpn.vpnzone.base.IOnBackPressed
import com.lanvomex.vpn.vpnzone.databinding.FragmentServersBinding
import com.lanvomex.vpn.vpnzone.utils.SearchView
import com.lanvomex.vpn.vpnzone.utils.recycler.BaseRecyclerAdapter
import com.lanvomex.vpn.vpnzone.vpn.VpnFragment

import javax.inject.Inject

class ServersFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    private lateinit var binding: FragmentServersBinding
    private lateinit var model: ServersViewModel

    private val adapter = BaseRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared model lives in the activity's store, so this screen going away does not
        // clear it
        model = ViewModelProviders.of(activity!!, viewModelFactory).get(ServersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServersBinding.inflate(inflater, container, false)
        binding.model = model
        // This runs after binding is assigned, because subscribe reads the recycler, close button
        // and search view from it.
        subscribe()
        return binding.root
    }

    private fun subscribe() {
        binding.serversRecycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ServersFragment.adapter
        }
        // The first load passes true, unlike the false passed when the search is cleared or
        // cancelled.
        model.subscribe(true)
        // Observed with the view's lifecycle as owner, so each view has one set of observers.
        model.isNeedShowProgressBarLiveData().observe(viewLifecycleOwner, Observer {
            // The value is compared to true, so a null value hides the progress dialog just like
            // false.
            if (it == true) {
                showProgressbarDialog()
            } else
                hideProgressbarDialog()
        })

        // Each emission goes to addBatch; whether earlier rows are replaced or kept depends on
        // BaseRecyclerAdapter.
        model.updateServersListLiveData.observe(viewLifecycleOwner, Observer {
            adapter.addBatch(it)
        })
        binding.serversClose.setOnClickListener { onBackPressed() }

        binding.serversSearchView.setSearchCallback(object : SearchView.SearchCallback {
            override fun onChange(search: String) {
                // An empty query goes back to the full list rather than searching for an empty
                // string.
                if (TextUtils.isEmpty(search))
                    model.subscribe(false)
                else
                    model.searchItems(search)
            }

            override fun onCancel() {
                model.subscribe(false)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        showFragment(VpnFragment::class.java.simpleName, false)
        // It returns false even though it has already switched fragments; the caller decides what
        // that result means.
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_servers
    }
}
