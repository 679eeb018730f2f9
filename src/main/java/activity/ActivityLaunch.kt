package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.beldevel.home.HomeAction

/** Starts [intent] for the result of [action] (its request code). */
fun launchForResult(activity: Activity, intent: Intent, action: HomeAction) =
    activity.startActivityForResult(intent, action.code)

/** The post links a post-preview intent carries (POST_DEEPLINKS), for the post page. */
@Suppress("DEPRECATION")
fun postDeepLinksFrom(bundle: Bundle?): Array<Parcelable> =
    bundle?.getParcelableArray("POST_DEEPLINKS") ?: emptyArray()
