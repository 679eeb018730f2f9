/*
 * Stores a string-keyed map under one fixed extra key of an intent and reads it back as a
 * serializable extra.
 */
package app.ui.util

import android.content.Intent
import java.util.HashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The [HashMapExtraDelegate] delegate binds an [Intent] to a HashMap.
 */
class HashMapExtraDelegate(
        intent: Intent?,
        private val defaultValue: HashMap<String, Any>
) : ReadWriteProperty<Any, HashMap<String, Any>> {

    private val extraKey = "BENEFIT_ANALYTICS_EXTRA"

    private val intent: Intent = requireNotNull(intent)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: HashMap<String, Any>) {
        intent.putExtra(extraKey, value)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): HashMap<String, Any> {
        // A missing extra comes back null, and casting that or a non-map value throws, so either
        // case returns the defaultValue instance itself.
        return try {
            @Suppress("UNCHECKED_CAST")
            intent.getSerializableExtra(extraKey) as HashMap<String, Any>
        } catch (exception: Exception) {
            defaultValue
        }
    }
}
