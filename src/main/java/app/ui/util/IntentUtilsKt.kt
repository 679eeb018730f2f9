@file:JvmName("IntentUtilsKt")

package app.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.login.ResponseFunction
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import logging.Logger
import rx.Observable

/**
 * Create image capture intent: a chooser whose target picks an image (GET_CONTENT) and whose
 * other choices are the camera apps, each allowed to write to [uri].
 */
fun Context?.createImageCaptureFlow(
        uri: Uri?,
        failureMessage: CharSequence?,
): Observable<Intent> {
    val context = this
    val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    // The two maps after the if/else apply to both branches. A missing context or uri skips the
    // resolve and permission steps.
    return if (context == null || uri == null) {
        Observable.just(emptyList<Intent>())
    } else {
        // Only activities that resolve ACTION_IMAGE_CAPTURE are granted the uri and offered.
        @Suppress("UNCHECKED_CAST")
        Observable.from(context.packageManager.queryIntentActivities(imageIntent, 0))
                .filter { ErrorHandlerFunction.HAS_ACTIVITY_INFO.call(it) as Boolean }
                .map { UriPermissionFunction(context, uri, 0).call(it) }
                .map { TileFunction(uri, 0).call(it) as Intent }
                .toList() as Observable<List<Intent>>
    }
            .map { ResultMapper.ADD_GET_CONTENT_INTENT.call(it) }
            .map(ResponseFunction<Any?, Intent>(failureMessage, 2))
}

/**
 * Parses a string url to an Intent. Returns an empty Intent if the string is a null or empty.
 */
fun parseUriToIntent(url: String?): Intent {
    if (url.isNullOrEmpty()) return Intent()

    try {
        // Check that the url can be resolved as a uri
        val uri = Uri.parse(url)
        // Strings that parse without a host, such as "mailto:x", fall through and return an empty
        // Intent.
        if (uri.host != null && uri.authority != null) {
            return Intent().apply {
                data = Uri.parse(url)
            }
        }
    } catch (npe: NullPointerException) {
        // Falls through to an empty Intent
    }

    return Intent()
}

fun hasAnyAction(
        intent: Intent?,
        vararg actions: String,
): Boolean {
    val action = intent?.action
    // False for a null intent or one without an action. An empty actions list also gives false.
    return action != null && actions.any { it == action }
}

fun getDataString(intent: Intent?): String? = intent?.data?.toString()

/**
 * A null or blank key returns "" without reading the intent. A missing extra also gives "".
 */
fun getStringExtraOrEmpty(intent: Intent?, extraKey: String?): String =
        if (extraKey.isNullOrBlank()) {
            ""
        } else {
            intent?.getStringExtra(extraKey).orEmpty()
        }

/**
 * The key is non-null here. A blank key or a null intent returns null.
 */
fun getStringExtraOrNull(intent: Intent?, extraKey: String): String? =
        if (extraKey.isBlank() || intent == null) {
            null
        } else {
            intent.getStringExtra(extraKey)
        }

fun getStringArrayExtraOrEmpty(intent: Intent?, extraKey: String): Array<String> =
        if (extraKey.isBlank()) {
            emptyArray()
        } else {
            intent?.getStringArrayExtra(extraKey) ?: emptyArray()
        }

fun Intent?.orEmptyIntent(): Intent = this ?: Intent()

fun createPackageActionIntent(context: Context, action: String?): Intent {
    // Setting the package limits delivery to components of this app.
    return Intent()
            .setPackage(context.applicationContext.packageName)
            .setAction(action)
}

fun createViewIntent(url: String?): Intent {
    return Intent(Intent.ACTION_VIEW)
            .setData(url?.let { Uri.parse(it) })
}

/**
 * Returns null when the extra is absent, so a stored false stays distinct from no extra. Assigning
 * null removes the extra.
 */
fun Intent.booleanExtraDelegate(key: String): ReadWriteProperty<Any, Boolean?> {
    return object : ReadWriteProperty<Any, Boolean?> {
        private val intent: Intent = requireNotNull(this@booleanExtraDelegate)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
            if (value != null) intent.putExtra(key, value) else intent.removeExtra(key)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
            return if (intent.hasExtra(key)) intent.getBooleanExtra(key, false) else null
        }
    }
}

/**
 * Starts the Intent, logging any failure to launch it.
 *
 * @return True if the start attempt was successful
 */
fun Context?.startActivitySafely(intent: Intent?): Boolean {
    if (this == null) return false
    if (intent == null) return false

    // ActivityNotFoundException is a RuntimeException, so it must be caught first to get its own
    // warning. Throwable catches everything else, including Errors.
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Logger.warn(e, "No activity found to handle intent: $intent")
        false
    } catch (re: RuntimeException) {
        Logger.error(re, "Failed to launch Intent $intent")
        false
    } catch (t: Throwable) {
        Logger.log("Failed to launch Intent $intent")
        false
    }
}
