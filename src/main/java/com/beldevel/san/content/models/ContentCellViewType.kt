/*
 * Assigns each cell view type an integer code; fromInt looks codes up in a map built with the
 * enum, returning UNKNOWN for unassigned codes such as 3 or 13.
 */
package com.beldevel.san.content.models

@Suppress("MagicNumber")
enum class ContentCellViewType(val value: Int) {
    UNKNOWN(-1),
    POLL(0),
    IMAGE(1),
    ANNOUNCEMENT(2),
    YOUTUBE(4),
    COMPETITION(5),
    HIGHLIGHTS(6),
    BENEFITS(7),
    MIRERIA(8),
    MY_PARTNERS(9),
    SUBCATEGORIES(10),
    DISMISSABLE_MIRERIA(11),
    OPT_IN_PARTNERS(12);

    companion object {
        private val map = values().associateBy { it.value }

        fun fromInt(i: Int): ContentCellViewType {
            return map[i] ?: UNKNOWN
        }
    }
}
