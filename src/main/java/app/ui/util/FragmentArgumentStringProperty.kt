/*
 * Delegate that keeps a String property in a fragment's arguments Bundle under one fixed key.
 */
package app.ui.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentStringProperty(private val key: String) : ReadWriteProperty<Fragment, String> {
    /**
     * Yields an empty string when the fragment has no arguments or the key is absent.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
        thisRef.arguments?.getString(key, "").orEmpty()

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        // Creates the Bundle on first write so the put below is not skipped.
        if (null == thisRef.arguments) {
            thisRef.arguments = Bundle()
        }
        thisRef.arguments?.putString(key, value)
    }

    /**
     * Two delegates are equal when they use the same key.
     */
    override fun equals(
        other: Any?
    ): Boolean = other is FragmentArgumentStringProperty && key == other.key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = "FragmentArgumentStringReadWriteProperty(key=$key)"
}
