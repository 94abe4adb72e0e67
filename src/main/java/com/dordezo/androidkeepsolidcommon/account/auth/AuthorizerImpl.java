/*
 * Handles sign-in, registration, temporary device-based accounts, moving such an account to a
 * chosen login, password recovery, confirmation mail, team listing and sign-out through a shared
 * KSTransport. Credential calls are sent without the session. When a reply is parsed, its
 * "userinfo" object becomes KSAccountUserInfo, and parse failures become KSException with
 * ERROR_BAD_RESPONSE. Both register methods end by calling authorizeWithLogin, so a registration
 * returns the user info of a fresh login. Temporary logins are rebuilt from the "newapple" prefix,
 * the device id and the given domain, so register, authorize and migrate must keep that formula
 * identical. Async variants pass task objects and callbacks to an AsyncExecutor backed by a
 * one-thread executor service owned by the instance.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import android.text.TextUtils;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSAuthorizer;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.Team;
import com.dordezo.androidkeepsolidcommon.commonsdk.protocol.KSDefaultResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.AsyncExecutor;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.LogUtils;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.SXDevAppInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizerImpl implements KSAuthorizer {
    private static final String logTag = AuthorizerImpl.class.getSimpleName();

    private final KSRequestBuilder requestBuilder;
    private KSTransport transport;
    private AsyncExecutor executor;

    public AuthorizerImpl(KSTransport transport) {
        this.transport = transport;
        requestBuilder = transport.getRequestBuilder();

        // One worker thread per authorizer, so its async calls run one after another.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executor = new AsyncExecutor(executorService);
    }

    // region KSAuthorizer interface
    @Override
    public Future<KSAccountUserInfo> authorizeAsync(String login, String password, VPNUCallback<KSAccountUserInfo> callback) {
        return executor.submit(new AuthorizeTask(this, login, password), callback);
    }

    @Override
    public KSAccountUserInfo authorizeWithLogin(String login, String password) throws KSException {
        Log.v(logTag, "authorizeWithLogin " + login);
        // A null or empty login or password fails locally with ERROR_WRONG_LOGIN, and no request
        // is sent.
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_WRONG_LOGIN);
        }

        KSRequest request = requestBuilder.buildAuthRequest("login");
        request.putParameterObject("login", login);
        request.putParameterObject("password", password);
        // Sent without the session, like the other credential calls in this class.
        request.setUseSession(false);

        KSResponse response = transport.sendRequest(request);

        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));

        try {
            JSONObject obj = new JSONObject(response.getResponseMessage());

            // A reply without "userinfo" ends in the bad-response exception below.
            JSONObject userInfoSubObj = obj.getJSONObject("userinfo");

            return new KSAccountUserInfo(userInfoSubObj);
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public KSAccountUserInfo authorizeWithTemporaryLogin(String domain) throws KSException {
        // Example: "example.com" splits into two parts and is accepted, while "localhost" gives
        // one part and is rejected with code -999. split drops trailing empty parts, so "com." is
        // rejected too. A null domain throws NullPointerException here.
        String[] domainParts = domain.split("\\.");
        if (domainParts.length <= 1) {
            throw new KSException(new KSDefaultResponse(-999, "Wrong domain for temporary login!"));
        }
        String uuid = SXDevAppInfoManager.deviceID();
        // The login comes from the device id and the password from this installation's own secret,
        // so knowing the login is not enough to sign in.
        return authorizeWithLogin("newapple" + uuid + "@" + domain, SXDevAppInfoManager.temporaryPassword());
    }

    @Override
    public Future<KSAccountUserInfo> authorizeWithTemporaryLoginAsync(String domain, VPNUCallback<KSAccountUserInfo> callback) {
        return executor.submit(new TemporaryAuthorizeTask(this, domain), callback);
    }

    @Override
    public List<Team> getUserTeams() throws KSException {
        Log.v(logTag, "getUserTeams");

        // Sent with the session. Each element of "bvpn_user_teams" becomes a Team in order, and an
        // empty array gives an empty list.
        KSRequest request = requestBuilder.buildBvpnCustomRequest("bvpn_get_teams_with_servers");
        request.setUseSession(true);

        KSResponse response = transport.sendRequest(request);

        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));
        List<Team> teams = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response.getResponseMessage());
            JSONArray jsonArray = json.getJSONArray("bvpn_user_teams");

            for (int index = 0; index < jsonArray.length(); index++) {
                Team team = new Team(jsonArray.getJSONObject(index));
                teams.add(team);
            }

            return teams;
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public KSAccountUserInfo migrateFromTemporaryLogin(String domain, String login, String password, boolean receiveMarketingEmails) throws KSException {
        String apiUDID = SXDevAppInfoManager.deviceID();

        // The old credentials are rebuilt the same way as the temporary login, so migration needs
        // the same installation that registered it. This method never checks the domain for a dot.
        String fromLogin = "newapple" + apiUDID + "@" + domain;
        String fromPassword = SXDevAppInfoManager.temporaryPassword();

        String toLogin = login;
        String toPassword = password;

        Log.v(logTag, "migrateFromTemporaryLogin FROM:" + fromLogin);
        Log.v(logTag, "migrateFromTemporaryLogin TO:" + toLogin);

        // Only the new credentials are checked here; the old ones are always derived locally.
        if (TextUtils.isEmpty(toLogin) || TextUtils.isEmpty(toPassword)) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_WRONG_LOGIN);
        }

        KSRequest request = requestBuilder.buildAuthRequest("existapple");
        request.putParameterObject("login", toLogin);
        request.putParameterObject("password", toPassword);

        // The new credentials go out as login and password, and the derived temporary ones as
        // loginold and passwordold.
        request.putParameterObject("loginold", fromLogin);
        request.putParameterObject("passwordold", fromPassword);

        // The flag is inverted for the wire: true sends "0" for do_not_receive_marketing_emails
        // and false sends "1". Terms acceptance is always sent as "1".
        request.putParameterObject("do_not_receive_marketing_emails", receiveMarketingEmails ? "0" : "1");
        request.putParameterObject("i_agree_terms_and_conditions", "1");
        request.setUseSession(false);

        KSResponse response = transport.sendRequest(request);

        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));

        try {
            JSONObject obj = new JSONObject(response.getResponseMessage());
            JSONObject userInfoSubObj = obj.getJSONObject("userinfo");
            return new KSAccountUserInfo(userInfoSubObj);
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public Future<KSAccountUserInfo> migrateFromTemporaryLoginAsync(String domain, String login, String password, boolean receiveMarketingEmails, VPNUCallback<KSAccountUserInfo> callback) {
        return executor.submit(new MigrateTask(this, domain, login, password, receiveMarketingEmails), callback);
    }

    @Override
    public boolean recoverPassword(String login) throws KSException {
        // An empty login fails locally. Only the server's success flag is returned.
        if (TextUtils.isEmpty(login)) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_WRONG_LOGIN);
        }
        KSRequest request = requestBuilder.buildAuthRequest("recoveryaccountpasswordmailsend");
        request.putParameterObject("login", login);
        request.setUseSession(false);
        return transport.sendRequest(request).isResultSuccessful();
    }

    @Override
    public Future<Boolean> recoverPasswordAsync(String login, VPNUCallback<Boolean> callback) {
        return executor.submit(new RecoverPasswordTask(this, login), callback);
    }

    @Override
    public Future<KSAccountUserInfo> registerAsync(String login, String password, boolean receiveMarketingEmails, VPNUCallback<KSAccountUserInfo> callback) {
        // Delegates with a null affiliate URL, which the full overload treats as absent.
        return registerAsync(login, password, receiveMarketingEmails, null, callback);
    }

    @Override
    public Future<KSAccountUserInfo> registerAsync(String login, String password, boolean receiveMarketingEmails, String affiliateUrl, VPNUCallback<KSAccountUserInfo> callback) {
        return executor.submit(new RegisterTask(this, login, password, receiveMarketingEmails, affiliateUrl), callback);
    }

    @Override
    public KSAccountUserInfo registerWithLogin(String login, String password, boolean receiveMarketingEmails) throws KSException {
        // Same delegation as the async overload, with no affiliate URL.
        return registerWithLogin(login, password, receiveMarketingEmails, null);
    }

    @Override
    public KSAccountUserInfo registerWithLogin(String login, String password, boolean receiveMarketingEmails, String affiliateUrl) throws KSException {
        Log.v(logTag, "registerWithLogin " + login);
        // Same local rejection of empty credentials as authorizeWithLogin.
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_WRONG_LOGIN);
        }

        KSRequest request = requestBuilder.buildAuthRequest("register");
        request.putParameterObject("login", login);
        request.putParameterObject("password", password);
        // Same inverted marketing flag and fixed terms value as in migrateFromTemporaryLogin.
        request.putParameterObject("do_not_receive_marketing_emails", receiveMarketingEmails ? "0" : "1");
        request.putParameterObject("i_agree_terms_and_conditions", "1");
        // affiliate_click is added only for a non-null, non-empty URL.
        if (affiliateUrl != null && !affiliateUrl.equals("")){
            request.putParameterObject("affiliate_click", affiliateUrl);
        }
        request.setUseSession(false);

        // The register reply is only logged and its result is not read here. The returned user
        // info comes from the login that follows with the same credentials.
        KSResponse response = transport.sendRequest(request);
        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));

        return authorizeWithLogin(login, password);
    }

    @Override
    public KSAccountUserInfo registerWithTemporaryLogin(String domain) throws KSException {
        // Same domain rule as authorizeWithTemporaryLogin, checked before the request is built.
        String[] domainParts = domain.split("\\.");
        if (domainParts.length <= 1) {
            throw new KSException(new KSDefaultResponse(-999, "Wrong domain for temporary login!"));
        }

        KSRequest request = requestBuilder.buildAuthRequest("newapple");

        String uuid = SXDevAppInfoManager.deviceID();
        // Must match the formula in authorizeWithTemporaryLogin and migrateFromTemporaryLogin, or
        // later sign-ins would name a different account.
        String login = "newapple" + uuid + "@" + domain;
        Log.v(logTag, "registerWithTemporaryLogin " + login);

        request.putParameterObject("login", login);
        request.putParameterObject("password", SXDevAppInfoManager.temporaryPassword());
        request.setUseSession(false);

        KSResponse response = transport.sendRequest(request);
        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));

        // The password sent is this installation's secret, so this login has to use the same value.
        return authorizeWithLogin(login, SXDevAppInfoManager.temporaryPassword());
    }

    @Override
    public Future<KSAccountUserInfo> registerWithTemporaryLoginAsync(String domain, VPNUCallback<KSAccountUserInfo> callback) {
        return executor.submit(new RegisterTemporaryTask(this, domain), callback);
    }

    @Override
    public boolean resendConfirmationEmailForLogin(String login) throws KSException {
        // An empty login fails locally. Only the server's success flag is returned.
        if (TextUtils.isEmpty(login)) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_WRONG_LOGIN);
        }
        KSRequest request = requestBuilder.buildAuthRequest("confirmaccountmailsend");
        request.putParameterObject("login", login);

        request.setUseSession(false);

        return transport.sendRequest(request).isResultSuccessful();
    }

    @Override
    public Future<Boolean> resendConfirmationEmailForLoginAsync(String login, VPNUCallback<Boolean> callback) {
        return executor.submit(new ResendConfirmationTask(this, login), callback);
    }

    @Override
    public boolean signOut() throws KSException {
        // Pending transport requests are cancelled first and logout is sent next. The local
        // session is cleared only after the reply arrives, so if sendRequest throws, cleanSession
        // is not reached.
        transport.cancelAllRequests();
        KSRequest request = requestBuilder.buildAuthRequest("logout");
        KSResponse response = transport.sendRequest(request);
        transport.cleanSession();
        return response.isResultSuccessful();
    }

    @Override
    public Future<Boolean> signOutAsync(VPNUCallback<Boolean> callback) {
        return executor.submit(new SignOutTask(this), callback);
    }
    // endregion
}
