/*
 * Turns a gn.k_2 image state into content. It converts the state with toLoadState and picks one of
 * four branches. Empty draws nothing and Loading passes requestParams fields a to f on. Failure
 * calls errorContent if present. Success calls successContent if present, otherwise draws the
 * non-null drawable through a4.w_2.b. Every composer.e in a branch is matched by composer.M before
 * the branch ends.
 */
package app.imageloading

import app.input.toLoadState
import y.z0_2

class ImageStateContent(
    val requestParams: gn.q_2,
    val errorContent: ((y.h_2, ImageLoadState.Failure, j0.g_2, Int) -> Unit)?,
    val flags: Int,
    val successContent: ((y.h_2, ImageLoadState.Success, j0.g_2, Int) -> Unit)?,
    val alignment: u0.a_2,
    val contentScale: l1.d_2,
    val contentDescription: String?,
    val alpha: Float,
    val colorFilter: z0.t_2?,
    val imageOptions: gn.a_2,
    val changedFlags: Int
) : (y.h_2, gn.k_2, j0.g_2, Int) -> Unit {

    override fun invoke(scope: y.h_2, imageState: gn.k_2, composer: j0.g_2, changed: Int) {
        // dirty starts as changed and gains bits for scope (0xe group) and state (0x70 group) only
        // when the caller left those groups zero. With changed 0 and composer.P true for both,
        // dirty becomes 4 or 32, which is 36.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.P(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.P(imageState)) 32 else 16
        }
        // Skip when neither the scope nor the state changed.
        if (((dirty and 0x2db) xor 0x92) == 0 && composer.u()) {
            composer.A()
        } else {
            val state = imageState.toLoadState()
            if (state is ImageLoadState.Empty) {
                composer.e(-293002746)
                composer.M()
            } else if (state is ImageLoadState.Loading) {
                composer.e(-293002705)
                com.bumptech.glide.f_2.b(
                    null, requestParams.a, requestParams.b, requestParams.c, requestParams.d,
                    requestParams.e, requestParams.f, composer, 0, 1
                )
                composer.M()
            } else if (state is ImageLoadState.Failure) {
                composer.e(-293002336)
                // Passes the scope bits of dirty, constant 0x40, and bits 0x380 taken from flags
                // shifted right by 9. With flags 0x40000 that gives 0x200.
                errorContent?.invoke(scope, state, composer, (dirty and 0xe) or 0x40 or ((flags shr 9) and 0x380))
                composer.M()
            } else if (state is ImageLoadState.Success) {
                composer.e(-293002270)
                if (successContent != null) {
                    composer.e(-293002239)
                    // Uses the same pattern as the failure call but shifts flags right by 6. With
                    // flags 0x8000 and scope bits 4 the value is 4 or 0x40 or 0x200, which is
                    // 0x244.
                    successContent.invoke(scope, state, composer, (dirty and 0xe) or 0x40 or ((flags shr 6) and 0x380))
                    composer.M()
                    // The second M closes the e opened for the Success case, so both branches
                    // below also end with two M calls.
                    composer.M()
                } else {
                    composer.e(-293002174)
                    val drawable = state.drawable
                    if (drawable == null) {
                        composer.M()
                        composer.M()
                    } else {
                        val modifier = z0_2.e(u0.f_2.a_2.e, 1.0f)
                        val imageBitmap = z0.e_2.b(e.a_2.B(drawable))
                        val painter = gn.j_2.a(drawable, composer)
                        val shifted = changedFlags shr 6
                        // The flag word moves flags bits 1–3 up to bits 25–27 and copies several
                        // masked ranges of changedFlags shr 6. It then adds the constants 0x238
                        // and 0x8000000. With flags 2 and changedFlags 0 it is 0xA000238.
                        a4.w_2.b(
                            imageBitmap, modifier, painter, alignment, contentScale, contentDescription, alpha,
                            colorFilter, imageOptions, composer,
                            (0xe000000 and (flags shl 24)) or ((shifted and 0x1c00000)
                                or ((shifted and 0x1c00) or 0x238 or (0xe000 and shifted) or (0x70000 and shifted)
                                or (0x380000 and shifted)) or 0x8000000),
                            0
                        )
                        composer.M()
                        composer.M()
                    }
                }
            } else {
                // A state that matches none of the four types only gets an empty e/M pair.
                composer.e(-293001626)
                composer.M()
            }
        }
    }
}
