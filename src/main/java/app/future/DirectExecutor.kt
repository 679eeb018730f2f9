/*
 * Runs each task right away on the calling thread, as a single enum instance.
 */
package app.future

import java.util.concurrent.Executor

@Suppress("unused")
enum class DirectExecutor : Executor {

    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
