package app.content2

import com.beldevel.categories.models.Category
import com.beldevel.categories.models.ExploreMenuItem
import com.beldevel.categories.models.ProcessedCategory
import com.beldevel.categories.models.ProcessedExploreMenuItem
import com.beldevel.content.models.Result
import com.beldevel.customer.models.ContentResponse
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.lists.models.ProcessedUnidaysList
import com.beldevel.lists.models.UnidaysList
import app.categories.mapping.Transformer
import app.content.realm.SearchRepository
import app.content3.ContentLoadState
import app.country.IContentSettingsStore
import rx.Observable

/**
 * Groups the stores, settings, preferences and list mappers used to persist a content response.
 */
class ContentDataPersister(
        @JvmField val primaryStore: SearchRepository,
        @JvmField val secondaryStore: SearchRepository,
        @JvmField val contentStorage: ContentLoadState,
        @JvmField val contentSettingsStore: IContentSettingsStore,
        @JvmField val preferences: PrivateSharedPreferencesManager,
        val categoryMapper: Transformer<List<Category>, List<ProcessedCategory>>,
        val exploreMenuMapper: Transformer<List<ExploreMenuItem>, List<ProcessedExploreMenuItem>>,
        val unidaysListMapper: Transformer<List<UnidaysList>, List<ProcessedUnidaysList>>,
        @JvmField val syncManager: ContentSyncController
) {

    companion object {
        /**
         * JvmStatic lets Java call this without Companion. The cast runs before the stream is
         * built, so a null or non-ContentResponse payload throws at call time; the sync itself
         * (one stream of its result type) runs when subscribed.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapContentResult(persister: ContentDataPersister, result: Result<*, *>): Observable<Any?> =
                SearchSyncCallable(persister, result.content as ContentResponse, 0).let { sync -> Observable.defer { sync.call() as Observable<Any?> } }
    }
}
