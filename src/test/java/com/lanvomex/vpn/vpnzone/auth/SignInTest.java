/*
 * Exercises the sign-in screen step by step. An e-mail comes first, then either a password for a
 * known account or a new password with a confirmation for an unknown one. The tests also cover
 * guest sign-in, migration of a guest to a real account, password recovery, sign-in with a stored
 * login and the back button. Each test opens the screen with the two extras the app reads, types
 * into fields, taps buttons through AppHost and follows progress through the view model's state
 * constants. Field errors are read from the TextInputLayout wrappers, alerts from Robolectric's
 * shown dialogs and toasts from ShadowToast.
 */
package com.lanvomex.vpn.vpnzone.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.ProviderTestRunner.call;
import static testsupport.ProviderTestRunner.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.jni.UrlRotator;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Accounts;
import testsupport.AppHost;
import testsupport.ProviderTestRunner;

@RunWith(ProviderTestRunner.class)
public class SignInTest {
    private final AppHost host = new AppHost();
    private SharedPrefManager prefs;
    /**
     * Set by open and replaced each time a test opens the screen again, so the helpers always act
     * on the newest screen.
     */
    private Activity screen;
    private SignInViewModel model;

    @Before
    public void setUp() {
        prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
    }

    /**
     * The view model is scoped to the fragment in the container, so that fragment must be the
     * owner to get the instance the screen uses; asking the activity would create a separate one.
     */
    private void open(boolean isLoggedIn, boolean isFakeLogin) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra("isLoggedIn", isLoggedIn).putExtra("isFakeLogin", isFakeLogin);
        screen = host.start(intent);
        model = new ViewModelProvider(((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container)).get(SignInViewModel.class);
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * The assert after the wait makes a state that is never reached fail with the expected and
     * actual values.
     */
    private void waitForState(int state) throws Exception {
        idleUntil(() -> model.getCurrentViewState() == state);
        assertEquals(state, model.getCurrentViewState());
    }

    /**
     * Null when the layout shows no error.
     */
    private CharSequence errorOf(int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    /** The message of the alert dialog on the screen, if one is shown. */
    static String alertMessage() {
        // Only a showing AppCompat AlertDialog counts and the first one found decides; null means
        // there is no such dialog or it has no message view.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                TextView message = dialog.findViewById(android.R.id.message);
                return message == null ? null : message.getText().toString();
            }
        }
        return null;
    }

    /**
     * True only if the VPN screen is on top when the wait returns.
     */
    private boolean vpnScreenOpened() throws Exception {
        return host.follow(() -> host.top() instanceof VpnActivity, 15000) instanceof VpnActivity;
    }

    private void emailStep(String email) throws Exception {
        type(R.id.sign_in_email_et, email);
        host.tap(R.id.sign_in_btn_next);
    }

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        String email = Accounts.register("password1");
        open(false, false);
        emailStep(email);
        // A registered address leads to the login state, which must show the password field.
        waitForState(SignInViewModel.LOGIN_STATE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_pass_et_layout).getVisibility());
        type(R.id.sign_in_pass_et, "password1");
        host.tap(R.id.sign_in_btn_next);
        assertTrue(vpnScreenOpened());
        // A real sign-in stores the login for later starts and marks the account as not a guest.
        assertEquals(email, prefs.getEmail());
        assertEquals("password1", prefs.getPassword());
        assertFalse(prefs.isFakeAccount());
    }

    @Test
    public void emailAndPasswordErrors() throws Exception {
        String email = Accounts.register("password1");
        open(false, false);
        // The empty and malformed addresses are rejected on the tap itself, so their errors are
        // read at once without waiting.
        emailStep("");
        assertEquals("Enter your e-mail", errorOf(R.id.sign_in_email_et_layout));
        emailStep("not-an-address");
        assertEquals("This is not an e-mail address", errorOf(R.id.sign_in_email_et_layout));
        emailStep(email);
        waitForState(SignInViewModel.LOGIN_STATE);
        // Next with an empty password is also checked on the tap, before anything is sent.
        host.tap(R.id.sign_in_btn_next);
        assertEquals("Enter your password", errorOf(R.id.sign_in_pass_et_layout));
        type(R.id.sign_in_pass_et, "wrong-password");
        host.tap(R.id.sign_in_btn_next);
        // A wrong password is only known once the server answers, so the test waits for the error
        // to appear.
        idleUntil(() -> errorOf(R.id.sign_in_pass_et_layout) != null);
        assertEquals("Wrong e-mail or password", errorOf(R.id.sign_in_pass_et_layout));
        assertFalse(host.top() instanceof VpnActivity);
    }

    @Test
    public void noServerShowsTheNoInternetMessage() throws Exception {
        open(false, false);
        // The SDK is pointed at a host under the reserved .invalid name, which never resolves; the
        // finally block removes the setting so it does not outlast this test.
        System.setProperty(UrlRotator.SETTING, "http://localhost.invalid");
        try {
            emailStep(Accounts.newEmail());
            idleUntil(() -> "No internet connection".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty(UrlRotator.SETTING);
        }
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The failed request leaves the screen in the state it had before the e-mail step.
        assertEquals(SignInViewModel.AFTER_SPLASH_STATE, model.getCurrentViewState());
    }

    @Test
    public void createAnAccount() throws Exception {
        String email = Accounts.newEmail();
        open(false, false);
        emailStep(email);
        // An address with no account leads to registration, which adds the confirmation field.
        waitForState(SignInViewModel.REGISTRATION_STATE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_pass_conf_et_layout).getVisibility());
        // Four characters, two short of the six the error message asks for.
        type(R.id.sign_in_pass_et, "pass");
        host.tap(R.id.sign_in_btn_next);
        assertEquals("The password needs at least 6 characters", errorOf(R.id.sign_in_pass_et_layout));
        type(R.id.sign_in_pass_et, "password1");
        type(R.id.sign_in_pass_conf_et, "password2");
        host.tap(R.id.sign_in_btn_next);
        assertEquals("The passwords don't match", errorOf(R.id.sign_in_pass_conf_et_layout));
        type(R.id.sign_in_pass_conf_et, "password1");
        host.tap(R.id.sign_in_btn_next);
        assertTrue(vpnScreenOpened());
        // Signing in directly through the SDK shows that the account exists on the server with
        // this password.
        assertEquals(email, call(() -> VPNUFacade.getInstance().getAuthorizer().authorizeWithLogin(email, "password1")).getUserName());
    }

    @Test
    public void guestSkipsThenMigratesWhenCreatingAnAccount() throws Exception {
        open(false, false);
        host.tap(R.id.sign_in_btn_skip);
        assertTrue(vpnScreenOpened());
        assertTrue(prefs.isFakeAccount());
        String guest = prefs.getEmail();
        assertTrue(guest.startsWith("newapple"));

        // a later Skip signs in to the same guest account
        open(false, false);
        host.tap(R.id.sign_in_btn_skip);
        assertTrue(vpnScreenOpened());
        assertEquals(guest, prefs.getEmail());

        // the guest chose to sign in from the settings
        prefs.setIsCanMigrate(true);
        String email = Accounts.newEmail();
        open(false, false);
        emailStep(email);
        waitForState(SignInViewModel.REGISTRATION_STATE);
        type(R.id.sign_in_pass_et, "password1");
        type(R.id.sign_in_pass_conf_et, "password1");
        host.tap(R.id.sign_in_btn_next);
        assertTrue(vpnScreenOpened());
        // Migration clears both the can-migrate flag and the guest marker.
        assertFalse(prefs.getIsCanMigrate());
        assertFalse(prefs.isFakeAccount());
        // the marketing box was left unticked
        assertFalse(ProviderTestRunner.server().receivesMarketingEmails(email));
        // A temporary login must now fail with a KSException whose response code is 302; success
        // means the guest account survived the migration.
        try {
            call(() -> VPNUFacade.getInstance().getAuthorizer().authorizeWithTemporaryLogin("affiliate.example"));
            throw new AssertionError("the guest account still exists");
        } catch (KSException e) {
            assertEquals(302, e.getResponse().getResponseCode());
        }
    }

    @Test
    public void forgotPasswordSendsTheRecoveryMail() throws Exception {
        String email = Accounts.register("password1");
        open(false, false);
        emailStep(email);
        waitForState(SignInViewModel.LOGIN_STATE);
        host.tap(R.id.sign_in_btn_forgot_password);
        // The recovery mail is requested from the server, so the alert arrives later and is waited
        // for.
        idleUntil(() -> alertMessage() != null);
        assertEquals("We have sent you an e-mail to reset your password", alertMessage());
    }

    @Test
    public void aRecreatedViewShowsAnAlertOnce() throws Exception {
        String email = Accounts.register("password1");
        open(false, false);
        emailStep(email);
        waitForState(SignInViewModel.LOGIN_STATE);
        // Detaching and attaching the shown fragment makes it build a new view while the view
        // model lives on.
        host.attach(host.detachShown());
        host.tap(R.id.sign_in_btn_forgot_password);
        idleUntil(() -> alertMessage() != null);
        // An extra idle lets any further alert appear before the count, so a second copy would be
        // caught.
        ProviderTestRunner.idle();
        int shown = 0;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown += dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing() ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void storedLoginSignsInAgainOrReturnsToTheEmailStep() throws Exception {
        String email = Accounts.register("password1");
        prefs.saveEmail(email);
        prefs.savePassword("password1");
        // With isLoggedIn true the screen signs in with the stored e-mail and password without any
        // typing.
        open(true, false);
        assertTrue(vpnScreenOpened());

        // A stored password that no longer matches sends the screen back to its default state
        // instead of to the VPN screen.
        prefs.savePassword("changed-elsewhere");
        open(true, false);
        waitForState(SignInViewModel.DEFAULT_STATE);
        assertFalse(host.top() instanceof VpnActivity);
    }

    @Test
    public void backReturnsToTheDefaultStateThenCloses() throws Exception {
        String email = Accounts.register("password1");
        open(false, false);
        emailStep(email);
        waitForState(SignInViewModel.LOGIN_STATE);
        // The first Back leaves the login state for the default one and hides the password field;
        // only the second Back closes the screen.
        screen.onBackPressed();
        assertEquals(SignInViewModel.DEFAULT_STATE, model.getCurrentViewState());
        assertEquals(View.GONE, screen.findViewById(R.id.sign_in_pass_et_layout).getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
