/*
 * Runs one callback value through an action picked by the integer type given at construction,
 * after casting both the stored target and the argument to what that action needs. Nothing checks
 * that type and target agree, so a mismatched pair throws ClassCastException only when call runs,
 * not when the object is built.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.functional.UnaryAction;
import app.homepage.highlights.SanHighlightsViewViewModel;
import app.idbadge.IdBadgeFragment;

import com.beldevel.pages.views.PartnerJoinButton;

import java.util.List;

/**
 * Forwards a callback value to the target selected by {@code type}.
 */
public final class DispatchingConsumer implements UnaryAction {
    public final int type;
    public final Object target;

    public DispatchingConsumer(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void call(final Object arg0) {
        // Only 0, 1 and 2 have their own cases; any other value, negative ones included, goes to
        // the partner button branch.
        switch (type) {
            case 0: {
                final Activity activity = (Activity) target;
                final Intent intent = (Intent) arg0;
                // The result comes back to the activity's onActivityResult under request code
                // 8888.
                activity.startActivityForResult(intent, 8888, null);
                return;
            }
            case 1: {
                final Fragment fragment = (IdBadgeFragment) target;
                final Intent intent = (Intent) arg0;
                fragment.startActivityForResult(intent, 3344);
                return;
            }
            case 2: {
                final SanHighlightsViewViewModel highlightsPresenter = (SanHighlightsViewViewModel) target;
                final List list = (List) arg0;
                {
                    highlightsPresenter.getHighlightsSubject().onNext(list);
                    return;
                }
            }
            default:
                final PartnerJoinButton button = (PartnerJoinButton) target;
                {
                    PartnerJoinButton.onAttachedNext(button, (Void) arg0);
                }
        }
    }
}
