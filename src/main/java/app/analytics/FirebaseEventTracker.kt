package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The Firebase Analytics instance as ActivitySingletonProvider's case 3 binds it. */
class FirebaseEventTracker(val analytics: FirebaseAnalytics)
