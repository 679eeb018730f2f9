/*
 * Handles category links: getParser gives a CategoryHandler that turns a link into a
 * CategoryDeepLink, and handle looks its filter up in the SearchRepository and starts
 * CategoryActivity with the found category's title and the filter. The lookup runs on an io thread
 * and the activity starts on the main thread, after handle has already returned.
 */
package app.deeplink2

import android.content.Context
import app.content.realm.SearchRepository
import app.deeplink3.CategoryHandler
import app.deeplink3.DeepLinkParser
import com.beldevel.categories.CategoryActivity
import com.beldevel.categories.models.ICategory
import deeplink.CategoryDeepLink
import deeplink.DeepLink
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/** `category/{filter}/{channel}`: looks the category up in the stored content and opens it. */
internal class CategoryDeepLinkHandler(@JvmField val dataManager: SearchRepository) : DeepLinkHandler<CategoryDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<CategoryDeepLink> = CategoryHandler()

    override fun handle(context: Context, deepLink: DeepLink, parsed: CategoryDeepLink): Boolean {
        val filter = parsed.categoryFilter
        // A failed lookup is only logged, so no screen opens for a filter with no stored category.
        dataManager.getCategory(filter)
            .map { category -> CategoryFindResult(category.title, filter, false, category) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { found -> CategoryActivity.startCategory(context, found.title, found.filter, found.title) },
                { error -> Timber.e(error, "No category for %s", filter) }
            )
        // True is returned before the lookup ends, so the link counts as handled even when no
        // category is later found.
        return true
    }

    override fun reset() {}

    /** A category found for a link: its title and filter, from a menu item or the stored category. */
    open class CategoryInfo(val title: String, val filter: String, val isMenuItem: Boolean, val category: ICategory?)

    class CategoryFindResult(title: String, filter: String, isMenuItem: Boolean, category: ICategory?) :
        CategoryInfo(title, filter, isMenuItem, category)
}
