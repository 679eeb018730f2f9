package app.auth;

import app.content2.ContentPresenter;
import app.functional.UnaryAction;
import logging.Logger;
import app.push.registration.PushRegistrationJob;
import rx.Observable;
import com.beldevel.account.accountstatus.exceptions.AccountStatusTechFailureException;
import com.beldevel.content.models.ContentResult;
import com.beldevel.content.models.GetContentResultType;
import com.beldevel.san.inbox.models.InboxItem;
import java.util.Collections;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import garraria.GarraRiaPresenterImpl;

/**
 * The id selects the case, and the target must be of the type that case casts to, or call throws
 * ClassCastException.
 */
public final class ErrorAndContentHandler implements UnaryAction {
    public final int id;

    public ErrorAndContentHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void call(Object value) {
        switch (id) {
            case 0: {
                Throwable error = (Throwable) value;
                // the error single is created but never subscribed
                Observable.error(new AccountStatusTechFailureException(error.getMessage(), error));
                return;
            }
            case 1: {
                ContentPresenter presenter = (ContentPresenter) target;
                ContentResult result = (ContentResult) value;
                // A null content result type makes the switch below throw NullPointerException.
                GetContentResultType contentResultType = result.getContentResultType();
                // set when a listener handled the result
                boolean handled = false;
                switch (contentResultType) {
                    case SUCCESS: {
                        ContentPresenter.ContentRefreshListener refreshListener = presenter.getRefreshListener();
                        if (refreshListener == null) {
                            break;
                        }
                        refreshListener.onRefresh();
                        handled = true;
                        break;
                    }
                    // SUCCESS_NO_CHANGE and ERROR both go to the state listener, while SUCCESS goes to
                    // the refresh listener.
                    case SUCCESS_NO_CHANGE: {
                        ContentPresenter.ContentStateListener stateListener = presenter.getListener();
                        if (stateListener == null) {
                            break;
                        }
                        stateListener.onSuccess();
                        handled = true;
                        break;
                    }
                    case CANCELLED:
                        break;
                    case ERROR: {
                        ContentPresenter.ContentStateListener stateListener = presenter.getListener();
                        if (stateListener == null) {
                            break;
                        }
                        stateListener.onError();
                        handled = true;
                        break;
                    }
                    // A GetContentResultType value with no case here throws instead of being
                    // ignored, so any new value needs its own branch.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (handled) {
                    result.setConsumed(true);
                }
                return;
            }
            case 2: {
                PushRegistrationJob job = (PushRegistrationJob) target;
                // The incoming value is ignored; this case only logs the completed token update.
                job.logTokenUpdate();
                return;
            }
            default: {
                GarraRiaPresenterImpl presenter = (GarraRiaPresenterImpl) target;
                Throwable throwable = (Throwable) value;
                Logger.error(throwable, "Unable to load messages from inbox store");
                // Falls back to the last message list the subject emitted. If none was emitted
                // yet, an empty list is shown, so onPartnersLoaded never gets null.
                List<InboxItem> list = presenter.getPartnersCache().getValue();
                presenter.onPartnersLoaded(list == null ? Collections.<InboxItem>emptyList() : list);
                return;
            }
        }
    }
}
