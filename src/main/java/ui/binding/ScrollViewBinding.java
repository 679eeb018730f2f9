package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import d4.a_2;

public final class ScrollViewBinding implements a_2 {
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
    public final View b() {
        return this.rootView;
    }
}
