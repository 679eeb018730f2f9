/*
 * Handles a tap on a benefit tile by sending analytics events, then opening the benefit's link or
 * starting sign-in. When the tile is recommended, a "Recommended Benefit Clicked" event goes
 * first, and a "Partner Benefit Clicked" event always follows. The user state check and navigation
 * then run in a new coroutine, so performAccess returns before either happens. A verified user is
 * routed through the LinkHandler on the main thread and a "Partner Benefit Actioned" event is
 * tracked. Any other state opens the authentication activity, which carries the action and its
 * extras.
 */
package app.pages

import account.AccountInfo
import account.AuthenticationIntent
import android.content.Context
import app.analytics.AnalyticsTracker
import logging.Logger
import eventbus.EventTracker
import app.ui.util.findActivity
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.linkable
import deeplink.LinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class QuameRiaHelperImpl(private val broadcaster: AnalyticsTracker,
                              private val deepLinkRouter: LinkHandler,
                              private val busManager: EventTracker,
                              private val userStateProvider: AccountInfo
) : QuameRiaLauncher {
    /**
     * Perform access on this benefit
     * This is equivalent of tapping on a benefit tile
     */
    override fun performAccess(context: Context, action: QuameRiaAction, analyticsExtras: HashMap<String, Any?>, isRecommended: Boolean) {
        // This event is sent only for recommended tiles, in addition to and before the partner
        // click event below.
        if (isRecommended) {
            AnalyticsEvent().apply {
                this.action = "Recommended Benefit Clicked"
                category = "content"
                // The label falls back to the partner name when the benefit name is null or blank,
                // so an empty name "" yields the partner name.
                label = action.benefit.name.takeIf { !it.isNullOrBlank() } ?: action.partnerName

                map += Pair("benefitId", action.benefit.id ?: "")
                map += Pair("benefitName", action.benefit.name ?: "")
                map += Pair("benefitType", action.benefit.benefitType?.type)
                map += Pair("recommendedBenefitClicked", 1)
                map += Pair("feedType", action.feedType)
                map += Pair("partner", action.partnerName)
                map += Pair("partnerId", action.partnerId)
                // Position is stored as text here, so a null position becomes "null". The partner
                // click event below stores it as a number, with 0 for null.
                map += Pair("position", action.position.toString())
                map += Pair("postName", "${action.partnerName} - ${action.benefit.name}")
                map += Pair("postType", "small-benefit-tile")
                map += Pair("shoppable", "non-shoppable")
                map += Pair("rank", action.rank)
                map += Pair("relativePosition", action.benefitPosition.value)

                // Optional keys are added only when their value is present, so a missing value
                // leaves the key out of the map instead of storing null.
                action.benefitSourceId?.let {
                    map += Pair("benefitSourceId", it)
                }

                action.flightId?.let {
                    map += Pair("flightId", it)
                }
            }.also { broadcaster.trackEvent(it) }
        }

        AnalyticsEvent().apply {
            this.action = "Partner Benefit Clicked"
            map += Pair("partner", action.partnerName)
            map += Pair("partnerId", action.partnerId)
            map += Pair("feedType", action.feedType)
            map += Pair("tileType", action.tileType)
            map += Pair("benefitId", action.benefit.id ?: "")
            map += Pair("benefitType", action.benefit.benefitType?.type)
            map += Pair("benefitName", action.benefit.name ?: "")
            map += Pair("position", action.position ?: 0)

            map += Pair("competitionId", action.competitionId ?: "")
            map += Pair("competitionName", action.competitionName ?: "")
            map += Pair("competitionState", action.competitionState ?: "")
            map += Pair("competitionTitle", action.competitionTitle ?: "")

            // A present end date is converted to a Joda DateTime before tracking.
            action.endDate?.let { map += Pair("endDate", DateTime(it)) }

            category = action.categoryName

            label = action.benefit.name.takeIf { !it.isNullOrBlank() } ?: action.partnerName

        }.also { broadcaster.trackEvent(it) }

        // Tracking above has already finished at this point. The rest runs on the IO dispatcher in
        // a scope that is not tied to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Any state other than VERIFIED throws, which sends control to the catch block and
                // the authentication flow.
                if (userStateProvider.userState != UserState.VERIFIED) {
                    throw UserNotVerifiedException()
                }

                // Routing and the actioned event run on the main thread. The actioned event is
                // tracked only if handleLinkable returns without throwing.
                withContext(Dispatchers.Main) {
                    deepLinkRouter.handleLinkable(context, action.linkable)

                    AnalyticsEvent().apply {
                        this.action = "Partner Benefit Actioned"
                        category = "partners"
                        label = action.benefit.name.takeIf { !it.isNullOrBlank() } ?: action.partnerName

                        putPairs(
                            Pair("partner", action.partnerName),
                            Pair("partnerId", action.partnerId),
                            Pair("feedType", action.feedType),
                            Pair("tileType", action.tileType),
                            Pair("benefitId", action.benefit.id ?: ""),
                            Pair("benefitType", action.benefit.benefitType?.type),
                            Pair("benefitName", action.benefit.name ?: "")
                        )

                        putPairs(
                            Pair("position", action.position ?: 0)
                        )

                        action.benefitSourceId?.let {
                            putPairs(Pair("benefitSourceId", it))
                        }

                        action.flightId?.let {
                            putPairs(Pair("flightId", it))
                        }
                    }.also { broadcaster.trackEvent(it) }
                }
            } catch (e: Throwable) {
                // Only these two account exceptions lead to authentication. Any other throwable is
                // just logged.
                if (e is UserNotVerifiedException || e is UserNotLoggedInException) {
                    // The intent is obtained through the AuthenticationIntent delegate. Its
                    // extensions prefer registration, enable account completion and attach the
                    // action and the extras cast to non-null values.
                    val intent by AuthenticationIntent(context, intentExtensions = {
                        preferRegistration = true
                        enableEncourageAccountCompletion()

                        quameRiaAction = action
                        @Suppress("UNCHECKED_CAST")
                        benefitAnalyticsExtra = analyticsExtras as HashMap<String, Any>
                    })

                    // If the context has no activity behind it, findActivity returns null and
                    // nothing starts. The result comes back under request code 99.
                    context.findActivity()?.startActivityForResult(intent, 99)
                } else {
                    Logger.error(e, "Unhandled exception when checking join status: $e")
                }
            }
        }
    }
}
