/*
 * Models one competition as its page shows it: display text, partner details, start and end dates,
 * the page state, the main button and optional extra content with its link, label and image.
 */
package com.beldevel.san.competition.models

import com.beldevel.san.api.models.CompetitionAdditionalContentType
import org.joda.time.DateTime

/**
 * As a data class, equality and copy() cover every field, including competitionState and button.
 */
data class Competition(
    val id: String,
    val title: String,
    val header: String,
    val body: String,
    val prizeDescription: String?,
    val partnerId: String,
    val partnerName: String,
    val backgroundImageUrl: String,
    val terms: String,
    val entries: String,
    val numberOfWinners: Int,
    val startDate: DateTime,
    val endDate: DateTime,
    val isCompetitionEnded: Boolean,
    val countdownTimerVisible: Boolean,
    val competitionState: CompetitionPageState,
    val button: CompetitionButton,
    val submittedText: String,
    val additionalContentType: CompetitionAdditionalContentType,
    val additionalContentLink: String,
    val additionalContentButtonText: String,
    val additionalContentImageUrl: String,
    val image: Int?
)
