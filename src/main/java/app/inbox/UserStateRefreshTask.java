/*
 * For a logged-in user, runs StaleCheckTask lazily and maps its result through ResponseMapper. Any
 * other user gets the fixed value returned at the end.
 */
package app.inbox;

import app.auth.ResponseMapper;

public final class UserStateRefreshTask implements rx.functions.Func0 {
    public final InboxManager inboxManager;

    public UserStateRefreshTask(InboxManager inboxManager) {
        this.inboxManager = inboxManager;
    }

    @Override
    public final Object call() {
        InboxManager inboxManager = this.inboxManager;
        if (inboxManager.userStore.isLoggedIn()) {
            // defer postpones the stale check until subscription.
            return rx.Observable.defer(new StaleCheckTask(inboxManager)).flatMap(new ResponseMapper(inboxManager, 5));
        }
        return new cs.i_2<>(xn.v_2.e);
    }
}
