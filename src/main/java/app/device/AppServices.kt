/*
 * Declares the app-wide services contract: the Android system services, preferences, device
 * details, coroutine context and account helpers that other code reads through one object. Each
 * member is a read-only property, so a caller needs no set-up order beyond having an instance. The
 * shown implementation decides whether a read builds a new object or returns a shared one.
 */
package app.device

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import accessibility.AccessibilityChecker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.account.AccountTypeSource
import app.account.AuthTokenSource
import app.connectivity.ConnectivityChecker
import app.resources.StringResolver
import kotlin.coroutines.CoroutineContext

interface AppServices {
  val context: Context
  
  val application: Application
  
  val coroutineContext: CoroutineContext
  
  val features: StringResolver
  
  val packageManager: PackageManager
  
  val connectivityManager: ConnectivityManager
  
  val accessibilityHelper: AccessibilityChecker
  
  val localBroadcastManager: LocalBroadcastManager
  
  val workManager: WorkManager
  
  val jobScheduler: JobScheduler
  
  val sharedPreferences: SharedPreferences
  
  val deviceDetails: DeviceDetails
  
  val packageName: String
  
  /**
   * Exposes a connectivity checker under this name, not a data store.
   */
  val store: ConnectivityChecker
  
  val accountManager: AccountManager
  
  /**
   * Null when no account of the app's account type is present on the device.
   */
  val account: Account?
  
  val accountDataSource: AccountTypeSource
  
  val accountRepository: AuthTokenSource
  
  val notificationManager: NotificationManager
}
