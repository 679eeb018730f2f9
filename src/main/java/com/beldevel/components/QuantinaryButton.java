/*
 * A text view used as a button style that adds no behaviour of its own; each constructor only
 * passes its arguments to AppCompatTextView.
 */
package com.beldevel.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QuantinaryButton extends AppCompatTextView {
    public QuantinaryButton(Context context) {
        super(context);
    }

    public QuantinaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuantinaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
