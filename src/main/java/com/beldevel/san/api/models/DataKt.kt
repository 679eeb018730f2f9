/*
 * Derives a Benefit or an inbox text from a Data payload, or null when the needed fields are
 * missing.
 */
@file:JvmName("DataKt")

package com.beldevel.san.api.models

/**
 * A blank id or name counts as missing, but the url is only null-checked.
 */
fun Data.getBenefitData(): IBenefit? {
    val id = benefitId?.takeIf { it.isNotBlank() } ?: return null
    val name = benefitName?.takeIf { it.isNotBlank() } ?: return null
    val type = benefitType ?: return null
    val url = benefitUrl ?: return null
    return Benefit(id, name, type, url)
}

// First non-blank of headline, video title, poll question and body.
fun Data.getInboxMessage(): String? {
    return headline?.takeIf { it.isNotBlank() }
            ?: youtubeVideoTitle?.takeIf { it.isNotBlank() }
            ?: pollQuestion?.takeIf { it.isNotBlank() }
            ?: body?.takeIf { it.isNotBlank() }
}
