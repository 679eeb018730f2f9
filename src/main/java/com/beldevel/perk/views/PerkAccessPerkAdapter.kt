/*
 * Feeds a ViewPager with one PerkRedeemView page per perk, kept in channel order. setPerks
 * replaces the list, and instantiateItem builds each page on demand from the current urlOverride,
 * shouldSkip and deepLinkUrl plus the restricted-access and permission callbacks. Changing those
 * properties therefore affects only pages created afterwards. Page titles come from each perk's
 * channel.
 */
package com.beldevel.perk.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.access.ui.RestrictedViewCallbacks
import app.access.ui.PermissionsView
import app.ui.util.getStringSafe
import com.beldevel.perk.models.Channel
import com.beldevel.perk.models.Perk

class PerkAccessPerkAdapter(
    private val context: Context,
    private val onAccessRestrictedListener: RestrictedViewCallbacks,
    private val onPermissionRequired: PermissionsView
) : PagerAdapter() {

    /**
     * Owned by the adapter and changed only by setPerks, which clears and refills it in place.
     */
    private val perks: MutableList<Perk> = arrayListOf()

    var urlOverride: String? = null
    var shouldSkip: Boolean = false
    var deepLinkUrl: String? = null

    /**
     * instantiateItem returns the page view itself as the key object, so identity is the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = perks.size

    /**
     * An out-of-range position, or a channel other than ONLINE or INSTORE, gives an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val perk = perks.getOrNull(position)

        if (perk == null) {
            return ""
        }

        return when (perk.channel) {
            Channel.ONLINE -> context.getStringSafe(2131888389)
            Channel.INSTORE -> context.getStringSafe(2131888362)
            else -> ""
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val perkRedeemView = PerkRedeemView(context).apply {
            setPerk(perks[position],
                urlOverride,
                shouldSkip,
                deepLinkUrl)
            // Position 2 gives the tag "PERK_REDEEM_VIEW_TAG2", so a page can be found with
            // findViewWithTag.
            tag = PERK_REDEEM_VIEW_TAG + position
            setOnPerkRedeemViewError(onAccessRestrictedListener)
            setOnPermissionRequired(onPermissionRequired)
        }
        container.addView(perkRedeemView)
        return perkRedeemView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as PerkView)
    }

    fun setPerks(perks: List<Perk>?) {
        // A null list loads nothing. sortedWith is stable, so perks sharing a channel keep their
        // given order.
        val perksToLoad = perks.orEmpty().sortedWith(ChannelValueComparator())
        this.perks.run {
            clear()
            addAll(perksToLoad)
        }
    }

    class ViewHolder(perkRedeemView: PerkRedeemView) : RecyclerView.ViewHolder(perkRedeemView)

    companion object {
        const val PERK_REDEEM_VIEW_TAG = "PERK_REDEEM_VIEW_TAG"
    }
}
