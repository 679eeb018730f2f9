/*
 * On unsubscribe, which MainThreadSubscription runs on the main thread, clears the view's click
 * listener, whichever listener is set at that moment.
 */
package app.viewevents;

import rx.android.MainThreadSubscription;

public final class ClickUnsubscribe extends MainThreadSubscription {
	public final ClickSubscriber clickSubscriber;

	public ClickUnsubscribe(ClickSubscriber clickSubscriber) {
		this.clickSubscriber = clickSubscriber;
	}

	@Override
	protected final void onUnsubscribe() {
		clickSubscriber.view.setOnClickListener(null);
	}
}
