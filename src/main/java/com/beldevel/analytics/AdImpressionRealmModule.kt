package com.beldevel.analytics

import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.annotations.RealmModule

/**
 * Only AdImpression belongs to this Realm schema; other model classes need their own module.
 */
@RealmModule(
        classes = [
            AdImpression::class
        ]
)
object AdImpressionRealmModule
