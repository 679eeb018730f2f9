package app.ui.theme

import g0.b2_2

object Shapes {
    /**
     * The first two shapes use 4f and the third uses 0f.
     */
    val DefaultShapes = b2_2(
        d0.g_2.a(4f),
        d0.g_2.a(4f),
        d0.g_2.a(0f)
    )
}
