/*
 * Handles clicks for two kinds of target chosen by id. With 0, the target is a
 * WelcomeInterruptFragment: its view model is told of a "not right now" choice, then its host
 * activity is finished. With any other id, the click is forwarded to HotOrNotView.onThumbsUpClick.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.beldevel.futures.WelcomeInterruptActivity;
import com.beldevel.futures.WelcomeInterruptFragment;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

import kotlin.jvm.internal.Intrinsics;

import properties.PropertyDelegate;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ClickListener(Object onCreateDialog, int i) {
        this.id = i;
        this.target = onCreateDialog;
    }

    @Override
    public final void onClick(View view) {

        int i = this.id;
        if( i == 0){

            Activity activity;
            WelcomeInterruptFragment welcomeInterruptFragment = (WelcomeInterruptFragment) this.target;
            PropertyDelegate<Object>[] propertyDelegateArr = WelcomeInterruptFragment.propertyDelegates;
            Intrinsics.checkNotNullParameter(welcomeInterruptFragment, "this$0");
            // The view model is notified first, so this call runs even when no activity is
            // finished below.
            welcomeInterruptFragment.getViewModel().onButtonClicked("not right now");
            FragmentActivity activity2 = welcomeInterruptFragment.getActivity();
            // Only a WelcomeInterruptActivity host is finished; another host, or a detached
            // fragment whose getActivity() is null, fails instanceof and leaves activity null.
            if (activity2 instanceof WelcomeInterruptActivity) {
                activity = (WelcomeInterruptActivity) activity2;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.finish();
            }
        }else{
            HotOrNotView.onThumbsUpClick((HotOrNotView) this.target, view);
        }


    }


}
