/*
 * Wraps a login-and-password sign-in as a Callable: both values are fixed at construction and
 * passed unchanged to AuthorizerImpl.authorizeWithLogin when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;

import java.util.concurrent.Callable;

class AuthorizeTask implements Callable<KSAccountUserInfo> {
    private final AuthorizerImpl owner;
    private final String login;
    private final String password;

    AuthorizeTask(AuthorizerImpl owner, String login, String password) {
        this.owner = owner;
        this.login = login;
        this.password = password;
    }

    @Override
    public KSAccountUserInfo call() throws Exception {
        // Any exception from the owner leaves call() unchanged.
        return owner.authorizeWithLogin(login, password);
    }
}
