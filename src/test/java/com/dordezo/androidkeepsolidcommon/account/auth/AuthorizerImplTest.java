/*
 * Drives AuthorizerImpl directly over a KSTransportImpl against the test server. It covers login
 * registration and sign-in, wrong and empty passwords, the async callback path, password recovery,
 * temporary device logins with migration to a real one, and sign-out. Failures are checked by
 * response code through codeOf, which AccountManagerImplTest also imports.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static testsupport.ProviderTestRunner.call;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.Team;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.SXDevAppInfoManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.Accounts;
import testsupport.ProviderTestRunner;

@RunWith(ProviderTestRunner.class)
public class AuthorizerImplTest {
    private AuthorizerImpl authorizer;

    @Before
    public void setUp() {
        ProviderTestRunner.server();
        // Built without the facade, so only the transport and a request builder are set up.
        authorizer = new AuthorizerImpl(new KSTransportImpl(RuntimeEnvironment.getApplication(), new KSRequestBuilder("test", "1.0")));
    }

    /**
     * Returns the response code of the KSException the call throws. Any other exception
     * propagates, and a call that throws nothing fails the test, so the final return is never
     * reached.
     */
    static int codeOf(Callable<?> call) throws Exception {
        try {
            call(call);
        } catch (KSException e) {
            return e.getResponse().getResponseCode();
        }
        fail("no KSException");
        return 0;
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String email = Accounts.newEmail();
        KSAccountUserInfo registered = call(() -> authorizer.registerWithLogin(email, "password1", true));
        assertEquals(email, registered.getUserName());
        assertEquals(email, call(() -> authorizer.authorizeWithLogin(email, "password1")).getUserName());
        // a second registration of the same e-mail is refused
        assertEquals(KSTransportImpl.ERROR_USER_EXISTS, codeOf(() -> authorizer.registerWithLogin(email, "password2", false)));
    }

    @Test
    public void wrongPasswordReachesTheCallerAsKSException() throws Exception {
        String email = Accounts.newEmail();
        call(() -> authorizer.registerWithLogin(email, "password1", false));
        try {
            call(() -> authorizer.authorizeWithLogin(email, "wrong-one"));
            fail();
        } catch (KSException e) {
            // The refusal carries code 302 and the server's message text.
            assertEquals(302, e.getResponse().getResponseCode());
            assertEquals("Wrong e-mail or password", e.getMessage());
        }
        // an empty password is refused before anything is sent
        assertEquals(302, codeOf(() -> authorizer.authorizeWithLogin(email, "")));
    }

    @Test
    public void asyncLoginReportsOnTheCallback() throws Exception {
        // A one-element array lets the anonymous callback hand its exception back, since captured
        // locals must be effectively final.
        final KSException[] failure = new KSException[1];
        // The e-mail is never registered, so the login fails and arrives through onException.
        authorizer.authorizeAsync(Accounts.newEmail(), "password1", new VPNUCallback<KSAccountUserInfo>() {
            @Override
            public void onSuccess(KSAccountUserInfo result) {
            }

            @Override
            public void onException(KSException e) {
                failure[0] = e;
            }
        });
        // Waits until the callback has stored a failure.
        ProviderTestRunner.idleUntil(() -> failure[0] != null);
        assertEquals(302, failure[0].getResponse().getResponseCode());
    }

    @Test
    public void passwordRecoveryAndConfirmationMail() throws Exception {
        String email = Accounts.newEmail();
        call(() -> authorizer.registerWithLogin(email, "password1", false));
        assertTrue(call(() -> authorizer.recoverPassword(email)));
        assertTrue(call(() -> authorizer.resendConfirmationEmailForLogin(email)));
        // An unknown e-mail is refused with 402 and an empty one with 302.
        assertEquals(402, codeOf(() -> authorizer.recoverPassword(Accounts.newEmail())));
        assertEquals(302, codeOf(() -> authorizer.recoverPassword("")));
    }

    @Test
    public void temporaryAccountRegisterAuthorizeAndMigrate() throws Exception {
        String domain = "affiliate.example";
        // this device has no temporary account yet
        assertEquals(302, codeOf(() -> authorizer.authorizeWithTemporaryLogin(domain)));
        // The temporary login is built from a fixed prefix, the device id and the domain.
        String login = "newapple" + SXDevAppInfoManager.deviceID() + "@" + domain;
        assertEquals(login, call(() -> authorizer.registerWithTemporaryLogin(domain)).getUserName());
        assertEquals(login, call(() -> authorizer.authorizeWithTemporaryLogin(domain)).getUserName());
        // the id the login shows is not its password
        assertEquals(302, codeOf(() -> authorizer.authorizeWithLogin(login, SXDevAppInfoManager.deviceID())));
        // A domain with no dot is refused with -999.
        assertEquals(-999, codeOf(() -> authorizer.authorizeWithTemporaryLogin("nodot")));

        String email = Accounts.newEmail();
        // Migration gives the account the new e-mail and password, which then sign in normally.
        assertEquals(email, call(() -> authorizer.migrateFromTemporaryLogin(domain, email, "password1", true)).getUserName());
        assertEquals(email, call(() -> authorizer.authorizeWithLogin(email, "password1")).getUserName());
        // the temporary login is gone with the migration
        assertEquals(302, codeOf(() -> authorizer.authorizeWithTemporaryLogin(domain)));
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        // A random six-character name at team.example; the test server gives such an account one
        // team named Example team.
        String email = UUID.randomUUID().toString().substring(0, 6) + "@team.example";
        call(() -> authorizer.registerWithLogin(email, "password1", false));
        List<Team> teams = call(() -> authorizer.getUserTeams());
        assertEquals(1, teams.size());
        assertEquals("Example team", teams.get(0).getName());
        assertTrue(call(() -> authorizer.signOut()));
        // After sign-out, the team request is refused with 2500.
        assertEquals(2500, codeOf(() -> authorizer.getUserTeams()));
    }
}
