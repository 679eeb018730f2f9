/*
 * Backs the ID badge screen by holding the current user, an Rx verification subject, and status
 * holders for LiveData and StateFlow observers. BadgeSubscriber forwards each result to
 * uiCallbacks. On completion, it replaces the subject with one seeded by the last value.
 * verificationFlow hands out that subject, first swapping in one seeded with false when none
 * exists or the current one has completed. hasLocalFile tests whether the crop image URI names an
 * existing file.
 */
package idbadge

import account.AccountInfo
import account.UserAccountStore
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.camera.ProfileImageSource
import app.manifest.ManifestRepository
import com.beldevel.account.models.IUser
import java.io.File
import java.net.URI
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import rx.Subscriber
import rx.Subscription
import rx.subjects.BehaviorSubject

class IdBadgeViewModel(
  val context: Context,
  private val userRepository: UserAccountStore,
  internal val accountInfo: AccountInfo,
  internal val uriProvider: ProfileImageSource,
  internal val badgeRepository: ManifestRepository,
) {

  internal var listener: IdBadgeListener? = null
  var uiCallbacks: IdBadgeCallbacks? = null

  /**
   * Read once at construction and never refreshed.
   */
  internal val user: IUser? = userRepository.getUser()

  private var verifiedState: BehaviorSubject<Boolean>? = null
  internal var badgeSubscription: Subscription? = null
  internal var badgeSubscriber: BadgeSubscriber? = null
  internal val statusLiveData = MutableLiveData<String>()
  internal val statusFlow = MutableStateFlow<String>("")

  inner class BadgeSubscriber : Subscriber<Boolean>() {

    // Holds the last onNext value and stays false if the source completes without emitting.
    private var verified = false

    override fun onCompleted() {
      verifiedState = BehaviorSubject.create(verified)
    }

    override fun onError(e: Throwable) {
      // An error reports not verified and leaves verifiedState untouched.
      uiCallbacks?.onNotVerified()
    }

    override fun onNext(value: Boolean) {
      if (value) {
        uiCallbacks?.onVerified()
      }
      else {
        uiCallbacks?.onNotVerified()
      }
      verified = value
    }
  }

  val verificationFlow: BehaviorSubject<Boolean> get() {
    verifiedState?.let {
      if (it.hasCompleted()) {
        verifiedState = BehaviorSubject.create(false)
      }
    } ?: run {
      verifiedState = BehaviorSubject.create(false)
    }
    return requireNotNull(verifiedState)
  }

  val uri: Uri get() = uriProvider.getCropImageUri()

  /** The verification page's address (the manifest's VERIFICATION url); the fragment posts it to [statusLiveData]. */
  internal suspend fun fetchStatus(): String = coroutineScope { IdBadgeSubscribeCoroutine(this@IdBadgeViewModel)(this) }

  fun hasLocalFile(): Boolean {
    val localUri = uri
    // A relative URI cannot back a File, so it counts as absent.
    if (!localUri.isAbsolute) {
      return false
    }
    return try {
      File(URI.create(localUri.toString())).exists()
    } catch (e: IllegalArgumentException) {
      false
    }
  }

}
