package ui.spotlight;

import android.content.Context;
import android.view.View;

/**
 * Subclasses build the view shown in the spotlight from the builder's configuration.
 */
public abstract class ViewFactory {

    /**
     * Creates and returns the View used to display the spotlight.
     *
     * @param context A context.
     * @param builder The builder object with the configuration.
     * @return The created view.
     */
    public abstract View createView(Context context, SpotlightBuilder builder);

}
