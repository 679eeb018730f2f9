/*
 * Wraps either a Context or a new k_2 in holder; setException and setResult record one outcome on
 * the k_2 under a lock on its a field, and zza passes the Context to i5_2.a.
 */
package viewmodel

import a9.k_2
import android.content.Context
import r7.i5_2
import r7.t5_2
import r7.y5_2

class TaskHolder private constructor(val holder: Any) : y5_2 {

    constructor(context: Context) : this(context as Any)

    constructor() : this(k_2<Any?>())

    /**
     * Needs the no-argument constructor, since a Context holder fails this cast.
     */
    fun setException(exception: Exception) {
        @Suppress("UNCHECKED_CAST")
        val task = holder as k_2<Any?>
        synchronized(task.a) {
            // A task can only be completed once
            if (task.c) {
                return
            }
            task.c = true
            task.e = exception
        }
        // Runs outside the lock, and only for the first call.
        task.b.b(task)
    }

    fun setResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val task = holder as k_2<Any?>
        synchronized(task.a) {
            // A task can only be completed once
            if (task.c) {
                return
            }
            task.c = true
            task.d = result
        }
        task.b.b(task)
    }

    override fun zza(): Any? {
        val context = holder as Context
        // Reads t5_2's static state before loading
        t5_2.f
        return i5_2.a(context)
    }
}
