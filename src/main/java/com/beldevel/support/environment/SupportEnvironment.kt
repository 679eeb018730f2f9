package com.beldevel.support.environment

import android.app.Activity
import com.beldevel.support.SupportWebViewActivity

/** Where support lives in this app: the screen that shows the support pages. */
class SupportEnvironment {
    val screen: Class<out Activity> = SupportWebViewActivity::class.java
}
