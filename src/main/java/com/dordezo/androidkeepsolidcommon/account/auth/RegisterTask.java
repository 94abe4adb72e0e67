/*
 * Wraps registration with a login as a Callable; login, password, marketing-email choice and
 * affiliate address are captured at construction and passed to AuthorizerImpl.registerWithLogin in
 * that order when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;

import java.util.concurrent.Callable;

class RegisterTask implements Callable<KSAccountUserInfo> {
    private final AuthorizerImpl owner;
    private final String login;
    private final String password;
    private final boolean receiveMarketingEmails;
    private final String affiliateUrl;

    RegisterTask(AuthorizerImpl owner, String login, String password, boolean receiveMarketingEmails, String affiliateUrl) {
        this.owner = owner;
        this.login = login;
        this.password = password;
        this.receiveMarketingEmails = receiveMarketingEmails;
        this.affiliateUrl = affiliateUrl;
    }

    @Override
    public KSAccountUserInfo call() throws Exception {
        // Whatever user info or exception the owner produces is returned unchanged.
        return owner.registerWithLogin(login, password, receiveMarketingEmails, affiliateUrl);
    }
}
