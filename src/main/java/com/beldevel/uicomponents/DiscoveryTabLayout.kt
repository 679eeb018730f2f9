package com.beldevel.uicomponents

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.beldevel.pages.homepage.DiscoveryAdapter
import com.beldevel.san.categories.models.DiscoveryItem
import com.beldevel.san.content.models.FeedType

/**
 * A TabLayout whose tabs can be kept in sync with the items of a DiscoveryAdapter,
 * and which can select a tab by the feedType of its DiscoveryItem.
 */
class DiscoveryTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Mirrors the listeners registered on the superclass and is kept in step by the three
     * overrides below.
     */
    private val onTabSelectedListeners = mutableSetOf<OnTabSelectedListener>()

    override fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        super.addOnTabSelectedListener(listener)
        onTabSelectedListeners += listener
    }

    override fun clearOnTabSelectedListeners() {
        super.clearOnTabSelectedListeners()
        onTabSelectedListeners.clear()
    }

    override fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        super.removeOnTabSelectedListener(listener)
        onTabSelectedListeners -= listener
    }

    /**
     * Selects the tab whose DiscoveryItem has the specified feedType.
     * If there is no such tab, or it is already selected, this is a no-op.
     */
    fun selectTab(feedType: FeedType) {
        // Every tab's tag must be a DiscoveryItem, or this cast throws. If several tabs share a
        // feedType, the first one wins.
        val selectedTab = getTabs().firstNotNullOfOrNull { tab ->
            if ((tab.tag as DiscoveryItem).feedType == feedType) {
                tab
            } else {
                null
            }
        }

        // Skipping an already selected tab avoids selecting it again.
        if (selectedTab != null && !selectedTab.isSelected) {
            selectedTab.select()
        }
    }

    /**
     * Syncs the tabs in this layout to adapter.items, recreating them only when they differ.
     */
    fun syncTabs(adapter: DiscoveryAdapter): List<Tab> {
        val currentTabs = getTabs()

        // if the tabs already match the adapter's items, keep them as they are
        if (currentTabs.map { it.tag as DiscoveryItem } == adapter.items) {
            return currentTabs
        }

        // Old tabs are removed first, so the new ones are not appended after stale tabs. The
        // caller then gets the newly created tabs, not the previous ones.
        removeAllTabs()
        val newTabs = adapter.items.map { discoveryItem ->
            newTab().also { newTab -> adapter.onConfigureTab(newTab, discoveryItem) }
        }.onEach { tab -> addTab(tab) }

        return newTabs
    }

    private fun getTabs(): List<Tab> = (0 until tabCount).mapNotNull { getTabAt(it) }
}
