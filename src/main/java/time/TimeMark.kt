/*
 * Base type whose elapsedNow reports an elapsed amount as a raw Long.
 */
package time

public abstract class TimeMark {
    public abstract fun elapsedNow(): Long
}
