/*
 * Works like DispatchingConsumer: the type given at construction decides how call casts the target
 * and the argument, and where the value goes. It can become a pending Uri on a file chooser state,
 * a partner list for a presenter, or loaded items for a search tile view. A type that does not
 * match the target throws ClassCastException inside call.
 */
package app.callbacks;

import android.net.Uri;

import app.functional.UnaryAction;

import com.beldevel.search.searchtiles.SearchTileView;

import java.util.List;

import garraria.GarraRiaPresenterImpl;

/**
 * @see DispatchingConsumer
 */
public final class TileConsumer implements UnaryAction {
    public final Object target;
    public final int type;

    public TileConsumer(final Object target
                                                , final int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void call(final Object arg0) {
        // Only 0 and 1 have their own cases; any other value hands the list to the search tile
        // view.
        switch (type) {
            case 0: {
                final FileChooserState state = (FileChooserState) target;
                final Uri uri = (Uri) arg0;
                {
                    state.setPendingUri(uri);
                }
                return;
            }
            case 1: {
                final GarraRiaPresenterImpl presenter = (GarraRiaPresenterImpl) this
                        .target;
                final List items = (List) arg0;
                {
                    presenter.onPartnersLoaded(items);
                }
                return;
            }
            default: {
                final SearchTileView view = (SearchTileView) target;
                final List items = (List) arg0;
                {
                    SearchTileView.addLoadedItems(view, items);
                }
            }
        }
    }


}
