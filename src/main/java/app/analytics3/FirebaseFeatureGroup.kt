/*
 * Collects a fixed set of nine Feature entries into one FeatureGroup typed on Feature.Firebase;
 * the features getter always returns this same set, built once when the object first loads.
 */
package app.analytics3

import com.beldevel.features.models.Feature
import com.beldevel.features.models.FeatureGroup

object FirebaseFeatureGroup : FeatureGroup<Feature.Firebase>() {
    private val firebaseFeatures: Set<Feature> = setOf(
        Feature.NotificationCentre,
        Feature.PerkViewMaps,
        Feature.Order66,
        Feature.EmailOptInInterrupt,
        Feature.InboxAds,
        Feature.Blackout.Homepage,
        Feature.ShouldLogoutOn401,
        Feature.PartnerProgrammeSplitEnabled,
        Feature.WebpImages
    )

    override val features: Set<Feature>
        get() = firebaseFeatures
}
