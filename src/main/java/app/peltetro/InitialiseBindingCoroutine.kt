/*
 * Fetches the verification URL from the manifest repository and builds an authentication intent
 * with reverification enabled and that URL as its data. It then starts that intent.
 */
package app.peltetro

import android.net.Uri
import account.AuthenticationIntent
import app.manifest.ManifestUrlKey
import com.beldevel.peltetro.ServiceExtensionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ServiceExtensionActivity.initialiseBinding() {
    val url = viewModel.manifestRepository.fetchUrl(ManifestUrlKey.VERIFICATION)
    val intent by AuthenticationIntent(context = this) {
        enableReverification()
        this.intent.setData(
            Uri.parse(url)
        )
    }
    // startActivity runs on the main dispatcher, whichever dispatcher called this suspend
    // function.
    withContext(Dispatchers.Main) {
        startActivity(intent)
    }
}
