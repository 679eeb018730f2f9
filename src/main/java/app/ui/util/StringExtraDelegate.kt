package app.ui.util

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The [StringExtraDelegate] delegate binds an [Intent] to a nullable String.
 *
 * Use this version when you need an optional (nullable) intent extra.
 */
class StringExtraDelegate(
        intent: Intent?,
        private val key: String
) : ReadWriteProperty<Any, String?> {

    /**
     * A null intent fails at construction rather than on first access.
     */
    private val intent: Intent = requireNotNull(intent)

    @Suppress("DEPRECATION")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // Null removes the extra instead of storing a null string, so hasExtra is false
        // afterwards.
        value?.let { intent.putExtra(key, value) } ?: intent.removeExtra(key)
    }

    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return if (intent.hasExtra(key)) intent.getStringExtra(key) else null
    }
}
