/*
 * Shows one partner row and handles its tap. bind fills the logo, name and content description,
 * then sets a click listener that sends an analytics event and opens the partner page. The
 * AnalyticsBroadcaster is filled by member injection in the init block, through the inbox
 * sub-component extension at the end of this file, so it is set before any tap reads it.
 */
package com.beldevel.san.inbox.garraria.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppComponent
import app.base.AnalyticsBroadcaster
import app.di.AppInjector
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.uicomponents.circularimageview.CircularImageView
import inbox.di.inboxInjector
import javax.inject.Inject

/** One partner of the "my brands" carousel: its logo and name; a tap opens the partner's page. */
class GarraRiaViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    /**
     * The non-null assertion throws while the holder is built when the inflated layout lacks this
     * id.
     */
    private val logo: CircularImageView = view.findViewById<CircularImageView>(R.id.view_my_partners_item_logo)!!
    private val name: TextView = view.findViewById<TextView>(R.id.view_my_partners_item_name)!!

    init {
        AppInjector.from(view.context).inject(this)
    }

    fun bind(item: InboxItem) {
        logo.loadImageFromUrl(item.partnerLogoUrl)
        name.text = item.partnerName
        itemView.contentDescription = item.partnerName
        // Each bind replaces the listener, so a recycled holder reports and opens only the item it
        // was bound to last.
        itemView.setOnClickListener { view ->
            val event = AnalyticsEvent()
            event.category = "my-brands"
            event.action = "My Brands Partner Clicked"
            event.label = item.partnerName
            // The event goes out before the activity starts, and setPackage below limits the
            // intent to components of this app.
            broadcaster.sendEvent(event)
            // The same action intent the inbox rows use to open a partner page.
            view.context.startActivity(
                Intent()
                    .setPackage(view.context.applicationContext.packageName)
                    .setAction("com.beldevel.san.inbox.LAUNCH_PARTNER_PAGE")
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .putExtra("PARTNER_ID", item.partnerId)
                    .putExtra("PARTNER_NAME", item.partnerName)
                    .putExtra("PARTNER_IMAGE_URL", item.partnerLogoUrl)
            )
        }
    }
}

/** Members injection through the inbox sub-component. */
fun AppComponent.inject(target: GarraRiaViewHolder) = inboxInjector().injectGarraRiaViewHolder(target)
