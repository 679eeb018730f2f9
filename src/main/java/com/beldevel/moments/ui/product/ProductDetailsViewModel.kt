/*
 * Exposes one product's display fields to the product screen and sends its analytics and login
 * requests. The getters read straight from the product passed in, while isLoggedIn, showLogin and
 * the three reporting methods go through the lateinit fields. Those fields are filled during
 * construction, so they are ready before any caller can reach them. Viewed and clicked events come
 * from one builder, so they carry the same moment and product attributes and differ only in action
 * name.
 */
package com.beldevel.moments.ui.product

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.moments.data.ProductWithPartnerLogo

import da.UserStateProvider

import javax.inject.Inject

import ld.BusManager

import me.AnalyticsEventDefaults

import org.joda.time.DateTime

import rb.AnalyticsBroadcaster
import rb.ScreenNameBroadcaster

import w9.AnalyticsEventDispatcher

import ze.LoginRequest

class ProductDetailsViewModel(
    private val product: ProductWithPartnerLogo,
    private val momentId: String,
    private val momentName: String,
    private val momentStartDate: DateTime,
    private val momentEndDateTime: DateTime,
    private val partnerName: String,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The lateinit fields have no initializers, so the values set here are not overwritten even
     * though the fields are declared below this block.
     */
    init {
        // Fills the injected fields below
        AnalyticsEventDefaults.get(getApplication()).register(this)
    }

    @Inject
    lateinit var userStateProvider: UserStateProvider

    @Inject
    lateinit var eventBusManager: BusManager

    @Inject
    lateinit var analyticsBroadcaster: AnalyticsBroadcaster

    @Inject
    lateinit var screenNameBroadcaster: ScreenNameBroadcaster

    /**
     * Each getter reads the product again on every access, so nothing is cached here.
     */
    val productName get() = product.title
    val productPrice get() = product.offerPrice
    val productOriginalPrice get() = product.originalPrice
    val partnerLogo get() = product.partnerLogo
    val productDescription get() = product.description
    val images get() = product.imageUrls
    val url get() = product.productUrl
    /**
     * This checks the injected user state each time it is read, so it reflects a login made after
     * the screen opened.
     */
    val isLoggedIn get() = AnalyticsEventDispatcher.isLoggedIn(userStateProvider)

    fun showLogin() {
        eventBusManager.post(LoginRequest())
    }

    fun screenShown() {
        // For a moment named "Spring", the screen name is "Moments Product - Spring".
        screenNameBroadcaster.broadcastScreenName("Moments Product - %s".format(momentName))
    }

    fun productViewed() {
        analyticsBroadcaster.broadcast(productEvent("Moments Product Viewed"))
    }

    fun productClicked() {
        analyticsBroadcaster.broadcast(productEvent("Moments Product Clicked"))
    }

    /**
     * The category, label and attribute map are fixed per moment and product, so only the action
     * tells a view from a click.
     */
    private fun productEvent(action: String): AnalyticsEvent {
        return AnalyticsEvent().apply {
            action1 = action
            category = "moments"
            label = momentName

            map.putAll(
                arrayOf(
                    "feedType" to "moments-$momentName",
                    "momentsEndDate" to momentEndDateTime,
                    "momentsId" to momentId,
                    "momentsName" to momentName,
                    "momentsStartDate" to momentStartDate,
                    "partner" to partnerName,
                    "partnerId" to product.partnerId,
                    "productDetail" to product.title,
                    "productId" to product.productGroupId,
                    "productPrice" to product.offerPrice
                )
            )
        }
    }
}
