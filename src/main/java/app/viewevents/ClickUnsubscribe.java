package app.viewevents;

import app.subscriptions.Unsubscriber;

public final class ClickUnsubscribe extends Unsubscriber {
	public final ClickSubscriber clickSubscriber;

	public ClickUnsubscribe(ClickSubscriber clickSubscriber) {
		this.clickSubscriber = clickSubscriber;
	}

	@Override
	public final void cancel() {
		// Clears whatever click listener the view holds now, even one set by a later subscription.
		clickSubscriber.view.setOnClickListener(null);
	}
}
