/*
 * Time source reading System.nanoTime, so marks measure monotonic nanoseconds.
 */
package time

object SystemTimeSource : AbstractTimeSource(TimeUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
