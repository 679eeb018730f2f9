/*
 * A singleton whose call passes the input's e and a1_2.a_2.a to zo.p_2, then wraps the result with
 * uo.g_2.X.
 */
package com.beldevel.components

import zo.a1_2

object ObservableWrapper : yo.e_2<uo.g_2<Any?>,
            uo.g_2<Any?>> {
    override fun call(t: uo.g_2<Any?>):
                                uo.g_2<Any?> =
        uo.g_2.X(
            zo.p_2(t.e, a1_2.a_2.a)
        )
}
