/*
 * Backs the category amend screen. It starts with no categories selected. It sends one analytics
 * event that covers the whole selection, and it reports its own screen name.
 */
package com.beldevel.san.onboarding.ui.onboarding

import android.app.Application
import android.content.Intent
import com.beldevel.analytics.AnalyticsEvent

class OnboardingCategoryReselectViewModel(
    application: Application
) : BaseOnboardingCategoryViewModel(
    application = application
) {
    init {
        // setValue has to run on the main thread. The empty list makes showButtonAsSkip true and
        // lets categoryItems start emitting.
        categoryOrderInput.setValue(ArrayList())
    }
    override fun trackSelection(selectedCategories: List<String>, position: List<Int>) {
        // The lists are joined with ", ". For example, ["Food","Tech"] becomes "Food, Tech" in
        // both the label and the pair.
        localBroadcastManager.sendBroadcast(
            AnalyticsEvent().apply {
                category = "onboarding"
                action = "Amended Categories Selected"
                label = selectedCategories.joinToString()
                putPairs("selectedCategories" to selectedCategories.joinToString())
                putPairs("position" to position.joinToString())
            }.toIntent()
        )
    }
    override fun trackScreen() {
        localBroadcastManager.sendBroadcast(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra(
                    "screenName",
                    "Category Selection Amends"
                )
        )
    }
}
