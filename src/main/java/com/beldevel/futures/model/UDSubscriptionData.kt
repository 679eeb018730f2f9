package com.beldevel.futures.model

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * A subscription as the screens show it. A tile that holds only its id is a placeholder:
 * [hasLoaded] stays false until the subscription's data has arrived. It travels in an Intent
 * (the welcome interrupt's partner list), so it is Parcelable.
 */
@Parcelize
data class UDSubscriptionData(
    val id: String,
    val hasLoaded: Boolean = false,
    val partner: UDSubscriptionPartner = UDSubscriptionPartner(),
    val collection: UDCollectionData = UDCollectionData(),
    val image: String = "",
    val body: String = "",
    val keyPoints: List<String> = emptyList(),
    val ctaLabel: String = "",
    val clickUrl: String = "",
) : Parcelable

/** The loaded subscription's data; a colour that does not parse keeps the collection's default. */
fun UDSubscription.toUDSubscriptionData() = UDSubscriptionData(
    id = id,
    hasLoaded = true,
    partner = partner,
    collection = runCatching { Color(android.graphics.Color.parseColor(collection.colour)) }
        .map { UDCollectionData(collection.name, collection.displayName, it) }
        .getOrElse { UDCollectionData(collection.name, collection.displayName) },
    image = image,
    body = body,
    keyPoints = keyPoints,
    ctaLabel = ctaLabel,
    clickUrl = skipAccessUrl.orEmpty(),
)
