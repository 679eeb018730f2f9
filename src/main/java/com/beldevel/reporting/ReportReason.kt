/*
 * Lists the reasons a user can pick when reporting. Each reason ties a view id to title and
 * description resources, a free-text flag and a lowercase key string.
 */
package com.beldevel.reporting

import com.beldevel.R

internal enum class ReportReason(
    val viewId: Int,
    val titleRes: Int,
    val hasFreeText: Boolean,
    val descriptionRes: Int,
    val analyticsKey: String
) {
    /**
     * Declaration order sets each reason's ordinal, so reordering entries changes ordinal-based
     * values.
     */
    Offensive(
        viewId = R.id.reporting_offensive,
        titleRes = 2131887952,
        hasFreeText = false,
        descriptionRes = 2131887953,
        analyticsKey = "offensive"
    ),
    Mature(
        viewId = R.id.reporting_mature_content,
        titleRes = 2131887950,
        hasFreeText = false,
        descriptionRes = 2131887953,
        analyticsKey = "mature"
    ),
    Spam(
        viewId = R.id.reporting_spam,
        titleRes = 2131887956,
        hasFreeText = false,
        descriptionRes = 2131887953,
        analyticsKey = "spam"
    ),
    Misleading(
        viewId = R.id.reporting_misleading,
        titleRes = 2131887951,
        hasFreeText = false,
        descriptionRes = 2131887953,
        analyticsKey = "misleading"
    ),
    Broken(
        viewId = R.id.reporting_broken,
        titleRes = 2131887948,
        hasFreeText = false,
        descriptionRes = 2131887953,
        analyticsKey = "broken"
    ),
    /**
     * Other is the only reason with hasFreeText true, and the only one whose descriptionRes
     * differs from the value the other five share.
     */
    Other(
        viewId = R.id.reporting_other,
        titleRes = 2131887954,
        hasFreeText = true,
        descriptionRes = 2131887340,
        analyticsKey = "other"
    )
}
