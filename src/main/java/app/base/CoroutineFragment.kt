/*
 * Fragment base that is its own coroutine scope on the main dispatcher, named after the concrete
 * class. The scope lives until onDestroy.
 */
package app.base

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

abstract class CoroutineFragment : Fragment, CoroutineScope {
    override val coroutineContext: CoroutineContext =
        (MainScope() + CoroutineName(javaClass.simpleName)).coroutineContext

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onDestroy() {
        // The context is a val and never recreated, so coroutines launched after this cancel start
        // already cancelled.
        coroutineContext.cancel()
        super.onDestroy()
    }

    /**
     * Throws instead of returning null when the fragment is not attached.
     */
    override fun getContext(): Context =
        super.getContext() ?: throw IllegalArgumentException("Context was null")

    fun getViewGroup(): ViewGroup? = super.getView() as? ViewGroup
}
