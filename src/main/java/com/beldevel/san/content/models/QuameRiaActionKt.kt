/*
 * Builds a deep-link target from the url of the action's benefit.
 */
package com.beldevel.san.content.models

import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.SimpleLinkable

fun QuameRiaAction.getLinkable(): ILinkable = SimpleLinkable(link = benefit.url)
