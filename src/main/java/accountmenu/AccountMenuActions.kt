package accountmenu

import com.beldevel.components.NavigationTarget

// Account menu targets that the home screen handles; the menu's other entries are actions.Open*.
object ConfirmAccountAction : NavigationTarget
object EditAccountAction : NavigationTarget
object EditDetailsAction : NavigationTarget
object EditPreferencesAction : NavigationTarget
