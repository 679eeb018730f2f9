/*
 * Makes threads that each run the given task under one shared name, with the daemon flag chosen at
 * construction.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(
  @JvmField val threadName: String,
  @JvmField val daemon: Boolean
) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread {
    return Thread(runnable, threadName).apply {
      setDaemon(daemon)
    }
  }
}
