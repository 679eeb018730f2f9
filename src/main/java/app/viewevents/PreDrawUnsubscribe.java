package app.viewevents;

import android.view.ViewTreeObserver;

import app.subscriptions.Unsubscriber;

public final class PreDrawUnsubscribe extends Unsubscriber {
	public final PreDrawSubscriber owner;
	public final ViewTreeObserver.OnPreDrawListener listener;

	public PreDrawUnsubscribe(PreDrawSubscriber owner, ViewTreeObserver.OnPreDrawListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public final void cancel() {
		// Removes only this emitter. The observer is fetched again here, so it may not be the one
		// it was added to.
		owner.view.getViewTreeObserver().removeOnPreDrawListener(listener);
	}
}
