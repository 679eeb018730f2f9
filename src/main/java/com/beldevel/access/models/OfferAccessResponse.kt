/*
 * Holds one offer access response decoded from JSON by Gson, mapping each wire key onto a
 * property, sometimes under another name, such as discountTitle to title or legacyCustomerId to
 * partnerId. The offerType and result keys go through custom deserializers, and the
 * getCodeOfferType extension narrows offerType to its code variants.
 */
package com.beldevel.access.models

import com.google.gson.annotations.JsonAdapter as DeserializedWith
import com.google.gson.annotations.SerializedName as JsonKey
import org.joda.time.DateTime

/**
 * Every constructor parameter has a default, so an instance can also be built with no arguments.
 */
data class OfferAccessResponse(
    @JsonKey("canReissue") val canReissue: Boolean = false,
    @JsonKey("canReissueOn") val canReissueOn: DateTime? = null,
    @JsonKey("code") override val code: String? = null,
    @JsonKey("codeImageUrl") val codeImageUrl: String? = null,
    @JsonKey("discountTitle") val title: String = "",
    @JsonKey("discountDescription") val description: String = "",
    @JsonKey("termsAndConditions") var termsAndConditions: String = "",
    @JsonKey("knownIssues") val knownIssues: List<String> = emptyList(),
    @JsonKey("offerType") @DeserializedWith(OfferType.JsonDeserializer::class)
    val offerType: OfferType = OfferType.Unknown,
    @JsonKey("result") @DeserializedWith(CodeIssueResultJsonDeserializer::class)
    override val result: CodeIssueResult? = null,
    @JsonKey("legacyCustomerId") val partnerId: String = "",
    @JsonKey("selfServiceCustomerId") val selfServiceCustomerId: String = "",
    @JsonKey("destinationUrl")
    override val url: String? = null,
    @JsonKey("validTo")
    val validTo: String? = null,
    @JsonKey("attributes")
    override val releasedAttributes: ReleasedAttributes? = null
) : IAccessResponse {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString, and it starts at 0.
     */
    override var statusCode: Int = 0

    override fun hasRequiredPermissions() = false

}

/**
 * Returns the offer type as a [OfferType.Code], or null when it is not a code offer.
 */
fun OfferAccessResponse.getCodeOfferType(): OfferType.Code? = offerType as? OfferType.Code
