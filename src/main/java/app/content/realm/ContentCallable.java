/*
 * Runs one of two deferred tasks chosen by lambdaId, using the two objects passed to the
 * constructor. Id 0 replaces the search repository's realm contents with a processed content
 * response and reports success. Any other id builds category deep-link info from a matched menu
 * item and a filter string.
 */
package app.content.realm;

import app.deeplink2.CategoryDeepLinkHandler;

import com.beldevel.categories.models.IExploreMenuItem;
import com.beldevel.content.models.ProcessedContentResponse;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Callable;

public final class ContentCallable implements Callable {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public ContentCallable(Object first, Object second, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only 0 is matched explicitly, so any other id takes the default branch and casts first
        // and second to a menu item and a string.
        switch (this.lambdaId) {
            case 0: {
                SearchRepository searchRepository = (SearchRepository) this.first;
                ProcessedContentResponse processedContentResponse = (ProcessedContentResponse) this.second;
                // The realm is closed again once the stored content has been replaced
                try (Realm instance = Realm.getInstance((RealmConfiguration) searchRepository.realmConfiguration.getValue())) {
                    // The whole replacement runs inside one realm transaction, so the delete and
                    // the copy commit together.
                    instance.executeTransaction(new SaveContentTransaction(processedContentResponse));
                }
                // Success is reported as TRUE whenever the transaction returns without throwing.
                return Boolean.TRUE;
            }
            default: {
                IExploreMenuItem matchedMenuItem = (IExploreMenuItem) this.first;
                String filter = (String) this.second;
                // The flag is always true and the last argument always null for this path.
                return new CategoryDeepLinkHandler.CategoryInfo(matchedMenuItem.getTitle(), filter, true, null);
            }
        }
    }
}
