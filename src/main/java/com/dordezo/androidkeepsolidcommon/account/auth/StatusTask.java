/*
 * Wraps AccountManagerImpl.getStatus as a Callable with no arguments; the status is fetched only
 * when call() runs, on the calling thread.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus;

import java.util.concurrent.Callable;

class StatusTask implements Callable<KSAccountStatus> {
    private final AccountManagerImpl owner;

    StatusTask(AccountManagerImpl owner) {
        this.owner = owner;
    }

    @Override
    public KSAccountStatus call() throws Exception {
        return owner.getStatus();
    }
}
