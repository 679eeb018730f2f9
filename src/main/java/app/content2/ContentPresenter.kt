/*
 * Relays results from ContentEventBus into a local subject and sends those the filter accepts to
 * the handler on the main thread. The listeners and filter are plain fields set from outside.
 * dispose clears both subscriptions but leaves the composite usable, so subscribe can run again.
 */
package app.content2

import app.auth.ErrorAndContentHandler
import app.login.ResponseFunction
import com.beldevel.content.models.ContentResult
import logging.Logger
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class ContentPresenter {

    var listener: ContentStateListener? = null
    var refreshListener: ContentRefreshListener? = null
    var filter: ContentFilter? = null

    val subject = PublishSubject.create<ContentResult>()
    val disposables: CompositeSubscription = CompositeSubscription()

    /**
     * Each call adds two more subscriptions; calling twice duplicates delivery until dispose.
     * Fresh results that pass the filter (ResponseFunction kind 3) reach ErrorAndContentHandler
     * kind 1 on the main thread.
     */
    fun subscribe() {
        // The local subject itself subscribes to the bus, so an error or completion on the bus
        // would also end the local subject.
        disposables.add(
                ContentEventBus.subject
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .subscribe(subject)
        )

        // Only the last observeOn sets the handler's thread. Errors are logged rather than
        // rethrown.
        disposables.add(
                subject.filter(ResponseFunction<ContentResult, Boolean>(this, 3))
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ ErrorAndContentHandler(this, 1).call(it) }, { Logger.e(it) })
        )

    }

    fun dispose() = disposables.clear()

    interface ContentStateListener {

        fun onSuccess()
        fun onError()
    }

    interface ContentRefreshListener {

        fun onRefresh()
    }

    interface ContentFilter {

        fun test(result: ContentResult): Boolean
    }
}
