/*
 * One click listener serves several screens: the constructor stores an untyped target and an int
 * tag, and onClick casts the target according to the tag. Tag 0 forwards to a
 * StatusSelectionFragment, 1 finishes a MyYoutubePlayerActivity, and any other value finishes the
 * RestrictedFragment's host activity.
 */
package app.peltetro;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.beldevel.pages.views.cells.youtube.MyYoutubePlayerActivity;

import restricted.RestrictedFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public NavigationClickListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type selects the captured target and the action run on it
        switch(this.type) {
            // A target that does not match the type its tag expects throws ClassCastException at
            // the cast.
            case 0: {
                StatusSelectionFragment fragment = (StatusSelectionFragment) this.target;
                fragment.onStudentButtonClicked();
                return;
            }
            case 1: {
                MyYoutubePlayerActivity activity = (MyYoutubePlayerActivity) this.target;
                activity.finish();
                return;
            }
            default: {
                Fragment fragment = (RestrictedFragment) this.target;
                Activity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached, and in that case the
                // finish is skipped.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }

    public final int type;
    public final Object target;
}
