/*
 * Abstract key-value bag keeping insertion order; Empty offers one shared instance.
 */
package viewmodel

abstract class Extras {

    val values = LinkedHashMap<Any?, Any?>()

    class Empty : Extras() {
        companion object {
            val EMPTY = Empty()
        }
    }
}
