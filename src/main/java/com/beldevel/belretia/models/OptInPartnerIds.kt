/*
 * Wraps a list of subscription ID strings, empty by default.
 */
package com.beldevel.belretia.models

data class OptInPartnerIds(val subscriptionIds: List<String> = emptyList())
