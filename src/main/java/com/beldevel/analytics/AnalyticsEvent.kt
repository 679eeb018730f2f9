package com.beldevel.analytics

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KProperty

data class AnalyticsEvent(
        val map: MutableMap<String, Any?> = mutableMapOf()
) : Parcelable {

    /** The event's values; the same map as [map]. */
    val params: MutableMap<String, Any?>
        get() = map

    // Category, action and label are all kept in the event map.
    val categoryMap: MutableMap<String, Any?> = map
    /**
     * Both aliases point at the same map instance, so category, action and label all live in it.
     */
    val actionMap: MutableMap<String, Any?> = categoryMap
    val labelMap: MutableMap<String, Any?> = actionMap

    /**
     * Map delegation uses the property names "category", "action" and "label" as keys; reading one
     * before it is put throws NoSuchElementException.
     */
    var category: String by categoryMap
    var action: String by actionMap
    var label: String by labelMap

    constructor(vararg pairs: Pair<String, Any?>) : this() {
        map.putAll(pairs)
    }

    fun putAll(values: Map<String, Any?>) {
        map.putAll(values)
    }

    fun put(key: String, value: Any) {
        map[key] = value
    }

    fun putPairs(vararg pairs: Pair<String, Any?>) {
        map.putAll(pairs = pairs)
    }

    /** A property delegated to the event reads the value stored under its name (null when absent). */
    @Suppress("UNCHECKED_CAST")
    operator fun <V> getValue(thisRef: Any?, property: KProperty<*>): V = map[property.name] as V

    /** A property delegated to the event stores its value under its name. */
    operator fun <V> setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        map[property.name] = value
    }

    /**
     * Receivers must match this action and the "contentAnalyticsEvent" extra key exactly.
     */
    fun toIntent(): Intent = Intent()
            .setAction("com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT")
            .putExtra("contentAnalyticsEvent", this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every value must be a type Parcel.writeMap can marshal, or this throws.
        parcel.writeMap(map)
    }

    class AnalyticsEventCreator : Parcelable.Creator<AnalyticsEvent> {
        override fun createFromParcel(parcel: Parcel): AnalyticsEvent {
            return AnalyticsEvent()
                    .apply {
                        parcel.readMap(map, null)
                    }
        }

        override fun newArray(size: Int): Array<AnalyticsEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AnalyticsEventCreator()

        fun pairOf(key: String, value: Any?): Pair<String, Any?> =
                Pair(key, value)
    }
}
