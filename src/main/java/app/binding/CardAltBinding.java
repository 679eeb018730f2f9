/*
 * Wraps a card view so it can be passed around through the ViewBinding contract, with getRoot
 * returning that same card.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.beldevel.uicomponents.messagestyleview.UnidaysCardView;

public final class CardAltBinding implements ViewBinding {
    public final UnidaysCardView cardView;

    public CardAltBinding(UnidaysCardView cardView, PartnerBenefitsBinding partnerBenefits) {
        this.cardView = cardView;
    }

    @Override
    public final View getRoot() {
        return cardView;
    }
}
