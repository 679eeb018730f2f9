/*
 * Push notification model that Android flattens into a Parcel and rebuilds from one, with CREATOR
 * linking the Parcel constructor to the framework.
 */
package com.beldevel.push.models

import android.os.Parcel
import android.os.Parcelable
import com.beldevel.deeplinking.models.LinkBehaviour
import java.util.Date

data class PushNotificationItem(
    override val messageId: String?,
    override val category: String?,
    override val title: String?,
    override val message: String?,
    override val link: String?,
    override val linkBehaviour: LinkBehaviour?,
    override val createdAt: Date?,
    override val notificationId: Int,
) : IPushNotificationItem {
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on
     * only one side shifts every later read.
     */
    constructor(
        parcel: Parcel,
    ) : this(
        messageId = parcel.readString(),
        category = parcel.readString(),
        title = parcel.readString(),
        message = parcel.readString(),
        link = parcel.readString(),
        linkBehaviour = LinkBehaviour.fromString(parcel.readString()),
        createdAt = Date(parcel.readLong()),
        notificationId = parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(link)
        parcel.writeString(linkBehaviour.toString())
        // A missing creation date is written as the current time
        parcel.writeLong(createdAt?.time ?: System.currentTimeMillis())
        parcel.writeInt(notificationId)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<PushNotificationItem> {
        override fun createFromParcel(parcel: Parcel): PushNotificationItem = PushNotificationItem(parcel)

        override fun newArray(size: Int): Array<PushNotificationItem?> = arrayOfNulls(size)
    }
}
