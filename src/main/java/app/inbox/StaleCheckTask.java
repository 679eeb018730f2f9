/*
 * Decides whether inbox data needs reloading. A logged-in user synced within the last 24 hours, or
 * any logged-out user, gets just TRUE. A logged-in user whose sync is older gets the inbox cache
 * Observable filtered by NOT_AUTH_FILTER.
 */
package app.inbox;

import app.categories.mapping.CategoryMapper;

public final class StaleCheckTask implements rx.functions.Func0 {
    public final InboxManager inboxManager;

    public StaleCheckTask(InboxManager inboxManager) {
        this.inboxManager = inboxManager;
    }

    @Override
    public final Object call() {
        if (inboxManager.userStore.isLoggedIn()) {
            // Example: a sync 25 hours ago gives 90,000,000 ms, which is not below 86,400,000, so
            // the cache path is taken.
            double elapsed = System.currentTimeMillis() - inboxManager.settings.getLastSyncTime();
            // Within 24 hours of the last check there is nothing to reload
            if (elapsed < java.util.concurrent.TimeUnit.HOURS.toMillis(24)) {
                return rx.Observable.just(Boolean.TRUE);
            }
            return inboxManager.inboxCache.filter(CategoryMapper.NOT_AUTH_FILTER);
        }
        return rx.Observable.just(Boolean.TRUE);
    }
}
