/*
 * Supplies the reporting pager's two fixed pages: position 0 is the reason picker and position 1
 * the comment page. Any other position throws.
 */
package com.beldevel.reporting.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.reporting2.ReportingCommentFragment
import reporting2.ReportingReasonFragment

class ReportingPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int) =
        when (position) {
            0 -> ReportingReasonFragment()
            1 -> ReportingCommentFragment()
            else -> throw IllegalStateException()
        }
}
