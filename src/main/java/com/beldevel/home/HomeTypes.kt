package com.beldevel.home

import com.google.android.material.tabs.TabLayout

/** What the home screen carries on with once the user has logged in. */
enum class PostLoginTask { MyExtras, DeepLink }

/** The screens the home screen starts for a result, by request code. */
enum class HomeAction(val code: Int) {
    Authentication(1235),
    Login(1234),
    AppUpdate(1337),
    UserCategoryCustomisation(1236),
    Feedback(1237),
    Onboarding(421),
    DeepLinking(1238)
}

/** Records every tab position the user selects and hands it on. */
class TabSelectedHandler(private val onSelected: (Int) -> Unit) : TabLayout.OnTabSelectedListener {
    val selectedPositions = ArrayList<Int>()

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectedPositions += tab.position
        onSelected(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
