package com.beldevel.features.models

/**
 * An item which is specifying how a link should be handled.
 *
 * @property link The link this item applies to.
 */
data class LinkBehaviourListItem(
    val link: String
)
