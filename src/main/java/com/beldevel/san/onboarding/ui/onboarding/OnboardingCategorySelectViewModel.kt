/*
 * Backs the first-time category selection screen. It starts with no categories selected. It sends
 * one analytics event per chosen category and reports its own screen name.
 */
package com.beldevel.san.onboarding.ui.onboarding

import android.app.Application
import android.content.Intent
import com.beldevel.analytics.AnalyticsEvent

class OnboardingCategorySelectViewModel(application: Application) : BaseOnboardingCategoryViewModel(
        application = application
) {
    init {
        categoryOrderInput.setValue(ArrayList())
    }

    override fun trackSelection(selectedCategories: List<String>, position: List<Int>) {
        // For ["Food","Tech"] with position [4,1], this sends two events: Food with order 0 and
        // position 4, and Tech with order 1 and position 1. position must be at least as long as
        // selectedCategories, or the lookup below throws IndexOutOfBoundsException.
        selectedCategories.forEachIndexed { index, category ->
            localBroadcastManager.sendBroadcast(
                AnalyticsEvent().apply {
                    this.category = "onboarding"; action = "Onboarding Categories Selected"; label = category
                    putPairs("selectedCategories" to category)
                    putPairs("selectedOrder" to index)
                    putPairs("position" to position[index])
                }.toIntent()
            )
        }
    }

    override fun trackScreen() {
        localBroadcastManager.sendBroadcast(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra(
                    "screenName",
                    "Onboarding Category Selection"
                )
        )
    }
}
