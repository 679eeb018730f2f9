/*
 * Exposes view clicks as an Observable; every subscription installs a new click listener through
 * ClickSubscriber.
 */
package app.viewevents;

import android.view.View;

import rx.Observable;

import java.util.Objects;

/**
 * Click creation.
 */
public final class ViewClicks {

	public static Observable<Void> clicks(View view) {
		Objects.requireNonNull(view, "view == null");
		return Observable.create(new ClickSubscriber(view));
	}

}
