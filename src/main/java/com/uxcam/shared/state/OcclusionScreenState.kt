package com.uxcam.shared.state

import java.util.concurrent.atomic.AtomicReference

/**
 * Provides a single atomic snapshot of the current screen state.
 *
 * Fields are only published together in one object, preventing mixed UI/capture states when
 * another thread reads concurrently.
 *
 */
class OcclusionScreenState {
    private val state =
        AtomicReference(
            ScreenSnapshot(
                screenName = null,
                previousScreenName = null,
                contextId = null,
                isStable = false,
                transitionCompleteTimeNs = 0L,
                transitionOcclusionSnapshot = null,
            ),
        )

    /**
     * Restores exactly the initial empty state, including the zero timestamp.
     */
    fun clear() {
        state.set(
            ScreenSnapshot(
                screenName = null,
                previousScreenName = null,
                contextId = null,
                isStable = false,
                transitionCompleteTimeNs = 0L,
                transitionOcclusionSnapshot = null,
            ),
        )
    }

    fun current(): ScreenSnapshot {
        val snapshot = state.get()
        // Only a stable snapshot with a recorded completion time can expire. Transitional
        // snapshots hold 0 and are returned unchanged.
        return if (snapshot.transitionCompleteTimeNs > 0 && snapshot.isStable) {
            // nanoTime is monotonic, so wall-clock changes do not affect this. Example: completed
            // at 1_000_000_000 and read at 1_600_000_000 gives 600 ms, which is past the 500 ms
            // limit.
            val elapsed = System.nanoTime() - snapshot.transitionCompleteTimeNs
            // The trimmed copy is only returned. The stored snapshot keeps its transition fields,
            // so every later read trims it again.
            if (elapsed > TRANSITION_ANIMATION_TIMEOUT_NS) {
                // Clear transition metadata but keep stable screen data
                snapshot.copy(
                    previousScreenName = null,
                    transitionOcclusionSnapshot = null,
                )
            } else {
                snapshot
            }
        } else {
            snapshot
        }
    }

    /**
     * Full screen state update wins.
     */
    fun update(
        screenName: String?,
        previousScreenName: String?,
        contextId: Long?,
        isStable: Boolean,
        transitionOcclusionSnapshot: TransitionOcclusionSnapshot? = null,
        legacyScreenName: String? = null,
    ) {
        val existingState = current()

        // Each stable update restarts the 500 ms window. A non-stable update writes 0, which turns
        // off expiry in current().
        val transitionCompleteTimestamp = if (isStable) System.nanoTime() else 0L
        val transitionSnapshot =
            if (isStable) {
                // Preserve existing transition snapshot if available (was set during transitioning state)
                // Otherwise use the provided one
                existingState.transitionOcclusionSnapshot ?: transitionOcclusionSnapshot
            } else {
                transitionOcclusionSnapshot
            }

        state.set(
            ScreenSnapshot(
                screenName = screenName,
                previousScreenName = previousScreenName,
                contextId = contextId,
                isStable = isStable,
                transitionCompleteTimeNs = transitionCompleteTimestamp,
                transitionOcclusionSnapshot = transitionSnapshot,
                legacyScreenName = legacyScreenName,
            ),
        )
    }

    companion object {
        // Duration after which the transition snapshot is dropped
        private const val TRANSITION_ANIMATION_TIMEOUT_NS = 500_000_000L // 500ms in nanos
    }
}
