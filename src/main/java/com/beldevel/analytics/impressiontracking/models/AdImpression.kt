package com.beldevel.analytics.impressiontracking.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class AdImpression @JvmOverloads constructor(
        @PrimaryKey
        override var impressionUrl: String = "",
        override var createdOn: Date = Date(),
        override var isCompleted: Boolean = false,
        override var lastCheckout: Date = Date(0)) : RealmObject(), IAdImpression {

    /**
     * All four fields are compared, so two impressions with the same URL but different state are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdImpression) return false
        if (impressionUrl != other.impressionUrl) return false
        if (createdOn != other.createdOn) return false
        if (lastCheckout != other.lastCheckout) return false
        return isCompleted == other.isCompleted
    }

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
     * These must match the property names exactly, since Realm queries refer to fields by string.
     */
    companion object {
        const val CREATED_ON = "createdOn"
        const val IMPRESSION_URL = "impressionUrl"
        const val IS_COMPLETED = "isCompleted"
        const val LAST_CHECKOUT = "lastCheckout"
    }
}
