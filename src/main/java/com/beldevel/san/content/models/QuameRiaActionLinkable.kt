package com.beldevel.san.content.models

import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour

/** The benefit's link, opened in the app, that accessing this benefit follows. */
val QuameRiaAction.linkable: ILinkable
    get() = object : ILinkable {
        override val link: String? = benefit.url
        override val behaviour: LinkBehaviour = LinkBehaviour.InApp
    }
