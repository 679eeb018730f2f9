package com.beldevel.futures.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The partner that offers a subscription, as the subscription response gives it.
 */
@Parcelize
data class UDSubscriptionPartner(
    val displayName: String = "",
    val logo: String = "",
) : Parcelable
