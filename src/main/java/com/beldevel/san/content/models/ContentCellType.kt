/*
 * Defines each feed cell type by its wire string, the view type that renders it, its analytics
 * label and two boolean flags, bindsContent and ignoreChanges. fromString resolves a wire string
 * through a map keyed by that string.
 */
package com.beldevel.san.content.models

/**
 * Cell types of feed items.
 *
 * Unknown type strings are mapped to [IMAGE] by [fromString].
 */
enum class ContentCellType(
        val value: String,
        val viewType: ContentCellViewType,
        val analyticsValue: String,
        val bindsContent: Boolean = true,
        val ignoreChanges: Boolean = false
) {
    POLL("poll", ContentCellViewType.POLL, "poll"),
    IMAGE("image", ContentCellViewType.IMAGE, "image"),
    ANNOUNCEMENT("announcement", ContentCellViewType.ANNOUNCEMENT, "announcement"),
    YOUTUBE("youtube", ContentCellViewType.YOUTUBE, "youtube"),
    /**
     * Shares the POLL view type and the "poll" analytics label, so only its wire string tells it
     * apart from POLL.
     */
    POLL_IMAGE_AS_ANSWER("imageasanswerpoll", ContentCellViewType.POLL, "poll"),
    COMPETITION("competition", ContentCellViewType.COMPETITION, "competition"),
    BENEFIT_LOOKUP("benefit", ContentCellViewType.IMAGE, "benefit"),
    BENEFITS("benefits", ContentCellViewType.BENEFITS, "benefits"),
    /**
     * The fourth positional argument sets bindsContent to false, while ignoreChanges keeps its
     * default of false.
     */
    HIGHLIGHTS("highlights", ContentCellViewType.HIGHLIGHTS, "highlights", false),
    MIRERIA("mireria", ContentCellViewType.MIRERIA, "mireria"),
    DISMISSABLE_MIRERIA("dismissable_mireria", ContentCellViewType.DISMISSABLE_MIRERIA, "dismissable_mireria"),
    MY_PARTNERS("my_partners", ContentCellViewType.MY_PARTNERS, "my_partners", false),
    SUB_CATEGORIES("subcategories", ContentCellViewType.SUBCATEGORIES, "subcategories", true, true),
    OPT_IN_PARTNERS("opt_in_partners", ContentCellViewType.OPT_IN_PARTNERS, "opt_in_partners", true);

    companion object {
        fun fromString(type: String): ContentCellType {
            return valuesMap[type] ?: IMAGE
        }

        /**
         * Built on first use, and its keys match case-sensitively, so "Poll" also falls back to
         * IMAGE.
         */
        private val valuesMap by lazy {
            ContentCellType.values().associateBy(ContentCellType::value)
        }
    }
}
