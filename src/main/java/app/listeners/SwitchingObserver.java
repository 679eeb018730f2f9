package app.listeners;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;
import com.beldevel.search.SearchActivity;
import kotlin.Pair;
import cards.mireria.MireriaCardCell;
import app.search.ui.SearchLandingFragment;

/**
 * Observer whose behaviour is picked by type: 1 moves a SearchActivity pager to a position, and
 * any other value fills a
 * SearchLandingFragment title and mireria card. The target must be of the class that branch
 * casts to, or the cast throws.
 */
public final class SwitchingObserver implements Observer {
    // Selects which kind of target this observer drives in onChanged.
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int visibility;
        String title = null;
        boolean hasTitle = true;
        switch (this.type) {
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.target;
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                int currentItem = searchActivity.getBinding().searchFragmentContainer.getCurrentItem();
                // Skips the page change when the pager already shows that position. A null
                // position is not skipped here and reaches the check below.
                if (num != null && currentItem == num.intValue()) {
                    return;
                }
                ViewPager2 viewPager2 = searchActivity.getBinding().searchFragmentContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "position");
                viewPager2.setCurrentItem(num.intValue());
                return;
            default:
                SearchLandingFragment searchLandingFragment = (SearchLandingFragment) this.target;
                Pair analyticsParam = (Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchLandingFragment, "this$0");
                TextView titleView = searchLandingFragment.getBinding().title;
                if (analyticsParam != null) {
                    String value = (String) analyticsParam.getFirst();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "");
                // A null param hides the title and clears the card.
                if (analyticsParam == null) {
                    visibility = View.GONE;
                } else {
                    String titleText = (String) analyticsParam.getFirst();
                    if (!(titleText != null && !kotlin.text.StringsKt.isBlank(titleText))) {
                        hasTitle = false;
                    }
                    // The title is only shown when it has non-blank text.
                    visibility = hasTitle ? View.VISIBLE : View.GONE;
                }
                titleView.setVisibility(visibility);
                if (analyticsParam != null) {
                    title = (String) analyticsParam.getFirst();
                }
                // Null text becomes an empty string so a previous title is not left behind.
                titleView.setText(title != null ? title : "");
                searchLandingFragment.getBinding().fragmentSearchMireriaCard.bind(analyticsParam != null ? (MireriaCardCell) analyticsParam.getSecond() : null);
                return;
        }
    }

    /**
     * type chooses the onChanged branch and must match the class of target.
     */
    public SwitchingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
