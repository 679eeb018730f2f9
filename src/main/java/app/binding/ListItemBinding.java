/*
 * Holds the flag text, info text and primary image of a list row whose root is either a
 * RelativeLayout or a ConstraintLayout. Each constructor records which kind of root it received in
 * layoutType, and getRoot casts back to that kind. bind looks up the three children by id and
 * always produces the RelativeLayout form.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.beldevel.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    // 0: the root is a RelativeLayout, 1: a ConstraintLayout
    public final int layoutType;
    public final ViewGroup root;
    public final TextView listItemFlag;
    public final TextView listItemInfo;
    public final ImageView listPrimaryImage;

    public ListItemBinding(RelativeLayout root, TextView flag, TextView info, ImageView primaryImage) {
        this.layoutType = 0;
        this.root = root;
        this.listItemFlag = flag;
        this.listItemInfo = info;
        this.listPrimaryImage = primaryImage;
    }

    /**
     * This constructor takes the image before the info text, unlike the RelativeLayout one. Both
     * the argument order and the root type tell the two overloads apart.
     */
    public ListItemBinding(ConstraintLayout root, TextView flag, ImageView primaryImage, TextView info) {
        this.layoutType = 1;
        this.root = root;
        this.listItemFlag = flag;
        this.listPrimaryImage = primaryImage;
        this.listItemInfo = info;
    }

    public static ListItemBinding bind(View view) {
        // id tracks the last id searched, so the thrown message names the missing child.
        int id;
        id = R.id.list_item_flag;
        TextView flag = (TextView) ViewBindings.findChildViewById(view, id);
        if (flag != null) {
            id = R.id.list_item_info;
            TextView info = (TextView) ViewBindings.findChildViewById(view, id);
            if (info != null) {
                // The root is cast only after flag and info are found. A root that is not a
                // RelativeLayout but has both children therefore fails here with
                // ClassCastException, not with the missing-view NullPointerException.
                ViewGroup root = (RelativeLayout) view;
                id = R.id.list_primary_image;
                ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (primaryImage != null) {
                    return new ListItemBinding((RelativeLayout) root, flag, info, primaryImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return (RelativeLayout) root;
            case 1:
            default:
                return (ConstraintLayout) root;
        }
    }
}
