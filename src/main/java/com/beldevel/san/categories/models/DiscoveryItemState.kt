package com.beldevel.san.categories.models

/**
 * A data object class to represent a discovery item state.
 */
data class DiscoveryItemState(val discoveryItem: DiscoveryItem, val subCategory: String?, val backEnabled:Boolean)
