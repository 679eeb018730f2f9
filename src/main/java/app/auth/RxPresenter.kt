/*
 * A subclass supplies createSource and handles onNext and onError. resubscribe builds a fresh
 * PublishSubject, attaches this presenter to it, then feeds the source into it. subscribeToSubject
 * reattaches to the current subject after cancelSubscription.
 */
package app.auth

abstract class RxPresenter<R> : rx.Subscriber<R>()
{
    var value: rx.subjects.Subject<R, R> = rx.subjects.PublishSubject.create()
    var subscription: rx.Subscription = rx.subscriptions.CompositeSubscription()

    /** True from the start of the source that [resubscribe] runs until it ends. */
    var inProgress = false

    abstract fun createSource(): rx.Observable<out R>

    override fun onCompleted() {}

    fun subscribeToSubject()
    {
        // Anything the subject emitted while this presenter was detached is lost, because a
        // PublishSubject does not replay.
        subscription = value.asObservable()
            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(rx.observers.Subscribers.from(this))
    }

    fun cancelSubscription()
    {
        if (!subscription.isUnsubscribed)
        {
            subscription.unsubscribe()
        }
    }

    fun resubscribe()
    {
        // A fresh subject is needed because a terminated one would emit nothing more.
        value = rx.subjects.PublishSubject.create()
        subscription = value.asObservable()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(rx.observers.Subscribers.from(this))

        // The observer is attached before the source starts, so no early emission is dropped.
        createSource()
            .doOnSubscribe { inProgress = true }
            .doOnTerminate { inProgress = false }
            .asObservable()
            .subscribe(value)
    }
}
