/*
 * Read-only contract for a competition page, covering ids, display text, image URL, Joda-Time
 * start and end dates, prize, terms and call-to-action text. Every property is nullable except the
 * two Int counts, numberOfWinners and numberOfEntries, which implementers must always supply.
 */
package com.beldevel.san.api.models

import org.joda.time.DateTime

interface ICompetitionPage {
    val id: String?
    val regionId : String?
    val name: String?
    val headline: String?
    val imageUrl: String?
    val partnerId: String?
    val startDate: DateTime?
    val endDate: DateTime?
    val prizeDescription: String?
    val numberOfWinners: Int
    val numberOfEntries: Int
    val termsAndConditions: String?
    val content: String?
    val submittedText: String?
    val successfulCallToActionUrl: String?
}
