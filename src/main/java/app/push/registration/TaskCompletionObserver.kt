package app.push.registration

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import rx.Emitter
import java.util.concurrent.CancellationException

/**
 * Reports the success or failure of a [Task] to an Rx [Emitter].
 */
class TaskCompletionObserver<TResult>(private val emitter: Emitter<TResult>) : OnCompleteListener<TResult> {

    /**
     * Emits the result of [task], or its exception when it failed, then completes the emitter.
     * @param task the completed task being observed.
     */
    override fun onComplete(task: Task<TResult>) {
        // Failed and cancelled tasks both go to onError, since reading the result of an
        // unsuccessful task throws.
        if(!task.isSuccessful) {
            emitter.onError(task.exception ?: CancellationException("Task was cancelled"))
        } else {
            emitter.onNext(task.result)
        }
        emitter.onCompleted()
    }
}
