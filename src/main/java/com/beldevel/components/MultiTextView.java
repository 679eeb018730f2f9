/*
 * A vertical stack of message labels. setMessages rebuilds the children from a list of strings,
 * inflating one label per message and spacing them apart. The layout editor preview fills it with
 * sample lines.
 */
package com.beldevel.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.beldevel.R;

import app.ui.util.ResourcesUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class MultiTextView extends LinearLayout {

    public MultiTextView(Context context) {
        super(context);
        setup();
    }

    public MultiTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setup();
    }
    
    private void setup() {
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        
        // The sample lines only show in the layout editor preview; at run time the view stays
        // empty until setMessages is called.
        if (isInEditMode()) {
            List<String> messages = new ArrayList<>();
            messages.add("The cow goes moo");
            messages.add("The dog goes woof");
            messages.add("Alex hums Jurassic Park");
            
            setMessages(messages);
        }
    }

    public void setMessages(List<String> messages) {
        // Removing the old labels first means each call replaces the whole list; an empty list
        // leaves no children.
        removeAllViews();

        int paddingSize = (int) ResourcesUtilsKt.getDimensionSafe(getContext(), R.dimen.medium_padding);
        for (int i = 0; i < messages.size(); i++) {
            // Inflating with attachToRoot set to false keeps the layout's own params, and the
            // label is added to the stack below.
            TextView label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.restricted_message, this, false);
            label.setText(messages.get(i));

            if (i < messages.size() - 1) {
                // Add padding to border between views, excluding the last item
                label.setPadding(label.getPaddingLeft(), label.getPaddingTop(), label.getPaddingRight(), label.getPaddingBottom() + paddingSize);
            }

            addView(label);
        }
    }
}
