/*
 * Reacts to LiveData changes for one of three fragments, picked by id. With 1 it shows a
 * ReportingFragment's reason string. With 0 it opens a FuturesFragment's subscription link. With
 * any other id it restyles a BaseCategorySelectFragment's continue button from a Boolean. Both the
 * fragment and the emitted value are cast inside onChanged, so pairing an id with the wrong
 * fragment or value type throws ClassCastException on the first change.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.util.ActivityUtilsKt;
import app.ui.util.ResourcesUtilsKt;

import com.beldevel.R;
import com.beldevel.access.views.MultiViewClickListener;
import com.beldevel.components.NavigationTarget;
import com.beldevel.reporting.ui.ReportingFragment;

import kotlin.jvm.internal.Intrinsics;

import onboarding.select.BaseCategorySelectFragment;

import subscription.OpenSubscription;

public final class LiveDataObserver implements Observer {

    public final Fragment fragment;
    public final int id;

    public LiveDataObserver(Fragment onCreateView, int id) {
        // id selects which fragment's observer logic runs
        this.id = id;
        this.fragment = onCreateView;
    }

    @Override
    public final void onChanged(Object response) {

        // The default branch comes before case 0 in the source, but labels match by value, so 0
        // still reaches case 0 and only ids other than 0 and 1 reach default.
        switch(this.id){

            case 1: {
                    ReportingFragment reportingFragment = (ReportingFragment) this.fragment;
                    Integer reasonResId = (Integer) response;

                    Intrinsics.checkNotNullParameter(reportingFragment, "this$0");
                    // requireView() throws IllegalStateException when the fragment has no view.
                    TextView textView = reportingFragment.requireView().findViewById(R.id.reporting_fragment_reason);
                    String reason = null;
                    // reason stays null when the value is null or the fragment has no context
                    // because it is detached; both cases set empty text below, so an earlier
                    // reason is cleared rather than left showing.
                    if (reasonResId != null) {
                        int intValue = reasonResId.intValue();
                        Context context = reportingFragment.getContext();
                        if (context != null) {
                            reason = context.getString(intValue);
                        }
                    }
                    if (reason == null) {
                        reason = "";
                    }
                    textView.setText(reason);
                    return;
                }
            default:
                {
                    BaseCategorySelectFragment baseCategorySelectFragment = (BaseCategorySelectFragment) this.fragment;
                    Boolean bool = (Boolean) response;

                    Intrinsics.checkNotNullParameter(baseCategorySelectFragment, "this$0");
                    Button button = baseCategorySelectFragment.getBinding().buttonFirst;
                    // A null Boolean throws here, before the button is touched.
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // For true: the unselected background, the textColor theme colour, a white
                    // navigation bar with true as the third argument, and a fixed string resource.
                    // For false: the normal background, the alternative text colour, the
                    // fragment's own string resource and, only on newer systems, the accent
                    // navigation bar with false.
                    if (bool.booleanValue()) {
                        button.setBackgroundResource(R.drawable.onboarding_continue_button_unselected_background);
                        Context context2 = button.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        button.setTextColor(ResourcesUtilsKt.resolveThemeAttributeData(context2, R.attr.textColor));
                        FragmentActivity activity = baseCategorySelectFragment.getActivity();
                        if (activity != null) {
                            ActivityUtilsKt.setNavigationBarColorCompat(activity, button.getResources().getColor(R.color.white, button.getContext().getTheme()), true);
                        }
                        // setText(int) takes a string resource id, so this integer must name a
                        // string resource in the app.
                        button.setText(2131886657);
                    } else {
                        button.setBackgroundResource(R.drawable.onboarding_continue_button_background);
                        Context context3 = button.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        button.setTextColor(ResourcesUtilsKt.resolveThemeAttributeData(context3, R.attr.textAlternativeColor));
                        button.setText(baseCategorySelectFragment.getResourceId());
                        // SDK_INT above 27 means API 28 or later; below that the false branch
                        // leaves the navigation bar colour as it was, while the true branch sets
                        // it on every version.
                        if (Build.VERSION.SDK_INT > 27) {
                            FragmentActivity activity2 = baseCategorySelectFragment.getActivity();
                            if (activity2 != null) {
                                Context context4 = button.getContext();
                                Intrinsics.checkNotNullExpressionValue(context4, "context");
                                ActivityUtilsKt.setNavigationBarColorCompat(activity2, ResourcesUtilsKt.resolveThemeAttributeData(context4, com.appsflyer.R.attr.colorAccent), false);
                            }
                        }
                    }
                    // Runs after either branch, so each change replaces the button's click
                    // listener with a fresh one built for this fragment.
                    button.setOnClickListener(new MultiViewClickListener(baseCategorySelectFragment, 9));
                    return;
                }
            case 0:
                {
                    FuturesFragment futuresFragment = (FuturesFragment) this.fragment;
                    NavigationTarget navigationTarget = (NavigationTarget) response;

                    Intrinsics.checkNotNullParameter(futuresFragment, "this$0");
                    // Any other NavigationTarget, or a null value, fails instanceof and is
                    // ignored.
                    if (navigationTarget instanceof OpenSubscription) {
                        // Opens the subscription URL through a VIEW/DEFAULT intent. startActivity
                        // throws ActivityNotFoundException if no activity matches.
                        Intent intent = new Intent().setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(((OpenSubscription) navigationTarget).getUrl()));
                        intent.addCategory("android.intent.category.DEFAULT");
                        futuresFragment.startActivity(intent);
                        return;
                    }

                    return;
                }
        }
    }
}
