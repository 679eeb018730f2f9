package app.content.realm

import com.beldevel.content.models.AppContent
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import logging.Logger

class ContentReplaceTransaction(
  private val content: AppContent,
  private val repository: SearchRepository,
  private val key: String
) : (Realm) -> Unit? {

  override operator fun invoke(realm: Realm): Unit? {
    // All steps share one try, so a failure stops later steps: content hash and sync time are
    // written only after the copy succeeds.
    val result = runCatching {
      // Wipes every object first, so the copy replaces stored content rather than merging into it.
      realm.deleteAll()
      realm.copyToRealm(content)
      repository.syncPreferences.value.setContentHash(key)
      repository.syncPreferences.value.setLastSyncTime(System.currentTimeMillis())
    }

    // Primary-key conflicts are not logged
    when (val ex = result.exceptionOrNull()) {
      null, is RealmPrimaryKeyConstraintException -> {
      }
      else -> Logger.logError(ex)
    }
    // Any failure, logged or not, returns null instead of throwing.
    return result.getOrNull()
  }
}
