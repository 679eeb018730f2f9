/*
 * Supplies the pages of a view pager that shows hero tiles built from ShowcaseItem objects.
 * setHeroItems replaces the list and wraps it with a copy of the last item in front and the first
 * at the end, and getItemPosition makes the pager rebuild every page after that change.
 * instantiateItem inflates and binds each page, loads images by item type, and installs a click
 * listener that routes the tile's link through the link handler before sending an analytics event
 * whose position is mapped back to the unwrapped list. trackedViews collects hero IDs across calls
 * to createHeroViewedEvent.
 */
package com.beldevel.lists.views.listheroview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import app.base.AnalyticsBroadcaster
import app.binding.ListHeroItemBinding
import app.input.toDeepLink
import app.ui.util.getStringWithArgs
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import deeplink.LinkHandler
import deeplinking.toLinkType
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.lists.models.ShowcaseItem
import com.beldevel.lists.models.UnidaysListItemType
import media.ImageRequestCreator

class ListHeroViewPagerAdapter(
    private val context: Context,
    private val broadcaster: AnalyticsBroadcaster,
    private val deepLinkRouter: LinkHandler
) : PagerAdapter() {

    /**
     * Reassigned on every instantiateItem call, so it refers only to the views of the page created
     * last.
     */
    private lateinit var binding: ListHeroItemBinding
    /**
     * Holds the wrapped list, so once setHeroItems has run its size is the real item count plus
     * two.
     */
    val heroItems: MutableList<ShowcaseItem> = mutableListOf()
    /**
     * Hero IDs already recorded; the wrapped copies share IDs with their originals, so a tile
     * counts once whichever copy is shown.
     */
    val trackedViews: MutableList<String> = mutableListOf()

    /**
     * Position indexes the wrapped list and must be in range, or the lookup throws
     * IndexOutOfBoundsException.
     */
    fun createHeroViewedEvent(position: Int) {
        val heroItem = heroItems[position]

        if (trackedViews.contains(heroItem.id)) {
            return
        }

        trackedViews.add(heroItem.id)
    }

    override fun getCount(): Int {
        return heroItems.size
    }

    /**
     * instantiateItem returns the page view itself as its key, so equality with the key is the
     * match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, because the page is added to the container at index 0 at the
        // end of this method.
        val itemView = inflater.inflate(R.layout.list_hero_item, container, false)

        // Every child view is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val listHeroItemContainer = ViewBindings.findChildViewById<View>(itemView, R.id.list_hero_item_container) as RelativeLayout?
            ?: missingView(R.id.list_hero_item_container)
        val listHeroItemCustomImage = ViewBindings.findChildViewById<View>(itemView, R.id.list_hero_item_custom_image) as ImageView?
            ?: missingView(R.id.list_hero_item_custom_image)
        val listHeroItemImage = ViewBindings.findChildViewById<View>(itemView, R.id.list_hero_item_image) as ImageView?
            ?: missingView(R.id.list_hero_item_image)
        val listHeroItemInfo = ViewBindings.findChildViewById<View>(itemView, R.id.list_hero_item_info) as TextView?
            ?: missingView(R.id.list_hero_item_info)
        val listHeroItemLimitedTimeOnly = ViewBindings.findChildViewById<View>(itemView, R.id.list_hero_item_limited_time_only) as TextView?
            ?: missingView(R.id.list_hero_item_limited_time_only)
        val listHeroItemPerkContainer = ViewBindings.findChildViewById<View>(itemView, R.id.list_hero_item_perk_container) as LinearLayout?
            ?: missingView(R.id.list_hero_item_perk_container)
        val listPrimaryImage = ViewBindings.findChildViewById<View>(itemView, R.id.list_primary_image) as ImageView?
            ?: missingView(R.id.list_primary_image)

        // The root view is cast to CardView, so a layout with any other root type fails here with
        // ClassCastException.
        binding = ListHeroItemBinding(
            itemView as CardView,
            listHeroItemContainer,
            listHeroItemCustomImage,
            listHeroItemImage,
            listHeroItemInfo,
            listHeroItemLimitedTimeOnly,
            listHeroItemPerkContainer,
            listPrimaryImage
        )

        val heroItem = heroItems[position]
        // Computed once per page so navigation and the analytics linkDestination use the same
        // string.
        val heroLink = createHeroLink(heroItem)

        binding.listHeroItemContainer.setOnClickListener {
            // A new ILinkable is built on each click from the captured item; reading behaviour
            // throws NullPointerException if the item's behaviour was null.
            deepLinkRouter.handleLinkable(context, object: ILinkable {
                private val itemBehaviour: LinkBehaviour? = heroItem.behaviour
                private val itemLink: String = heroLink

                override val link: String? get() = itemLink

                override val behaviour: LinkBehaviour get() = itemBehaviour!!
            })

            val analyticsEvent = AnalyticsEvent()
            analyticsEvent.action = "Hero Tile Clicked"
            analyticsEvent.category = "navigation"
            analyticsEvent.label = "hero-${heroItem.id}"
            // Position is reported as the index in the original list, so the trailing copy of the
            // first item at wrapped position 4 of five reports 0.
            analyticsEvent.map.putAll(
                arrayOf(
                    "linkDestination" to heroLink,
                    "linkType" to heroLink.toDeepLink().toLinkType(),
                    "subdomain" to "app",
                    "tileAllocation" to "hero",
                    "tileId" to heroItem.id,
                    "tileType" to "${heroItem.unidaysListItemType?.analyticsString}",
                    "position" to getRealPosition(position, heroItems.size)
                )
            )

            // customerName and customerId pass through string templates, so a missing value is
            // sent as the text null.
            if (heroItem.unidaysListItemType == UnidaysListItemType.PERK) {
                analyticsEvent.map.putAll(
                    arrayOf(
                        "partner" to "${heroItem.customerName}",
                        "partnerId" to "${heroItem.customerId}",
                        "perkId" to heroItem.id
                    )
                )
            }

            broadcaster.sendEvent(analyticsEvent)
        }

        // Only PERK and CUSTOM items change visibility or load images; any other type, or a null
        // type, keeps the inflated layout's defaults.
        if (heroItem.unidaysListItemType == UnidaysListItemType.PERK) {
            binding.listHeroItemPerkContainer.visibility = View.VISIBLE
            binding.listHeroItemCustomImage.visibility = View.GONE
            binding.listHeroItemInfo.text = heroItem.perkInfoText

            if (!heroItem.flagText.isNullOrEmpty()) {
                binding.listHeroItemLimitedTimeOnly.visibility = View.VISIBLE
                binding.listHeroItemLimitedTimeOnly.text = heroItem.flagText
            } else {
                // INVISIBLE, unlike GONE, keeps the flag's space in the layout.
                binding.listHeroItemLimitedTimeOnly.visibility = View.INVISIBLE
            }

            // The hero image fills its view with center crop, while the logo below is scaled to
            // fit inside its view.
            ImageRequestCreator().apply {
                withContext(this@ListHeroViewPagerAdapter.context)
                imageUrl = heroItem.heroImageUrl
                centerCrop = true
                into(binding.listHeroItemImage, null)
            }

            ImageRequestCreator().apply {
                withContext(this@ListHeroViewPagerAdapter.context)
                imageUrl = heroItem.perkLogoImageUrl
                centerInside = true
                into(binding.listPrimaryImage, null)
            }
        } else if (heroItem.unidaysListItemType == UnidaysListItemType.CUSTOM) {
            binding.listHeroItemPerkContainer.visibility = View.GONE
            binding.listHeroItemCustomImage.visibility = View.VISIBLE

            ImageRequestCreator().apply {
                withContext(this@ListHeroViewPagerAdapter.context)
                imageUrl = heroItem.customHeroImageUrl
                centerCrop = true
                into(binding.listHeroItemCustomImage, null)
            }
        }

        // Set for every item type; a null name, flag text or info text is passed to the formatted
        // resource as an empty string.
        binding.listHeroItemPerkContainer.contentDescription = context.getStringWithArgs(
            2131888582,
            heroItem.customerName.orEmpty(),
            heroItem.flagText.orEmpty(),
            heroItem.perkInfoText.orEmpty()
        )

        container.addView(itemView, 0)

        return itemView
    }

    /**
     * Replaces the contents of the existing list, not the list object, then wraps and notifies; an
     * empty items list makes makeTheListInfinite throw NoSuchElementException from first().
     */
    fun setHeroItems(items: List<ShowcaseItem>) {
        heroItems.run {
            clear()
            addAll(items)
        }

        makeTheListInfinite(heroItems)
        notifyDataSetChanged()
    }

    private fun createHeroLink(heroItem: ShowcaseItem): String {
        // Perk links are built from the item's subdomain and desiredChannel and lowercased as a
        // whole; other types use the item's link, or an empty string when it is null.
        return if (heroItem.unidaysListItemType == UnidaysListItemType.PERK) {
            "https://www.partner-offers.example/partners/${heroItem.subdomain}/view/${heroItem.desiredChannel}".lowercase()
        } else {
            heroItem.link.orEmpty()
        }
    }

    // Puts a copy of the last item in front and of the first item at the end so paging can wrap around
    private fun makeTheListInfinite(items: MutableList<ShowcaseItem>) {
        // For A,B,C the list becomes C,A,B,C,A; a single item A becomes A,A,A.
        val firstItem = items.first()
        val lastItem = items.last()

        items.add(0, lastItem)
        items.add(firstItem)
    }

    // Maps a pager position in the wrapped list back to the index in the original list
    private fun getRealPosition(position: Int, listSize: Int): Int {
        // With one real item realSize is 1, and positions 0, 1 and 2 all map to 0.
        val realSize = listSize - 2

        // With n real items the wrapped list holds n + 2, so realSize is n. For A,B,C wrapped as
        // C,A,B,C,A: position 4 gives (4 - 1) % 3 = 0 (A), position 0 gives 2 (C), and position 2
        // gives 1 (B).
        return if (position > realSize) ((position - 1) % realSize)
        else if (position == 0) realSize - 1 else position - 1
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every existing page as stale, so the notifyDataSetChanged call in
        // setHeroItems destroys and re-instantiates all pages.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the view returned by instantiateItem, so removing it undoes the addView done
        // there.
        container.removeView(`object` as View)
    }
}
