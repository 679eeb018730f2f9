/*
 * Reusable RxJava callbacks that log, chosen by kind. Kind 0 logs a delivered NavigationItem at
 * info level. Kinds 1 and 2 log a Throwable at error level with a favourites-removal or
 * icon-refresh message. Any other kind, including 3, uses the partner-clearing message. The type
 * parameter only matches for the static instances; a value of the wrong class throws when it is
 * cast.
 */
package app.events2;

import timber.log.Timber;

import navigation.NavigationItem;

public final class ErrorMessageAction<T> implements rx.functions.Action1<T> {
    public final int kind;
    public static final ErrorMessageAction<NavigationItem> NAVIGATION = new ErrorMessageAction<>(0);
    public static final ErrorMessageAction<Throwable> FAVOURITES = new ErrorMessageAction<>(1);
    public static final ErrorMessageAction<Throwable> ICON = new ErrorMessageAction<>(2);
    public static final ErrorMessageAction<Throwable> PARTNERS = new ErrorMessageAction<>(3);

    @Override
    public final void call(T obj) {
        switch (kind) {
            case 0:
                // A non-NavigationItem value fails the cast, and a null value fails
                // checkNotNullParameter.
                NavigationItem navigationItem = (NavigationItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationItem, "item");
                Timber.i("Navigation to " + navigationItem);
                return;
            case 1:
                Timber.e((Throwable) obj, "Error removing favourites and follows");
                return;
            case 2:
                Timber.e((Throwable) obj, "Error when refreshing icon state");
                return;
            default:
                Timber.e((Throwable) obj, "Failed to clear all stored partners");
                return;
        }
    }

    public ErrorMessageAction(int kind) {
        this.kind = kind;
    }
}
