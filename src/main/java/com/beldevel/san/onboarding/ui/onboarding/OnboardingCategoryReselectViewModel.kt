package com.beldevel.san.onboarding.ui.onboarding

import android.app.Application
import android.content.Intent
import com.bumptech.glide.h_2
import com.beldevel.analytics.AnalyticsEvent

class OnboardingCategoryReselectViewModel(
    application: Application
) : BaseOnboardingCategoryViewModel(
    application = application
) {
    init {
        categoryOrderInput.setValue(ArrayList())
    }
    /**
     * Sends a single event for the whole selection. For example, ["Food", "Tech"] becomes "Food,
     * Tech" in both the label and the property.
     */
    override fun trackSelection(selectedCategories: List<String>, position: List<Int>) {
        h_2.x(
            localBroadcastManager,
            AnalyticsEvent().apply {
                category = "onboarding"
                action = "Amended Categories Selected"
                label = selectedCategories.joinToString()
                properties.putAll(arrayOf("selectedCategories" to selectedCategories.joinToString()))
                properties.putAll(arrayOf("position" to position.joinToString()))
            }
        )
    }
    /**
     * This screen name keeps amend traffic apart from first-time selection.
     */
    override fun trackScreen() {
        localBroadcastManager.c(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra(
                    "screenName",
                    "Category Selection Amends"
                )
        )
    }
}
