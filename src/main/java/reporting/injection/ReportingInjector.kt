/*
 * Declares injection into the reporting activity, fragment and dropdown menu view, one method
 * each, plus an empty nested ReportingComponent interface.
 */
package reporting.injection

import com.beldevel.reporting.DropdownMenuView
import com.beldevel.reporting.ui.ReportingActivity
import com.beldevel.reporting.ui.ReportingFragment

internal interface ReportingInjector {

    fun injectActivity(activity: ReportingActivity)

    fun injectFragment(fragment: ReportingFragment)

    fun injectDropdownMenu(dropdownMenuView: DropdownMenuView)

    interface ReportingComponent
}
