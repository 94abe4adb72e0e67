/*
 * Wraps AuthorizerImpl.resendConfirmationEmailForLogin for one login as a Callable; its Boolean
 * comes straight from the owner when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import java.util.concurrent.Callable;

class ResendConfirmationTask implements Callable<Boolean> {
    private final AuthorizerImpl owner;
    private final String login;

    ResendConfirmationTask(AuthorizerImpl owner, String login) {
        this.owner = owner;
        this.login = login;
    }

    @Override
    public Boolean call() throws Exception {
        return owner.resendConfirmationEmailForLogin(login);
    }
}
