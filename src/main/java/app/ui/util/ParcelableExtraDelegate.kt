/*
 * Binds one fixed intent extra key to a nullable Parcelable: writing null removes the extra, and
 * reading returns null when the key is absent.
 */
package app.ui.util

import android.content.Intent
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The [ParcelableExtraDelegate] delegate binds an [Intent] to a Parcelable.
 */
class ParcelableExtraDelegate(
        intent: Intent?
) : ReadWriteProperty<Any, Parcelable?> {

    private val key = "BENEFIT_ACCESS_ACTION"

    private val intent: Intent = requireNotNull(intent)

    @Suppress("DEPRECATION")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Parcelable?) {
        // Removing the key on null means a later read sees it as absent rather than as a stored
        // null.
        value?.let { intent.putExtra(key, value) } ?: intent.removeExtra(key)
    }

    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): Parcelable? {
        return if (intent.hasExtra(key)) intent.getParcelableExtra(key) else null
    }
}
