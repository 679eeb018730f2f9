/*
 * Contract for handling either a linkable or a parsed DeepLink, each call returning a Boolean
 * result within an Android Context.
 */
package deeplink

import android.content.Context
import com.beldevel.deeplinking.models.ILinkable

interface LinkHandler {
  fun handleLinkable(context: Context, linkable: ILinkable): Boolean
  fun handleDeepLink(context: Context, deepLink: DeepLink): Boolean
}
