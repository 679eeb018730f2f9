/*
 * Hooks called when the main activity and its bottom navigation view are ready; NavigationMarker
 * is empty.
 */
package app.navigation

import com.beldevel.home.MainActivity
import com.beldevel.home.views.UnidaysBottomNavigationView

interface NavigationCallbacks {

    interface NavigationMarker

    fun onMainActivityReady(activity: MainActivity)

    fun onBottomNavigationViewReady(bottomNavigationView: UnidaysBottomNavigationView)
}
