/*
 * Reacts to values passed to a(Object), choosing a fragment and action by an integer type. Type 0
 * loads a partner logo, 1 hands a category list to DiscoveryPageFragment, and 2 hands a
 * NavigationTarget to PartnerPageFragment. Any other type sets the reporting screen's details text
 * from the chosen report reason.
 */
package app.listeners;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.k0_2;

import app.reporting2.ReportingCommentFragment;

import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.components.NavigationTarget;
import com.beldevel.pages.views.page.DiscoveryPageFragment;
import com.beldevel.pages.views.page.PartnerPageFragment;
import com.beldevel.san.api.models.IPartner;

import java.util.List;

import qo.g_2;

import reporting.ReportReason;

/**
 * The fragment is cast to the class that matches type, so a mismatched pair fails only when a
 * value arrives.
 */
public final class FragmentObserver implements k0_2 {
    public final int type;
    public final Fragment fragment;

    @Override // androidx.lifecycle.k0_2
    public final void a(Object obj) {
        int type = this.type;
        String str = null;
        int resId;
        switch (type) {
            case 0: {
                OfferAccessFragment offerAccessFragment = (OfferAccessFragment) this.fragment;
                IPartner partner = (IPartner) obj;
                // A null partner or a partner without a logo URL leaves the current image
                // unchanged.
                if (partner != null) {
                    String logoImageUrl = partner.getLogoImageUrl();
                    if (logoImageUrl != null) {
                        offerAccessFragment.getBinding().logoImageView.loadImageFromUrl(logoImageUrl);
                    }
                }
                break;
            }
            case 1:
                DiscoveryPageFragment.handleCategoriesList(
                        (DiscoveryPageFragment) this.fragment, (List) obj);
                break;
            case 2:
                PartnerPageFragment.onViewAction(
                        (PartnerPageFragment) this.fragment, (NavigationTarget) obj);
                break;
            // Any type other than 0, 1 or 2 lands here and expects a ReportingCommentFragment and
            // a ReportReason.
            default:
                ReportingCommentFragment reportingCommentFragment =
                        (ReportingCommentFragment) this.fragment;
                ReportReason reportReason = (ReportReason) obj;
                g_2<Object>[] propertyDelegateArr =
                        ReportingCommentFragment.properties;
                s7.b_2.f(reportingCommentFragment, "this$0");
                Integer detailsRes = null;
                // A null reason, or a reason without detailsRes, falls back to the fixed string
                // resource id below.
                if (reportReason != null) {
                    detailsRes = reportReason.detailsRes;
                }
                if (detailsRes != null) {
                    resId = detailsRes.intValue();
                } else {
                    resId = 2131887994;
                }
                TextView textView = reportingCommentFragment.getBinding().detailsTextView;
                Context context = reportingCommentFragment.getContext();
                // When the fragment is detached, str stays null and the details text is cleared
                // instead of set.
                if (context != null) {
                    str = context.getString(resId);
                }
                textView.setText(str);
                break;
        }
    }

    public FragmentObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
