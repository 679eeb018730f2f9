/*
 * Binds the perk redeem screen: bind walks a fixed list of child ids under a RelativeLayout root,
 * building a nested PerkInfoCommonBinding for the perk info block along the way, and returns the
 * binding only when every view is present. Lookups run in a set order and stop at the first null,
 * whose id becomes the one named in the thrown NullPointerException. The constructor just stores
 * what it is given, so callers who skip bind must supply every view themselves.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldevel.R;
import com.beldevel.access.views.PerkAccessTermsView;
import com.beldevel.components.TertiaryButton;
import com.beldevel.perk.views.OutOfCodesView;
import com.beldevel.perk.views.PerkKnownIssuesView;
import com.beldevel.perk.views.PerkRedeemErrorView;
import com.beldevel.perk.views.PositiveTermsView;

public final class PerkRedeemBinding implements ViewBinding {
    public final FrameLayout accessContainer;
    public final View horizontalRule;
    /**
     * Nested binding that bind builds from five views found inside the perk info block rather than
     * directly under the root.
     */
    public final PerkInfoCommonBinding perkInfoViewCommon;
    public final LinearLayout perkRedeemViewPerkContainer;
    public final PerkKnownIssuesView perkAccessPerkKnownIssues;
    public final ProgressBar perkRedeemViewProgress;
    public final PerkRedeemErrorView perkRedeemViewErrorView;
    public final RelativeLayout rootLayout;
    public final OutOfCodesView perkRedeemViewOutOfCodes;
    public final TertiaryButton perkAccessSupport;
    public final PerkAccessTermsView perkAccessTerms;

    /**
     * Parameter order differs from field order, so match arguments by position against this
     * signature, not against the field list.
     */
    public PerkRedeemBinding(RelativeLayout rootLayout, PerkKnownIssuesView knownIssuesView, TertiaryButton supportButton, PerkAccessTermsView termsView, PerkInfoCommonBinding perkInfoBinding, PerkRedeemErrorView redeemErrorView, View horizontalRule, OutOfCodesView outOfCodesView, FrameLayout accessContainer, LinearLayout perkContainer, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.perkAccessPerkKnownIssues = knownIssuesView;
        this.perkAccessSupport = supportButton;
        this.perkAccessTerms = termsView;
        this.perkInfoViewCommon = perkInfoBinding;
        this.perkRedeemViewErrorView = redeemErrorView;
        this.horizontalRule = horizontalRule;
        this.perkRedeemViewOutOfCodes = outOfCodesView;
        this.accessContainer = accessContainer;
        this.perkRedeemViewPerkContainer = perkContainer;
        this.perkRedeemViewProgress = progressBar;
    }

    /**
     * Root-level views are checked in this order: known issues, support button, terms, perk info
     * block, then error view, horizontal rule, out of codes view, access container, perk container
     * and progress bar.
     */
    public static PerkRedeemBinding bind(View rootView) {
        // i holds the current root-level id so any failed root lookup can report it.
        int i = R.id.perk_access_perk_known_issues;
        PerkKnownIssuesView knownIssuesView = (PerkKnownIssuesView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (knownIssuesView != null) {
            i = R.id.perk_access_support;
            TertiaryButton supportButton = (TertiaryButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (supportButton != null) {
                i = R.id.perk_access_terms;
                PerkAccessTermsView termsView = (PerkAccessTermsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (termsView != null) {
                    i = R.id.perk_info_view_common;
                    // Looked up as a plain View because it serves only as a container here; its
                    // children are searched next, and it is cast to LinearLayout when the nested
                    // binding is built.
                    View perkInfoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (perkInfoView != null) {
                        // i2 tracks the ids searched inside the perk info view, leaving i at the
                        // perk info id until the nested block is complete; the inner order is
                        // description, flag, info, positive terms, then valid text.
                        int i2 = R.id.perk_view_perk_description_text;
                        TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(perkInfoView, i2);
                        if (description != null) {
                            i2 = R.id.perk_view_perk_flag_text;
                            TextView flag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(perkInfoView, i2);
                            if (flag != null) {
                                i2 = R.id.perk_view_perk_info;
                                TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(perkInfoView, i2);
                                if (info != null) {
                                    i2 = R.id.perk_view_perk_positive_terms;
                                    PositiveTermsView positiveTermsView = (PositiveTermsView) androidx.viewbinding.ViewBindings.findChildViewById(perkInfoView, i2);
                                    if (positiveTermsView != null) {
                                        i2 = R.id.perk_view_perk_valid_text;
                                        TextView valid = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(perkInfoView, i2);
                                        if (valid != null) {
                                            // All five inner views exist at this point, so the
                                            // nested binding is built before any remaining root
                                            // lookups; a perk info view that is not a LinearLayout
                                            // throws ClassCastException here.
                                            PerkInfoCommonBinding perkInfoBinding = new PerkInfoCommonBinding((LinearLayout) perkInfoView, description, flag, info, positiveTermsView, valid);
                                            // Root lookups resume with i, since i2 is no longer
                                            // needed.
                                            i = R.id.perk_redeem_view_error_view;
                                            PerkRedeemErrorView redeemErrorView = (PerkRedeemErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                            if (redeemErrorView != null) {
                                                i = R.id.perk_redeem_view_horizontal_rule;
                                                View horizontalRule = androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                if (horizontalRule != null) {
                                                    i = R.id.perk_redeem_view_out_of_codes;
                                                    OutOfCodesView outOfCodesView = (OutOfCodesView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                    if (outOfCodesView != null) {
                                                        i = R.id.perk_redeem_view_perk_access_container;
                                                        FrameLayout accessContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                        if (accessContainer != null) {
                                                            i = R.id.perk_redeem_view_perk_container;
                                                            LinearLayout perkContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                            if (perkContainer != null) {
                                                                i = R.id.perk_redeem_view_progress;
                                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                                if (progressBar != null) {
                                                                    // As with the nested block, the root is cast rather
                                                                    // than looked up, so it must be a RelativeLayout.
                                                                    return new PerkRedeemBinding((RelativeLayout) rootView, knownIssuesView, supportButton, termsView, perkInfoBinding, redeemErrorView, horizontalRule, outOfCodesView, accessContainer, perkContainer, progressBar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Views after the perk info block are looked up on the root view
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                        }
                                    }
                                }
                            }
                        }
                        // An inner lookup failed: copying i2 into i makes the message name the
                        // missing inner view, for example the flag text when the description was
                        // found but the flag was not.
                        i = i2;
                        // The name is resolved through the perk info view's resources, since that
                        // is the view whose child was missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(perkInfoView.getResources().getResourceName(i)));
                    }
                }
            }
        }
        // Reached when one of the first four root lookups returned null; i still names that id,
        // for example the terms view when known issues and support were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
