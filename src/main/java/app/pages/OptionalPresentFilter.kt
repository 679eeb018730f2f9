/*
 * Rx filter predicate that lets through only non-null values.
 */
package app.pages

object OptionalPresentFilter : rx.functions.Func1<Any?, Boolean> {
    override fun call(t: Any?) = t != null
}
