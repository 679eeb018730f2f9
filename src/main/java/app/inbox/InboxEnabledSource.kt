/*
 * Emits, as an Rx stream, whether the inbox should be enabled.
 */
package app.inbox

interface InboxEnabledSource {
    fun observeInboxEnabled(): rx.Observable<Boolean>
}
