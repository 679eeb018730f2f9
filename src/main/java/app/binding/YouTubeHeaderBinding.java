/*
 * Holds a video header: a ConstraintLayout root with a thumbnail image, a progress bar, an inner
 * ConstraintLayout container and an embedded player view. All of them are supplied by the caller,
 * with no lookup or null checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;

public final class YouTubeHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final ProgressBar progress;
    public final ConstraintLayout container;
    public final YouTubePlayerView player;

    public YouTubeHeaderBinding(ConstraintLayout root, ImageView thumbnail, ProgressBar progress,
                                ConstraintLayout container, YouTubePlayerView player) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.container = container;
        this.player = player;
    }

    @Override
    public View getRoot() {
        // getRoot returns the outer layout, not the inner container field.
        return root;
    }
}
