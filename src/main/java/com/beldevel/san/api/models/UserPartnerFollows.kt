package com.beldevel.san.api.models

import eb.b_2

/**
 * No defaults here, so both values must be given when constructing directly.
 */
data class UserPartnerFollows(@b_2("partnerIds") val partnerIds: List<String>,
                              @b_2("userId") val userId: String)
