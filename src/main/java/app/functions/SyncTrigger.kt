/*
 * Contract for a sync that reports its outcome as a Boolean observable.
 */
package app.functions

interface SyncTrigger {
    fun sync(): rx.Observable<Boolean>
}
