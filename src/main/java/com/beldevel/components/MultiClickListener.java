/*
 * Click listener that forwards each click to every non-null listener in its public list, in list
 * order.
 */
package com.beldevel.components;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MultiClickListener implements View.OnClickListener {

    public final List<View.OnClickListener> listeners = new ArrayList<>();

    @Override
    public void onClick(View view) {
        for(View.OnClickListener listener: listeners) {
            // Null entries are skipped instead of stopping the loop.
            if(listener != null)
                listener.onClick(view);
        }
    }
}
