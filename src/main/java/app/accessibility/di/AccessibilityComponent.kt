/*
 * Declares an injection component that fills dependencies into an accessibility screen and an
 * account screen.
 */
package app.accessibility.di

import account2.AccountFragment
import com.beldevel.account.ui.accessibility.AccessibilityFragment

interface AccessibilityComponent {

    fun injectFragment(accessibilityFragment: AccessibilityFragment)

    fun injectPreference(accountFragment: AccountFragment)

    interface Builder
}
