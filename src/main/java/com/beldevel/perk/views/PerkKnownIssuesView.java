/*
 * Renders known-issue strings as a header icon followed by one text row per issue, with dividers
 * between rows. Every part takes the error colour or black, depending on an importance flag. The
 * list arrives either as ready strings or as PerkKnownIssue models, which the injected
 * KnownIssueMapper turns into strings. Either setter stores the list and redraws. Each constructor
 * runs setup, so injection happens before any setter can be called.
 */
package com.beldevel.perk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldevel.R;
import com.beldevel.perk.models.PerkKnownIssue;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.di.AppInjector;
import access.AccessViewInjectionKt;

import app.ui.util.ResourcesUtilsKt;

import app.perk.access.KnownIssueMapper;

@SuppressWarnings("WeakerAccess")
public class PerkKnownIssuesView extends LinearLayout {

    /**
     * Filled by the injector in setup; setPerkKnownIssues relies on it to map PerkKnownIssue
     * models into the display strings.
     */
    @Inject public KnownIssueMapper perkKnownIssuesViewViewModel;

    private boolean isImportant;
    private List<String> perkKnownIssues;

    public PerkKnownIssuesView(Context context) {
        super(context);
        setup();
    }

    public PerkKnownIssuesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PerkKnownIssuesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        AccessViewInjectionKt.accessViewInjector(AppInjector.from(getContext()))
                .injectPerkKnownIssuesView(this);
    }
    /**
     * Only read while child views are being built, so it must be set before setKnownIssues or
     * setPerkKnownIssues for the colour to apply; changing it afterwards does not recolour the
     * existing children.
     */
    public void setImportant(boolean important) {
        isImportant = important;
    }
    public void setKnownIssues(List<String> knownIssues) {
        this.perkKnownIssues = knownIssues;
        draw();
    }

    public void setPerkKnownIssues(List<PerkKnownIssue> perkKnownIssues) {
        this.perkKnownIssues = perkKnownIssuesViewViewModel.mapValues(perkKnownIssues);
        draw();
    }
    private void draw() {
        if(perkKnownIssues == null || perkKnownIssues.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        removeAllViews();
        addView(getIconView());
        Iterator<String> iterator = perkKnownIssues.iterator();
        while(iterator.hasNext()) {
            String issue = iterator.next();
            // Null entries are skipped, and a divider is added after an issue only while the
            // iterator still has elements, so for ["a", "b"] the children are icon, a, divider, b.
            if(issue == null){
                continue;
            }
            addView(getIssueTextView(issue));
            if(iterator.hasNext()) {
                addView(getDivider());
            }
        }
    }

    private View getDivider() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dividerView = inflater.inflate(R.layout.view_perk_known_issue_divider, this, false);
        // The same flag picks the error colour or black for the divider, the icon tint and the
        // text, so every part of one draw shares a colour.
        if(isImportant) {
            dividerView.setBackgroundResource(R.color.colorError);
        } else {
            dividerView.setBackgroundResource(R.color.black);
        }
        return dividerView;
    }
    private View getIconView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ImageView imageView = (ImageView) inflater.inflate(R.layout.view_perk_known_issue_header, this, false);
        if(isImportant) {
            imageView.getDrawable().setTint(ResourcesUtilsKt.getColorCompat(getContext(), R.color.colorError));
        } else {
            imageView.getDrawable().setTint(ResourcesUtilsKt.getColorCompat(getContext(), R.color.black));
        }
        return imageView;
    }

    private View getIssueTextView(String issue) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView textView = (TextView) inflater.inflate(R.layout.view_perk_known_issue_item, this, false);
        textView.setText(issue);
        if(isImportant) {
            textView.setTextColor(ResourcesUtilsKt.getColorCompat(getContext(), R.color.colorError));
        } else {
            textView.setTextColor(ResourcesUtilsKt.getColorCompat(getContext(), R.color.black));
        }

        return textView;
    }
}
