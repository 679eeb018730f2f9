/*
 * Shows a list of NegativeTerm values as one inflated, selectable TextView per term. Apart from
 * the stock constructors, the only behaviour is setTerms, which rebuilds the children from scratch
 * on every call and hides the whole view when there is nothing to show.
 */
package com.beldevel.perk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldevel.R;
import com.beldevel.perk.models.NegativeTerm;

import java.util.List;

/***
 * This class represents a LinearLayout containing NegativeTerm objects
 */
@SuppressWarnings("WeakerAccess")
public class NegativeTermsView extends LinearLayout {

    public NegativeTermsView(Context context) {
        super(context);
    }

    public NegativeTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NegativeTermsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTerms(List<NegativeTerm> terms) {
        // Clearing first makes a repeated call replace the rows instead of adding to them, and a
        // null or empty list leaves no stale children behind even though the view is then hidden.
        removeAllViews();
        if (terms == null || terms.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (NegativeTerm term : terms) {
            TextView textView = (TextView) inflater.inflate(R.layout.negative_term_item, this, false);
            textView.setText(term.getValue());
            textView.setTextIsSelectable(true);
            addView(textView);
        }
        invalidate();
    }
}
