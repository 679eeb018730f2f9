/*
 * Extras whose map starts with every entry of another Extras, in order.
 */
package viewmodel

class ExtrasCopy(initialExtras: Extras) : Extras() {
    init {
        values.putAll(initialExtras.values)
    }
}
