/*
 * A single-method test on T values. Because T is contravariant, a Predicate<Any> can serve as a
 * Predicate<String>.
 */
package app.auth2

interface Predicate<in T> {
    fun test(t: T): Boolean
}
