/*
 * Pre-draw listener that emits a null item before each draw while subscribed. It returns the
 * owner's result callable, whose value decides whether that draw proceeds. After unsubscribing it
 * returns true, so drawing always continues.
 */
package app.viewevents;

import android.view.ViewTreeObserver;

import rx.Subscriber;

public final class PreDrawEmitter implements ViewTreeObserver.OnPreDrawListener {
	public final PreDrawSubscriber owner;
	public final Subscriber subscriber;

	public PreDrawEmitter(PreDrawSubscriber owner, Subscriber subscriber) {
		this.owner = owner;
		this.subscriber = subscriber;
	}

	@Override
	public final boolean onPreDraw() {
		if (!subscriber.isUnsubscribed()) {
			subscriber.onNext(null);
			return owner.result.call();
		}
		return true;
	}
}
