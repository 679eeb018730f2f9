package app.intents

import android.content.Intent
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Parcelable extra of [intent] under [key], typed; null while absent or of another type.
 */
class ParcelableExtra<T : Parcelable>(private val intent: Intent, private val key: String) : ReadWriteProperty<Any, T?> {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        runCatching { intent.getParcelableExtra<Parcelable>(key) as T? }.getOrNull()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        if (value != null) intent.putExtra(key, value) else intent.removeExtra(key)
    }
}
