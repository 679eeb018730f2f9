package com.beldevel.country.models

import com.google.gson.annotations.JsonAdapter
import com.beldevel.common.utils.IntBackedTypeAdapter

//region TermsAgreementMode
@JsonAdapter(TermsAgreementMode.GsonAdapter::class)
enum class TermsAgreementMode(val value: Int) {
    /**
     * These integers are the wire values, so changing one changes what Gson reads and writes.
     */
    AGREE_AUTOMATICALLY(1),
    AGREE_MANUALLY(2),
    AGREE_SPLIT(3);

    class GsonAdapter : IntBackedTypeAdapter<TermsAgreementMode>() {
        override fun transformToType(obj: Int): TermsAgreementMode = fromInteger(obj)
        override fun transformToInt(src: TermsAgreementMode): Int = src.value
    }

    companion object {

        /**
         * Keyed by value, so values must stay unique, because associateBy keeps only the last
         * entry for a duplicate key.
         */
        private val map: Map<Int, TermsAgreementMode> = values().associateBy { it.value }

        /**
         * Gets a [TermsAgreementMode] from the given [value]. Defaults to [TermsAgreementMode.AGREE_SPLIT] if the
         * given [value] could not be mapped.
         */
        @JvmStatic
        fun fromInteger(value: Int): TermsAgreementMode = map[value] ?: AGREE_SPLIT
    }
}
//endregion
