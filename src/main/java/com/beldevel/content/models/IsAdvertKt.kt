/*
 * Counts a content cell as an advert only when it is an AdTrackingInfo whose isAdvert is true.
 */
@file:JvmName("IsAdvertKt")

package com.beldevel.content.models

import advertising.AdTrackingInfo
import com.beldevel.san.content.models.IContentCell

fun IContentCell.isAdvert(): Boolean {
    return (this as? AdTrackingInfo)?.isAdvert == true
}
