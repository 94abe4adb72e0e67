/*
 * Wraps the move from a temporary login to a real one as a Callable: domain, login, password and
 * the marketing-email choice are captured at construction and passed to
 * AuthorizerImpl.migrateFromTemporaryLogin in that order when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;

import java.util.concurrent.Callable;

class MigrateTask implements Callable<KSAccountUserInfo> {
    private final AuthorizerImpl owner;
    private final String domain;
    private final String login;
    private final String password;
    private final boolean receiveMarketingEmails;

    MigrateTask(AuthorizerImpl owner, String domain, String login, String password, boolean receiveMarketingEmails) {
        this.owner = owner;
        this.domain = domain;
        this.login = login;
        this.password = password;
        this.receiveMarketingEmails = receiveMarketingEmails;
    }

    @Override
    public KSAccountUserInfo call() throws Exception {
        return owner.migrateFromTemporaryLogin(domain, login, password, receiveMarketingEmails);
    }
}
