package app.schedulers

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** The RxJava 1 schedulers the app subscribes and observes on. */
object SchedulerProvider {
    /** Blocking I/O: network, disk, Realm. */
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    /** Off-main-thread work; the same pool as [io]. */
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
