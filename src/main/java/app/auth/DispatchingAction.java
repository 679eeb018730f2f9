/*
 * Routes one incoming value to one of four fixed handlers, chosen by the id given at construction,
 * and applies it to the stored target. The handlers record an account status response, push a
 * message list into a presenter's subject, log a partner store failure, or schedule a visibility
 * check.
 */
package app.auth;

import app.functional.UnaryAction;
import logging.Logger;
import app.tasks.VisibilityTracker;
import com.beldevel.account.login.models.ILoginResponse;
import com.beldevel.account.login.models.LoginResponse;
import com.beldevel.san.userstore.receiver.events.JoinPartnerProgrammeEvent;
import java.util.List;
import login.LoginErrorMapper;
import garraria.GarraRiaPresenterImpl;

/**
 * The id picks which case runs, and the target must be of the type that case casts to. A
 * mismatched id and target pair throws ClassCastException in call.
 */
public final class DispatchingAction implements UnaryAction {
    public final int id;

    public DispatchingAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void call(Object value) {
        // Any id other than 0, 1 or 2 falls to the default visibility case, so an out-of-range id
        // only fails if the target is not a VisibilityTracker.
        switch (id) {
            case 0: {
                LoginErrorMapper mapper = (AuthApiClient) target;
                ILoginResponse response = (ILoginResponse) value;
                Logger.debug("Processing account status response");
                // Only a concrete LoginResponse is saved; other ILoginResponse types skip saving
                // but still clear the in-progress flag below.
                if (response instanceof LoginResponse) {
                    mapper.authenticationManager.saveLoginResponse((LoginResponse) response, true);
                }
                // Cleared whether or not the response was saved, so a later status check is not
                // blocked.
                mapper.accountStatusCheckInProgress = false;
                return;
            }
            case 1: {
                GarraRiaPresenterImpl presenter = (GarraRiaPresenterImpl) target;
                List list = (List) value;
                presenter.messagesSubject.onNext(list);
                return;
            }
            case 2: {
                JoinPartnerProgrammeEvent event = (JoinPartnerProgrammeEvent) target;
                Throwable error = (Throwable) value;
                Logger.error(error, "Failed to add partner to the User Store: " + event);
                return;
            }
            default: {
                VisibilityTracker tracker = (VisibilityTracker) target;
                // schedule a single visibility check at a time
                if (!tracker.checkScheduled) {
                    // The flag is set before posting, so repeated calls within the one-second
                    // delay post nothing more; nothing in this class resets it.
                    tracker.checkScheduled = true;
                    tracker.handler.postDelayed(tracker.checkRunnable, 1000L);
                }
                return;
            }
        }
    }
}
