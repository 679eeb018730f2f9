/*
 * Runs one of two handlers, chosen by type, and passes both stored objects plus the clicked view.
 * Type 0 expects a GetNewCodeView and a View. Any other type expects a CheckableArrayAdapter and
 * one of its ViewHolders.
 */
package com.beldevel.access.views;

import android.view.View;

import com.beldevel.components.CheckableArrayAdapter;

public final class PairClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this listener runs.
    public final int type;
    public final Object first;
    public final Object second;

    public PairClickListener(Object obj, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GetNewCodeView.handleGetNewCodeClick((GetNewCodeView) this.first, (View) this.second, view);
                return;
            // Every type other than 0, including negative ones, goes to the adapter's item
            // handler.
            default:
                CheckableArrayAdapter.onItemClick((CheckableArrayAdapter) this.first, (CheckableArrayAdapter.ViewHolder) this.second, view);
                return;
        }
    }
}
