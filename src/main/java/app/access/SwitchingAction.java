/*
 * Packs four unrelated one-argument callbacks into one class. The case number fixed at
 * construction picks the branch, and the stored target and the incoming value are cast to the
 * types that branch expects. A target that does not match its case fails with ClassCastException
 * only when call runs, not when the action is built.
 */
package app.access;

import com.beldevel.access.exceptions.AccessTechFailureException;

import java.util.List;

import retrofit2.Response;

import app.functional.UnaryAction;
import app.homepage.highlights.SanHighlightsViewViewModel;
import app.homepage.highlights.HighlightsView;
import app.inbox.InboxFragmentViewModel;
import app.push.registration.PushRegistrationJob;

public final class SwitchingAction implements UnaryAction {
    /**
     * Cases 0, 1 and 2 are handled explicitly; any other value, negative ones included, falls to
     * the inbox branch.
     */
    public final int switchCase;
    public final Object target;

    @Override
    public final void call(Object obj) {
        switch (this.switchCase) {
            case 0:
                InstoreAccessUseCase instoreAccessUseCase = (InstoreAccessUseCase) this.target;
                Throwable throwable = (Throwable) obj;
                // Rethrows the incoming error wrapped in AccessTechFailureException, so this
                // branch never returns normally.
                throw new AccessTechFailureException(throwable);
            case 1:
                SanHighlightsViewViewModel highlightsPresenter = (SanHighlightsViewViewModel) this.target;
                List list = (List) obj;
                HighlightsView.HighlightsListener highlightsListener = highlightsPresenter.listener;
                // With no listener attached, the loaded list is dropped rather than kept for
                // later.
                if (highlightsListener != null) {
                    highlightsListener.onHighlightItemsLoaded(list);
                    return;
                }
                return;
            case 2:
                PushRegistrationJob pushRegistrationJob = (PushRegistrationJob) this.target;
                Response response = (Response) obj;
                // Runs for any response passed in, whatever its status.
                pushRegistrationJob.getPushPreferences().clearRegistrationPending();
                return;
            default:
                InboxFragmentViewModel inboxPresenter = (InboxFragmentViewModel) this.target;
                List list2 = (List) obj;
                inboxPresenter.onItemsLoaded(list2);
                return;
        }
    }

    public SwitchingAction(Object target, int switchCase) {
        this.switchCase = switchCase;
        this.target = target;
    }
}
