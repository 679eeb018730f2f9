package futuresactions

import com.beldevel.components.NavigationTarget
import com.beldevel.futures.model.UDSubscriptionData

/** A feed cell's subscription tile was tapped; variant 0 is the first tile ("A"). */
data class FuturesSubscriptionClicked(
    val position: Int,
    val subscriptionData: UDSubscriptionData,
    val variant: Int
) : NavigationTarget

/** A feed cell's futures link was tapped. */
data class FuturesLinkClicked(val linkDestination: String) : NavigationTarget
