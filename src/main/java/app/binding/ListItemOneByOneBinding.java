/*
 * Binds a one-by-one list item: a content container, a custom image, and a nested list-row binding
 * built from the inner row view. bind finds the container, image and inner view in that order and
 * passes the inner view to ListItemBinding.bind. The resulting binding is stored as an untyped
 * Object in listItemInner.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.beldevel.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemOneByOneBinding implements ViewBinding {
    // 0: the root is returned as a plain view, otherwise as a ConstraintLayout
    public final int layoutType;
    public final View root;
    public final View contentContainer;
    public final View customImage;
    public final Object listItemInner;

    public ListItemOneByOneBinding(View root, View contentContainer, View customImage, Object listItemInner, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.contentContainer = contentContainer;
        this.customImage = customImage;
        this.listItemInner = listItemInner;
    }

    public static ListItemOneByOneBinding bind(View view) {
        int id;
        id = R.id.list_item_1_x_1_content_container;
        // Although the field is typed View, bind requires this child to be a RelativeLayout, and
        // the cast throws ClassCastException otherwise.
        RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (contentContainer != null) {
            id = R.id.list_item_1_x_1_custom_image;
            ImageView customImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (customImage != null) {
                id = R.id.list_item_inner;
                View listItemInnerView = ViewBindings.findChildViewById(view, id);
                if (listItemInnerView != null) {
                    // Failures inside the nested bind propagate unchanged. A missing flag, info or
                    // image in the inner row surfaces as that row's own NullPointerException,
                    // naming its own id rather than one of the three checked here.
                    ListItemBinding listItem = ListItemBinding.bind(listItemInnerView);
                    // bind always passes layoutType 0, so getRoot returns the view without a cast.
                    return new ListItemOneByOneBinding(view, contentContainer, customImage, listItem, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
