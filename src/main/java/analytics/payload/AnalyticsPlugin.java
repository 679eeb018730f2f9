/*
 * Base for plugins that receive alias, group, identify, screen and track payloads, plus activity
 * created and destroyed callbacks; every hook is an empty default, so a subclass overrides only
 * the ones it handles.
 */
package analytics.payload;

import android.app.Activity;

import com.segment.analytics.b_2;
import com.segment.analytics.k0_2;

public abstract class AnalyticsPlugin<T> {
    public void onAlias(AliasPayload aliasPayload) {
    }

    public void onGroup(GroupPayload groupPayload) {
    }

    public void onIdentify(IdentifyPayload identifyPayload) {
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onScreen(ScreenPayload screenPayload) {
    }

    public void onTrack(TrackPayload trackPayload) {
    }

    /**
     * Pairs a key string with a method that builds a plugin from k0_2 settings and a b_2 instance.
     */
    public interface Factory {
        String getKey();

        AnalyticsPlugin<?> createPlugin(k0_2 settings, b_2 analytics);
    }
}
