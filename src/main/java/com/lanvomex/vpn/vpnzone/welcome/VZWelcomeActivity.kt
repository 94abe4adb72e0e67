/*
 * Shows the welcome screen and handles its three taps. Continue records that the first launch is
 * over and hands off to sign-in, while the terms and privacy texts open web pages through an
 * ACTION_VIEW intent. onCreate must inflate the layout before initViews looks up views, and
 * initViews must run before initListeners, because reading an unset lateinit field throws.
 */
package com.lanvomex.vpn.vpnzone.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.auth.SignInActivity
import com.lanvomex.vpn.vpnzone.customviews.VZCustomButton
import com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager

class VZWelcomeActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var continueButton: VZCustomButton
    private lateinit var termsTv: VZCustomFontTextView
    private lateinit var privacyTv: VZCustomFontTextView
    /**
     * Created only when continue is tapped, so it stays null until then.
     */
    private var sharedPrefManager: SharedPrefManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        initViews()
        initListeners()
    }

    private fun initViews() {
        continueButton = findViewById(R.id.continue_button)
        termsTv = findViewById(R.id.terms_tv)
        privacyTv = findViewById(R.id.privacy_tv)
    }

    private fun initListeners() {
        continueButton.setOnClickListener(this)
        termsTv.setOnClickListener(this)
        privacyTv.setOnClickListener(this)
    }

    /**
     * A null v gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.continue_button -> {
                sharedPrefManager = SharedPrefManager(this)
                sharedPrefManager?.saveIsFirstLaunch(false)
                startActivity(Intent(applicationContext, SignInActivity::class.java))
                // Finishing removes this screen from the back stack, so pressing back from sign-in
                // does not return here.
                finish()
            }
            R.id.terms_tv -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service.example/terms-conditions")))
            }
            R.id.privacy_tv -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service.example/privacy-policy")))
            }
        }
    }
}
