/*
 * A single LiveData Observer whose behaviour depends on kind: each kind casts target and value to
 * the fixed types its branch expects. Kind 0 routes deeplinks for an OfferAccessFragment. Kind 1
 * renders a Competition into a CompetitionFragment and sends its analytics. Kind 2 forwards a
 * NavigationTarget to a DiscoveryPageFragment. Kind 3 toggles a ReportingCommentFragment's submit
 * button. If the target or value does not match its kind, the cast throws ClassCastException
 * inside onChanged.
 */
package app.listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.deeplink.DeeplinkEvent
import app.reporting2.ReportingCommentFragment
import app.ui.util.disabledButtonText
import app.ui.util.fromHtml
import app.ui.util.localisedString
import app.ui.util.setVisibleText
import app.ui.util.showFragment
import androidx.viewbinding.ViewBinding
import com.beldevel.R
import com.beldevel.access.offer.OfferAccessFragment
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.competitions.CompetitionFragment
import com.beldevel.components.NavigationTarget
import com.beldevel.pages.views.page.DiscoveryPageFragment
import com.beldevel.san.api.models.CompetitionAdditionalContentType
import com.beldevel.san.competition.models.Competition
import com.beldevel.san.competition.models.CompetitionButtonState
import competition.ClickDispatcher
import competition.CompetitionAdditionalImageFragment
import competition.CompetitionBenefitsFragment
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ResultObserver2<T>(
    private val target: Any,
    private val kind: Int,
) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            0 -> (target as OfferAccessFragment).let { fragment ->
                (value as NavigationTarget).let {
                    // Only a DeeplinkEvent is routed. When its deeplink is null, the branch
                    // returns from let and nothing happens.
                    if (it is DeeplinkEvent) {
                        fragment.deepLinkRouter.handleLinkable(
                            fragment.requireContext(),
                            it.deeplink ?: return@let,
                        )
                    }
                }
            }

            1 -> {
                val fragment = target as CompetitionFragment
                val competition = value as Competition
                // A loaded competition hides the retry and error views and shows the content
                // container.
                fragment.binding.competitionPageRetryButton.visibility = View.GONE
                fragment.binding.competitionPageRetryHeader.visibility = View.GONE
                fragment.binding.competitionContainer.visibility = View.VISIBLE
                fragment.binding.competitionErrorContainer.visibility = View.GONE
                fragment.binding.competitionPageHeadline.text = competition.header
                fragment.binding.competitionPageDescription.text = competition.body
                // The second argument is true only when the prize description is neither null nor
                // blank.
                setVisibleText(
                    fragment.binding.competitionPrizeInfo.prizeDescription,
                    !competition.prizeDescription.isNullOrBlank(),
                    competition.prizeDescription,
                )
                // With a null image the view is hidden and keeps its previous drawable. Otherwise
                // the image value is converted to an Int and set as a resource id.
                fragment.binding.competitionPageImageview.visibility =
                    if (competition.image != null) View.VISIBLE else View.GONE
                competition.image?.let {
                    fragment.binding.competitionPageImageview.setImageResource(it.toInt())
                }
                fragment.binding.competitionEntriesTextView.text =
                    "${competition.entries} ${localisedString(fragment.context, 2131888029)}"

                // Both dates are converted to the device's default zone, so the short date-time
                // texts show local time.
                val startDate = competition.startDate.withZone(DateTimeZone.getDefault())
                val endDate = competition.endDate.withZone(DateTimeZone.getDefault())
                val competitionEnded = competition.isCompetitionEnded
                val endedLabel = localisedString(fragment.context, 2131888025)
                val endsLabel = localisedString(fragment.context, 2131888026)
                val startedLabel = localisedString(fragment.context, 2131888033)
                val startsLabel = localisedString(fragment.context, 2131888034)
                val startText = DateTimeFormat.shortDateTime().print(startDate)
                val endText = DateTimeFormat.shortDateTime().print(endDate)
                val now = DateTime()
                // The end label comes from the competition's own isCompetitionEnded flag. The
                // start label compares startDate with the current time instead, so a start of
                // yesterday gets the "started" string and one of tomorrow gets the "starts"
                // string.
                val endDescription = if (competitionEnded) "$endedLabel $endText" else "$endsLabel $endText"
                val startDescription = if (startDate < now) "$startedLabel $startText" else "$startsLabel $startText"
                fragment.binding.competitionPrizeInfo.competitionOpensTextView.text = startDescription
                fragment.binding.competitionPrizeInfo.competitionClosesTextView.text = endDescription

                val numberOfWinners = competition.numberOfWinners
                // Exactly 1 winner picks one string resource; any other count, including 0, picks
                // the other. Each label is lowercased in the default locale, for example 3 gives
                // "3 " followed by that label.
                fragment.binding.competitionPrizeInfo.prizesAvailableTextView.text = if (numberOfWinners == 1) {
                    val label = localisedString(fragment.context, 2131888152).lowercase(Locale.getDefault())
                    "$numberOfWinners $label"
                } else {
                    val label = localisedString(fragment.context, 2131888154).lowercase(Locale.getDefault())
                    "$numberOfWinners $label"
                }
                fragment.binding.competitionPrizeInfo.promoterName.text =
                    "${localisedString(fragment.context, 2131888153)} ${competition.partnerName}"

                fragment.binding.competitionPageCtaButton.visibility =
                    if (competition.button.isButtonVisible) View.VISIBLE else View.GONE
                // When the button is visible and enabled, it gets the competition's text and a
                // fresh ClickDispatcher. When it is visible and disabled, it shows the shared
                // disabled text and cannot be clicked. A hidden button keeps its earlier text and
                // listener.
                if (competition.button.isButtonVisible &&
                    competition.button.buttonState != CompetitionButtonState.DISABLED
                ) {
                    fragment.binding.competitionPageCtaButton.text = competition.button.buttonText
                    fragment.binding.competitionPageCtaButton.setOnClickListener(ClickDispatcher(fragment, 0))
                    fragment.binding.competitionPageCtaButton.isEnabled = true
                } else if (competition.button.isButtonVisible &&
                    competition.button.buttonState == CompetitionButtonState.DISABLED
                ) {
                    fragment.binding.competitionPageCtaButton.text = disabledButtonText(fragment.context)
                    fragment.binding.competitionPageCtaButton.isEnabled = false
                }
                // The countdown is started from the original endDate, not from the zone-converted
                // copy above.
                if (competition.countdownTimerVisible) {
                    fragment.binding.competitionPageCountdowntimer.startCountdown(competition.endDate)
                }
                fragment.binding.competitionPageCountdowntimer.visibility =
                    if (competition.countdownTimerVisible) View.VISIBLE else View.GONE
                // Nothing happens when the fragment has no base activity.
                fragment.getBaseActivity()?.setToolbarTitle(competition.header)

                // competitionState is lowercased with Locale.ROOT here, while the screen name
                // below uses the raw analyticsString.
                val event = AnalyticsEvent(
                    "category" to "content",
                    "action" to "Competition Viewed",
                    "label" to competition.header,
                    "partner" to competition.partnerName,
                    "partnerId" to competition.partnerId,
                    "competitionId" to competition.id,
                    "competitionName" to competition.title,
                    "competitionState" to competition.competitionState.analyticsString.lowercase(Locale.ROOT),
                    "endDate" to competition.endDate,
                )
                fragment.broadcaster.sendEvent(event)
                // For example, partner "P", title "T" and state "Open" give "Competition - P - T -
                // Open".
                fragment.trackScreenName(
                    String.format(
                        "Competition - %s - %s - %s",
                        competition.partnerName,
                        competition.title,
                        competition.competitionState.analyticsString,
                    )
                )
                fragment.binding.competitionTerms.subtitleText.text = fromHtml(competition.terms)

                // The when covers every enum value, and its Boolean result decides whether the
                // additional content container is shown.
                val hasAdditionalContent = when (competition.additionalContentType) {
                    CompetitionAdditionalContentType.BENEFITS -> {
                        val childFragmentManager = fragment.childFragmentManager
                        val benefitsFragment = CompetitionBenefitsFragment()
                        // The end date goes in as epoch milliseconds, the value joda's
                        // DateTime.millis returns.
                        benefitsFragment.arguments = bundleOf(
                            "PARTNER_ID" to competition.partnerId,
                            "PARTNER_NAME" to competition.partnerName,
                            "COMPETITION_ID" to competition.id,
                            "COMPETITION_NAME" to competition.title,
                            "COMPETITION_STATE" to competition.competitionState.analyticsString,
                            "COMPETITION_TITLE" to competition.header,
                            "COMPETITION_END_DATE" to competition.endDate.millis,
                        )
                        showFragment(
                            childFragmentManager,
                            benefitsFragment,
                            R.id.competition_content_page_additional_content,
                            "COMPETITION_BENEFITS_FRAGMENT",
                        )
                        true
                    }

                    CompetitionAdditionalContentType.IMAGE -> {
                        val childFragmentManager = fragment.childFragmentManager
                        val imageFragment = CompetitionAdditionalImageFragment()
                        // The id comes from the fragment's competitionId, not from the competition
                        // object.
                        imageFragment.arguments = bundleOf("COMPETITION_ID" to fragment.competitionId)
                        showFragment(
                            childFragmentManager,
                            imageFragment,
                            R.id.competition_content_page_additional_content,
                            "competition-additional-image",
                        )
                        true
                    }

                    // No child fragment is added, so the container is hidden below.
                    CompetitionAdditionalContentType.NOTHING -> false
                }
                fragment.binding.competitionContentPageAdditionalContent.visibility =
                    if (hasAdditionalContent) View.VISIBLE else View.GONE
            }

            2 -> (target as DiscoveryPageFragment).action(
                value as NavigationTarget,
            )

            // Kind 3 needs a non-null Boolean value; null fails the cast. requireView throws when
            // the fragment has no view.
            3 -> (target as ReportingCommentFragment).requireView().requireViewById<View>(R.id.reporting_comment_submit_button).isEnabled = value as Boolean

            else -> {
                // Other kinds need the target to be a ViewBinding and the value to be a String or
                // null; otherwise the casts throw.
                target as ViewBinding
                val str = value as String?
                if (str != null) {
                    str.isBlank()
                }
            }
        }
    }
}
