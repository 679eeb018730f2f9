/*
 * Pairs a root view with a single message text view; getRoot returns the root, and the text is
 * reached through its public field.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding implements ViewBinding {
    public final TextView messageText;
    public final View rootView;

    public TextBinding(View rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
