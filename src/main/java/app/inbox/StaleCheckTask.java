package app.inbox;

import app.categories.mapping.CategoryMapper;

/**
 * Emits TRUE when no reload is needed. Otherwise it returns the cache query filtered by
 * NOT_AUTH_FILTER.
 */
public final class StaleCheckTask implements rx.functions.Func0 {
    public final InboxManager inboxManager;

    public StaleCheckTask(InboxManager inboxManager) {
        this.inboxManager = inboxManager;
    }

    @Override
    public final Object call() {
        InboxManager inboxManager = this.inboxManager;
        if (inboxManager.userStore.isLoggedIn()) {
            // A last-check time later than now gives a negative elapsed value, which counts as
            // inside the window.
            double elapsed = System.currentTimeMillis() - inboxManager.settings.getLastCheckTime();
            to.d_2 durationUnit = to.d_2.HOURS;
            // Within 24 hours of the last check there is nothing to reload
            if (elapsed < to.b_2.g(durationUnit.compareTo(to.d_2.SECONDS) <= 0
                    ? com.bumptech.glide.f_2.i(androidx.compose.ui.platform.v_2.e(24, durationUnit, to.d_2.NANOSECONDS))
                    : com.bumptech.glide.f_2.H(24, durationUnit))) {
                Boolean valueOf = Boolean.TRUE;
                return new cs.i_2<>(valueOf);
            }
            return inboxManager.inboxCache.getFiltered(CategoryMapper.NOT_AUTH_FILTER);
        }
        // Signed-out users also get TRUE, so they never query the cache.
        Boolean valueOf2 = Boolean.TRUE;
        return new cs.i_2<>(valueOf2);
    }
}
