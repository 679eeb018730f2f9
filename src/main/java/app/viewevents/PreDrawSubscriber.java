/*
 * Turns a view's pre-draw callbacks into an Observable. Each subscription, made on the main
 * thread, adds its own PreDrawEmitter to the view tree observer and registers PreDrawUnsubscribe
 * to remove exactly that emitter.
 */
package app.viewevents;

import android.view.View;

import rx.android.MainThreadSubscription;

import app.functional.ResultCallable;
import rx.Observable;
import rx.Subscriber;
import app.tasks.TrueCallable;

public final class PreDrawSubscriber implements Observable.OnSubscribe<Void> {

	public final ResultCallable<Boolean> result;
	public final View view;

	public PreDrawSubscriber(View view) {
		// The result callable is fixed here to TrueCallable.INSTANCE, and PreDrawEmitter returns
		// its value from onPreDraw.
		this.result = TrueCallable.INSTANCE;
		this.view = view;
	}

	@Override
	public final void call(Subscriber<? super Void> subscriber) {
		MainThreadSubscription.verifyMainThread();
		PreDrawEmitter emitter = new PreDrawEmitter(this, subscriber);
		view.getViewTreeObserver().addOnPreDrawListener(emitter);
		subscriber.add(new PreDrawUnsubscribe(this, emitter));
	}
}
