/*
 * Handles a tap on a list tile. The click is passed to ListItemClickHandler, which calls back into
 * this listener according to the item type. Each callback opens a link through the link handler
 * and then sends a clicked tile analytics event carrying trackingExtras. Dependencies are filled
 * by AppComponent.inject during construction.
 */
package com.beldevel.lists.models

import android.content.Context
import android.view.View
import app.base.AnalyticsBroadcaster
import app.zenmerix.ListTileAnalytics
import app.zenmerix.TileTrackingEventType
import app.zenmerix.TileType
import app.AppComponent
import deeplink.LinkHandler
import app.di.appComponent
import javax.inject.Inject

data class ListItemOnClickListener @JvmOverloads constructor(
    private val context: Context,
    private val item: IListLinkable,
    val trackingExtras: Map<String, String> = mapOf()
) : View.OnClickListener, ListItemClickHandler.IListItemListener {

    @Inject
    lateinit var deepLinkRouter: LinkHandler
    @Inject
    lateinit var listTileTrackingEventHelper: ListTileAnalytics
    @Inject
    lateinit var channelListItemClickHandler: ListItemClickHandler
    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    init {
        // Runs in init, so all four lateinit fields are set before onClick can reach them; reading
        // one earlier would throw.
        context.appComponent.inject(this)
    }

    override fun onClick(v: View) {
        channelListItemClickHandler.onClick(item, this)
    }

    override fun onPerkClicked(linkable: IListLinkable) {
        // Perk clicks route and track the converted linkable, tagged as a perk, rather than the
        // original item.
        val perkListLinkable = linkable.toPerkListLinkable()
        deepLinkRouter.handleLinkable(context, perkListLinkable)
        broadcaster.sendEvent(listTileTrackingEventHelper.buildListTileEvent(
            perkListLinkable, TileType.Perk, TileTrackingEventType.Clicked, trackingExtras
        ))
    }

    override fun onCustomClicked(linkable: IListLinkable) {
        deepLinkRouter.handleLinkable(context, linkable)
        broadcaster.sendEvent(listTileTrackingEventHelper.buildListTileEvent(
            linkable, TileType.Tile, TileTrackingEventType.Clicked, trackingExtras
        ))
    }
}

/** Members injection of the click listener: link router, tile analytics, click dispatch and the analytics sender. */
fun AppComponent.inject(target: ListItemOnClickListener) {
    target.deepLinkRouter = linkHandler
    // The analytics helper and the click dispatcher are created new for each listener, while the
    // link handler and the broadcast manager come from the component.
    target.listTileTrackingEventHelper = ListTileAnalytics()
    target.channelListItemClickHandler = ListItemClickHandler()
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
}
