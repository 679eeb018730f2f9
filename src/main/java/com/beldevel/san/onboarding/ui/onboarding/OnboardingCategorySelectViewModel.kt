package com.beldevel.san.onboarding.ui.onboarding

import android.app.Application
import android.content.Intent
import com.bumptech.glide.h_2
import com.beldevel.analytics.AnalyticsEvent
import io.realm.a_2

class OnboardingCategorySelectViewModel(application: Application) : BaseOnboardingCategoryViewModel(
        application = application
) {
    init {
        categoryOrderInput.m(ArrayList())
    }

    /**
     * Sends one event per category. position must be at least as long as selectedCategories, or
     * position[index] throws IndexOutOfBoundsException.
     */
    override fun trackSelection(selectedCategories: List<String>, position: List<Int>) {
        selectedCategories.forEachIndexed { index, category ->
            h_2.x(
                localBroadcastManager,
                AnalyticsEvent().apply {
                    a_2.b(this, "onboarding", "Onboarding Categories Selected", category)
                    properties.putAll(arrayOf("selectedCategories" to category))
                    // selectedOrder is the zero-based index of the category in the selection.
                    properties.putAll(arrayOf("selectedOrder" to index))
                    properties.putAll(arrayOf("position" to position[index]))
                }
            )
        }
    }

    override fun trackScreen() {
        localBroadcastManager.c(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra(
                    "screenName",
                    "Onboarding Category Selection"
                )
        )
    }
}
