package actions

import com.beldevel.components.NavigationTarget

// The Account tab's menu targets: each AccountItem hands one of these to the view's action handler.
object OpenJoinNow : NavigationTarget
object OpenLogIn : NavigationTarget
object OpenId : NavigationTarget
object OpenSupport : NavigationTarget
object OpenAccessibility : NavigationTarget
object OpenSettings : NavigationTarget
object OpenGraduate : NavigationTarget
object OpenCategorySelector : NavigationTarget
object OpenStudentSwitch : NavigationTarget
