/*
 * Shows showcase items as looping hero pages in a ViewPager whose layout must also hold a page
 * indicator. Init checks the inflated views, injects the link handler and broadcaster, then builds
 * the adapter from them and wires up the pager. setHeroItems hides the view when there are no
 * items; otherwise it hands a changed list to the adapter and opens page 1. The adapter's
 * heroItems are treated as the list plus one end page on each side, and the page listener skips
 * past those end pages so swiping loops.
 */
package com.beldevel.lists.views.listheroview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.binding.ViewPagerBinding
import app.base.AnalyticsBroadcaster
import com.beldevel.R
import com.beldevel.components.HeroPageIndicator
import com.beldevel.lists.models.ShowcaseItem
import app.ui.util.getDimensionSafe
import app.AppComponent
import app.di.AppInjector
import javax.inject.Inject
import logging.Logger
import deeplink.LinkHandler

class ListHeroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by AppComponent.inject during init, and reading either before that throws. That is
     * why the adapter is created only after injection.
     */
    @Inject lateinit var deepLinkRouter: LinkHandler
    @Inject lateinit var broadcaster: AnalyticsBroadcaster

    private var binding: ViewPagerBinding

    private var listHeroViewPagerAdapter: ListHeroViewPagerAdapter

    private var heroPageChangeListener: ViewPager.OnPageChangeListener

    init {
        val v = View.inflate(context, R.layout.list_hero, this)

        // The indicator is looked up only when the pager exists, so when both are missing the
        // error names the pager.
        val pager = ViewBindings.findChildViewById<View>(v, R.id.hero_view_pager) as ViewPager?
        val indicator = if (pager != null) {
            ViewBindings.findChildViewById<View>(v, R.id.hero_view_pager_indicator) as HeroPageIndicator?
        } else {
            null
        }
        if (pager == null || indicator == null) {
            val missingId = if (pager == null) R.id.hero_view_pager else R.id.hero_view_pager_indicator
            val resourceName = v.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        this.binding = ViewPagerBinding(v, pager)

        AppInjector.from(context).inject(this)

        listHeroViewPagerAdapter = ListHeroViewPagerAdapter(
                context,
                broadcaster,
                deepLinkRouter
        )

        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        clipToPadding = false
        binding.pager.adapter = listHeroViewPagerAdapter
        binding.pager.pageMargin = context.getDimensionSafe(R.dimen.small_margin).toInt()
        heroPageChangeListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                (binding.pager.adapter as? ListHeroViewPagerAdapter)?.createHeroViewedEvent(position)
            }

            // The first and last pages are padding copies; jump past them so the pager loops.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val currentPosition = binding.pager.currentItem
                    // Example: three items give a count of five, positions 0 to 4, so lastPosition
                    // is 3. Settling on 0 jumps to 3, the last real item, and settling on 4 jumps
                    // to 1, the first real item.
                    val lastPosition = (binding.pager.adapter?.count as Int) - 2
                    if (currentPosition == 0) {
                        binding.pager.setCurrentItem(lastPosition, false)
                    } else if (currentPosition > lastPosition) {
                        binding.pager.setCurrentItem(1, false)
                    }
                }
            }
        }

        binding.pager.addOnPageChangeListener(heroPageChangeListener)
    }

    /**
     * Returns true when the adapter is empty, when its count is not the new size plus two, or when
     * its inner items, without the two end pages, differ by list equality.
     */
    private fun isNewList(list: List<ShowcaseItem>): Boolean {
        if (listHeroViewPagerAdapter.heroItems.isEmpty()) {
            return true
        } else if ((listHeroViewPagerAdapter.heroItems.size - 2) != list.size) {
            return true
        }
        return listHeroViewPagerAdapter.heroItems.subList(1, listHeroViewPagerAdapter.heroItems.size - 1) != list
    }

    /**
     * One item gets a small bottom margin and any other count gets none. The params are assigned
     * back so the pager applies the change.
     */
    private fun setupViewForItems(list: List<ShowcaseItem>) {
        val layoutParams = binding.pager.layoutParams as ViewGroup.MarginLayoutParams?
        when {
            list.size == 1 -> layoutParams?.bottomMargin = context.getDimensionSafe(R.dimen.small_margin).toInt()
            else -> layoutParams?.bottomMargin = 0
        }
        binding.pager.layoutParams = layoutParams
    }

    override fun onDetachedFromWindow() {
        (binding.pager.adapter as? ListHeroViewPagerAdapter)?.trackedViews?.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Null or empty input hides the view. Otherwise the adapter is refilled only for a changed
     * list or a hidden view, so passing the same list again while visible keeps the current page.
     */
    fun setHeroItems(list: List<ShowcaseItem>?) {
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
            Logger.log("There were no hero items to load for the ListHeroView")
        } else if (isNewList(list) || visibility == View.GONE) {
            setupViewForItems(list)
            listHeroViewPagerAdapter.setHeroItems(list)
            visibility = View.VISIBLE
            // Position 1 is the first real item, past the leading end page. Its viewed event is
            // sent directly on the next line.
            binding.pager.setCurrentItem(1, false)
            listHeroViewPagerAdapter.createHeroViewedEvent(1)
        }
    }
}

/** Members injection of the hero view: the app's link router and the analytics sender. */
fun AppComponent.inject(target: ListHeroView) {
    target.deepLinkRouter = linkHandler
    // Each injection builds a new broadcaster over the app's local broadcast manager.
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
}
