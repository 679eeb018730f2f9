/*
 * Supplies a ViewPager2 with one page fragment per entry in the mutable items list and labels the
 * matching TabLayout tabs from the same list. Pages come from a three-entry LRU cache keyed by
 * item, and each page id is derived from the item plus the current language. Positions in items
 * drive fragment creation, ids and tab setup alike.
 */
package com.beldevel.pages.homepage

import androidx.collection.LruCache
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beldevel.pages.views.page.DiscoveryPageFragment
import com.beldevel.san.categories.models.DiscoveryItem
import pages.partner.PageView.PageViewListener
import com.beldevel.components.ViewActionHandler
import com.beldevel.san.content.models.FeedType
import java.util.Locale

class DiscoveryAdapter(
    private val fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity), TabLayoutMediator.TabConfigurationStrategy {

    class FragmentCache(numberOfItems: Int, private val viewActionHandler: ViewActionHandler) :
        LruCache<DiscoveryItem, Fragment>(numberOfItems) {
        override fun create(key: DiscoveryItem): Fragment {
            // A category feed opens its category; the home feed is the blank category.
            return DiscoveryPageFragment.newInstance((key.feedType as? FeedType.HomeCategory)?.categoryName.orEmpty(), null, viewActionHandler)
        }
    }

    /**
     * Lazy, so the cast runs on first use and fails with ClassCastException if the activity is not
     * a ViewActionHandler; at most three fragments stay cached.
     */
    private val lruCache: FragmentCache by lazy { FragmentCache(3, fragmentActivity as ViewActionHandler) }

    val items: MutableList<DiscoveryItem> = mutableListOf()

    /**
     * Mixing in the language code gives the same item a new id after a locale change, so
     * FragmentStateAdapter treats it as a new page.
     */
    private fun createId(item: DiscoveryItem) =
        (item.toString() + Locale.getDefault().language).hashCode().toLong()

    /**
     * Recomputes each item's id and compares it with the given id, so the cost is linear in the
     * list size.
     */
    override fun containsItem(itemId: Long) = items.any { createId(it) == itemId }

    override fun createFragment(position: Int): Fragment =
        createFragment(items[position])

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = createId(items[position])

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) =
        onConfigureTab(tab, items[position])

    internal fun onConfigureTab(tab: TabLayout.Tab, item: DiscoveryItem) {
        tab.text = item.displayName
        tab.tag = item
        tab.contentDescription = "${item.displayName} category"
    }

    fun createFragment(discoveryItem: DiscoveryItem): Fragment {
        // On a miss, LruCache calls create(), so an evicted item gets a freshly built fragment.
        val fragment = lruCache[discoveryItem]
        // Throws IllegalStateException if the cached fragment is not a PageViewListener.
        check(fragment is PageViewListener)
        return fragment
    }
}
