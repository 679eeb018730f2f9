package app.ui.util

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * An observable implementation of [ObservableProperty] which allows the caller to execute a callback when the property changes.
 *
 * @param onChange A callback to execute when the property changes
 */
class ObservableCallbackProperty<T>(private val onChange: Function1<T?, Unit>) : ObservableProperty<T?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: T?, newValue: T?) {
        // Assigning a value equal to the old one does not fire the callback. The initial value is
        // null.
        if (oldValue != newValue) {
            onChange(newValue)
        }
    }
}
