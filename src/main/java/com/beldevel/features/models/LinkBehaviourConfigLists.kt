package com.beldevel.features.models

/**
 * Wrapper around the link behaviour lists.
 *
 * @property systemBrowser List of links to be opened in the system browser.
 */
data class LinkBehaviourConfigLists(

    val systemBrowser: List<String> = emptyList()

)
