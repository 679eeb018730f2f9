package app.base

/**
 * Returns whether one value of type T passes this validator's rule.
 */
interface Validator<T> {

    /**
     * Tests whether the supplied value is valid
     */
    fun isValid(value : T) : Boolean
}
