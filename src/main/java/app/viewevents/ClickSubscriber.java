package app.viewevents;

import android.view.View;

import androidx.preference.i_2;

import app.rx.ReactiveSingle;
import app.rx.Subscriber;

public final class ClickSubscriber implements ReactiveSingle.OnSubscribe<Void> {
	public final View view;

	public ClickSubscriber(View view) {
		this.view = view;
	}

	@Override
	public final void call(Subscriber<? super Void> subscriber) {
		i_2.s();
		ClickEmitter emitter = new ClickEmitter(subscriber);
		// A view holds one click listener, so this replaces any listener set earlier, including
		// another subscription's emitter.
		view.setOnClickListener(emitter);
		subscriber.add(new ClickUnsubscribe(this));
	}
}
