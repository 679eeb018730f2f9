package app.ui.util

import kotlin.lazy as componentLazy
import dagger.Lazy as LazyProvider

/**
 * Wraps this [LazyProvider] in a [Lazy] whose value comes from [LazyProvider.get].
 */
fun <T> LazyProvider<T>.toProvider() = componentLazy { get() }

/**
 * If the given string is blank then throws an exception otherwise returns the original string. This
 * is used to bring "null-safety" to a nullable string.
 *
 * @throws IllegalArgumentException if the given string is null or blank
 *
 * @return The given string
 */
@Throws(IllegalArgumentException::class)
fun String?.requireNonBlank(): String {
    // A blank string becomes null before the check, so "  " throws just like null.
    return requireNotNull(this?.takeIf { it.isNotBlank() })
}
