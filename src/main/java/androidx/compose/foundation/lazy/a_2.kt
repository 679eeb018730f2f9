/*
 * Implements e_2 with no entries and zero for d, and shares one instance through the companion
 * field e.
 */
package androidx.compose.foundation.lazy

class a_2 : e_2 {
    override fun a(): List<d_2> = emptyList()
    override fun d(): Int = 0

    companion object {
        val e = a_2()
    }
}
