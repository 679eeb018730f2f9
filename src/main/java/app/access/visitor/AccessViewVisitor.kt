/*
 * Declares a visitor over the access and perk screens, with one abstract callback for each
 * concrete view, activity or fragment type, so an implementation receives each screen as its exact
 * type. None of the seventeen methods has a default body, so every implementation must override
 * all of them. Adding a screen type means adding a method here and to each implementer.
 */
package app.access.visitor

import access.ui.AttributeReleaseFragment
import com.beldevel.access.AttributeReleaseActivity
import com.beldevel.access.offer.OfferAccessActivity
import com.beldevel.access.offer.OfferAccessFragment
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.access.views.AccessPerkView
import com.beldevel.access.views.AffiliateMultiUseCodeView
import com.beldevel.access.views.AffiliateSingleUseCodeView
import com.beldevel.access.views.BaseInstoreCodeView
import com.beldevel.access.views.IdOfferAccessView
import com.beldevel.access.views.InstoreCodelessView
import com.beldevel.access.views.MultiUseCodeView
import com.beldevel.access.views.OnlineCodelessPerkView
import com.beldevel.access.views.SingleUseCodeView
import com.beldevel.perk.views.OutOfCodesView
import com.beldevel.perk.views.PerkKnownIssuesView
import com.beldevel.perk.views.PerkRedeemView

interface AccessViewVisitor {
    /**
     * An empty nested interface with no members, and nothing else in this interface refers to it.
     */
    interface ViewVisitorMarker

    fun visitAccessPerk(view: AccessPerkView)
    fun visitAffiliateMultiUseCode(view: AffiliateMultiUseCodeView)
    fun visitAffiliateSingleUseCode(view: AffiliateSingleUseCodeView)
    fun visitAttributeReleaseActivity(view: AttributeReleaseActivity)
    fun visitBaseInstoreCode(view: BaseInstoreCodeView)
    /**
     * Takes the AttributeReleaseFragment, while the activity of the same name is handled
     * separately by visitAttributeReleaseActivity.
     */
    fun visitCodeView(view: AttributeReleaseFragment)
    fun visitIdOfferAccess(view: IdOfferAccessView)
    fun visitInstoreCodeless(view: InstoreCodelessView)
    fun visitMultiUseCode(view: MultiUseCodeView)
    fun visitOfferAccessActivity(view: OfferAccessActivity)
    fun visitOfferAccessFragment(view: OfferAccessFragment)
    fun visitOnlineCodelessPerk(view: OnlineCodelessPerkView)
    fun visitOutOfCodes(view: OutOfCodesView)
    fun visitPerkAccessActivity(view: PerkAccessActivity)
    fun visitPerkKnownIssues(view: PerkKnownIssuesView)
    fun visitPerkRedeem(view: PerkRedeemView)
    fun visitSingleUseCode(view: SingleUseCodeView)
}
