/*
 * Base activity that keeps the toolbar's look in a parcelable ToolbarState, restores it when the
 * activity is recreated, and applies it to the support action bar and the subclass toolbar.
 * Setters change the state and then call the private setupToolbar, which compares
 * toolbarState.toString() with the last applied snapshot and skips the work when they match.
 * invalidateToolbarState discards that snapshot so the state is applied again, which happens on
 * resume and on configuration change. Resume also syncs feature config, may open the maintenance
 * screen, and silently reloads stale content. Push engagement is reported on a fresh start and on
 * each new intent.
 */
package app.base;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.beldevel.R;
import com.beldevel.base.toolbar.ToolbarState;
import com.beldevel.features.models.Feature;
import com.beldevel.maintenance.MaintenanceActivity;
import com.beldevel.push.services.ReportPushNotificationEngagementJobIntentService;

import app.features.FeatureManager;
import app.ui.util.ResourcesUtilsKt;
import app.ui.util.TypefaceSpan;
import app.content2.ContentCoordinator;
import app.content2.ContentRequester;
import app.viewmodel.ViewModelFactory;
import settings2.AppSettings;

import dagger.Lazy;

import logging.Logger;

import androidx.core.app.JobIntentService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * -16777216 is 0xFF000000, which is opaque black as an ARGB colour int.
     */
    public static final int DEFAULT_TOOLBAR_TITLE_COLOUR = -16777216;
    /**
     * Bundle key that onSaveInstanceState writes toolbarState under and restoreToolbarState reads
     * it back from.
     */
    public static final String KEY_TOOLBAR_STATE = "TOOLBAR_STATE";
    public static final int SINGLE_PAGE_ACTIVITY_CONTENT = R.id.singlePageActivityContent;
    /**
     * Dagger Lazy holders whose instance is created on the first get(); they must be injected
     * before onResume or any getter below calls get(), otherwise that call throws
     * NullPointerException.
     */
    public Lazy<ContentCoordinator> contentManagerLazy;
    public Lazy<ViewModelFactory> daggerViewModelFactoryLazy;
    public Lazy<FeatureManager> featureManagerLazy;
    /**
     * Latest menu handed to onCreateOptionsMenu or onPrepareOptionsMenu; it stays null until one
     * of them runs.
     */
    public Menu menu;
    public ToolbarState toolbarState;
    /**
     * toString() snapshot of the ToolbarState that setupToolbar last applied in full;
     * invalidateToolbarState overwrites it to force the state to be applied again.
     */
    private String appliedToolbarState;
    /**
     * Bundle passed to onCreate, exposed through getSavedInstanceState; it is null on a fresh
     * start.
     */
    private Bundle savedInstanceState;
    /**
     * Theme resource resolved from appBarTheme; it is only consulted when no support action bar
     * exists yet.
     */
    private int toolbarTheme;
    /**
     * Raised by clearOptionsMenu after it requests a menu rebuild.
     */
    public boolean blockCreateOptionsMenu;
    public Lazy<AppSettings> userPreferencesLazy;

    /**
     * Prefers the action bar's themed context. With no action bar it wraps this activity in the
     * appBarTheme theme when that resolves to a positive id, and otherwise uses the activity's own
     * theme. It caches the theme id in toolbarTheme as a side effect.
     */
    private Context getToolbarContext() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            return supportActionBar.getThemedContext();
        }
        this.toolbarTheme = resolveToolbarTheme(this);
        if (this.toolbarTheme > 0) {
            return new ContextThemeWrapper(this, this.toolbarTheme);
        }
        return this;
    }

    /**
     * Loads the current navigation icon with the activity theme; setupToolbar tints it and uses it
     * as the up indicator.
     */
    private Drawable getToolbarIconDrawable() {
        Resources resources = getResources();
        int toolbarIconDrawableRes = getToolbarIconDrawableRes();
        Resources.Theme theme = getTheme();
        return resources.getDrawable(toolbarIconDrawableRes, theme);
    }

    /**
     * Reports only when REPORT_PUSH_ENGAGEMENT is true and MESSAGE_ID is non-blank, and it
     * forwards just the message id to the job service. 8732 is the job id, which JobIntentService
     * needs to be the same on every enqueue for this service class.
     */
    private void reportPushEngagementIfNeeded(Intent intent) {
        if (intent != null) {
            int initialState = ReportPushNotificationEngagementJobIntentService.INITIAL_STATE;
            boolean booleanExtra = intent.getBooleanExtra("REPORT_PUSH_ENGAGEMENT", false);
            String stringExtra = intent.getStringExtra("MESSAGE_ID");
            if (booleanExtra && stringExtra != null && !StringsKt.isBlank(stringExtra)) {
                Intent intent2 = new Intent((Context) this, ReportPushNotificationEngagementJobIntentService.class)
                        .putExtra("MESSAGE_ID", stringExtra);
                Intrinsics.checkNotNullExpressionValue(intent2, "Intent(context, ReportPu…ESSAGE_ID_KEY, messageId)");
                JobIntentService.enqueueWork(this, ReportPushNotificationEngagementJobIntentService.class, 8732, intent2);
            }
        }
    }

    /**
     * Resolves appBarTheme and follows references; data keeps the new TypedValue's 0 when nothing
     * resolves, and getToolbarContext reads 0 as no theme.
     */
    private int resolveToolbarTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme()
                .resolveAttribute(R.attr.appBarTheme, typedValue, true);
        return typedValue.data;
    }

    /**
     * Same lookup for the toolbar tint attribute; the data is used as an ARGB colour int.
     */
    private int resolveToolbarTintColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme()
                .resolveAttribute(R.attr.appBartoolbarTintColor, typedValue, true);
        return typedValue.data;
    }

    /**
     * Uses the saved state when the bundle holds one, otherwise keeps the current state, and
     * creates a fresh ToolbarState if none exists. toolbarState is therefore non-null afterwards.
     * Both onCreate and onRestoreInstanceState call it, so the bundle is read twice when the
     * activity is recreated.
     */
    private void restoreToolbarState(Bundle bundle) {
        if (bundle != null) {
            ToolbarState toolbarState = bundle.getParcelable(KEY_TOOLBAR_STATE);
            if (toolbarState != null) {
                this.toolbarState = toolbarState;
            }
        }
        if (this.toolbarState == null) {
            this.toolbarState = new ToolbarState();
        }
        Logger.info("RESTORING %s", this.toolbarState);
    }

    /**
     * Opens the maintenance screen on top without finishing this activity.
     */
    private void showOrder66MaintenanceMessage() {
        startActivity(new Intent(this, MaintenanceActivity.class));
    }

    public void clearOptionsMenu() {
        supportInvalidateOptionsMenu();
        this.blockCreateOptionsMenu = true;
    }

    /**
     * Falls back to ic_close whenever the stored id is 0 or negative.
     */
    public int getToolbarIconDrawableRes() {
        int i;
        if (this.toolbarState.toolbarIconDrawableRes > 0) {
            i = this.toolbarState.toolbarIconDrawableRes;
        } else {
            i = R.drawable.ic_close;
        }
        return i;
    }

    /**
     * Returns the stored menu icon colour; the flag does not change the result.
     */
    public int getToolbarMenuIconColour(boolean z) {

        return toolbarState.toolbarMenuIconColor;
    }

    /**
     * Forces a full apply even when the state is unchanged, by replacing the last applied
     * snapshot.
     */
    public void invalidateToolbarState() {
        this.appliedToolbarState = "";
        setupToolbar();
    }

    /**
     * Pops the AndroidX fragment back stack first, then the platform one, and only takes the
     * default back action when both are empty.
     */
    @Override
    public void onBackPressed() {
        android.app.FragmentManager fragmentManager = getFragmentManager();

        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hook that runs just before finish() when the home/up item is chosen; empty by default.
     */
    public void onCloseViaMenuItem() {
    }

    /**
     * Applies the toolbar again so values that depend on the configuration, such as the themed
     * tint, are resolved afresh.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        invalidateToolbarState();
    }

    /**
     * Keeps the bundle before super.onCreate, then restores and applies the toolbar state. Push
     * engagement is reported only when the bundle is null, so recreating the activity does not
     * report the same notification twice.
     */
    @Override
    public void onCreate(Bundle bundle) {
        this.savedInstanceState = bundle;
        super.onCreate(bundle);
        restoreToolbarState(bundle);
        setupToolbar();
        if (bundle == null) {
            reportPushEngagementIfNeeded(getIntent());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        Logger.debug("onDestroy() for %s", getClass().getSimpleName());
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug("onNewIntent %s", intent);
        reportPushEngagementIfNeeded(intent);
    }

    /**
     * The home/up item runs the close hook and finishes this activity instead of navigating up.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onCloseViaMenuItem();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("onPause() for %s", getClass().getSimpleName());
    }

    /**
     * Tints every menu icon with the stored colour on each preparation; returning true keeps the
     * menu shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        app.menu.MenuTint.tint(menu, getToolbarMenuIconColour(false));
        return true;
    }

    /**
     * Restores and applies the state again; setupToolbar returns early if the restored state
     * matches what onCreate already applied.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        restoreToolbarState(bundle);
        setupToolbar();
    }

    /**
     * Runs in this order: sync feature config, force a toolbar apply, show maintenance if the
     * subclass allows it and the Order66 feature is on, then reload content if it is stale.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("onResume() for %s", getClass().getSimpleName());
        getFeatureManager().syncConfig();
        invalidateToolbarState();
        if (shouldShowMaintenanceMessage() && getFeatureManager().isFeatureEnabled(Feature.Order66.INSTANCE)) {
            showOrder66MaintenanceMessage();
        }
        ContentCoordinator contentCoordinator = contentManagerLazy.get();
        ContentRequester.SilentRequester silentRequester = ContentRequester.SilentRequester.INSTANCE;
        Objects.requireNonNull(contentCoordinator);
        // Reload silently unless content is loaded or the last sync is less than five minutes old.
        if (!(contentCoordinator.isContentLoaded()
                || System.currentTimeMillis() - contentCoordinator.contentSyncManager.getLastSyncTime() < 300000L)) {
            // For example, content not loaded and last sync 400000 ms ago triggers a silent load,
            // while 200000 ms ago does not.
            contentCoordinator.loadContent(silentRequester);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Written before super so it lands in the same bundle that onCreate and
        // onRestoreInstanceState read.
        bundle.putParcelable(KEY_TOOLBAR_STATE, this.toolbarState);
        super.onSaveInstanceState(bundle);
        Logger.info("SAVING %s", this.toolbarState);
    }

    /**
     * Mirrors the activity title into the toolbar state and turns the logo off so the text shows.
     * A null title becomes the string "null" through String.valueOf.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        Logger.info("Setting title of BaseActivity to %s", charSequence);
        toolbarState.updateTitleText(String.valueOf(charSequence));
        toolbarState.updateLogoEnabled(false);
        setupToolbar();
    }

    /**
     * Does nothing when there is no support action bar.
     */
    public void setToolbarContentDescription(String str) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeActionContentDescription(str);
        }
    }

    /**
     * Applies and returns true only when updateHomeEnabled reports a change.
     */
    public boolean setToolbarHomeEnabled(boolean z) {
        if (this.toolbarState.updateHomeEnabled(z)) {
            setupToolbar();
            return true;
        }
        return false;
    }

    /**
     * Stores the id and sets it on the toolbar at once, then setupToolbar sets it again and
     * refreshes the up indicator. The result is false in every case.
     */
    public boolean setToolbarIcon(int res) {

        int toolbarIconDrawableRes = this.toolbarState.toolbarIconDrawableRes;
        this.toolbarState.toolbarIconDrawableRes = res;
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(res);
        } else {
            Logger.warn("Toolbar was null when setToolbarNavigationIcon");
        }
        setupToolbar();
        return false;
    }

    /**
     * Same change-gated pattern as setToolbarHomeEnabled, here for the logo.
     */
    public boolean setToolbarLogoEnabled(boolean z) {
        if (this.toolbarState.updateLogoEnabled(z)) {
            setupToolbar();
            return true;
        }
        return false;
    }

    /**
     * Stores the colour unconditionally but applies and returns true only when it differs; passing
     * the current colour returns false and leaves the toolbar untouched.
     */
    public boolean setToolbarMenuIconColour(int i) {
        boolean z;
        if (i != this.toolbarState.toolbarMenuIconColor) {
            z = true;
        } else {
            z = false;
        }
        this.toolbarState.toolbarMenuIconColor = i;

        if (z) {
            setupToolbar();
            return true;
        }
        return false;
    }

    /**
     * Turning the logo off is what makes setupToolbar show the title text.
     */
    public void setToolbarTitle(String str) {
        this.toolbarState.updateTitleText(str);
        this.toolbarState.updateLogoEnabled(false);
        setupToolbar();
    }

    /**
     * Stores the suffix shown after the title in the lighter font; null or empty shows the title
     * alone.
     */
    public void setToolbarTitleExtension(String toolbarTitleExtension) {
        ToolbarState toolbarState = this.toolbarState;
        Objects.equals(toolbarTitleExtension, toolbarState.toolbarTitleTextExt);
        toolbarState.toolbarTitleTextExt = toolbarTitleExtension;
        this.toolbarState.updateLogoEnabled(false);
        setupToolbar();
    }

    /**
     * Same change detection as setToolbarMenuIconColour; this colour is used for the title text
     * and for the logo tint.
     */
    public boolean setToolbarTitleTintColour(int i) {
        boolean z;
        if (i != this.toolbarState.toolbarTitleTintColour) {
            z = true;
        } else {
            z = false;
        }
        this.toolbarState.toolbarTitleTintColour = i;

        if (z) {
            setupToolbar();
            return true;
        }
        return false;
    }

    public void setupToolbar(Toolbar toolbar, int i, boolean z) {
        setupToolbar(toolbar, ResourcesUtilsKt.getStringSafe(this, i), z);
    }

    /**
     * Installs the toolbar as the support action bar before applying, because setupToolbar reads
     * both getSupportActionBar and getToolbar.
     */
    public void setupToolbar(Toolbar toolbar, String str, boolean z) {
        this.toolbarState.updateTitleText(str);
        this.toolbarState.updateLogoEnabled(false);
        this.toolbarState.updateHomeEnabled(z);
        setToolbar(toolbar);
        setupToolbar();
    }

    public void setToolbarTitle(int i) {
        setToolbarTitle(ResourcesUtilsKt.getStringSafe(this, i));
    }

    /**
     * Sets the up button's accessibility description last, after the action bar has been
     * installed.
     */
    public void setupToolbar(Toolbar toolbar, String str, boolean z, String contentDescription) {
        this.toolbarState.updateTitleText(str);
        this.toolbarState.updateLogoEnabled(false);
        this.toolbarState.updateHomeEnabled(z);
        setToolbar(toolbar);
        setupToolbar();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeActionContentDescription(contentDescription);
        }
    }

    /**
     * The snapshot is recorded only when both the toolbar and the action bar exist, so a partial
     * apply with one of them null is retried on the next call.
     */
    private void setupToolbar() {
        boolean homeEnabled;
        SpannableString spannableString;
        // Resets the menu icon colour to the theme tint each time. If the colour changed, this
        // starts a nested setupToolbar, which finds the colour equal and goes on, so nesting stops
        // at one level. The outer call then usually finds the snapshot current and returns. A
        // colour set through setToolbarMenuIconColour is replaced here.
        initToolbarMenuIconColor();
        int toolbarMenuIconColour = getToolbarMenuIconColour(true);
        String titleText = this.toolbarState.toolbarTitleText;
        String titleTextExt = this.toolbarState.toolbarTitleTextExt;
        int titleTintColour = this.toolbarState.toolbarTitleTintColour;
        boolean logoEnabled = this.toolbarState.toolbarLogoEnabled;
        homeEnabled = this.toolbarState.toolbarHomeEnabled;
        int iconDrawableRes = getToolbarIconDrawableRes();
        String toolbarState = this.toolbarState.toString();
        if (isToolbarStateApplied(toolbarState)) {
            Logger.info("Skipping setupToolbar because the appliedToolbarState is up to date");
            return;
        }
        ActionBar supportActionBar = getSupportActionBar();
        Toolbar toolbar = getToolbar();
        // Title text is set only when the logo is off and a title exists.
        if (!(logoEnabled || titleText == null)) {
            SpannableString spannableString2 = new SpannableString(titleText);
            TypefaceSpan typefaceSpan = new TypefaceSpan(this, R.font.heavy);
            // With no extension the whole title uses the heavy font. Example: title "Deals" with
            // extension "Nearby" gives "Deals Nearby"; all 12 characters get the book font, then
            // characters 0 to 5 get the heavy font on top.
            if (titleTextExt == null || titleTextExt.equals("")) {
                spannableString2.setSpan(typefaceSpan, 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString = spannableString2;
            } else {
                String fullTitle = titleText + " " + titleTextExt;
                spannableString2 = new SpannableString(fullTitle);
                spannableString2.setSpan(new TypefaceSpan(this, R.font.book), 0, fullTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(typefaceSpan, 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString = spannableString2;
            }
            if (supportActionBar != null) {
                supportActionBar.setTitle(spannableString);
                supportActionBar.setDisplayShowTitleEnabled(true);
                supportActionBar.setDisplayShowCustomEnabled(false);
            } else {
                Logger.warn("ActionBar was null when showToolbarTitleText");
            }
            if (toolbar != null) {
                toolbar.setTitleTextColor(titleTintColour);
                toolbar.setTitle(spannableString);
            } else {
                Logger.warn("Toolbar was null when showToolbarTitleText");
            }
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconDrawableRes);
        } else {
            Logger.warn("Toolbar was null when setToolbarNavigationIcon");
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(homeEnabled);
            supportActionBar.setDisplayShowHomeEnabled(homeEnabled);
            supportActionBar.setHomeButtonEnabled(homeEnabled);
            // The id-based indicator set here is replaced below by the tinted drawable.
            if (homeEnabled) {
                supportActionBar.setHomeAsUpIndicator(iconDrawableRes);
            }
        } else {
            Logger.warn("ActionBar was null when setToolbarHomeEnabled");
        }
        // Logo mode swaps the title for the logo layout and tints the logo with the title tint
        // colour.
        if (logoEnabled) {
            if (supportActionBar != null) {
                supportActionBar.setCustomView(R.layout.toolbar_content_logo);
                supportActionBar.setDisplayShowTitleEnabled(false);
                supportActionBar.setDisplayShowCustomEnabled(true);
            } else {
                Logger.warn("ActionBar was null when showCustomToolbarView");
            }
            ImageView toolbarLogoImageView = getToolbarLogoImageView();
            if (toolbarLogoImageView != null) {
                ImageViewCompat.setImageTintList(toolbarLogoImageView, ColorStateList.valueOf(titleTintColour));
            } else {
                Logger.warn("ToolbarLogoImageView was null when tintCustomToolbarView");
            }
        }
        // The icon is tinted with the menu icon colour and becomes the up indicator whether or not
        // home is enabled.
        Drawable toolbarIconDrawable = getToolbarIconDrawable();
        if (toolbarIconDrawable != null) {
            toolbarIconDrawable.setTint(toolbarMenuIconColour);
            if (supportActionBar != null) {
                supportActionBar.setHomeAsUpIndicator(toolbarIconDrawable);
            }
        }
        if (toolbar != null && supportActionBar != null) {
            // Invalidating the menu makes onPrepareOptionsMenu run again and retint the icons.
            if (shouldTintToolbarMenuIcons()) {
                supportInvalidateOptionsMenu();
            }
            this.appliedToolbarState = toolbarState;
        }
    }

    private boolean isToolbarStateApplied(String str) {
        return Objects.equals(str, this.appliedToolbarState);
    }

    public ContentCoordinator getContentManager() {
        return this.contentManagerLazy.get();
    }

    public View getContentView() {
        return getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
    }

    /**
     * ViewModels requested without an explicit factory are built by the injected factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return this.daggerViewModelFactoryLazy.get();
    }

    public FeatureManager getFeatureManager() {
        return this.featureManagerLazy.get();
    }

    public Bundle getSavedInstanceState() {
        return this.savedInstanceState;
    }

    @Override
    public ActionBar getSupportActionBar() {
        return super.getSupportActionBar();
    }

    /**
     * Subclasses supply the toolbar; setupToolbar logs a null result and carries on.
     */
    public abstract Toolbar getToolbar();

    /**
     * Null when no view with this id is attached to the activity.
     */
    public ImageView getToolbarLogoImageView() {
        return (ImageView) findViewById(R.id.toolbar_logo_image);
    }

    public AppSettings getUserPreferences() {
        return this.userPreferencesLazy.get();
    }

    /**
     * Reads the tint from the toolbar's themed context, so the action bar theme wins over the
     * activity theme.
     */
    public void initToolbarMenuIconColor() {
        setToolbarMenuIconColour(resolveToolbarTintColor(getToolbarContext()));
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Changes only the stored title without applying it; the result tells whether it changed.
     */
    public boolean setToolbarTitleText(String str) {
        return this.toolbarState.updateTitleText(str);
    }

    /**
     * Subclasses return false to never show the maintenance screen.
     */
    public boolean shouldShowMaintenanceMessage() {
        return true;
    }

    public boolean shouldTintToolbarMenuIcons() {
        return true;
    }
}
