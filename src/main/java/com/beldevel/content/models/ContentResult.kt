/*
 * Records one content fetch outcome, who requested it and when; consumed is a var so a holder can
 * mark the result as used.
 */
package com.beldevel.content.models

import app.content2.ContentRequester

data class ContentResult @JvmOverloads constructor(
    val contentResultType: GetContentResultType,
    val contentRequester: ContentRequester = ContentRequester.SilentRequester,
    val timeMs: Long = System.currentTimeMillis(),
    var consumed: Boolean = false
)
