/*
 * Drives the sign-in screen: it builds a SignInViewModel from the injected factory and seeds it
 * with login flags from the activity intent, then mirrors the model's LiveData into the data-bound
 * layout. The model picks an integer view state, and setViewState turns that state into a set of
 * visible fields, texts, gravity and margins. Keyboard visibility from KeyboardVisibilityEvent is
 * cached in a flag that the back-press logic reads to decide between hiding the keyboard and
 * leaving a step. The model must exist before onCreateView runs, and the binding must exist before
 * any observer or setViewState touches a view.
 */
package com.lanvomex.vpn.vpnzone.auth

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.stringutils.StringUtils
import com.lanvomex.vpn.vpnzone.R
import com.lanvomex.vpn.vpnzone.SlideAnimation
import com.lanvomex.vpn.vpnzone.base.BaseFragment
import com.lanvomex.vpn.vpnzone.base.IOnBackPressed
import com.lanvomex.vpn.vpnzone.databinding.FragmentSignInBinding
import com.lanvomex.vpn.vpnzone.utils.AnimationUtils
import com.lanvomex.vpn.vpnzone.utils.CommanUtils
import com.lanvomex.vpn.vpnzone.utils.dpToPx
import com.lanvomex.vpn.vpnzone.utils.NavigationManager
import java.util.Calendar
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Fragment for the sign-in flow; it takes back presses from its host through IOnBackPressed and
 * expects that host to be a SignInActivity.
 */
class SignInFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    /**
     * Last dialog opened from showAlertTextLiveData; it is kept here so onStop can close it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Created in onCreate and used by every later callback, so nothing may read it before
     * onCreate.
     */
    private lateinit var model: SignInViewModel
    /**
     * Set by the keyboard visibility listener and cleared by the back button, so onBackPressed can
     * tell whether a press should only close the keyboard.
     */
    private var isKeyBoardShowing = false
    /**
     * Assigned in onCreateView by a cast that throws if the host activity is of another type.
     */
    private lateinit var signInActivity: SignInActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory comes from BaseFragment; scoping the provider to this fragment gives it its
        // own model instance.
        model = ViewModelProviders.of(this, viewModelFactory).get(SignInViewModel::class.java)
        // The splash hands on the stored login it found
        model.setStartLogin(activity!!.intent.getBooleanExtra("isLoggedIn", false), activity!!.intent.getBooleanExtra("isFakeLogin", false))

    }


    /**
     * Assigned in onCreateView; observers and setViewState reach every view through it.
     */
    private lateinit var binding: FragmentSignInBinding

    /**
     * Returns the same layout that onCreateView inflates through the generated binding class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_sign_in
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        // Cached for the keyboard listener, the margin lookups and finish() in onBackPressed.
        signInActivity = activity as SignInActivity
        // Observers are registered on every view creation, each time against the newly inflated
        // binding and tied to that view's lifecycle. The model must already exist, since onCreate
        // sets it up first.
        subscribe()
        // Lets the model set up its own subscriptions after the fragment's observers are in place.
        model.subscribe()
        // Binding the model lets layout expressions call it directly.
        binding.model = model
        binding.signInBottomTv.text = "© ${Calendar.getInstance().get(Calendar.YEAR)} ${getString(R.string.lanvomex)}"
        // Needed so links in the Html text below respond to taps.
        binding.signInTermsTv.movementMethod = LinkMovementMethod.getInstance()
        // The string form of the black color int is swapped for the link color int inside the
        // resource text, so any color written with that value in the markup shows as the link
        // color once parsed.
        val gdprText = StringUtils.getStringById(activity!!.applicationContext, R.string.gdpr_agree).replace(activity!!.resources.getColor(R.color.colorTextBlack).toString(), activity!!.resources.getColor(R.color.colorLink).toString())

        // Parses the edited markup into styled text with clickable spans.
        binding.signInTermsTv.text = Html.fromHtml(gdprText)
        // The close text skips sign-in through the model.
        binding.signInTextClose.setOnClickListener {
            fakeLogin()
        }
        return binding.root
    }

    /**
     * Hands the skip action to the model, which decides where the flow goes next.
     */
    private fun fakeLogin() {
        model.onSkipBtnClick()
    }


    override fun onStop() {
        super.onStop()
        // Closing the dialog here keeps it from staying attached to a window that is going away.
        alertDialog?.dismiss()
    }


    /**
     * Each branch returns false, so callers are never told the press was consumed.
     */
    override fun onBackPressed(): Boolean {
        // The after-splash state ignores back presses entirely, so the activity cannot be closed
        // from that view this way.
        if (model.currentViewState != SignInViewModel.AFTER_SPLASH_STATE) {
            if (!isKeyBoardShowing) {
                // Any step other than the default view goes back to the default view
                if (model.currentViewState != SignInViewModel.DEFAULT_STATE) {
                    setViewState(SignInViewModel.DEFAULT_STATE)
                    model.currentViewState = SignInViewModel.DEFAULT_STATE
                } else {
                    // From the default step a back press closes the host activity.
                    signInActivity.finish()
                }
            } else {
                // While the keyboard is open a back press only hides it and leaves the step
                // unchanged.
                hideKeyboard()
            }
        }
        return false
    }


    /**
     * Applies one view state to the layout and does not store it; callers that change state by
     * hand must also set model.currentViewState, as onBackPressed does. Unknown values fall to the
     * empty else branch and leave the layout as it was.
     */
    private fun setViewState(stateView: Int) {
        when (stateView) {
            // After the splash, the splash image, progress and name are removed and the email form
            // and Next button take their place.
            SignInViewModel.AFTER_SPLASH_STATE -> {
                Log.e("KEYBOARD_STATE", "AFTER_SPLASH_VIEW_STATE")
                hideKeyboard()
                binding.signInEmailEt.clearFocus()

                binding.signInSplashImg.visibility = View.GONE
                binding.signInSplashProgress.visibility = View.GONE
                binding.signInSplashTvAppName.visibility = View.GONE
                AnimationUtils.showSlideUp(binding.signInBottomTv)
                binding.signInBtnNext.visibility = View.VISIBLE
                binding.signInBtnNext.text = activity?.resources?.getString(R.string.sign_in_btn_next_title)
                binding.signInEmailEtLayout.visibility = View.VISIBLE
                binding.signInBackBtn.visibility = View.GONE
                binding.signInBackLayout.visibility = View.GONE
                binding.signInImage.visibility = View.VISIBLE

                binding.signInScreenTitleTv.visibility = View.INVISIBLE
                // The title receives the state name, but its visibility is INVISIBLE, so the user
                // does not see it.
                binding.signInScreenTitleTv.text = "AFTER_SPLASH_VIEW_STATE"
                val colorStateList = context?.resources?.getColorStateList(R.color.color_201)

                binding.signInBtnNext.setSupportBackgroundTintList(colorStateList)
                binding.signInBtnSkip.visibility = View.VISIBLE
                binding.signInScreenTitle2Tv.visibility = View.GONE
            }
            // The default step goes back to email only: errors are cleared, password fields and
            // extras are hidden, and the form drops to the bottom.
            SignInViewModel.DEFAULT_STATE -> {
                Log.e("KEYBOARD_STATE", "DEFAULT_VIEW_SATE")
                val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the Next button's window token to close the keyboard from wherever it was
                // opened.
                inputManager.hideSoftInputFromWindow(binding.signInBtnNext.windowToken, 0)

                // Clearing all three errors keeps messages from a left step out of the fresh email
                // view.
                binding.signInEmailEtLayout.error = null
                binding.signInPassEtLayout.error = null
                binding.signInPassConfEtLayout.error = null

                binding.signInBtnNext.text = activity?.resources?.getString(R.string.sign_in_btn_next_title)
                binding.signInBackLayout.visibility = View.GONE
                binding.signInBackBtn.visibility = View.GONE
                binding.signInPassEtLayout.visibility = View.GONE
                binding.signInPassConfEtLayout.visibility = View.GONE
                binding.signInTermsLayout.visibility = View.GONE
                binding.signInLayoutEmailsAgree.visibility = View.GONE
                binding.signInBtnForgotPassword.visibility = View.GONE
                binding.signInImage.visibility = View.VISIBLE
                binding.signInBottomTv.visibility = View.VISIBLE
                binding.signInBackLayoutTvTitle.text = activity?.resources?.getString(R.string.enter_your_email)
                // Bottom gravity places the form at the bottom; DEFAULT_TOP_STATE switches it to
                // TOP.
                binding.signInMainLayout.gravity = Gravity.BOTTOM
                binding.signInEmailEt.clearFocus()

                binding.signInScreenTitleTv.visibility = View.INVISIBLE
                binding.signInScreenTitleTv.text = "DEFAULT_VIEW_SATE"
                val colorStateList = context?.resources?.getColorStateList(R.color.color_201)

                binding.signInBtnNext.setSupportBackgroundTintList(colorStateList)
                binding.signInBtnSkip.visibility = View.VISIBLE
                binding.signInScreenTitle2Tv.visibility = View.GONE
            }
            SignInViewModel.DEFAULT_TOP_STATE -> {
                Log.e("KEYBOARD_STATE", "DEFAULT_TOP_SATE")
                binding.signInPassEtLayout.error = null
                binding.signInPassConfEtLayout.error = null

                binding.signInBackLayoutTvTitle.text = activity?.resources?.getString(R.string.enter_your_email)
                binding.signInBtnNext.text = activity?.resources?.getString(R.string.sign_in_btn_next_title)
                binding.signInBackLayout.visibility = View.GONE
                binding.signInImage.visibility = View.VISIBLE
                binding.signInBackBtn.visibility = View.VISIBLE
                binding.signInBottomTv.visibility = View.GONE
                binding.signInPassEtLayout.visibility = View.GONE
                binding.signInPassConfEtLayout.visibility = View.GONE
                binding.signInTermsLayout.visibility = View.GONE
                binding.signInLayoutEmailsAgree.visibility = View.GONE
                binding.signInBtnForgotPassword.visibility = View.GONE
                // Sets start, top and end margins from dimension resources with a zero bottom
                // margin; the values are truncated to whole pixels.
                CommanUtils.setMargins(binding.signInEmailEtLayout,
                                       signInActivity.resources.getDimension(R.dimen.default_middle_margin_2).toInt(),
                                       signInActivity.resources.getDimension(R.dimen.default_middle_margin).toInt(),
                                       signInActivity.resources.getDimension(R.dimen.default_middle_margin_2).toInt(),
                                       0)

                // Top gravity moves the form up, while the default state puts it back at the bottom.
                binding.signInMainLayout.gravity = Gravity.TOP

                binding.signInScreenTitleTv.visibility = View.INVISIBLE
                binding.signInScreenTitleTv.text = "DEFAULT_TOP_SATE"
                val colorStateList = context?.resources?.getColorStateList(R.color.color_201)

                binding.signInBtnNext.setSupportBackgroundTintList(colorStateList)
                binding.signInBtnSkip.visibility = View.VISIBLE
                binding.signInScreenTitle2Tv.visibility = View.GONE
            }
            // Login step: email and password are shown with the forgot-password button, and the
            // image and skip button are hidden.
            SignInViewModel.LOGIN_STATE -> {
                Log.e("KEYBOARD_STATE", "LOGIN_VIEW_SATE")

                binding.signInPassEtLayout.error = null
                binding.signInPassConfEtLayout.error = null

                binding.signInBackLayoutTvTitle.text = activity?.resources?.getString(R.string.sign_in)
                // Both password fields are emptied on entry so text typed in an earlier step does
                // not carry over.
                binding.signInPassEt.setText("")
                binding.signInPassConfEt.setText("")
                // Focus moves to the password field because the email is already entered.
                binding.signInPassEt.requestFocus()
                binding.signInBottomTv.visibility = View.GONE
                binding.signInPassConfEtLayout.visibility = View.GONE
                binding.signInTermsLayout.visibility = View.GONE
                binding.signInLayoutEmailsAgree.visibility = View.GONE
                binding.signInImage.visibility = View.GONE
                binding.signInBackLayout.visibility = View.GONE
                binding.signInEmailEtLayout.visibility = View.VISIBLE
                binding.signInPassEtLayout.visibility = View.VISIBLE
                binding.signInBtnForgotPassword.visibility = View.VISIBLE
                binding.signInScreenTitleTv.visibility = View.VISIBLE
                binding.signInScreenTitleTv.setText("Login")
                // The Next button takes the login-specific label for this step.
                binding.signInBtnNext.text = activity?.resources?.getString(R.string.sign_in_btn_next_title_2)
                val colorStateList = context?.resources?.getColorStateList(R.color.color_201)
                binding.signInBtnNext.setSupportBackgroundTintList(colorStateList)
                binding.signInBtnSkip.visibility = View.GONE
                binding.signInScreenTitle2Tv.visibility = View.GONE
            }

            // Registration step: like login but with the confirm field and the second title shown
            // and no forgot-password button.
            SignInViewModel.REGISTRATION_STATE -> {
                Log.e("KEYBOARD_STATE", "REGISTRATION_VIEW_SATE")

                binding.signInPassEtLayout.error = null
                binding.signInPassConfEtLayout.error = null

                binding.signInPassEt.setText("")
                binding.signInPassConfEt.setText("")
                binding.signInPassEt.requestFocus()
                binding.signInBottomTv.visibility = View.GONE
                binding.signInBtnForgotPassword.visibility = View.GONE
                binding.signInImage.visibility = View.GONE
                binding.signInBackLayout.visibility = View.GONE
                binding.signInBackLayoutTvTitle.text = activity?.resources?.getString(R.string.create_account)
                binding.signInEmailEtLayout.visibility = View.VISIBLE
                binding.signInPassEtLayout.visibility = View.VISIBLE
                // Only this step shows the confirm field, whose error the model sends through its
                // own LiveData.
                binding.signInPassConfEtLayout.visibility = View.VISIBLE
                binding.signInTermsLayout.visibility = View.GONE
                binding.signInLayoutEmailsAgree.visibility = View.GONE
                binding.signInScreenTitleTv.visibility = View.VISIBLE
                binding.signInScreenTitleTv.setText("Register")
                binding.signInBtnNext.text = activity?.resources?.getString(R.string.sign_in_btn_next_title_3)
                val colorStateList = context?.resources?.getColorStateList(R.color.color_201)
                binding.signInBtnNext.setSupportBackgroundTintList(colorStateList)
                binding.signInBtnSkip.visibility = View.GONE
                // The second title appears only in the registration step; every other branch sets
                // it to GONE.
                binding.signInScreenTitle2Tv.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Scales X from fromX to toX and Y from startScale to endScale about the view's centre over
     * one second; for example 1f to 0.5f halves the view around its middle.
     */
    private fun scaleView(v: View, startScale: Float, endScale: Float, fromX: Float, toX: Float) {
        val anim: Animation = ScaleAnimation(fromX, toX, // Start and end
                                             startScale, endScale,  // Start and end
                                             Animation.RELATIVE_TO_SELF, 0.5f,  // Pivot point of X scaling
                                             Animation.RELATIVE_TO_SELF, 0.5f) // Pivot point of Y scaling
        anim.fillAfter = true // Needed to keep the result of the animation
        anim.duration = 1000
        v.startAnimation(anim)
    }

    /**
     * Scales to zero at both ends about the top-left corner for half a second, so with fillAfter
     * the view stays drawn at zero size.
     */
    private fun scaleZeroView(v: View) {
        val anim: Animation = ScaleAnimation(0f, 0f, // Start and end
                                             0f, 0f,  // Start and end
                                             Animation.RELATIVE_TO_SELF, 0f,  // Pivot point of X scaling
                                             Animation.RELATIVE_TO_SELF, 0f) // Pivot point of Y scaling
        anim.fillAfter = true // Needed to keep the result of the animation
        anim.duration = 500
        v.startAnimation(anim)
    }

    /**
     * Wrap-content params stretched between parent start and end and pinned to the top, with equal
     * top and bottom margins.
     */
    private fun layoutParams(): RelativeLayout.LayoutParams {
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = RelativeLayout.LayoutParams(width, height)

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        // The dimension is read, truncated to Int and passed through dpToPx with the screen's
        // display metrics, so a value of 40.7 goes on as 40.
        val margin = resources.getDimension(R.dimen.sign_in_bottom_view_height_k).toInt().dpToPx(context?.resources!!.displayMetrics)
        layoutParams.bottomMargin = margin
        layoutParams.topMargin = margin
        return layoutParams
    }

    /**
     * Same rules as the no-argument version, but with a caller-given size and a choice between two
     * margin dimensions.
     */
    private fun layoutParams(isWithAdditionallyViews: Boolean, width: Int, height: Int): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        // true selects sign_in_bottom_view_height and false selects sign_in_bottom_view_height_k,
        // the dimension the no-argument version uses.
        val margin = resources.getDimension(if (isWithAdditionallyViews) R.dimen.sign_in_bottom_view_height else R.dimen.sign_in_bottom_view_height_k).toInt().dpToPx(context?.resources!!.displayMetrics)
        layoutParams.bottomMargin = margin
        layoutParams.topMargin = margin
        return layoutParams
    }

    /**
     * Registers a keyboard listener on the host activity that resizes the header image with
     * SlideAnimation.
     */
    private fun checkKeyboard(state: Int) {
            try {
                KeyboardVisibilityEvent.setEventListener(signInActivity) { isOpen ->
                    // Only the login and registration views shrink the image
                    if (model.currentViewState == SignInViewModel.LOGIN_STATE || model.currentViewState == SignInViewModel.REGISTRATION_STATE) {
                        if (isOpen) {
                            // Keyboard opening shrinks the image to half its measured height, e.g.
                            // 400 px to 200 px, over 300 ms.
                            val animation = SlideAnimation(binding.signInImage, binding.signInImage.measuredHeight, (binding.signInImage.measuredHeight * 0.5).toInt())
                            animation.interpolator = AccelerateInterpolator()
                            animation.duration = 300L
                            binding.signInImage.animation = animation
                            binding.signInImage.startAnimation(animation)

                        } else {
                            // Keyboard closing doubles the measured height, so an image halved to
                            // 200 px grows back to 400 px.
                            val animation = SlideAnimation(binding.signInImage, binding.signInImage.measuredHeight, (binding.signInImage.measuredHeight * 2))
                            animation.interpolator = AccelerateInterpolator()
                            animation.duration = 300L
                            binding.signInImage.animation = animation
                            binding.signInImage.startAnimation(animation)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure in registering the listener is only printed, and the screen carries on
                // without the resize.
                e.printStackTrace()
            }
    }

    /**
     * Wires listeners and LiveData observers to the current binding; LiveData observers use
     * viewLifecycleOwner, so they end with the view and a new view re-registers them.
     */
    private fun subscribe() {
        // Email focus changes go to the model, which can answer with a new view state.
        binding.signInEmailEt.setOnFocusChangeListener { v, hasFocus ->
            model.onFocusChange(hasFocus)
        }

        // Keeps isKeyBoardShowing in step with the soft keyboard for the back-press logic.
        KeyboardVisibilityEvent.setEventListener(activity) { isOpen: Boolean ->
            isKeyBoardShowing = isOpen
        }
        // A null value counts as false and hides the progress dialog.
        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer { isNeedShowProgressBar ->
            if (isNeedShowProgressBar != null && isNeedShowProgressBar) {
                showProgressbarDialog()
            } else {
                hideProgressbarDialog()
            }
        })
        // Null text means nothing to show, and the activity check avoids building a dialog after
        // the fragment is detached.
        model.showAlertTextLiveData.observe(viewLifecycleOwner, Observer { alertText ->
            if (alertText != null && activity != null) {
                // The dialog has only an OK button with no handler, so tapping it just closes the
                // dialog.
                alertDialog = AlertDialog.Builder(activity!!)
                        .setMessage(alertText)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            }
        })

        // A null message disables the error slot, and non-null text shows it under the email
        // field; the two password observers follow the same rule.
        model.showErrorForEmailLayoutLiveData.observe(viewLifecycleOwner, Observer { errorText ->
            binding.signInEmailEtLayout.isErrorEnabled = errorText != null
            binding.signInEmailEtLayout.error = errorText
        })

        model.showErrorForPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer { errorText ->
            binding.signInPassEtLayout.isErrorEnabled = errorText != null
            binding.signInPassEtLayout.error = errorText
        })


        model.showErrorForConfirmPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer { errorText ->
            binding.signInPassConfEtLayout.isErrorEnabled = errorText != null
            binding.signInPassConfEtLayout.error = errorText
        })

        // The on-screen back button uses the same path as the system back key.
        binding.signInBackBtn.setOnClickListener {
            // Cleared first so onBackPressed goes back a step instead of only trying to hide the
            // keyboard.
            isKeyBoardShowing = false
            onBackPressed()
        }
        // Every state the model emits is drawn through setViewState.
        model.changeCurrentViewStateLiveData.observe(viewLifecycleOwner, Observer {
            setViewState(it)
        })

        // Once login succeeds the VPN screen opens and the sign-in activity is finished.
        model.isNeedShowVpnActivityLiveData.observe(viewLifecycleOwner, Observer {
            if (it && activity != null) {
                // Clearing the alert text keeps a pending message from showing as a dialog again,
                // since the alert observer skips null.
                model.showAlertTextLiveData.value = null
                NavigationManager.openVPNActivity(activity!!)
                activity!!.finish()
            }
        })
        // Shows the offline message once per true value.
        model.isNeedShowNoInternetErrorLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                showMsgNoInternet()
                // Reset to false so that a newly attached observer, which LiveData hands the
                // current value, does not show the message again.
                model.isNeedShowNoInternetErrorLiveData.value = false
            }
        })

        // The keyboard's Done action on the email field works like tapping Next.
        binding.signInEmailEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.onNextBtnClick()
                // Returning true marks the action handled; other actions return false and keep
                // their default behaviour.
                return@setOnEditorActionListener true
            }
            false
        }
        // The password and confirm fields send Done to the same model action, which acts on
        // whichever step is current.
        binding.signInPassEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.onNextBtnClick()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.signInPassConfEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.onNextBtnClick()
                return@setOnEditorActionListener true
            }
            false
        }

    }


}
