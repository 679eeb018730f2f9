/*
 * Shows the account menu as a RecyclerView list whose rows are AccountItem values, chosen from the
 * user's login state, user types and a feature flag. setup() rebuilds the list and notifies the
 * RecyclerView. onCreateViewHolder checks that the row layout has its required children, and
 * onBindViewHolder fills each row and wires a click that calls performAccountItemClick. A click
 * passes the item's openAction to the optional ViewActionHandler, sending an analytics event first
 * for the student switch. It tries the main thread, then an activity UI thread, then a coroutine.
 * No rows appear until setup() has run, because the list starts empty.
 */
package com.beldevel.account.ui.adapter

import account.AccountInfo
import account.LoginStateChecker
import account.UserTypesProvider
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.account.models.UserState
import com.beldevel.account.models.UserType
import com.beldevel.account.ui.models.AccountItem
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.common.utils.MyDiffUtilCallback
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.features.models.Feature
import databinding.AccountItemViewBinding
import app.features.FeatureManager
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.resources.StringResolver
import app.ui.util.SuspendingClickListener
import app.ui.util.resolveThemeAttributeData
import app.ui.util.setClickSpan
import androidx.viewbinding.ViewBindings

/**
 * The collaborators are read each time setup() runs, so the list reflects their values at the
 * moment of that call.
 */
internal class AccountAdapter(
    private val memberEligibilityProvider: LoginStateChecker,
    private val memberTargetsProvider: UserTypesProvider,
    private val userStateProvider : AccountInfo,
    private val localisations: StringResolver,
    private val featureManager: FeatureManager,
    private val analyticsBroadcaster: AnalyticsTracker
) : RecyclerView.Adapter<AccountItemViewHolder>(), ViewActionHandlerOwner {
    /**
     * Receives each row's openAction. While it is null, a student-switch click still sends
     * analytics but opens nothing.
     */
    private var viewActionHandler: ViewActionHandler? = null
    override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }
    override fun getViewActionHandler() = viewActionHandler

    init {
        // Stable ids have to be turned on before the adapter has observers, because RecyclerView
        // rejects the change once the adapter is attached. The ids come from getItemId.
        setHasStableIds(true)
    }

    /**
     * Backing list, changed in place only by setup(). It stays empty until setup() first runs, so
     * getItemCount starts at 0.
     */
    private val accountItems = mutableListOf<AccountItem>()

    override fun getItemCount(): Int = accountItems.size

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so each distinct AccountItem keeps one id
        // across rebinds. The same item listed twice would share an id.
        return accountItems[position].hashCode().toLong()
    }

    private fun String.applyNewFont(
        context: Context,
        substring: String
    ): Spannable {
        // Only the first occurrence is styled. start is -1 when the substring is absent, and end
        // is then not used. For "Membership Beta" and "Beta", start is 11 and end is 15.
        val start = indexOf(substring)
        val end = start + substring.length
        val str = SpannableString(this)

        if (start >= 0) {
            // The accent color, a clickable span in the demi font, superscript and 75% size all
            // cover the same start to end range, so the matched word reads as a small raised tag.
            val color = context.resolveThemeAttributeData(R.attr.colorAccent)
            str.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setClickSpan(context, R.font.demi, start, end)
            str.setSpan(SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(RelativeSizeSpan(.75f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // When there is no match, the text comes back unstyled instead of failing.
        return str
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.account_item_view,
            parent,
            false
        )
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // Id of the first child view that could not be found
        var missingId = R.id.account_item_view_arrow
        // Children are checked in order: arrow, text, then view. missingId is moved forward before
        // each lookup, so the thrown message names the first child that is absent.
        val arrow = ViewBindings.findChildViewById(view, R.id.account_item_view_arrow) as ImageView?
        if (arrow != null) {
            missingId = R.id.account_item_view_text
            val text = ViewBindings.findChildViewById(view, R.id.account_item_view_text) as TextView?
            if (text != null) {
                missingId = R.id.view
                // The view child is only checked for presence. The binding keeps just the root,
                // the arrow and the text.
                if (ViewBindings.findChildViewById<View>(view, R.id.view) != null) {
                    return AccountItemViewHolder(AccountItemViewBinding(layout, arrow, text))
                }
            }
        }
        // Reached only when a required child is missing. The message carries the resource name
        // rather than the numeric id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val context = holder.itemView.context
        // The item is stored on the holder before bind(), so bind and the click handler both see
        // the current row.
        holder.accountItem = accountItems[position]
        holder.bind()
        val binding = holder.binding
        when (accountItems[position]) {
            // Only JOIN_NOW tints the text and arrow with the accent color. The other branches do
            // not touch the colors.
            AccountItem.JOIN_NOW -> {
                binding.accountItemViewText.setTextColor(
                    context.getColor(R.color.colorAccent)
                )
                binding.accountItemViewArrow.setColorFilter(
                    context.getColor(R.color.colorAccent)
                )
            }
            // Builds "<name> <beta>" from two localized strings joined by a space, then styles the
            // beta word through applyNewFont.
            AccountItem.GRADUATE -> binding.accountItemViewText.text = intArrayOf(
                R.string.membership_navigation_item_name,
                R.string.beta
            ).joinToString(" ") { localisations.getString(it) }.applyNewFont(
                context,
                localisations.getString(R.string.beta)
            )
            // Same pattern as GRADUATE, except the name comes from the item's own string resource.
            AccountItem.STUDENT_SWTICH -> binding.accountItemViewText.text = intArrayOf(
                AccountItem.STUDENT_SWTICH.string,
                R.string.beta
            ).joinToString(" ") { localisations.getString(it) }
                .applyNewFont(context = context, substring = localisations.getString(R.string.beta))
            else -> {
                //Do nothing
            }
        }
        val root = binding.root
        // The click reads holder.accountItem when it fires, not when the row was bound, so a
        // rebound holder opens its new item. withTimeout caps the work at 3000 ms.
        root.setOnClickListener(SuspendingClickListener(root, suspend {
            withTimeout(3000L) {
                performAccountItemClick(holder.accountItem)
            }
        }, 0))
    }

    /**
     * Any exception in an attempt, including one thrown by the action itself, passes control to
     * the next attempt.
     */
    internal fun performAccountItemClick(item: AccountItem) {
        val owner: Any = this
        // Runs the click on the main thread, falling back to the activity's UI thread and then to a main scope coroutine
        var result: Result<Any?> = runCatching<Unit> {
            // check throws IllegalStateException when called off the main looper, which sends
            // control to the UI-thread fallback. runBlocking then lets suspending actions finish
            // before the click returns.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking {
                // The student switch sends analytics before its action. Every other AccountItem
                // value goes straight to its openAction.
                if (item == AccountItem.STUDENT_SWTICH) {
                    sendStudentSwitchAnalytics()
                    viewActionHandler?.action(item.openAction)
                } else if (item in AccountItem.values()) {
                    viewActionHandler?.action(item.openAction)
                }
            }
        }
        val mainThreadError = result.exceptionOrNull()
        if (mainThreadError != null) {
            result = runCatching<Unit> {
                mainThreadError.message
                // This fallback requires the owner to be a Fragment so that it can post the same
                // work to its activity's UI thread. requireActivity throws if the fragment is
                // detached, which moves on to the last attempt.
                check(owner is Fragment)
                owner.requireActivity().runOnUiThread {
                    runBlocking {
                        if (item == AccountItem.STUDENT_SWTICH) {
                            sendStudentSwitchAnalytics()
                            viewActionHandler?.action(item.openAction)
                        } else if (item in AccountItem.values()) {
                            viewActionHandler?.action(item.openAction)
                        }
                    }
                }
            }
        }
        val uiThreadError = result.exceptionOrNull()
        if (uiThreadError != null) {
            result = runCatching {
                uiThreadError.message
                // The owner is used as the scope if it is a CoroutineScope. A View or Fragment
                // owner contributes its context or activity, which is used only if that is a
                // CoroutineScope. Otherwise a new MainScope named AccountAdapter is created.
                // Either way the work runs on Dispatchers.Main.
                val scopeOwner: Any? = when (owner) {
                    is CoroutineScope -> owner
                    is View -> owner.context
                    is Fragment -> owner.activity
                    else -> null
                }
                ((scopeOwner as? CoroutineScope ?: MainScope() + CoroutineName("AccountAdapter")) + Dispatchers.Main)
                    .launch(Dispatchers.Main) {
                        if (item == AccountItem.STUDENT_SWTICH) {
                            sendStudentSwitchAnalytics()
                            viewActionHandler?.action(item.openAction)
                        } else if (item in AccountItem.values()) {
                            viewActionHandler?.action(item.openAction)
                        }
                    }.invokeOnCompletion {
                        // Runs on every completion and logs at error level under the owner's class
                        // name, passing the failure cause, which is null on success.
                        Log.e(owner.javaClass.simpleName, it?.message, it)
                    }
            }
        }
        result.exceptionOrNull()?.message
    }

    internal fun sendStudentSwitchAnalytics() {
        // Called only from performAccountItemClick, and only for STUDENT_SWTICH, before that
        // item's action runs.
        analyticsBroadcaster.trackEvent(
            AnalyticsEvent(
                Pair("category", "navigation"),
                Pair("action", "Menu Item Selected"),
                Pair("label", "switch-to-student-account")
            )
        )
    }

    private fun shouldShowGraduateUpgrade(): Boolean {
        // GRADUATE is offered to any authenticated user. In setup(), this check comes only after
        // the ANON case.
        return memberEligibilityProvider.isAuthenticated
    }

    private fun shouldShowCategorySelection(): Boolean {
        // Both conditions must hold for the category selector to show.
        return userStateProvider.userState == UserState.VERIFIED &&
                featureManager.isFeatureEnabled(Feature.Onboarding.CategorySelection)
    }

    private fun shouldShowStudentSwitch(): Boolean {
        // Requires a non-anonymous state and GRADUATE among the user's types. setup() consults it
        // only when the graduate upgrade check is false.
        return userStateProvider.userState != UserState.ANON &&
                memberTargetsProvider.userTypes.contains(UserType.GRADUATE)
    }

    fun setup() {
        // The first step empties the visible list. A non-empty list is cleared with a full
        // refresh. An empty one is diffed empty against empty and nothing is dispatched, because
        // != compares contents.
        val emptyItems = ArrayList<AccountItem>()
        if (accountItems.isNotEmpty()) {
            val differentReference = accountItems != emptyItems
            accountItems.clear()
            accountItems.addAll(emptyItems)
            if (differentReference) notifyDataSetChanged()
        } else {
            val differ = DiffUtil.calculateDiff(MyDiffUtilCallback(oldList = accountItems, newList = emptyItems))
            val differentReference = accountItems != emptyItems
            accountItems.clear()
            accountItems.addAll(emptyItems)
            if (differentReference) differ.dispatchUpdatesTo(this)
        }

        // Base rows every user sees. The insertions below are placed relative to SETTINGS and
        // ACCESSIBILITY.
        val items = mutableListOf(
            AccountItem.ID,
            AccountItem.SUPPORT,
            AccountItem.ACCESSIBILITY,
            AccountItem.SETTINGS
        )
        // Only the first matching branch adds rows. Anonymous gives [JOIN_NOW, LOG_IN, ID,
        // SUPPORT, ACCESSIBILITY, SETTINGS]. Authenticated puts GRADUATE just before SETTINGS,
        // giving [ID, SUPPORT, ACCESSIBILITY, GRADUATE, SETTINGS].
        when {
            userStateProvider.userState == UserState.ANON -> {
                items.add(0, AccountItem.JOIN_NOW)
                items.add(1, AccountItem.LOG_IN)
            }
            shouldShowGraduateUpgrade() -> {
                items.add(
                    index = items.indexOf(AccountItem.SETTINGS),
                    element = AccountItem.GRADUATE
                )
            }
            shouldShowStudentSwitch() -> {
                items.add(
                    index = items.indexOf(AccountItem.SETTINGS),
                    element = AccountItem.STUDENT_SWTICH
                )
            }
            else -> {
                //Do nothing
            }
        }
        when {
            shouldShowCategorySelection() -> {
                // Inserted right after ACCESSIBILITY at index 3. With GRADUATE present, the list
                // becomes [ID, SUPPORT, ACCESSIBILITY, CATEGORY_SELECTOR, GRADUATE, SETTINGS].
                items.add(
                    items.indexOf(AccountItem.ACCESSIBILITY) + 1,
                    AccountItem.CATEGORY_SELECTOR
                )
            }
        }

        // After the clearing step, accountItems is empty and items holds at least the four base
        // rows. So this path replaces the list and calls notifyDataSetChanged, while the DiffUtil
        // path handles a non-empty current list.
        if (accountItems.isEmpty() && items.isNotEmpty()) {
            val differentReference = accountItems != items
            accountItems.clear()
            accountItems.addAll(items)
            if (differentReference) notifyDataSetChanged()
        } else {
            // calculateDiff must run before clear(), because oldList is the same mutable list that
            // is about to be replaced.
            val differ = DiffUtil.calculateDiff(MyDiffUtilCallback(oldList = accountItems, newList = items))
            val differentReference = accountItems != items
            accountItems.clear()
            accountItems.addAll(items)
            if (differentReference) differ.dispatchUpdatesTo(this)
        }
    }
}
