/*
 * Parcelable contract for a push notification payload; every field may be null except the integer
 * notification id.
 */
package com.beldevel.push.models

import android.os.Parcelable
import com.beldevel.deeplinking.models.LinkBehaviour
import java.util.Date

interface IPushNotificationItem : Parcelable {
    val messageId: String?
    val category: String?
    val title: String?
    val message: String?
    val link: String?
    val linkBehaviour: LinkBehaviour?
    val createdAt: Date?
    val notificationId: Int
}
