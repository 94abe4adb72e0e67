/*
 * Gives view models a main-thread coroutine scope under a SupervisorJob, so one failing child does
 * not cancel its siblings. On clearing it cancels running children and removes the instance from
 * ViewModelFactory.
 */
package com.lanvomex.vpn.vpnzone.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

open class BaseViewModel : ViewModel() {
    private val job: Job = SupervisorJob()
    protected val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        // Only the children are cancelled; the scope's own job stays active.
        uiScope.coroutineContext.cancelChildren()
        // A cleared instance is not handed out again
        ViewModelFactory.removeViewModel(this)
    }
}
