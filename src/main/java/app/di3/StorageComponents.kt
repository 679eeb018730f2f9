/*
 * Exposes the ad impression job storage; Marker declares no members.
 */
package app.di3

import app.impressions.AdImpressionJobs

interface StorageComponents {
    interface Marker

    val storage: AdImpressionJobs
}
