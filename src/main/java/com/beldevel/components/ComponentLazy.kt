@file:JvmName("ComponentLazyKt")

package com.beldevel.components

import android.content.Context
import android.content.Intent
import com.beldevel.support.SupportWebViewActivity

/** Opens the device's email app (the check-your-email screens); a detached caller (null context) does nothing. */
fun openEmailApp(context: Context?) {
    context ?: return
    val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
}

/** The invalid-link screen's button (NavigationClickListener kind 1): opens the email app. */
fun launch(context: Context?) = openEmailApp(context)

/** Opens the support pages (the help buttons of the access and forgot-password screens). */
fun openHelp(context: Context?) {
    context ?: return
    context.startActivity(Intent(context, SupportWebViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
