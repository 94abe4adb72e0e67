package com.lanvomex.vpn.vpnzone.utils

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvomex.vpn.vpnzone.R
import java.util.Timer
import java.util.TimerTask

/**
 * Custom View for VPN_Button
 */
class VpnButton : RelativeLayout {

    /**
     * Starts as DISCONNECTED to match the "connect" text and blue background that initState
     * applies.
     */
    private var currentState: State = State.DISCONNECTED
    /**
     * Delay in milliseconds for the start and stop timers, so 1500 is 1.5 seconds.
     */
    private val changeStateFreeze: Long = 1500
    /**
     * Pivots at 0.5 of the view's own width and height, so the loader turns around its centre.
     */
    private val rotateAnimation: RotateAnimation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    /**
     * Built from the view's context at construction, before initState adds it as a child.
     */
    private val tvStatus: TextView = TextView(context)
    private val ivProgress: ImageView = ImageView(context)
    /**
     * Reassigned rather than reused, because a cancelled Timer cannot schedule new tasks. Each is
     * made only when a press schedules on it, and cancelled when the view leaves its window.
     */
    private var timerStart: Timer? = null
    private var timerStop: Timer? = null

    enum class State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    /**
     * Every constructor calls initState, so each button gets exactly one text view and one loader.
     */
    constructor(context: Context) : super(context) {
        initState()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initState()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initState()
    }

    /**
     * Set resources and LayoutParams to views
     */
    private fun initState() {
        // Set background
        setBackgroundResource(R.drawable.btn_vpn_blue)

        // Set tvStatus
        val paramsTextView = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Set params
        paramsTextView.addRule(CENTER_IN_PARENT)
        // Attach params
        tvStatus.layoutParams = paramsTextView
        // Add text
        tvStatus.text = resources.getString(R.string.state_connect)
        // Set style
        tvStatus.setTextAppearance(context, R.style.TextViewRobotoBold)
        // Convert text view to ALL CAPS attr to UPPER
        tvStatus.isAllCaps = true
        // Applied after the style, so this size overrides any size the style sets.
        tvStatus.textSize = 16f
        // Add view to layout
        addView(tvStatus)


        // Set ivProgress
        val paramsImageView = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Set margins
        paramsImageView.setMargins(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12))
        // Attach
        ivProgress.layoutParams = paramsImageView
        // Set progress
        ivProgress.setImageResource(R.drawable.ic_loader)
        // Add view to layout
        addView(ivProgress)
        // Apply animation properties for imageViewProgress
        rotateAnimation.repeatCount = 100000
        // One full turn every 5000 ms, and with the linear interpolator the speed stays constant.
        rotateAnimation.duration = 5000
        rotateAnimation.interpolator = LinearInterpolator()
    }

    /**
     * Starts a new connecting to the VPN server
     */
    private fun startConnecting() {
        // Stop all current timers
        timerStop?.cancel()
        // Both timers are cancelled first so a pending task from an earlier press cannot overlap
        // this one.
        timerStart?.cancel()

        // If VPNButton disconnected
        if (currentState === VpnButton.State.DISCONNECTED) {
            // Set new timer
            timerStart = Timer()
            // The task body is empty, so the timer only marks a 1.5 second window and changes no
            // state.
            timerStart!!.schedule(object : TimerTask() {
                override fun run() {}
            }, changeStateFreeze)
            // Set connecting state
            setViewState(VpnButton.State.CONNECTING)
        } else {
            // Set connected state otherwise
            setViewState(VpnButton.State.CONNECTED)
        }
    }

    /**
     * Starts a new disconnecting of the VPN server
     */
    private fun startDisconnecting() {
        // Stop all current timers
        timerStart?.cancel()
        // Cancelled in the reverse order of startConnecting, and the result is the same because
        // both are stopped.
        timerStop?.cancel()
        // Set new timer
        timerStop = Timer()
        // Unlike startConnecting, a new timer is scheduled here whatever the current state is.
        timerStop!!.schedule(object : TimerTask() {
            override fun run() {}
        }, changeStateFreeze)
        // Only CONNECTED passes through DISCONNECTING, and any other state goes straight to
        // DISCONNECTED.
        if (currentState === VpnButton.State.CONNECTED) {
            // Set disconnecting state if VPNButton connected
            setViewState(VpnButton.State.DISCONNECTING)
        } else {
            // Set disconnected state otherwise
            setViewState(VpnButton.State.DISCONNECTED)
        }
    }

    /**
     *  Sets current state according to [State]
     */
    private fun setViewState(state: State) {
        // Choose state between enums list
        when (state) {
            VpnButton.State.DISCONNECTED -> {
                // Set texts
                tvStatus.text = resources.getString(R.string.state_connect)
                // Set blue background
                setBackgroundResource(R.drawable.btn_vpn_blue)
                // Stop animation
                ivProgress.clearAnimation()
            }
            VpnButton.State.CONNECTING -> {
                // Set texts
                tvStatus.text = resources.getString(R.string.btn_main_status_connecting)
                // Set blue background
                setBackgroundResource(R.drawable.btn_vpn_blue)
                // Start animation
                ivProgress.startAnimation(rotateAnimation)
            }
            VpnButton.State.CONNECTED -> {
                // Set texts
                tvStatus.text = resources.getString(R.string.state_disconnect)
                // Set green background
                setBackgroundResource(R.drawable.btn_vpn_green)
                // Stop animation
                ivProgress.clearAnimation()
            }
            // The text is left as it was, so it still shows what the previous state set.
            VpnButton.State.DISCONNECTING -> {
                // Set green background
                setBackgroundResource(R.drawable.btn_vpn_green)
                // Start animation
                ivProgress.startAnimation(rotateAnimation)
            }
        }
        // Recorded after the visuals change, so startConnecting and startDisconnecting read the
        // state that is now shown.
        currentState = state
    }

    /**
     * Applies the given state directly, with no timers and no check of the current state.
     */
    fun setRealVpnState(state: State) {
        setViewState(state)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerStart?.cancel()
        timerStop?.cancel()
    }

    fun dpToPx(dp: Int): Int {
        // The product is rounded down only at the end, so at 240 dpi 12 dp gives 18 px.
        return (dp * (context.resources.displayMetrics.densityDpi / 160f)).toInt()
    }

    /**
     * Declared here but not called by any code in this class.
     */
    interface VpnButtonCallback {
        fun onChange(state: State)
        fun isVpnAvailable(): Boolean
        fun connectRealVpn()
        fun disconnectRealVpn()
    }
}
