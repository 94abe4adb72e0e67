/*
 * Drives the app from its splash screen the way a real launch does, once as a first run and once
 * with a login already stored. The first test walks from splash to welcome to sign-in and checks
 * that the first-launch flag is cleared. The second registers an account through the SDK, stores
 * its login in the app's preferences and expects the splash to lead straight to the VPN screen.
 * Each step waits on the top activity within a time limit and then asserts its class.
 */
package com.lanvomex.vpn.vpnzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvomex.vpn.vpnzone.auth.SignInActivity;
import com.lanvomex.vpn.vpnzone.splash.VZSplashActivity;
import com.lanvomex.vpn.vpnzone.utils.SharedPrefManager;
import com.lanvomex.vpn.vpnzone.vpn.VpnActivity;
import com.lanvomex.vpn.vpnzone.welcome.VZWelcomeActivity;

import java.io.File;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppHost;
import testsupport.ProviderTestRunner;

/**
 * The app's start as Android runs it from the manifest. Also the README's start command: it
 * prints the texts of the screen reached and saves target/start.png.
 */
@RunWith(ProviderTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private final AppHost host = new AppHost();

    @Test
    public void firstStartGoesThroughWelcomeToSignIn() throws Exception {
        // The splash moves on by itself, so the launched activity is only a starting point and is
        // replaced by what the wait returns.
        Activity welcome = host.launch(VZSplashActivity.class);
        welcome = host.follow(() -> host.top() instanceof VZWelcomeActivity, 10000);
        assertTrue(welcome instanceof VZWelcomeActivity);
        host.tap(R.id.continue_button);
        Activity signIn = host.follow(() -> host.top() instanceof SignInActivity, 10000);
        assertTrue(signIn instanceof SignInActivity);
        assertTrue(AppHost.visibleTexts(signIn).toString(), AppHost.visibleTexts(signIn).contains("Next"));
        // Passing the welcome must clear the first-launch flag, the same flag the later-start test
        // sets to false by hand.
        assertEquals(false, new SharedPrefManager(signIn).getIsFirstLaunch());

        System.out.println("Screen reached: " + signIn.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(signIn)) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        AppHost.savePng(signIn, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void laterStartSignsInWithTheStoredLogin() throws Exception {
        // Eight characters of a random UUID give each run an address that no earlier run has
        // registered.
        String email = UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        ProviderTestRunner.call(() -> com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade.getInstance()
                .getAuthorizer().registerWithLogin(email, "password1", false));
        // These four settings stand for a finished earlier session: the welcome already seen, a
        // real rather than guest account, and its login.
        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        prefs.saveIsFirstLaunch(false);
        prefs.saveEmail(email);
        prefs.savePassword("password1");
        prefs.setIsFakeAccount(false);

        host.launch(VZSplashActivity.class);
        // The longer limit leaves room for the sign-in with the stored login on the way to the VPN
        // screen.
        Activity vpn = host.follow(() -> host.top() instanceof VpnActivity, 15000);
        assertTrue(vpn instanceof VpnActivity);
    }
}
