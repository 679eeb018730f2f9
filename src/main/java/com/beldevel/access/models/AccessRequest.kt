/*
 * Request body for a code, serialized by Gson under the keys subdomain and forceNew.
 */
package com.beldevel.access.models

import com.google.gson.annotations.SerializedName

class AccessRequest(@SerializedName("subdomain")
                    val subdomain: String,
                    @SerializedName("forceNew")
                    val isForceNewCode: Boolean
) : IAccessRequest
