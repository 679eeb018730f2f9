package app.intents

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean extra of [intent] under [key] that reads null while absent; assigning null removes it.
 */
class NullableBooleanExtra(private val intent: Intent, private val key: String) : ReadWriteProperty<Any, Boolean?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? =
        if (intent.hasExtra(key)) intent.getBooleanExtra(key, false) else null

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
        if (value != null) intent.putExtra(key, value) else intent.removeExtra(key)
    }
}
