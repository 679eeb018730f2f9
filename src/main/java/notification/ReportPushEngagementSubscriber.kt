package notification

import logging.Logger
import rx.Subscriber

/** Ends a push engagement report: the report's reply is not read, only its outcome is logged. */
class ReportPushEngagementSubscriber : Subscriber<Any?>() {

    override fun onNext(t: Any?) {}

    override fun onCompleted() {
        Logger.logDebug("Push engagement reported")
    }

    override fun onError(e: Throwable) {
        Logger.logError("Push engagement report failed", e)
    }
}
