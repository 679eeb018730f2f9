package app.listeners;

import account.AuthenticationIntent;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;
import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.restricted.RestrictedActivity;
import com.beldevel.search.SearchActivity;
import common.AnalyticsParam;
import cards.mireria.MireriaCardCell;
import app.restriction.IneligibilityReason;
import app.search.ui.SearchLandingFragment;

/**
 * Observer whose behaviour is picked by type: 0 drives an OfferAccessFragment from string status
 * codes, 1 moves a SearchActivity pager to a position, and any other value fills a
 * SearchLandingFragment title and mireria card. The target must be of the class that branch
 * casts to, or the cast throws.
 */
public final class SwitchingObserver implements Observer {
    // Selects which kind of target this observer drives in onChanged.
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i;
        String str = null;
        boolean z = true;
        switch (this.type) {
            case 0:
                OfferAccessFragment offerAccessFragment = (OfferAccessFragment) this.target;
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerAccessFragment, "this$0");
                // A null status is ignored; nothing is shown or launched.
                if (str2 == null) {
                    return;
                }
                switch (str2) {
                    case "AUTH_INTERRUPT":
                        // The three sign-in launches all use request code 1234 and differ only in
                        // callback, flag value and delegated property index.
                        offerAccessFragment.startActivityForResult(new AuthenticationIntent(offerAccessFragment.getContext(), null, null, 30).getIntent(OfferAccessFragment.delegatedProperties[1]), 1234);
                        return;
                    case "INTERNET_ERROR":
                        offerAccessFragment.showError();
                        return;
                    case "GENERIC_ERROR":
                        offerAccessFragment.showError();
                        return;
                    case "USER_NOT_AUTHORISED_ERROR":
                        offerAccessFragment.startActivityForResult(new AuthenticationIntent(offerAccessFragment.getContext(), null, NotAuthorisedCallback.INSTANCE, 14).getIntent(OfferAccessFragment.delegatedProperties[2]), 1234);
                        return;
                    case "USER_TOKEN_EXPIRED":
                        offerAccessFragment.startActivityForResult(new AuthenticationIntent(offerAccessFragment.getContext(), null, TokenExpiredCallback.INSTANCE, 14).getIntent(OfferAccessFragment.delegatedProperties[3]), 1234);
                        return;
                    case "USER_SUSPENDED_ERROR":
                        RestrictedActivity.Companion companion = RestrictedActivity.Companion;
                        Context context = offerAccessFragment.getContext();
                        companion.launch(context, IneligibilityReason.ACCOUNT_SUSPENDED);
                        // The restricted screen is launched first; the task is finished only while
                        // the fragment still has an activity, otherwise the launch stands alone.
                        Activity activity = offerAccessFragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.finishAffinity();
                        return;
                    case "RESTRICTION":
                        offerAccessFragment.showError();
                        return;
                    case "OUT_OF_CODES_RESULT":
                        // The fragment is set as retry listener before the view is shown, so retry
                        // is wired by the time it is visible. Progress is hidden (8 is View.GONE)
                        // and the perk cleared.
                        offerAccessFragment.getBinding().accessRedeemView.perkRedeemView.setOnOutOfCodesRetryListener(offerAccessFragment);
                        View view = offerAccessFragment.getBinding().accessRedeemView.perkRedeemViewProgress;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.accessRedeemView.perkRedeemViewProgress");
                        view.setVisibility(8);
                        offerAccessFragment.getBinding().accessRedeemView.perkRedeemView.setPerk(null);
                        offerAccessFragment.getBinding().accessRedeemView.perkRedeemView.show(true);
                        return;
                    // Unknown codes get the same error view as INTERNET_ERROR, GENERIC_ERROR and
                    // RESTRICTION.
                    default:
                        offerAccessFragment.showError();
                        return;
                }
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.target;
                Integer num = (Integer) obj;
                SearchActivity.Companion companion2 = SearchActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                int currentItem = searchActivity.getBinding().viewPager.getCurrentItem();
                // Skips the page change when the pager already shows that position. A null
                // position is not skipped here and reaches the check below.
                if (num != null && currentItem == num.intValue()) {
                    return;
                }
                ViewPager2 viewPager2 = searchActivity.getBinding().viewPager;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "position");
                viewPager2.setCurrentItem(num.intValue());
                return;
            default:
                SearchLandingFragment searchLandingFragment = (SearchLandingFragment) this.target;
                AnalyticsParam analyticsParam = (AnalyticsParam) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchLandingFragment, "this$0");
                TextView textView2 = searchLandingFragment.getBinding().title;
                if (analyticsParam != null) {
                    String value = (String) analyticsParam.value;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "");
                // A null param hides the title (8 is View.GONE, 0 is View.VISIBLE) and clears the
                // card.
                if (analyticsParam == null) {
                    i = 8;
                } else {
                    String str4 = (String) analyticsParam.value;
                    if (!(str4 != null && !kotlin.text.StringsKt.isBlank(str4))) {
                        z = false;
                    }
                    // The title is only shown when it has non-blank text.
                    i = z ? 0 : 8;
                }
                textView2.setVisibility(i);
                if (analyticsParam != null) {
                    str = (String) analyticsParam.value;
                }
                // Null text becomes an empty string so a previous title is not left behind.
                textView2.setText(str != null ? str : "");
                searchLandingFragment.getBinding().fragmentSearchMireriaCard.bind(analyticsParam != null ? (MireriaCardCell) analyticsParam.cell : null);
                return;
        }
    }

    /**
     * type chooses the onChanged branch and must match the class of obj.
     */
    public SwitchingObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
