/*
 * Binds the collapsing confirm button layout: bind looks up its add icon, confirm icon and confirm
 * text under a given root, and builds the binding only when all three are found.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldevel.R;

public final class CollapsingConfirmButtonBinding implements ViewBinding {
    public final ImageView addImageView;
    public final ImageView confirmImageView;
    public final TextView confirmTextView;
    public final View rootView;

    public CollapsingConfirmButtonBinding(View rootView, ImageView addImageView, ImageView confirmImageView, TextView confirmTextView) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.confirmImageView = confirmImageView;
        this.confirmTextView = confirmTextView;
    }

    public static CollapsingConfirmButtonBinding bind(View rootView) {
        // i always holds the id currently being looked up, so when the nested checks fall through
        // it names the first missing view. For example, if the add icon is found but the confirm
        // icon is not, the message names the confirm image view id.
        int i = R.id.view_collapsing_confirm_button_add_imageview;
        ImageView addImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (addImageView != null) {
            i = R.id.view_collapsing_confirm_button_imageview;
            ImageView confirmImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (confirmImageView != null) {
                i = R.id.view_collapsing_confirm_button_textview;
                TextView confirmTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (confirmTextView != null) {
                    return new CollapsingConfirmButtonBinding(rootView, addImageView, confirmImageView, confirmTextView);
                }
            }
        }
        // Reached only when a lookup returned null; the message resolves i to its resource name
        // through the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
