/*
 * Opens a partner's page when the partner logo is clicked. It uses the context of the view
 * captured at construction and the id of the captured partner.
 */
package competition;

import android.content.Context;
import android.view.View;

import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.pages.PartnerPageActivity;
import com.beldevel.san.api.models.IPartner;
import com.beldevel.uicomponents.circularimageview.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerClickListener implements View.OnClickListener {
    public final CircularImageView view;
    public final IPartner partner;

    @Override
    public final void onClick(View imageView) {
        // The captured view supplies the context, not the view passed to onClick.
        View view = this.view;
        final IPartner partner = this.partner;
        Intrinsics.checkNotNullParameter(view, "$this_with");
        // Both captured values are checked before navigation, so a null one throws instead of
        // starting the page.
        Intrinsics.checkNotNullParameter(partner, "$partner");
        final PartnerPageActivity.Navigator navigator = PartnerPageActivity.Navigator;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only the partner id is handed to the navigator.
        navigator.start(context, partner.getId());
    }

    public PartnerClickListener(CircularImageView imageView, IPartner iPartner) {
        this.view = imageView;
        this.partner = iPartner;
    }
}
