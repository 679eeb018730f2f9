/*
 * Builds a bottom sheet that lets the user share an item's title and URL through installed apps.
 * The init block inflates the layout into a binding and pulls the package manager, preferences and
 * local broadcast manager from the app's service container. It then assembles share targets: the
 * stored preferred packages (or a fixed fallback list) that are installed, followed by activities
 * that answer SMS and text intents. Duplicates by package name are dropped before the list reaches
 * a two-column grid adapter, and the copy icon gets its own click listener.
 */
package app.dialogs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevel.R
import com.beldevel.account.preferences.UserPreferencesImpl
import com.beldevel.sharing.ShareRecyclerViewAdapter
import com.beldevel.uicomponents.ScrollableBottomSheet
import app.databinding.ShareInterruptBinding
import app.di.AppInjector
import app.ui.util.SharedPreferenceDelegate
import dagger.internal.DoubleCheck
import javax.inject.Provider
import ralrovan.InboxItemClickListener
import java.util.Objects

class ShareInterruptSheet(val activity: Activity, shareItem: ShareItem) : ScrollableBottomSheet(activity) {
    /**
     * Binding over the root layout, the copy icon, the recycler and the URL text, filled once in
     * init.
     */
    val shareView: ShareInterruptBinding
    lateinit var sharingHelper: SharingHelper
    lateinit var localBroadcastManager: LocalBroadcastManager

    init {
        val createView = (layoutInflater).inflate(R.layout.bottomsheet_share_interrupt, null, false)

        // Fails the same way a generated view binding does when a required child view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + createView.resources.getResourceName(id))

        // Looks up each child by ID and throws if any is absent; the divider and text view are
        // only checked, not kept in the binding.
        shareView = createView.run {
            val copyImage = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(this, R.id.share_interrupt_copy_image)
                ?: missingView(R.id.share_interrupt_copy_image)
            androidx.viewbinding.ViewBindings.findChildViewById<View>(this, R.id.share_interrupt_divider)
                ?: missingView(R.id.share_interrupt_divider)
            val recycler = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(this, R.id.share_interrupt_recycler_view)
                ?: missingView(R.id.share_interrupt_recycler_view)
            androidx.viewbinding.ViewBindings.findChildViewById<TextView>(this, R.id.share_interrupt_text)
                ?: missingView(R.id.share_interrupt_text)
            val url = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(this, R.id.share_interrupt_url)
                ?: missingView(R.id.share_interrupt_url)
            ShareInterruptBinding(this as LinearLayout, copyImage, recycler, url)
        }
        val servicesProvider = AppInjector.from(activity).appServices
        Objects.requireNonNull(servicesProvider)
        // DoubleCheck makes the provider build UserPreferencesImpl at most once and return that
        // same instance on later get() calls.
        val userPreferencesProvider =
            DoubleCheck.provider(Provider { UserPreferencesImpl(servicesProvider.sharedPreferences) })
        // Throws NullPointerException with this message if the container returns no package
        // manager.
        val packageManager = Objects.requireNonNull(
            servicesProvider.packageManager,
            "Cannot return null from a non-@Nullable component method"
        )
        sharingHelper = SharingHelper(
            packageManager,
            userPreferencesProvider.get() as UserPreferencesImpl
        )
        localBroadcastManager = Objects.requireNonNull(
            servicesProvider.localBroadcastManager,
            "Cannot return null from a non-@Nullable component method"
        )

        // Installed packages keyed by package name; if the query throws, the map is empty and no
        // preferred app is offered.
        val installedPackages = runCatching {
            sharingHelper.packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES) ?: emptyList()
        }.getOrDefault(emptyList()).associateBy { it.packageName }

        // Stored list of preferred sharing packages, read according to the type of its default value
        val preference = SharedPreferenceDelegate(servicesProvider.sharedPreferences, "shared_packages", emptyList<String>())
        val sharedPreferences = preference.sharedPreferences
        val key = preference.key
        val storedPackages = runCatching<Any?> {
            // The branch follows the default's type; with an empty list as the default, none of
            // the primitive cases match and the JSON branch runs.
            when (val default: Any? = preference.defaultValue) {
                is Long -> sharedPreferences.getLong(key, default) as List<String>
                is String -> sharedPreferences.getString(key, default) as List<String>
                is Int -> sharedPreferences.getInt(key, default) as List<String>
                is Boolean -> sharedPreferences.getBoolean(key, default) as List<String>
                is Float -> sharedPreferences.getFloat(key, default) as List<String>
                // A null default yields null, and the later cast gives a null list.
                null -> null
                else -> sharedPreferences.getString(key, "")?.let { json ->
                    runCatching {
                        // Parses the stored JSON string array; a parse error gives null, and null
                        // falls back to the default empty list.
                        Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
                    }.getOrNull()
                } ?: preference.defaultValue
            }
        }.getOrDefault(preference.defaultValue) as List<String>
        // If nothing is stored, or the stored list is empty, a fixed list of four package names is
        // used instead.
        val preferredPackages = storedPackages.ifEmpty {
            listOf("com.facebook.orca", "com.facebook.mlite", "com.whatsapp", "com.google.android.apps.messaging")
        }

        val sharingOptions = ArrayList<SharingOption>()
        // Keeps the preferred order and drops any package that is not installed, so a missing app
        // simply gets no entry.
        preferredPackages
            .filter { installedPackages.keys.contains(it) }
            .mapNotNull { installedPackages[it] }
            .mapTo(sharingOptions) { packageInfo ->
                SharingOption(
                    packageInfo.applicationInfo!!.loadIcon(sharingHelper.packageManager),
                    packageInfo.applicationInfo!!.loadLabel(sharingHelper.packageManager),
                    packageInfo.packageName
                )
            }

        // Apps able to handle SMS or a plain text share through Messages
        listOf(
            Intent(Intent.ACTION_VIEW).apply {
                type = "vnd.android-dir/mms-sms"
            },
            Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "", null)),
            Intent(Intent.ACTION_SEND).apply {
                type = "text/*"
                // Limits the text share intent to one package, so only that app's matching
                // activities are returned.
                setPackage("com.google.android.apps.messaging")
            }
        ).flatMap { intent ->
            sharingHelper.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                ?: emptyList()
        }.mapNotNull { it.activityInfo }
            .mapTo(sharingOptions) { activityInfo ->
                SharingOption(
                    activityInfo.applicationInfo.loadIcon(sharingHelper.packageManager),
                    activityInfo.applicationInfo.loadLabel(sharingHelper.packageManager),
                    activityInfo.packageName
                )
            }

        // distinctBy keeps the first entry per package; preferred apps come first, so if an app
        // also answers an SMS intent, its preferred-list entry is the one kept.
        val shareRecyclerViewAdapter: ShareRecyclerViewAdapter =
            ShareRecyclerViewAdapter(activity, shareItem, sharingOptions.distinctBy { it.packageName }, localBroadcastManager)
        // Peek height is 70% of the full screen height, e.g. 2000 px tall gives 1400 px.
        behavior.peekHeight = ((Resources.getSystem().displayMetrics.heightPixels * 0.7).toInt())
        setContentView(shareView.root)
        setOnDismissListener(DialogDismissListener((this)))
        // Title and URL are shown on two lines, separated by a newline.
        shareView.url.text = shareItem.sharingTitle + '\n' + shareItem.sharingUrl
        shareView.recycler.adapter = shareRecyclerViewAdapter
        // Grid of two columns per row.
        shareView.recycler.layoutManager = GridLayoutManager(activity, 2)
        shareView.copyImage.setOnClickListener(InboxItemClickListener(this, shareItem, 1))
    }


    companion object{
        const val INITIAL_FLAGS = 0
    }
}
