package deeplinking

import com.beldevel.deeplinking.models.LinkBehaviour
import deeplink.DeepLink

/** The analytics link type: "outbound" for a link the system browser opens, else "deeplink". */
fun DeepLink.toLinkType(): String = if (behaviour == LinkBehaviour.SystemBrowser) "outbound" else "deeplink"
