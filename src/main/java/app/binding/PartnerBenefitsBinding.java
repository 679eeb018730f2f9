/*
 * Binds the partner benefits layout: bind finds the benefit title, action and type text views
 * under a root and wraps them, using the root itself as a RelativeLayout. The constructor can also
 * be called directly when the views are already at hand.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldevel.R;

public final class PartnerBenefitsBinding implements ViewBinding {
    public final TextView benefitActionText;
    public final TextView benefitTitleText;
    public final TextView benefitTypeText;
    public final RelativeLayout rootLayout;

    public PartnerBenefitsBinding(RelativeLayout rootLayout, TextView benefitTitleText, TextView benefitActionText, TextView benefitTypeText) {
        this.rootLayout = rootLayout;
        this.benefitTitleText = benefitTitleText;
        this.benefitActionText = benefitActionText;
        this.benefitTypeText = benefitTypeText;
    }

    public static PartnerBenefitsBinding bind(View rootView) {
        // i tracks the id being looked up, so when a later check fails it still names the missing
        // view, for example the type text when the title and action were found.
        int i = R.id.partner_page_benefit_title_text;
        TextView benefitTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (benefitTitle != null) {
            i = R.id.partner_page_benefits_action_text;
            TextView benefitAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (benefitAction != null) {
                i = R.id.partner_page_benefits_type_name;
                TextView benefitType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (benefitType != null) {
                    // The root is cast, not looked up, so a root that is not a RelativeLayout
                    // throws ClassCastException here.
                    return new PartnerBenefitsBinding((RelativeLayout) rootView, benefitTitle, benefitAction, benefitType);
                }
            }
        }
        // Resolves i to a resource name through the root view's resources for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
