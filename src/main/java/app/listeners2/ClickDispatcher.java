package app.listeners2;

import android.view.View;

import com.beldevel.access.perk.PerkAccessActivity;
import com.beldevel.pages.views.cells.mireria.MireriaCardCellView;

import java.util.List;

import cards.mireria.MireriaCardCell;

/**
 * Dispatches onClick to various Kotlin handlers
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Kind 0 needs a PerkAccessActivity target and a List param. Any other kind needs a
     * MireriaCardCell target and a MireriaCardCellView param. A mismatch throws
     * ClassCastException only when the click happens.
     */
    public final Object target;
    public final Object param;
    public final int kind;

    public ClickDispatcher(Object o, Object p, int k) {
        kind = k;
        target = o;
        param = p;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PerkAccessActivity.onCustomerLoadedClick((PerkAccessActivity) target, (List) param, view);
                break;
            default:
                MireriaCardCellView.onCardLinkClick((MireriaCardCell) target, (MireriaCardCellView) param, view);
                break;
        }
    }
}
