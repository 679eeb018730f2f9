package app.push.rx

import rx.Observable
import rx.Subscriber

/** Emits the push token the controller has cached, then completes. */
internal class TokenObservableSource(private val controller: PushControllerImpl) : Observable.OnSubscribe<String> {
    override fun call(subscriber: Subscriber<in String>) {
        if (subscriber.isUnsubscribed) return
        subscriber.onNext(controller.cachedToken)
        subscriber.onCompleted()
    }
}
