/*
 * Yields the Realm model for any impression. It reuses an existing AdImpression or copies all four
 * values into a new one.
 */
package com.beldevel.analytics.impressiontracking.models

inline fun IAdImpression.toRealmModel(): AdImpression =
        if (this is AdImpression) {
            this
        } else {
            AdImpression(
                    impressionUrl = this.impressionUrl,
                    createdOn = this.createdOn,
                    isCompleted = this.isCompleted,
                    lastCheckout = this.lastCheckout)
        }
