/*
 * A text button that can append a chevron glyph, drawn in an icon font, after its text once it is
 * attached to a window. Whether the glyph shows is read from XML attributes.
 */
package com.beldevel.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldevel.R;

import app.auth2.SpanUtils;
import app.ui.util.TypefaceSpan;

public class TertiaryButton extends AppCompatTextView {

    private int chevronColour = Color.BLACK;
    private boolean shouldShowChevron = false;
    /**
     * Set once the glyph is appended, so reattaching the view to a window does not add a second
     * one.
     */
    private boolean chevronApplied = false;

    public TertiaryButton(Context context) {
        // Built without attributes, so the chevron stays off.
        super(context);
    }

    public TertiaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(attrs);
    }

    public TertiaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(attrs);
    }

    private void processAttributes(AttributeSet attributeSet) {
        Context context = getContext();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TertiaryButton,  0, 0);
        
        try {
            shouldShowChevron = typedArray.getBoolean(1, false);
            // Falls back to the app's accent colour when the attribute is unset.
            chevronColour = typedArray.getColor(0, androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
        } finally {
            // Recycling in finally releases the TypedArray even if reading fails.
            typedArray.recycle();
        }
    }
    

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chevronApplied != shouldShowChevron && shouldShowChevron) {
            chevronApplied = true;
            CharSequence currentText = getText();
            Context context = getContext();
            // The concatenation turns the current text into a plain String, so any spans already
            // on it are lost.
            SpannableStringBuilder builder = new SpannableStringBuilder(currentText + " \ue605");
            // Render the chevron glyph with the icon font
            SpanUtils.applySpan(builder, "\ue605", new TypefaceSpan(context, R.font.v5icons));
            setText(builder);
        }
    }
}
