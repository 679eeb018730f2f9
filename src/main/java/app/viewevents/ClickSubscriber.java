/*
 * When subscribed to, which must happen on the main thread, installs a ClickEmitter as the view's
 * click listener, replacing any earlier listener. It also registers ClickUnsubscribe so the
 * listener is cleared when the subscriber unsubscribes.
 */
package app.viewevents;

import android.view.View;

import rx.android.MainThreadSubscription;

import rx.Observable;
import rx.Subscriber;

public final class ClickSubscriber implements Observable.OnSubscribe<Void> {
	public final View view;

	public ClickSubscriber(View view) {
		this.view = view;
	}

	@Override
	public final void call(Subscriber<? super Void> subscriber) {
		MainThreadSubscription.verifyMainThread();
		ClickEmitter emitter = new ClickEmitter(subscriber);
		view.setOnClickListener(emitter);
		subscriber.add(new ClickUnsubscribe(this));
	}
}
