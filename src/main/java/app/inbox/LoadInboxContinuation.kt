/*
 * Lets a suspend caller run the inbox ad fetch on the IO dispatcher.
 */
package app.inbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InboxManager.loadInboxOnIo() = withContext(Dispatchers.IO) { fetchInboxAd() }
