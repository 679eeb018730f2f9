/*
 * Carries optional preview and key callbacks plus a settable a0_2 owner.
 */
package app.input2

import n1.a0_2

import u0.f_2

class KeyEventModifier(
    val onPreviewEvent: ((KeyEventWrapper) -> Boolean)?,
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : f_2.c_2 {

    var owner: a0_2? = null
}
