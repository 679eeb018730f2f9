package app.search2

import kotlin.jvm.internal.Lambda

// Fills the width and, when a click handler is given, makes the modifier clickable
class ClickableModifier(val onClick: (() -> Unit)?) : Lambda<u0.f_2>(3), Function3<u0.f_2, j0.g_2, Int, u0.f_2> {
    override fun invoke(modifier: u0.f_2, composer: j0.g_2, changed: Int): u0.f_2 {
        // e(...) and M() bracket the body, and every path reaches both.
        composer.e(-592198408)
        val onClick = this.onClick
        val clickable = if (onClick == null) {
            null
        } else {
            v.m_2.d(y.z0_2.g(modifier, 1.0f), onClick)
        }
        // Both branches fill the full width (1.0f); only a non-null onClick adds the click
        // wrapper.
        val result = clickable ?: y.z0_2.g(modifier, 1.0f)
        composer.M()
        return result
    }
}
