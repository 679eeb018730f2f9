/*
 * Report reasons a user can pick, each tied to a view id, a label, a details prompt and an
 * analytics key.
 */
package reporting

import androidx.annotation.StringRes
import com.beldevel.R

@Suppress("unused")
enum class ReportReason constructor(val viewId: Int,
                                    @StringRes val labelRes: Int,
                                    val requiresDetails: Boolean,
                                    @StringRes
                                    val detailsRes: Int,
                                    val analyticsKey: String) {
    /**
     * analyticsKey is a separate lowercase string on each entry, so renaming an entry leaves the
     * reported analytics values unchanged.
     */
    Offensive(R.id.reporting_offensive, labelRes = R.string.reporting_offensive, requiresDetails = false, detailsRes = R.string.reporting_details, analyticsKey = "offensive"),
    /**
     * Mature's label is reporting_mature_desc, while the other entries use a label matching their
     * own reporting_ view id name.
     */
    Mature(R.id.reporting_mature_content, labelRes = R.string.reporting_mature_desc, requiresDetails = false, detailsRes = R.string.reporting_details, analyticsKey = "mature"),
    Spam(R.id.reporting_spam, labelRes = R.string.reporting_spam, requiresDetails = false, detailsRes = R.string.reporting_details, analyticsKey = "spam"),
    Misleading(R.id.reporting_misleading, labelRes = R.string.reporting_misleading, requiresDetails = false, detailsRes = R.string.reporting_details, analyticsKey = "misleading"),
    Broken(R.id.reporting_broken, labelRes = R.string.reporting_broken, requiresDetails = false, detailsRes = R.string.reporting_details, analyticsKey = "broken"),
    /**
     * Other is the only entry with requiresDetails true and its own details label; the other five
     * share R.string.reporting_details.
     */
    Other(R.id.reporting_other, labelRes = R.string.reporting_other, requiresDetails = true, detailsRes = R.string.reporting_other_details_label, analyticsKey = "other")
}
