package app.ui.util

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate which persists the Partner ID as an [Activity.getIntent]'s String extra
 */
class ActivityPartnerIdDelegate: ReadWriteProperty<Activity, String> {

    val key = "PARTNER_ID"

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: String) {
        thisRef.intent.putExtra(key, value)
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): String {
        // A missing partner ID reads as "" rather than null, through getStringExtraOrEmpty.
        return getStringExtraOrEmpty(thisRef.intent, key)
    }
}
