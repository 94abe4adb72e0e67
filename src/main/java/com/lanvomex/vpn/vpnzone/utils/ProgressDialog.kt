package com.lanvomex.vpn.vpnzone.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvomex.vpn.vpnzone.R

/**
 * A spinner shown over the screen while work is running; the user can't dismiss it.
 */
class ProgressDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so it holds for the dialog the fragment builds. Back and outside
        // taps do nothing, so whoever shows it must dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_progress, container, false)
}
