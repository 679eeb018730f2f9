/*
 * Models a switch as one or more lookup keys plus a fallback boolean, and lets it travel through
 * an Android Parcel. writeToParcel and the parcel constructor handle the string array first and
 * the byte second, and they must keep that order. Equality and hashing compare array contents, not
 * references, so two instances with the same keys and default are equal.
 */
package com.beldevel.features.models

import android.os.Parcel
import android.os.Parcelable

open class AbstractFeature(val keys: Array<String>, val defaultValue: Boolean) : Parcelable {
  /**
   * A null array reads back as empty, and any nonzero byte reads back as true.
   */
  constructor(parcel: Parcel) : this(parcel.createStringArray() ?: arrayOf(), parcel.readByte() != 0.toByte())

  operator fun component1(): Array<String> = keys

  operator fun component2(): Boolean = defaultValue

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringArray(keys)
    parcel.writeByte(if (defaultValue) 1 else 0)
  }

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AbstractFeature) return false

    if (!keys.contentEquals(other.keys)) return false
    if (defaultValue != other.defaultValue) return false

    return true
  }

  override fun hashCode(): Int {
    var result = keys.contentHashCode()
    result = 31 * result + defaultValue.hashCode()
    return result
  }

  override fun toString(): String =
    "AbstractFeature(keys=" + keys.contentToString() + ", defaultValue=" + defaultValue + ")"

  companion object CREATOR : Parcelable.Creator<AbstractFeature> {
    override fun createFromParcel(parcel: Parcel): AbstractFeature = AbstractFeature(parcel)

    override fun newArray(size: Int): Array<AbstractFeature?> = arrayOfNulls(size)
  }
}
