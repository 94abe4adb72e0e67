/*
 * Wraps AuthorizerImpl.recoverPassword for one login as a Callable whose Boolean result comes
 * straight from the owner when call() runs.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import java.util.concurrent.Callable;

class RecoverPasswordTask implements Callable<Boolean> {
    private final AuthorizerImpl owner;
    private final String login;

    RecoverPasswordTask(AuthorizerImpl owner, String login) {
        this.owner = owner;
        this.login = login;
    }

    @Override
    public Boolean call() throws Exception {
        return owner.recoverPassword(login);
    }
}
