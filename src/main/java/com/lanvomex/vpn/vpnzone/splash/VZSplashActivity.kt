package com.lanvomex.vpn.vpnzone.splash

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.auth.SignInActivity
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager
import com.lanvomex.vpn.vpnzone.welcome.VZWelcomeActivity

import java.util.Calendar

class VZSplashActivity : AppCompatActivity() {

    private lateinit var bottomInfoTv: TextView
    private var sharedPrefManager: SharedPrefManager? = null
    private var isFirstStart: Boolean = true
    private var login: String = ""
    private var pass: String = ""
    private var isFakeLogin: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        // Lets the layout extend under the status bar, which the next step makes transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }

        initViews()

        fillUI()

        nextAction()
    }

    private fun nextAction() {
        sharedPrefManager = SharedPrefManager(this)
        // The fallbacks treat missing values as a first launch and as a fake account.
        isFirstStart = sharedPrefManager?.getIsFirstLaunch() ?: true
        login = sharedPrefManager?.email ?: ""
        pass = sharedPrefManager?.password ?: ""
        isFakeLogin = sharedPrefManager?.isFakeAccount() ?: true
        if(isFirstStart)
            startWelcomeScreen()
        else
            startSignInScreen(login != "", isFakeLogin)

    }

    private fun fillUI() {
        // The year comes from the device calendar, so it follows the device's clock and time zone.
        val copyright =
            "\u00A9" + Calendar.getInstance().get(Calendar.YEAR) + " " + getString(R.string.lanvomex_2)
        val avenirMedium = Typeface.createFromAsset(assets, "fonts/Avenir-Medium.ttf")
        bottomInfoTv.typeface = avenirMedium
        bottomInfoTv.text = copyright

    }

    private fun initViews() {
        bottomInfoTv = findViewById(R.id.bottom_info)
    }

    private fun startWelcomeScreen() {
        // Handler() with no argument posts to the looper of the calling thread, here the main
        // thread. The new activity starts and this one finishes about 1000 ms later.
        Handler().postDelayed({
            val intent = Intent(applicationContext, VZWelcomeActivity::class.java)
            startActivity(intent)
            finish()
        }, 1000L)
    }

    private fun startSignInScreen(isLoggedIn: Boolean, isFakeAccount: Boolean) {
        Handler().postDelayed({
            val intent = Intent(applicationContext, SignInActivity::class.java)
            // Both flags travel as boolean extras under these keys.
            intent.putExtra("isLoggedIn", isLoggedIn)
            intent.putExtra("isFakeLogin", isFakeAccount)
            startActivity(intent)
            finish()
        }, 1000L)
    }
}
