/*
 * Plain ILinkable holder whose behaviour defaults to InApp.
 */
package com.beldevel.deeplinking.models

data class SimpleLinkable @JvmOverloads constructor(
    override val behaviour: LinkBehaviour = LinkBehaviour.InApp,
    override val link: String?
) : ILinkable
