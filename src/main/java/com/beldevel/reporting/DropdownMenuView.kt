/*
 * Provides an image button that opens a popup list of menu actions for a piece of content. The
 * view model is injected during construction. init then fills its item list with at most one
 * report action, gated by a feature flag and the user's verified state. Once attached, the view
 * observes the view model's items and hides itself when the list is empty. It also rebuilds its
 * click handler on each change, so every tap shows a fresh popup anchored to the button. init and
 * attach can happen in either order, because LiveData replays the latest value to a newly active
 * observer.
 */
package com.beldevel.reporting

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.findViewTreeLifecycleOwner
import account.AccountComponentProvider
import app.AppComponent
import app.di.AppInjector
import app.features.CompositeFeaturesProvider
import com.beldevel.account.models.UserState
import reporting.DropdownMenuItem
import reporting.OpenReportingAction
import com.beldevel.R
import com.beldevel.features.models.Feature
import javax.inject.Inject

class DropdownMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: DropdownMenuViewModel

    /**
     * Read from the topPosition styled attribute; when true, the popup gets an extra vertical
     * offset.
     */
    internal var topPosition = false

    /**
     * Passed into the report action. The styled contentType attribute overrides it, and "post" is
     * kept when the attribute is absent.
     */
    private var contentType = "post"

    var shouldBeVisible: Boolean
        get() = viewModel.shouldBeVisible.value ?: false
        set(value) {
            viewModel.shouldBeVisible.value = value
        }

    init {
        // Injection must come first, since viewModel is lateinit and later calls read it.
        AppInjector.from(context).inject(this)
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.DropdownMenuView)
        topPosition = styledAttributes.getBoolean(
            R.styleable.DropdownMenuView_topPosition,
            false
        )
        contentType = styledAttributes.getString(R.styleable.DropdownMenuView_contentType)
            ?: "post"
        setBackgroundResource(loadSelectableBackground())
        // Recycled only after both attributes are read, since the typed array cannot be used
        // afterwards.
        styledAttributes.recycle()

        val dimens = resources.getDimension(R.dimen.dropdown_menu_width).toInt()
        // Sets a square size of dropdown_menu_width in both directions.
        layoutParams = ViewGroup.LayoutParams(dimens, dimens)

        val largePadding = resources.getDimension(R.dimen.small_padding).toInt()
        setPadding(largePadding, largePadding, largePadding, largePadding)
        contentDescription = context.getString(R.string.dropdown_menu_description)
    }

    private fun loadSelectableBackground(): Int {
        val outValue = TypedValue()
        // Resolves the theme attribute with references followed, so resourceId names the drawable
        // to use as the background.
        context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
        return outValue.resourceId
    }

    /**
     * The report action is added only when PostReporting is enabled and the user is verified; otherwise the
     * list is empty and the observer hides the button.
     */
    fun init(postId: String, analyticsExtras: HashMap<String, Any>) {
        val listItems = mutableListOf<DropdownMenuItem>()
        if (viewModel.featureFlags.isFeatureEnabled(Feature.PostReporting) && viewModel.sessionStore.userState == UserState.VERIFIED) {
            // The extras are copied into a new HashMap, so later changes to the caller's map do
            // not reach the action.
            listItems.add(
                DropdownMenuItem(
                    onClick = OpenReportingAction(postId, contentType, HashMap(analyticsExtras))
                )
            )
        }
        // setValue must be called on the main thread.
        viewModel.itemList.value = listItems
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a lifecycle owner in the view tree, nothing is observed and the button keeps its
        // current visibility.
        val dropdownMenuView = findViewTreeLifecycleOwner() ?: return
        // Earlier observers are dropped first, so a detach followed by a reattach does not stack
        // duplicate observers on the same owner.
        viewModel.menuItems.removeObservers(dropdownMenuView)
        viewModel.menuItems.observe(dropdownMenuView) { itemList ->
            visibility =
                if (itemList.isNotEmpty()) View.VISIBLE else View.GONE
            // The listener is replaced on each emission, so a tap always uses the latest list.
            // Each tap builds a new popup and a new adapter.
            setOnClickListener { view ->
                val topPosition = this.topPosition
                val adapter = DropdownMenuAdapter(
                    itemList
                )
                val dropdownMenu = ListPopupWindow(view.context)
                dropdownMenu.setAdapter(adapter)
                // Being modal makes the popup take all touch and key input while it is shown.
                dropdownMenu.isModal = true
                dropdownMenu.anchorView = view
                dropdownMenu.horizontalOffset =
                    view.context.resources.getDimensionPixelSize(R.dimen.dropdown_menu_horizontal_offset)
                if (topPosition) {
                    dropdownMenu.verticalOffset =
                        view.context.resources.getDimensionPixelOffset(R.dimen.dropdown_menu_vertical_offset)
                }
                dropdownMenu.width =
                    view.context.resources.getDimensionPixelOffset(R.dimen.dropdown_menu_width)
                // The click listener gets the same list the adapter shows, so positions map to the
                // same items.
                dropdownMenu.setOnItemClickListener(
                    DropdownMenuItemClickListener(
                        itemList,
                        dropdownMenu
                    )
                )
                dropdownMenu.show()
            }
        }
    }
}

/** Members injection of the menu button (until the root component has it). */
fun AppComponent.inject(target: DropdownMenuView) {
    // Builds the view model directly. The casts throw ClassCastException if the application or the
    // feature manager is not of those types.
    target.viewModel = DropdownMenuViewModel(
        (application as AccountComponentProvider).accountComponent.getAccountInfo(),
        featureManager as CompositeFeaturesProvider
    )
}
