package app.compose

import h2.j_2
import z0.z_2

/**
 * Defines a shape with a square top-start corner and distinct sizes for the top-end, bottom-end and
 * bottom-start corners.
 *
 * Start and end corners follow the layout direction.
 */
class DirectionalCornerShape(
    topEnd: d0.b_2,
    bottomStart: d0.b_2,
    bottomEnd: d0.b_2,
) : d0.a_2(
    d0.c_2.b(0),
    topEnd,
    bottomEnd,
    bottomStart
) {

    override fun d(
        size: Long,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: j_2
    ): z_2 {
        // When all four sizes are zero, the result is a plain rectangle covering size, with no
        // rounding.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return z_2.b_2(com.bumptech.glide.g_2.E(size))
        }
        val isLtr = layoutDirection == j_2.Ltr
        // Right-to-left swaps start and end on each edge, so the start corners mirror to the right
        // side.
        val topStartCornerSize = if (isLtr) topStart else topEnd
        val topEndCornerSize = if (isLtr) topEnd else topStart
        val bottomEndCornerSize = if (isLtr) bottomEnd else bottomStart
        val bottomStartCornerSize = if (isLtr) bottomStart else bottomEnd

        // Each corner uses its size for both radii, giving circular corners.
        return z_2.c_2(
            com.bumptech.glide.e_2.a(
                com.bumptech.glide.g_2.E(size),
                r8.e_2.a(topStartCornerSize, topStartCornerSize),
                r8.e_2.a(topEndCornerSize, topEndCornerSize),
                r8.e_2.a(bottomEndCornerSize, bottomEndCornerSize),
                r8.e_2.a(bottomStartCornerSize, bottomStartCornerSize)
            )
        )
    }

    override fun b(
        topStart: d0.b_2,
        topEnd: d0.b_2,
        bottomEnd: d0.b_2,
        bottomStart: d0.b_2
    ): d0.a_2 {
        // topStart is dropped, so the copy's top-start corner stays square.
        return DirectionalCornerShape(
            topEnd = topEnd,
            bottomStart = bottomStart,
            bottomEnd = bottomEnd,
        )
    }
}
