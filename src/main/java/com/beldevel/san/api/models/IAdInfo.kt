/*
 * Parcelable ad contract with nullable click and impression URLs, their third-party variants, and
 * a disclosure flag.
 */
package com.beldevel.san.api.models

import android.os.Parcelable

interface IAdInfo : Parcelable {
    val clickUrl: String?
    val impressionUrl: String?
    val thirdPartyImpressionUrl: String?
    val thirdPartyClickUrl: String?
    val discloseAd: Boolean?
}
