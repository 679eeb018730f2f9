/*
 * Backs AppServices with an Android Context. Most properties are getters that look up or build
 * their object again on each read, often through the application context. The one exception is
 * store, which goes through storeProvider and its DoubleCheck wrapper. Device details combine the
 * default locale with the secure Android id. The account getters chain together: the type provider
 * feeds both the token source and the first-account lookup.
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
import android.provider.Settings
import android.util.Log
import android.view.accessibility.AccessibilityManager
import accessibility.AccessibilityChecker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.account.AccountManagerTokenSource
import app.account.AccountTypeSource
import app.account.AuthTokenSource
import app.account.DefaultAccountTypeProvider
import app.connectivity.ConnectivityChecker
import app.connectivity.NetworkConnectivityChecker
import app.resources.ContextStringResolver
import app.resources.StringResolver
import app.di.providers.DoubleCheck
import app.di.providers.InstanceFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import java.util.Locale

class AppServicesImpl(override val context: Context) : AppServices {
  /**
   * Supplies the Context used by connectivityHelper; the private getConnectivityManager extension
   * called on its result only applies to a Context.
   */
  val instance = InstanceFactory.of(context)
  
  // The connectivity bindings straight, as the switching providers' cases build them (manager,
  // then checker), so the platform services need none of the other bindings those switches hold.
  val connectivityHelper = Provider { instance.get().getConnectivityManager() }
  
  /**
   * Each get builds a new checker over a freshly looked-up manager.
   */
  val jobHelper =
      Provider { NetworkConnectivityChecker(connectivityHelper.get()) }
  
  /**
   * The cast only widens the provider's declared type to the checker interface.
   */
  val storeProvider: Provider<ConnectivityChecker> =
      DoubleCheck.wrap(jobHelper) as Provider<ConnectivityChecker>
  
  override val application: Application
      get() =
    context.applicationContext as Application
  
  override val features: StringResolver
      get() =
    ContextStringResolver(context)
  
  override val coroutineContext: CoroutineContext
      get() {
    // Every read makes a new scope and supervisor job, so no two reads share a job, and cancelling
    // one leaves the others running. The name is the runtime simple class name of the context
    // passed in, for example "MainActivity".
    val owner = CoroutineScope(SupervisorJob() + Dispatchers.Main) +
        CoroutineName(context.javaClass.simpleName)
    // With +, the right-hand element wins for each key. So the job and the CoroutineName come
    // from owner.
    return SupervisorJob() + owner.coroutineContext
  }
  
  override val packageManager: PackageManager
      get() =
    context.applicationContext.packageManager
  
  override val connectivityManager: ConnectivityManager
      get() =
    context.getConnectivityManager()
  
  override val accessibilityHelper: AccessibilityChecker
      get() {
    // A wrong service type would fail here with a ClassCastException, not return null.
    val accessibilityManager =
        context.getSystemService("accessibility") as AccessibilityManager
    return AccessibilityChecker(accessibilityManager)
  }
  
  override val localBroadcastManager: LocalBroadcastManager
      get() =
    LocalBroadcastManager.getInstance(context.applicationContext)
  
  override val workManager: WorkManager
      get() {
    val applicationContext = context.applicationContext
    return WorkManager.getInstance(applicationContext)
  }
  
  override val jobScheduler: JobScheduler
      get() =
    context.applicationContext.getSystemService("jobscheduler") as JobScheduler
  
  /**
   * The preferences file is named after the package, and MODE_PRIVATE limits it to this app.
   */
  override val sharedPreferences: SharedPreferences
      get() =
    context.applicationContext.getSharedPreferences(context.packageName,
        Context.MODE_PRIVATE)
  
  override val deviceDetails: DeviceDetails
      get() {
    // Locale.toString joins its parts with underscores, so "en_US" becomes "en-US" below; any
    // other characters in the string stay as they are.
    val selected = Locale.getDefault().toString()
    val language = selected.replace("_", "-")
    val deviceId: String
    // Falls back to an empty id when the secure setting is missing or unreadable.
    deviceId = try {
      // A null result is turned into an exception so that it reaches the same empty-id fallback as
      // a failed read.
      Settings.Secure.getString(context.contentResolver, "android_id")?: run {
          throw IllegalArgumentException("Required value was null.") }
    }
    catch (it: Throwable) {
      Log.w("DeviceUtil", it)
      ""
    }
    
    return DeviceDetails(language, deviceId)
  }
  
  override val packageName: String
      get() =
    context.applicationContext.packageName
  
  /**
   * Always read through storeProvider, never by calling jobHelper directly.
   */
  override val store: ConnectivityChecker
      get() =
        storeProvider.get()
  
  override val accountDataSource: AccountTypeSource
      get() =
        DefaultAccountTypeProvider(context)
  
  /**
   * Builds a new token source, manager and type provider on each read.
   */
  override val accountRepository: AuthTokenSource
      get() =
    AccountManagerTokenSource(accountManager, accountDataSource)
  
  override val accountManager: AccountManager
      get() =
    context.applicationContext.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
  
  /**
   * The cast always succeeds, because accountDataSource always returns a
   * DefaultAccountTypeProvider. firstOrNull yields null when there are no accounts of that type.
   */
  override val account: Account?
      get() =
    accountManager.getAccountsByType((accountDataSource as DefaultAccountTypeProvider).getAccountType())
        .firstOrNull()
  
  override val notificationManager: NotificationManager
      get() =
    context.applicationContext.getSystemService("notification") as NotificationManager
}

/**
 * Always resolves through the application context, whatever context it is called on.
 */
private fun Context.getConnectivityManager(): ConnectivityManager =
    applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
