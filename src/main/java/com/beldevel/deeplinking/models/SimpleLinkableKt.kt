/*
 * Wraps any string as a linkable with the default InApp behaviour.
 */
@file:JvmName("SimpleLinkableKt")

package com.beldevel.deeplinking.models

fun String.toLinkable(): ILinkable = SimpleLinkable(link = this)
