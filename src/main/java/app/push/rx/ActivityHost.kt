package app.push.rx

import network.api.PushRegistrationApi

/** The backend's push endpoints that push registration and engagement requests are sent through. */
class ActivityHost internal constructor(internal val api: PushRegistrationApi)
