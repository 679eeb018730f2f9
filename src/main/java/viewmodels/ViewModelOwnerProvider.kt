package viewmodels

import android.view.View
import androidx.compose.ui.platform.a0_2
import androidx.lifecycle.h1_2
import j0.g_2
import j0.t_2

/**
 * Default for the local, so an unprovided owner reads as null and provide takes the view-based
 * fallback.
 */
object NullOwnerDefault : () -> h1_2? {
	override fun invoke(): h1_2? = null
}

object ViewModelOwnerProvider {
	private val localOwner = t_2.c(NullOwnerDefault)

	fun provide(composer: g_2): h1_2 {
		composer.e(-584162872)
		// Without a provided owner, fall back to the one found from the current view
		val owner = composer.C(localOwner) ?: com.bumptech.glide.g_2.q(composer.C(a0_2.f_4) as View)
		composer.M()
		return owner
	}
}
