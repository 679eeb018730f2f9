/*
 * Binds the player activity layout: a close button, a player view and a progress bar under a
 * FrameLayout root. inflate inflates the layout without attaching it and then calls bind. bind
 * finds the three children in that order and throws a NullPointerException that names the first
 * one absent.
 */
package com.beldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** Full-screen YouTube player with a close button. */
public final class ActivityMyYoutubePlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton activityCloseButton;

  public final YouTubePlayerView activityMyYoutubePlayerView;

  public final ProgressBar activityMyYoutubePlayerProgress;

  public ActivityMyYoutubePlayerBinding(FrameLayout rootView, ImageButton activityCloseButton, YouTubePlayerView activityMyYoutubePlayerView, ProgressBar activityMyYoutubePlayerProgress) {
    this.rootView = rootView;
    this.activityCloseButton = activityCloseButton;
    this.activityMyYoutubePlayerView = activityMyYoutubePlayerView;
    this.activityMyYoutubePlayerProgress = activityMyYoutubePlayerProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  public static ActivityMyYoutubePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyYoutubePlayerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root that bind expects. Attaching
    // happens afterwards, by hand, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only after all three lookups succeed. A root of another type
   * therefore fails with a ClassCastException, not with the missing-view message.
   */
  public static ActivityMyYoutubePlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_close_button;
      ImageButton activityCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCloseButton == null) {
        break missingId;
      }
      id = R.id.activity_my_youtube_player_view;
      YouTubePlayerView activityMyYoutubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (activityMyYoutubePlayerView == null) {
        break missingId;
      }
      id = R.id.activity_my_youtube_player_progress;
      ProgressBar activityMyYoutubePlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityMyYoutubePlayerProgress == null) {
        break missingId;
      }
      return new ActivityMyYoutubePlayerBinding((FrameLayout) rootView, activityCloseButton, activityMyYoutubePlayerView, activityMyYoutubePlayerProgress);
    }
    // Reached only through a break, with id holding the ID that was not found. For example, if the
    // close button is found but the player view is absent, the message names
    // activity_my_youtube_player_view and the progress bar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
