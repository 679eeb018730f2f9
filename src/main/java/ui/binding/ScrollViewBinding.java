package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView footerView;
    public final ScrollView rootView;
    public final TextView titleView;

    /**
     * The arguments run root, title, content, footer. The two TextViews share a type, so swapping
     * them compiles but swaps title and footer.
     */
    public ScrollViewBinding(ScrollView scrollView2, TextView textView, LinearLayout linearLayout, TextView textView2) {
        this.rootView = scrollView2;
        this.titleView = textView;
        this.contentLayout = linearLayout;
        this.footerView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
