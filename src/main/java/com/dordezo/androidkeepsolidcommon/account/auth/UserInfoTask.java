/*
 * Wraps AccountManagerImpl.getUserInfo as a Callable with no arguments; the user info or any
 * exception comes straight from the owner.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;

import java.util.concurrent.Callable;

class UserInfoTask implements Callable<KSAccountUserInfo> {
    private final AccountManagerImpl owner;

    UserInfoTask(AccountManagerImpl owner) {
        this.owner = owner;
    }

    @Override
    public KSAccountUserInfo call() throws Exception {
        return owner.getUserInfo();
    }
}
