/*
 * Holds mutable state shared by the join and leave analytics tasks. This covers the partner and
 * post details they report, the request manager used to look up names and the broadcast manager
 * that events go through. It is also a CoroutineScope over the supplied context.
 */
package app.partner4

import com.beldevel.san.api.models.PartnerJoinAttribution
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PartnerProgrammeAnalyticHooks(val partnerRequestManager: PartnerRequestManager,
                                    val analyticsTracker: androidx.localbroadcastmanager.content.LocalBroadcastManager,
                                    override val coroutineContext: CoroutineContext) : CoroutineScope {

  var joinAttribution: PartnerJoinAttribution? = null
  var partnerId: String = ""
  /**
   * A blank name makes both analytics tasks look the partner up and store the result here.
   */
  var partnerName: String = ""
  var postName: String = ""
  var postType: String = ""
  var feedType: String = ""
  /**
   * A null value is reported as "organic" by the join task.
   */
  var flightId: String? = null
  var minimum: String = ""
  var position: String = ""
}
