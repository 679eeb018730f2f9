/*
 * Turns a remote search card into a card cell for the search feed, with its analytics label
 * serving as the cell id.
 */
@file:JvmName("RemoteSearchMireriaKt")

package com.beldevel.search.models

import cards.mireria.MireriaCardCell

fun RemoteSearchMireria.toMireriaCell() = MireriaCardCell(
        id = analyticsLabel,
        imageUrl = imageUrl,
        destinationUrl = destinationUrl,
        feedType = "search"
)
