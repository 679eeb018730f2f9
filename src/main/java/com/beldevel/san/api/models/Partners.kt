/*
 * Wraps the list under the JSON key "partners", starting empty when built without arguments.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

@SuppressWarnings("MemberVisibilityCanBePrivate", "ArrayInDataClass")
data class Partners(
    @SerializedName("partners")
    val partners: MutableList<Partner> = mutableListOf()
)
