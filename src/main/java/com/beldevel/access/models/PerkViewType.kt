package com.beldevel.access.models

import android.view.View
import com.beldevel.access.views.AffiliateMultiUseCodeView
import com.beldevel.access.views.AffiliateSingleUseCodeView
import com.beldevel.access.views.InstoreCodelessView
import com.beldevel.access.views.InstoreMultiUseCodeView
import com.beldevel.access.views.InstoreSingleUseCodeView
import com.beldevel.access.views.MultiUseCodeView
import com.beldevel.access.views.OnlineCodelessPerkView
import com.beldevel.access.views.SingleUseCodeView

/**
 * Only the companion lookup is used; the private constructor blocks instances.
 */
internal class PerkViewType private constructor() {

    companion object {

        /**
         * Access life cycle mapping table of [PerkType] to the corresponding
         * view type controller that will handle the response.
         */
        private val typeViewMap: @JvmSuppressWildcards Map<PerkType, Class<out android.view.View>> = mapOf(
                PerkType.ONLINE_GENERIC_CODE to MultiUseCodeView::class.java,
                PerkType.ONLINE_UNIQUE_CODE to SingleUseCodeView::class.java,
                PerkType.ONLINE_UNIQUE_CODE_PER_STUDENT to MultiUseCodeView::class.java,
                PerkType.ONLINE_URL_BASED to OnlineCodelessPerkView::class.java,
                PerkType.INSTORE_GENERIC_CODE to InstoreMultiUseCodeView::class.java,
                PerkType.INSTORE_UNIQUE_CODE to InstoreSingleUseCodeView::class.java,
                PerkType.INSTORE_UNIQUE_CODE_PER_STUDENT to InstoreMultiUseCodeView::class.java,
                PerkType.INSTORE_URL_BASED to OnlineCodelessPerkView::class.java,
                PerkType.INSTORE_NO_CODE to InstoreCodelessView::class.java
        )

        /**
         * Resolve a view type by the class of the given [PerkType].
         * @param perkType The perk type from the API response.
         * @param product The affiliate firing mode value.
         * @return The resulting view to use as a mapping from the [typeViewMap].
         * @throws IllegalArgumentException Thrown if the given [PerkType] is null
         * or not mapped within the [typeViewMap].
         * @throws IllegalStateException Thrown if the mapped view does not exist.
         */
        fun lookupViewForPerkType(perkType: PerkType?, product: Int): Class<out android.view.View> {
            // A null perk type throws IllegalArgumentException before any lookup.
            requireNotNull(perkType)
            // A type without a map entry also ends in IllegalArgumentException, so both failures
            // surface as the same exception type.
            return if (typeViewMap.containsKey(perkType)) {
                val clazz = typeViewMap[perkType]
                        ?: throw IllegalStateException("Perk Type does not exist within type map")
                // Reveal-code affiliates use the affiliate variants of the code views.
                if (product == AffiliateFiringMode.REVEAL_CODE.value) {
                    // This is true when clazz is MultiUseCodeView or one of its supertypes. A
                    // mapped subclass of MultiUseCodeView is returned unchanged. Multi-use is
                    // checked before single-use.
                    return if (clazz.isAssignableFrom(MultiUseCodeView::class.java)) {
                        AffiliateMultiUseCodeView::class.java as Class<out android.view.View>
                    } else if (clazz.isAssignableFrom(SingleUseCodeView::class.java)) {
                        // For example, ONLINE_UNIQUE_CODE with REVEAL_CODE resolves to
                        // AffiliateSingleUseCodeView. INSTORE_NO_CODE stays InstoreCodelessView in
                        // every firing mode.
                        AffiliateSingleUseCodeView::class.java
                    } else
                        clazz
                } else {
                    clazz
                }
            } else throw IllegalArgumentException("Failed requirement.")
        }
    }
}
