/*
 * Turns an OptInPartnersCell into the state of an OptedInPartnersView: each subscription becomes
 * one OptedInPartnersState, fixed texts come from string resources, and the feed type decides the
 * title and the top padding. Click listeners set on the view wrap either the cell's button link or
 * the tapped subscription into actions for the optional handler, so taps send nothing when the
 * handler is null.
 */
package com.beldevel.pages.views.cells.optinpartners

import android.view.View
import app.components.OptedInPartnersState
import futuresactions.FuturesLinkClicked as ButtonClickedAction
import futuresactions.FuturesSubscriptionClicked as PartnerClickedAction
import app.optin.OptInPartnersCell
import app.ui.util.getDimensionSafe
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import com.beldevel.san.content.models.FeedType
import solviria.ViewBinder
import ui.partners.OptedInPartnersView

/**
 * Binds an OptInPartnersCell onto an OptedInPartnersView. The cell view must be an
 * OptedInPartnersView, or binding throws a ClassCastException.
 */
class OptInPartnersCardCellViewHolder(val view: View) : PageViewHolder(view),
        ViewBinder<OptInPartnersCell, OptedInPartnersView> {

    override fun bind(cell: OptInPartnersCell, viewActionHandler: ViewActionHandler?, position: Int): OptedInPartnersView {
        // The let ignores its receiver and casts the holder's view property itself; apply then
        // configures that same view and returns it as the bind result.
        return view
            .let { view as OptedInPartnersView }
            .apply {
                // The states keep the order of cell.subscriptions, which lets the partner click
                // listener map an index back to its subscription.
                optedInPartners = cell.subscriptions.map { subscriptionData ->
                    with(subscriptionData) {
                        OptedInPartnersState(collection.displayName,
                                collection.colour,
                                partner.logo,
                                image,
                                partner.displayName,
                                body,
                                ctaLabel)
                    }
                }
                belreTiaTitle = context.getString(R.string.opt_in_my_brands_title)
                optedInBody = context.getString(R.string.opt_in_body)
                optedInTitle = context.getString(R.string.opt_in_title)
                optedInButtonTitle = context.getString(R.string.opt_in_button_title)
                // The title row and the extra top padding both depend on the same check: the
                // cell's feed type must equal the BelreTiaFeed value.
                showBelreTiaTitle = (cell.feedType == FeedType.BelreTiaFeed.value)
                // The button is offered only when there is a link for its click action to carry.
                showOptedInButton = cell.buttonLink.isNotEmpty()
                setPadding(context.getDimensionSafe(R.dimen.xx_small_padding).toInt(),
                        if (cell.feedType == FeedType.BelreTiaFeed.value) context.getDimensionSafe(R.dimen.small_padding).toInt() else 0,
                        context.getDimensionSafe(R.dimen.xx_small_padding).toInt(),
                        context.getDimensionSafe(R.dimen.xx_small_padding).toInt())
                onButtonClickListener = {
                    viewActionHandler?.action(ButtonClickedAction(cell.buttonLink))
                }
                // The index is the tapped partner's position in the list, sent together with the
                // cell's position so the action records both.
                onPartnerClickListener = { index ->
                    viewActionHandler?.action(PartnerClickedAction(cell.subscriptions[index], position, index))
                }
            }
    }
}
