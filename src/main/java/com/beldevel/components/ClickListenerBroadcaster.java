/*
 * Passes one click to every registered listener in the order they were added, so a single view can
 * drive several handlers.
 */
package com.beldevel.components;

import android.view.View;

import java.util.ArrayList;

public final class ClickListenerBroadcaster implements View.OnClickListener {
    public final ArrayList<View.OnClickListener> listeners;

    public ClickListenerBroadcaster() {
        listeners = new ArrayList<>();
    }

    public final void addListener(View.OnClickListener listener) {
        // Duplicates are detected with equals, so adding the same listener twice still calls it
        // only once per click.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public final void onClick(View view) {
        for (View.OnClickListener listener : listeners) {
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    public final void clearListeners() {
        listeners.clear();
    }
}
