/*
 * Holds the views of a video feed cell with a root of plain View type: a dropdown menu, a headline
 * text, a partner attribution view and a YouTubePlayerView from the androidyoutubeplayer library.
 * The constructor stores the references it is given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.pages.views.custom.PartnerAttributionView;
import com.beldevel.reporting.DropdownMenuView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** YouTube feed cell: menu, headline, partner header and player. */
public final class YouTubeCellBinding implements ViewBinding {
  private final View rootView;

  public final DropdownMenuView youtubeContentCellDropdownMenu;

  public final TextView headline;

  public final PartnerAttributionView youtubeContentPartnerHeaderView;

  /**
   * The binding only holds the player view; nothing here loads a video or ties the player to a
   * lifecycle.
   */
  public final YouTubePlayerView youtubePlayerView;

  public YouTubeCellBinding(View rootView, DropdownMenuView youtubeContentCellDropdownMenu, TextView headline, PartnerAttributionView youtubeContentPartnerHeaderView, YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubeContentCellDropdownMenu = youtubeContentCellDropdownMenu;
    this.headline = headline;
    this.youtubeContentPartnerHeaderView = youtubeContentPartnerHeaderView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
