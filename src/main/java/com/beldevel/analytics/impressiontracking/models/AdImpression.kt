/*
 * Realm model for one ad impression, keyed by its URL and carrying creation time, last checkout
 * time and a completion flag. Each value lives in a private backing field. Each public property
 * reaches its field only through the matching realmGet$/realmSet$ method of the proxy interface,
 * so an override of those methods changes what the properties return. Equality, hashing and
 * toString all read through the properties.
 */
package com.beldevel.analytics.impressiontracking.models

import io.realm.RealmObject
import io.realm.com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxyInterface
import io.realm.annotations.PrimaryKey
import java.util.Date

open class AdImpression @JvmOverloads constructor(
		impressionUrl: String = "",
		createdOn: Date = Date(),
		isCompleted: Boolean = false,
		lastCheckout: Date = Date(0)
) : RealmObject(), IAdImpression, com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxyInterface {
	/**
	 * The URL is the primary key, so Realm holds at most one stored impression per URL.
	 */
	@PrimaryKey
	private var impressionUrlValue: String = impressionUrl

	private var createdOnValue: Date = createdOn

	private var isCompletedValue: Boolean = isCompleted

	private var lastCheckoutValue: Date = lastCheckout

	override var impressionUrl: String
		get() = `realmGet$impressionUrl`()
		set(value) = `realmSet$impressionUrl`(value)

	override var createdOn: Date
		get() = `realmGet$createdOn`()
		set(value) = `realmSet$createdOn`(value)

	override var isCompleted: Boolean
		get() = `realmGet$isCompleted`()
		set(value) = `realmSet$isCompleted`(value)

	override var lastCheckout: Date
		get() = `realmGet$lastCheckout`()
		set(value) = `realmSet$lastCheckout`(value)

	override fun `realmGet$impressionUrl`(): String = impressionUrlValue

	override fun `realmSet$impressionUrl`(value: String) {
		impressionUrlValue = value
	}

	override fun `realmGet$createdOn`(): Date = createdOnValue

	override fun `realmSet$createdOn`(value: Date) {
		createdOnValue = value
	}

	override fun `realmGet$isCompleted`(): Boolean = isCompletedValue

	override fun `realmSet$isCompleted`(value: Boolean) {
		isCompletedValue = value
	}

	override fun `realmGet$lastCheckout`(): Date = lastCheckoutValue

	override fun `realmSet$lastCheckout`(value: Date) {
		lastCheckoutValue = value
	}


    /**
     * Unlike the primary key, equality compares all four values, so copies of the same URL with
     * different times or flags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdImpression) return false
        if (impressionUrl != other.impressionUrl) return false
        if (createdOn != other.createdOn) return false
        if (lastCheckout != other.lastCheckout) return false
        return isCompleted == other.isCompleted
    }

    /**
     * Combines the same four values that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = impressionUrl.hashCode()
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + lastCheckout.hashCode()
        result = 31 * result + isCompleted.hashCode()
        return result
    }

    override fun toString(): String =
            "AdImpression(impressionUrl=$impressionUrl, createdOn=$createdOn, lastCheckout=$lastCheckout, isCompleted=$isCompleted)"

    /**
     * Strings matching the public property names.
     */
    companion object {
        const val CREATED_ON = "createdOn"
        const val IMPRESSION_URL = "impressionUrl"
        const val IS_COMPLETED = "isCompleted"
        const val LAST_CHECKOUT = "lastCheckout"
    }
}
