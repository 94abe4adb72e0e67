/*
 * Wraps AuthorizerImpl.signOut as a Callable with no arguments that returns the owner's Boolean
 * result.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import java.util.concurrent.Callable;

class SignOutTask implements Callable<Boolean> {
    private final AuthorizerImpl owner;

    SignOutTask(AuthorizerImpl owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return owner.signOut();
    }
}
