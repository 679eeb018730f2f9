/*
 * Forwards each click on a view to an Rx subscriber as a null item, skipping clicks once that
 * subscriber has unsubscribed.
 */
package app.viewevents;

import android.view.View;

import rx.Subscriber;

public final class ClickEmitter implements View.OnClickListener {
	public final Subscriber subscriber;

	public ClickEmitter(Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public final void onClick(View v) {
		if (!subscriber.isUnsubscribed()) subscriber.onNext(null);
	}
}
