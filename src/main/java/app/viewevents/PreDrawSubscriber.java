package app.viewevents;

import android.view.View;

import androidx.preference.i_2;

import app.functional.ResultCallable;
import app.rx.ReactiveSingle;
import app.rx.Subscriber;
import app.tasks.TrueCallable;

public final class PreDrawSubscriber implements ReactiveSingle.OnSubscribe<Void> {

	public final ResultCallable<Boolean> result;
	public final View view;

	public PreDrawSubscriber(View view) {
		// Whatever this supplies becomes the return value of every onPreDraw call while
		// subscribed, and so decides whether each draw proceeds.
		this.result = TrueCallable.INSTANCE;
		this.view = view;
	}

	@Override
	public final void call(Subscriber<? super Void> subscriber) {
		i_2.s();
		PreDrawEmitter emitter = new PreDrawEmitter(this, subscriber);
		// Each subscription adds its own listener. Unlike click subscriptions, they do not replace
		// one another.
		view.getViewTreeObserver().addOnPreDrawListener(emitter);
		subscriber.add(new PreDrawUnsubscribe(this, emitter));
	}
}
