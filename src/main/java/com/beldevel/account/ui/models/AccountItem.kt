/*
 * Lists the account screen entries, pairing each label string resource with the navigation target
 * it opens; the view holder reads the string to label its row.
 */
package com.beldevel.account.ui.models

import actions.OpenAccessibility
import actions.OpenCategorySelector
import actions.OpenGraduate
import actions.OpenId
import actions.OpenJoinNow
import actions.OpenLogIn
import actions.OpenSettings
import actions.OpenStudentSwitch
import actions.OpenSupport
import androidx.annotation.StringRes
import com.beldevel.components.NavigationTarget

/**
 * string is a resource id resolved through Context.getString, not display text.
 */
enum class AccountItem(@StringRes val string: Int, val openAction: NavigationTarget) {
  JOIN_NOW(2131886677, OpenJoinNow),
  LOG_IN(2131886278, OpenLogIn),
  ID(2131886610, OpenId),
  SUPPORT(2131887661, OpenSupport),
  ACCESSIBILITY(2131888315, OpenAccessibility),
  SETTINGS(2131888446, OpenSettings),
  GRADUATE(2131888105, OpenGraduate),
  CATEGORY_SELECTOR(2131892853, OpenCategorySelector),
  STUDENT_SWTICH(2131888102, OpenStudentSwitch)

}
