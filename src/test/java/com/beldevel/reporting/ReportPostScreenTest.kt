/*
 * Runs post reporting end to end. A signed-in member with the reporting flag on opens the partner
 * page and finds the menu on one post's image cell. The first popup entry starts the reporting
 * activity, where the member picks a reason, enters a comment and submits. The test then waits for
 * the reporting activity to finish and for the page banner to show the thank-you text, and checks
 * the one report the backend stored. The recursive find helper locates first the cell and then the
 * menu inside it.
 */
package com.beldevel.reporting

import android.content.Intent
import backend.activated
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.pages.texts
import com.beldevel.pages.views.cells.image.ImageCellView
import com.beldevel.reporting.ui.ReportingActivity
import com.beldevel.reporting.ui.ReportingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A verified member reports a post from its "…" menu on the partner page: reason, comment, submit; the report reaches the backend, and the page shows its banner. */
@RunWith(RobolectricTestRunner::class)
// Native graphics, as PartnerPageTest: the legacy Path shadow's outline intersection could spin forever on the page's app bar.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication::class)
class ReportPostScreenTest {
    /**
     * The rule gets the post_reporting_enabled flag as JSON; the test also calls activated for
     * that flag after signing in and before the page is built.
     */
    @get:Rule
    val backend = BackendRule("""{"post_reporting_enabled":"true"}""")

    @Test
    fun postMenuReportsThePost() {
        val app = backend.signIn("rep@uni.example.ac.uk")
        activated("post_reporting_enabled")
        val intent = Intent(app, PartnerPageActivity::class.java).putExtra("PARTNER_ID", "partner-northwind")
        val page = Robolectric.buildActivity(PartnerPageActivity::class.java, intent).setup().get()
        var menu: DropdownMenuView? = null
        // The search runs again inside idle until a shown menu sits in the cell whose texts
        // include the post title. The match is stored in menu as a side effect, and the lambda's
        // last expression is the stop condition.
        idle { menu = find(page.findViewById<RecyclerView>(R.id.fragment_partner_page_recycler_view)!!) { it is ImageCellView && "Spring shoes are in" in texts(it) }?.let { cell -> find(cell) { it is DropdownMenuView && it.isShown } } as DropdownMenuView?; menu != null }
        menu!!.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        // performItemClick with the adapter's view at position 0 and id 0 taps the first popup
        // entry.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // The intent the menu entry made the partner page start is what builds the reporting
        // activity.
        val reporting = Robolectric.buildActivity(ReportingActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val fragment = reporting.supportFragmentManager.fragments.filterIsInstance<ReportingFragment>().single()
        val sheet = fragment.requireView()
        idle { sheet.findViewById<View>(R.id.reporting_spam)?.isShown == true }
        sheet.findViewById<View>(R.id.reporting_spam)!!.performClick()
        // The comment field is awaited only after the reason click, so these steps keep this
        // order.
        idle { sheet.findViewById<View>(R.id.reporting_comment_edit_text)?.isShown == true }
        sheet.findViewById<EditText>(R.id.reporting_comment_edit_text)!!.setText("ads everywhere")
        // Submit is clicked only once the view model holds the typed text, so the report sent
        // carries the comment.
        idle { fragment.viewModel.commentText.value == "ads everywhere" }
        sheet.findViewById<Button>(R.id.reporting_comment_submit_button)!!.performClick()
        // Back on the partner page, its banner thanks the member.
        val banner = page.findViewById<View>(R.id.activity_partner_page_header_notification)!!
        // All three conditions are awaited together, then asserted separately, so a failure names
        // the one that did not hold.
        idle { reporting.isFinishing && banner.isShown && page.getString(R.string.report_post_message) in texts(banner) }
        assertTrue(reporting.isFinishing)
        assertTrue(banner.isShown && page.getString(R.string.report_post_message) in texts(banner))
        val stored = backend.server.stored("reports")
        assertEquals(1, stored.size)
        // Each expected JSON fragment is checked as a substring of the stored report, with the
        // whole report as the failure message.
        listOf("\"contentId\":\"post-nw-shoes\"", "\"reportReason\":\"spam\"", "\"reportTextEntry\":\"ads everywhere\"").forEach { assertTrue(stored[0], stored[0].contains(it)) }
    }

    /**
     * Depth-first, pre-order: a matching view is returned before its children are searched, the
     * first match in child order wins, and null comes back when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }
}
