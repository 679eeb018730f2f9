/*
 * Checks under Robolectric that the app's own string and a Material library attribute both
 * resolve. An activity is built, given the app's no-action-bar theme, and then queried for
 * app_name and for colorPrimary.
 */
package com.beldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.res.TypedArray;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's job: the app's resources, linked by aapt with the libraries', open under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesLinkTest {

    @Test
    public void appThemeResolvesLibraryAttributes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Student_NoActionBar);
        assertEquals("Student", activity.getString(R.string.app_name));
        // Only colorPrimary is requested, so it sits at index 0. getColor returns the default 0
        // when the theme leaves it unset, so a nonzero colour shows the library attribute reached
        // the theme.
        TypedArray a = activity.obtainStyledAttributes(new int[] {com.google.android.material.R.attr.colorPrimary});
        assertNotEquals(0, a.getColor(0, 0));
        a.recycle();
    }
}
