package app.push.registration

import com.google.android.gms.tasks.Task
import rx.Emitter
import rx.functions.Action1

/**
 * Action forwarding the outcome of the wrapped [Task] to the subscribed emitter.
 */
class TaskEmitterAction<T>(val task: Task<T>) : Action1<Emitter<T>> {

    /**
     * Each subscription adds its own listener; a task that has already completed still calls it.
     */
    override fun call(emitter: Emitter<T>) {
        task.addOnCompleteListener(TaskCompletionObserver(emitter))
    }
}
