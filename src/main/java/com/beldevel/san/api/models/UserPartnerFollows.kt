/*
 * Gson model listing the partner IDs that one user follows.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class UserPartnerFollows(@SerializedName("partnerIds") val partnerIds: List<String>,
                              @SerializedName("userId") val userId: String)
