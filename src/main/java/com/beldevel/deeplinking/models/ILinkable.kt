/*
 * Contract for items that carry a nullable link and a LinkBehaviour.
 */
package com.beldevel.deeplinking.models

interface ILinkable {
    val link: String?
    val behaviour: LinkBehaviour
}
