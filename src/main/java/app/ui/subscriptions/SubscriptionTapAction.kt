/*
 * Binds a subscription and its index to a two-argument tap handler, so that the card gets a
 * no-argument click action. ItemTapAction below behaves the same way.
 */
package app.ui.subscriptions

import com.beldevel.futures.model.UDSubscriptionData

class SubscriptionTapAction(private val onTap: (UDSubscriptionData, Int)->Unit,
                            private val subscription: UDSubscriptionData, private val index: Int) :
    () -> Unit {
  override fun invoke() {
    onTap(subscription, index)
  }
}

class ItemTapAction(private val onTap: (UDSubscriptionData, Int)->Unit,
                    private val subscription: UDSubscriptionData, private val index: Int) :
    () -> Unit {
  override fun invoke() {
    onTap(subscription, index)
  }
}
