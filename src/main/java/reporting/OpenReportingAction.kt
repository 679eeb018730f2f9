/*
 * Builds an Intent for ReportingActivity carrying the content id, the content type and the
 * analytics extras, then starts it from the given context. As a (Context) -> Unit it fits
 * DropdownMenuItem.onClick.
 */
package reporting

import android.content.Context
import android.content.Intent
import com.beldevel.reporting.ui.ReportingActivity

class OpenReportingAction(private val reportingContentId: String,
                          private val contentType: String,
                          private val analyticsExtras: HashMap<String, Any?>) : (Context) -> Unit {

    override fun invoke(context: Context) = Intent(context, ReportingActivity::class.java).apply {
        putExtra("reporting_content_id", reportingContentId)
        putExtra("reporting_content_type", contentType)
        putExtra("EXTRA_ANALYTICS_EXTRAS", analyticsExtras)
    }.let {
        context.startActivity(it)
    }
}
