/*
 * Exposes a single card view through the ViewBinding contract; the card given to the constructor
 * is both the only stored field and the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.beldevel.uicomponents.messagestyleview.UnidaysCardView;

public final class CardBinding implements ViewBinding {
    public final UnidaysCardView cardView;

    public CardBinding(UnidaysCardView cardView, PartnerBenefitsBinding partnerBenefits) {
        this.cardView = cardView;
    }

    @Override
    public final View getRoot() {
        return cardView;
    }
}
