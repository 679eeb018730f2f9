/*
 * Applies LiveData values to one of two screens, chosen by caseId. For 0, it shows a partner's
 * logo on a competition fragment and makes the logo open that partner's page. For any other value,
 * it upper-cases a string and sets it as the toolbar title extension of MainActivity.
 */
package competition;

import androidx.lifecycle.Observer;

import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.home.MainActivity;
import com.beldevel.san.api.models.IPartner;
import com.beldevel.uicomponents.circularimageview.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                CompetitionFragment fragment = (CompetitionFragment) this.target;
                final IPartner partner = (IPartner) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null partner value throws here, before the binding is touched.
                Intrinsics.checkNotNullExpressionValue(partner, "partner");
                final CircularImageView imageView = fragment.getBinding().competitionPartnerCircularimageview;
                String logoImageUrl = partner.getLogoImageUrl();
                // A null logo URL is replaced with an empty string, so loadImageFromUrl receives a
                // non-null argument.
                imageView.loadImageFromUrl(logoImageUrl == null ? "" : logoImageUrl);
                // Each update installs a new click listener bound to the current partner,
                // replacing the listener from the previous value.
                imageView.setOnClickListener(new PartnerClickListener(imageView, partner));
                return;
            default:
                MainActivity activity = (MainActivity) this.target;
                String title = (String) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(title, "titleSuffix");
                // With no argument, toUpperCase uses the default locale; for example, "news"
                // becomes "NEWS". A null title has already thrown on the line above.
                String upperCase = title.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
                activity.setToolbarTitleExtension(upperCase);
                return;
        }
    }

    public FragmentObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
