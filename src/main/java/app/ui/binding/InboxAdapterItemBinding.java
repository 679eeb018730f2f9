/*
 * Inflates the inbox row layout and binds its five required child views into final fields. inflate
 * looks them up by id in a fixed order, setting id to each one just before its lookup; the first
 * missing view ends the chain, and that id's resource name goes into a NullPointerException
 * message. The inflated view is cast to ConstraintLayout and kept as the root for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevel.R;
import com.beldevel.uicomponents.AdDisclosureView;
import com.beldevel.uicomponents.circularimageview.CircularImageView;

public final class InboxAdapterItemBinding implements ViewBinding {

    public final AdDisclosureView adDisclosure;

    public final TextView brandName;

    public final CircularImageView logo;

    public final TextView message;

    public final TextView messageTime;

    public final ConstraintLayout rootLayout;

    public InboxAdapterItemBinding(ConstraintLayout rootLayout, AdDisclosureView adDisclosure, TextView brandName, CircularImageView logo, TextView message, TextView messageTime) {
        this.rootLayout = rootLayout;
        this.adDisclosure = adDisclosure;
        this.brandName = brandName;
        this.logo = logo;
        this.message = message;
        this.messageTime = messageTime;
    }

    public static InboxAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        String resourceName;
        // attachToRoot is false, so the row is not added to parent here; parent only supplies
        // layout params, and the caller decides when to attach.
        View view = inflater.inflate(R.layout.view_inbox_adapter_item_row, parent, false);
        // id always holds the id being checked, so on failure it names the missing view; for
        // example, if the logo is absent, id stays at view_inbox_adapter_item_row_logo_imageView.
        int id = R.id.adDisclosureView;
        AdDisclosureView adDisclosureView = (AdDisclosureView) ViewBindings.findChildViewById(view, R.id.adDisclosureView);
        if (adDisclosureView != null) {
            id = R.id.view_inbox_adapter_item_row_brand_name_textView;
            TextView brandNameTextView = (TextView) ViewBindings.findChildViewById(view, R.id.view_inbox_adapter_item_row_brand_name_textView);
            if (brandNameTextView != null) {
                id = R.id.view_inbox_adapter_item_row_logo_imageView;
                CircularImageView logoImageView = (CircularImageView) ViewBindings.findChildViewById(view, R.id.view_inbox_adapter_item_row_logo_imageView);
                if (logoImageView != null) {
                    id = R.id.view_inbox_adapter_item_row_message_textView;
                    TextView messageTextView = (TextView) ViewBindings.findChildViewById(view, R.id.view_inbox_adapter_item_row_message_textView);
                    if (messageTextView != null) {
                        id = R.id.view_inbox_adapter_item_row_message_time_textView;
                        TextView messageTimeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.view_inbox_adapter_item_row_message_time_textView);
                        if (messageTimeTextView != null) {
                            // Reached only when all five lookups succeed; the cast throws
                            // ClassCastException if the layout root is not a ConstraintLayout.
                            return new InboxAdapterItemBinding((ConstraintLayout) view, adDisclosureView, brandNameTextView, logoImageView, messageTextView, messageTimeTextView);
                        }
                    }
                }
            }
        }
        // A missing view ends in an exception rather than a partially filled binding, so every
        // field of a returned binding is non-null.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
