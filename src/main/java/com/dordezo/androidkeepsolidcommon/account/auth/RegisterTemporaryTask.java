/*
 * Wraps AuthorizerImpl.registerWithTemporaryLogin as a Callable that needs only a domain, captured
 * at construction and passed on unchanged when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;

import java.util.concurrent.Callable;

class RegisterTemporaryTask implements Callable<KSAccountUserInfo> {
    private final AuthorizerImpl owner;
    private final String domain;

    RegisterTemporaryTask(AuthorizerImpl owner, String domain) {
        this.owner = owner;
        this.domain = domain;
    }

    @Override
    public KSAccountUserInfo call() throws Exception {
        return owner.registerWithTemporaryLogin(domain);
    }
}
