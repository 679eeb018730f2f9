/*
 * Holds a LinearLayout root with a RecyclerView and a title text view; the constructor stores each
 * reference without checks, and getRoot returns the LinearLayout so the title and list are
 * attached together.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerLayoutBinding(LinearLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
