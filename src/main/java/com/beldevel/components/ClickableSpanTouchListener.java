/*
 * Lets a TextView's clickable spans respond to taps. When the finger lifts, it maps the touch
 * point to a character offset and clicks the span there; otherwise it falls back to the view's own
 * click. The view must be a TextView holding Spanned text, or the casts throw.
 */
package com.beldevel.components;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ClickableSpanTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            // Down and move events are consumed, so only the lift decides what happens.
            return true;
        }

        TextView textView = (TextView) view;
        Spanned text = (Spanned) textView.getText();

        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int offset = textView.getOffsetForPosition(x, y);

        ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length > 0) {
            for (Object span : spans) {
                if (span instanceof ClickableSpan) {
                    ((ClickableSpan) span).onClick(view);
                    // Only the first span at the offset fires.
                    break;
                }
            }

            return false;
        }

        view.performClick();
        return false;
    }
}
