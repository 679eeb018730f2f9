/*
 * Base view model that ties lifecycle calls to cleanup and holds a navigation-state LiveData.
 * dispose unsubscribes Rx subscriptions, cancels unfinished tracked jobs and cancels the children
 * of disposeScope. shutdown runs dispose and then also cancels shutdownScope's children, so work
 * launched in shutdownScope survives dispose but not shutdown.
 */
package com.beldevel.components

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import rx.subscriptions.CompositeSubscription
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import pages.partner.DefaultComponent

abstract class BaseViewModel : ComponentViewModel {

    @SuppressLint("MissingSuperCall")
    override fun dispose() {
        // clear() unsubscribes every held subscription but leaves the composite usable for new
        // ones after a later attach.
        disposables.clear()
        // The list is never emptied here, so finished or cancelled jobs stay in it; the filter
        // skips completed ones.
        jobs
            .filter { !it.isCompleted }
            .forEach { it.cancel(message = "ViewModel disposed") }
        // cancelChildren keeps the scope's own job active, so the scope can launch again after
        // dispose.
        disposeScope.coroutineContext.cancelChildren()
    }

    override fun init() {
    }

    override fun attach() {
    }

    /**
     * Final so a subclass cannot skip cancelling shutdownScope.
     */
    final override fun shutdown() {
        dispose()
        shutdownScope.coroutineContext.cancelChildren()
    }

    val disposeScope = DisposeScope()

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    class DisposeScope : CoroutineScope by CoroutineScope(SupervisorJob() + CoroutineName(DisposeScope::class.java.simpleName))

    val shutdownScope = ShutdownScope()

    class ShutdownScope : CoroutineScope by CoroutineScope(SupervisorJob() + CoroutineName(ShutdownScope::class.java.simpleName))

    val jobs = arrayListOf<Job>()

    val disposables: CompositeSubscription = CompositeSubscription()

    private val stateLiveData = MutableLiveData<NavigationTarget>()

    fun postEmptyState() {
        // postValue may be called from any thread; observers receive DefaultComponent on the main
        // thread.
        getState().postValue(DefaultComponent)
    }

    override fun getState() = stateLiveData
}
