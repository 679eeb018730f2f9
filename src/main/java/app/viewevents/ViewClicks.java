package app.viewevents;

import android.view.View;

import app.rx.ReactiveSingle;

import java.util.Objects;

/**
 * Click creation.
 */
public final class ViewClicks {

	/**
	 * Emits null on each click of the view. A null view throws at once, before any subscription.
	 */
	public static ReactiveSingle<Void> clicks(View view) {
		Objects.requireNonNull(view, "view == null");
		return ReactiveSingle.create(new ClickSubscriber(view));
	}

}
