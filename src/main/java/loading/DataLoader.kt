package loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Runs [onLoad] in [scope] once an item has stayed visible for [delayTenths] tenths of a second
 * ([setVisible]); hiding it first cancels the run. Setting [needsRefresh] reruns the countdown
 * while visible. A [repeating] loader, started with [load], reruns [onLoad] every [delayTenths].
 * [isAuthenticated] is the sign-in state the loader was made with.
 */
class DataLoader(
    private val scope: CoroutineScope,
    private val repeating: Boolean,
    authenticated: Boolean,
    private val onLoad: suspend () -> Unit,
    private val delayTenths: Int
) {
    val isAuthenticated = MutableStateFlow(authenticated)
    val needsRefresh = MutableStateFlow(false)
    private var visible = false
    private var job: Job? = null

    init {
        scope.launch {
            needsRefresh.filter { it }.collect {
                needsRefresh.value = false
                if (visible) start(false)
            }
        }
    }

    fun setVisible(isVisible: Boolean) {
        if (isVisible == visible) return
        visible = isVisible
        if (isVisible) start(false) else job?.cancel()
    }

    /** Starts loading; [immediately] runs [onLoad] now rather than after the delay. */
    fun load(immediately: Boolean) {
        visible = true
        start(immediately)
    }

    private fun start(immediately: Boolean) {
        job?.cancel()
        job = scope.launch {
            if (!immediately) delay(delayTenths * 100L)
            onLoad()
            while (repeating) {
                delay(delayTenths * 100L)
                onLoad()
            }
        }
    }
}
