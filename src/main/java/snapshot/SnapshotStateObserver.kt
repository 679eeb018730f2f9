/*
 * Tracks which state objects each observed scope read and queues change notifications for them.
 * start adds applyObserver to l_2.f. applyObserver then matches each applied set against every
 * scope's reads and fills pendingChanges. The PendingChangesAction it hands to onChangedExecutor
 * delivers those changes later. The scopes object is the single lock shared by the read observer,
 * applyObserver, clearObservations and that action.
 */
package snapshot

import k0.d_2
import k0.e_2
import snapshot.g_2
import snapshot.h_2
import snapshot.l_2

class SnapshotStateObserver(private val onChangedExecutor: (() -> Unit) -> Unit) {

    /**
     * Change callback, recorded reads and pending changes of one observed scope.
     */
    internal class ObservedScope<T>(val onChanged: (T) -> Unit) {
        var value: T? = null
        val reads = d_2<T>()
        val pendingChanges = HashSet<Any>()
    }

    private var hasChanges = false
    private var paused = false
    private var currentScope: ObservedScope<Any>? = null
    private var snapshotHandle: g_2? = null


    internal val scopes = e_2<ObservedScope<Any>>(arrayOfNulls(16))

    /**
     * Scans with the scopes lock held. onChangedExecutor is called only after the lock is released
     * and only if some scope gained a pending change, so an apply that touches nothing any scope
     * read schedules no work.
     */
    private val applyObserver: (Set<Any>, h_2) -> Unit = { applied, _ ->
        var hasValues = false
        synchronized(scopes) {
            val size = scopes.y
            val content = scopes.e
            for (i in 0 until size) {
                val it = content[i]

                val pending = it.pendingChanges
                val values = it.reads
                applied.forEach { changed ->
                    val index = values.d(changed)
                    if (index >= 0) {
                        for (scope in d_2.a(values, index)) {
                            hasValues = true
                            pending.add(scope)
                        }
                    }
                }
            }
        }
        if (hasValues) {
            onChangedExecutor(PendingChangesAction(this))
        }
    }

    /**
     * Does nothing while paused. Otherwise both currentScope and its value must be set or the !!
     * throws, so reads must happen inside an observed scope.
     */
    private val readObserver: (Any) -> Unit = { state ->
        if (!paused) {
            synchronized(scopes) {
                val scope = currentScope!!
                scope.reads.b(state, scope.value!!)
            }
        }
    }

    fun clearObservations() {
        synchronized(scopes) {
            val size = scopes.y
            val content = scopes.e
            for (index in 0 until size) {
                val reads = content[index].reads
                // Resets every slot of the read map and empties it
                for (i in reads.c.indices) {
                    reads.c[i]?.clear()
                    reads.a[i] = i
                    reads.b[i] = null
                }
                reads.d = 0
            }
        }
    }

    /**
     * Calls l_2.g first, then adds applyObserver under the l_2.c lock so the add does not race
     * other users of l_2.f.
     */
    fun start() {
        val applyObserver = applyObserver
        l_2.g(l_2.a_8)
        synchronized(l_2.c) {
            l_2.f.add(applyObserver)
        }
        snapshotHandle = g_2(applyObserver)
    }
}
