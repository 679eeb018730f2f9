/*
 * Holds a Gson-parsed reply to an access request. Raw JSON values are kept in underscore-prefixed
 * fields. Computed getters turn them into ContentType, CodeIssueResult, PerkType,
 * AccessRestriction and a UTC DateTime on every read, and none of these results is cached. The
 * getters for result, code and url, together with hasRequiredPermissions, fulfil IAccessResponse.
 */
package com.beldevel.access.models

import access.ui.ContentType
import api.BaseResponse
import com.google.gson.annotations.SerializedName
import com.beldevel.restricted.models.InstitutionClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class AccessResponse(

        /* result status of the response */
        @SerializedName("result")
        val _result: Int = 0,

        /* uRL property */
        @SerializedName("url")
        override val url: String = "",

        /* code property */
        @SerializedName("code")
        override val code: String = "",

        /* code display type property */
        @SerializedName("codeDisplayType")
        val _codeDisplayType: Int = 0,

        /* code image url property */
        @SerializedName("codeImageUrl")
        val codeImageUrl: String = "",

        /* redemption options */
        @SerializedName("perkType")
        val _perkType: Int = 0,

        @SerializedName("canReissue")
        val canReissue: Boolean = false,

        @SerializedName("canReissueOn")
        val _canReissueOn: String = "",

        @SerializedName("knownIssues")
        val knownIssues: List<String> = emptyList(),

        @SerializedName("restriction")
        private val _restriction: Int = AccessRestriction.UNRESTRICTED.value,

        @SerializedName("minimumInstitutionClass")
        val minimumInstitutionClass: Int = InstitutionClass.UNKNOWN.value,

        @SerializedName("attributes")
        override var releasedAttributes: ReleasedAttributes = ReleasedAttributes(emptyList()),

        @SerializedName("affiliateFiringMode")
        val affiliateFiringMode: Int = 0
) : BaseResponse(), IAccessResponse {

    /**
     * [Enum] of type of [ContentType]
     */
    val codeDisplayType: ContentType
        get() = when (_codeDisplayType) {
            // Only 2 selects IMAGE; 1, the default 0 and any other value all fall back to TEXT.
            1 -> ContentType.TEXT
            2 -> ContentType.IMAGE
            else -> ContentType.TEXT
        }

    /**
     * Converts the returned [Int] into [CodeIssueResult]
     * Defaulted to [CodeIssueResult.ERROR].
     */
    override val result: CodeIssueResult
        get() = CodeIssueResult.fromInteger(_result)

    /**
     * Converts the returned [Int] to a [PerkType].
     */
    val perkType: PerkType
        get() = PerkType.fromInteger(_perkType)

    /**
     * Parsed anew on each read as an ISO date-time without milliseconds, in UTC; the parsed value
     * is not stored, so each read repeats the work.
     */
    val canReissueOn: DateTime
        get() = DateTime.parse(_canReissueOn,
                ISODateTimeFormat.dateTimeNoMillis().withZone(DateTimeZone.UTC))

    /**
     * Any value not listed in fromInteger maps to USER_RESTRICTED, so a raw 3 reads as
     * USER_RESTRICTED.
     */
    val restriction: AccessRestriction
        get() = AccessRestriction.fromInteger(_restriction)

    /**
     * True once the required list inside releasedAttributes holds at least one entry; an empty
     * list gives false.
     */
    override fun hasRequiredPermissions(): Boolean {
        return releasedAttributes.required.isNotEmpty()
    }

    /**
     * Prints the raw _canReissueOn string, so an empty or malformed date is shown as it is
     * received.
     */
    override fun toString(): String {
        // Shows the converted result, codeDisplayType, perkType and restriction values rather than
        // their raw integers.
        return """AccessResponse{result=$result, url=$url', code=$code', codeDisplayType=$codeDisplayType, codeImageUrl=$codeImageUrl', perkType=$perkType, affiliateFiringMode=$affiliateFiringMode, canReissue=$canReissue, canReissueOn=$_canReissueOn', knownIssues=$knownIssues, restriction=$restriction, minimumInstitutionClass=$minimumInstitutionClass, releasedAttributes=$releasedAttributes}"""
    }
}
