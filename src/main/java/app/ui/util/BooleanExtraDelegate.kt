/*
 * Exposes one boolean extra of an intent as a read-write property; setting writes into that same
 * intent, and reading an absent key yields false.
 */
package app.ui.util

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The [BooleanExtraDelegate] delegate binds an [Intent] extra to a Boolean.
 */
class BooleanExtraDelegate(
        intent: Intent?,
        private val key: String
) : ReadWriteProperty<Any, Boolean> {

    private val defaultValue = false

    /**
     * Throws IllegalArgumentException at construction when the intent is null, so later reads and
     * writes need no check.
     */
    private val intent: Intent = requireNotNull(intent)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        intent.putExtra(key, value)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return intent.getBooleanExtra(key, defaultValue)
    }
}
