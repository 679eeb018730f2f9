/*
 * Removes one PreDrawEmitter from the owner view's tree observer when unsubscribed, with
 * MainThreadSubscription running the removal on the main thread. Listeners from other
 * subscriptions stay registered.
 */
package app.viewevents;

import android.view.ViewTreeObserver;

import rx.android.MainThreadSubscription;

public final class PreDrawUnsubscribe extends MainThreadSubscription {
	public final PreDrawSubscriber owner;
	public final ViewTreeObserver.OnPreDrawListener listener;

	public PreDrawUnsubscribe(PreDrawSubscriber owner, ViewTreeObserver.OnPreDrawListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	protected final void onUnsubscribe() {
		owner.view.getViewTreeObserver().removeOnPreDrawListener(listener);
	}
}
