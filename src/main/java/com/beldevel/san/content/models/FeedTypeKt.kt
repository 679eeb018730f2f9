/*
 * True only for the home feed and for home category feeds.
 */
@file:JvmName("FeedTypeKt")

package com.beldevel.san.content.models

val FeedType.isDiscoveryType
    get() = this is FeedType.HomeFeed || this is FeedType.HomeCategory
