/*
 * Supplies the calling thread's ThreadLocalRandom from b, avoiding contention on one shared
 * Random.
 */
package app.random

import no.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {
    override fun b(): Random {
        return ThreadLocalRandom.current()
    }
}
