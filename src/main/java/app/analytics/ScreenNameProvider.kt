package app.analytics

/** A screen that reports its own name when it is shown. */
interface ScreenNameProvider {
    fun getScreenTrackingName(): String

    fun shouldAutomaticallyReportScreenName(): Boolean
}
