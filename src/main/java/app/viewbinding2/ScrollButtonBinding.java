/*
 * Holds the views of one layout: a ConstraintLayout root, a Button, a ScrollView, and a nested
 * ContentBinding whose views are reached through content. getRoot returns the root for ViewBinding
 * callers. The constructor only stores the references, in the order root, button, content,
 * scrollView.
 */
package app.viewbinding2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContentBinding;

public final class ScrollButtonBinding implements ViewBinding {
    public final Button button;
    public final ContentBinding content;
    public final ScrollView scrollView;
    public final ConstraintLayout root;

    public ScrollButtonBinding(ConstraintLayout rootView, Button button, ContentBinding content, ScrollView scrollView) {
        this.root = rootView;
        this.button = button;
        this.content = content;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
