package futuresactions

import com.beldevel.components.NavigationTarget
import com.beldevel.futures.model.UDSubscriptionData

/** A feed cell's subscription tile was tapped: the cell's position and the tile's index (0 is variant "A"). */
data class FuturesSubscriptionClicked(
    val subscriptionData: UDSubscriptionData,
    val position: Int,
    val variant: Int
) : NavigationTarget

/** A feed cell's futures button was tapped with its link. */
data class FuturesLinkClicked(val linkDestination: String) : NavigationTarget
