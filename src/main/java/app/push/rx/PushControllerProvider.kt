package app.push.rx

/** Implemented by the application: it holds the one [PushController] of the process. */
interface PushControllerProvider {
    val pushController: PushController
}
