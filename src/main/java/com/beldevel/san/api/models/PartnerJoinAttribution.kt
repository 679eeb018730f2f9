/*
 * Models where a partner join came from as a source label plus a string map of details, so every
 * case serializes with the same shape. Each subclass exposes its details as properties stored in
 * that map under the property name, and its init block fills them, always adding version "1".
 * Equality and tracking extras use only source and data.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("ArrayInDataClass")
sealed class PartnerJoinAttribution private constructor(
    @SuppressWarnings("MemberVisibilityCanBePrivate")
    @SerializedName("source")
    val source: String,
    @SuppressWarnings("MemberVisibilityCanBePrivate")
    @SerializedName("data")
    val data: MutableMap<String, String> = mutableMapOf()
) : Serializable {

    class Highlight(benefitId: String, benefitType: String) : PartnerJoinAttribution("highlight") {
        /**
         * Marking the delegate transient leaves source and data as the only serialized state; the
         * property itself reads and writes data["benefitId"].
         */
        @delegate:Transient
        var benefitId: String by data
        @delegate:Transient
        var benefitType: String by data
        @delegate:Transient
        var version: String by data

        /**
         * Reading a map-delegated property whose key is absent throws NoSuchElementException, so
         * init assigns every property; the this. prefix is needed because the constructor
         * parameters share the property names.
         */
        init {
            this.benefitId = benefitId
            this.benefitType = benefitType
            version = ATTRIBUTION_VERSION
        }
    }

    class Perk(perkSubdomain: String) : PartnerJoinAttribution("perk") {
        @delegate:Transient
        var perkSubdomain: String by data
        @delegate:Transient
        var version: String by data

        init {
            this.perkSubdomain = perkSubdomain
            version = ATTRIBUTION_VERSION
        }
    }

    class Competition(competitionId: String) : PartnerJoinAttribution("competition") {
        @delegate:Transient
        var competitionId: String by data
        @delegate:Transient
        var version: String by data

        init {
            this.competitionId = competitionId
            version = ATTRIBUTION_VERSION
        }
    }

    class Post(postId: String) : PartnerJoinAttribution("post") {
        @delegate:Transient
        var postId: String by data
        @delegate:Transient
        var version: String by data

        init {
            this.postId = postId
            version = ATTRIBUTION_VERSION
        }
    }

    class Benefit(benefitId: String, benefitType: String) : PartnerJoinAttribution("benefit") {
        @delegate:Transient
        var benefitId: String by data
        @delegate:Transient
        var benefitType: String by data
        @delegate:Transient
        var version: String by data

        init {
            this.benefitId = benefitId
            this.benefitType = benefitType
            version = ATTRIBUTION_VERSION
        }
    }

    class PartnerSummaryCard(partnerId: String) : PartnerJoinAttribution("partner summary card") {
        @delegate:Transient
        var partnerId: String by data
        @delegate:Transient
        var version: String by data

        init {
            this.partnerId = partnerId
            version = ATTRIBUTION_VERSION
        }
    }

    /**
     * There is a single shared instance, so its data map, including version, is the same object
     * wherever Page is used.
     */
    object Page : PartnerJoinAttribution("partner page") {
        @delegate:Transient
        var version: String by data

        init {
            version = ATTRIBUTION_VERSION
        }
    }

    object Onboarding : PartnerJoinAttribution("onboarding") {
        @delegate:Transient
        var version: String by data

        init {
            version = ATTRIBUTION_VERSION
        }
    }

    /**
     * Compares source and map contents only, so Highlight("1", "a") and Benefit("1", "a") differ
     * only through their source strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerJoinAttribution) return false

        if (source != other.source) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Builds a fresh map on each read, with joinSource first and then the data entries; for
     * Post("42") that gives joinSource=post, postId=42, version=1. A data key named joinSource
     * would replace the label.
     */
    val trackingExtras: Map<String, String>
        get() = mutableMapOf(
                "joinSource" to source
        ).apply {
            putAll(data)
        }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    /**
     * ATTRIBUTION_VERSION is the value each case writes under the version key.
     */
    companion object {
        @Suppress("SpellCheckingInspection")
        const val ATTRIBUTION_VERSION = "1"

        // The attributions that take no arguments
        fun values(): Array<PartnerJoinAttribution> = arrayOf(Onboarding, Page)
    }
}
