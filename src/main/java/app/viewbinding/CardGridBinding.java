/*
 * Holds a LinearLayout root and six MaterialCardView references handed in by the constructor,
 * exposing them as final fields so callers reach each card directly; getRoot returns the
 * LinearLayout.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardGridBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardSix;

    /**
     * Arguments map in order: the layout becomes the root, then cardOne through cardSix take the
     * six card views in the order given.
     */
    public CardGridBinding(LinearLayout linearLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, MaterialCardView materialCardView6) {
        this.rootLayout = linearLayout;
        this.cardOne = materialCardView;
        this.cardTwo = materialCardView2;
        this.cardThree = materialCardView3;
        this.cardFour = materialCardView4;
        this.cardFive = materialCardView5;
        this.cardSix = materialCardView6;
    }

    @Override 
    public final View getRoot() {
        return this.rootLayout;
    }
}
