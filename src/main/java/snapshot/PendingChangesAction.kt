package snapshot

internal class PendingChangesAction(private val owner: SnapshotStateObserver) :
    Function0<Unit> {
    /**
     * Each pending set is cleared after delivery, so one change is reported once per scope. The
     * scopes lock is held throughout, as the apply observer adds to the same sets.
     */
    override fun invoke() {
        val scopes = owner.scopes
        synchronized(scopes) {
            val size = scopes.y
            val content = scopes.e
            for (i in 0 until size) {
                val scope = content[i]

                val pending = scope.pendingChanges
                if (pending.isNotEmpty()) {
                    for (value in pending) {
                        scope.onChanged(value as Any)
                    }
                    pending.clear()
                }
            }
        }
    }
}
