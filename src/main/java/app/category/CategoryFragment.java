/*
 * Shows one category as a vertical list. Without a saved category, onCreateView requests it
 * through the loader's DataAccess api, and the loader's subscriber calls back into
 * onCategoryLoaded or onError on the main thread. onCreate has to run first because it builds the
 * loader that the request path needs. onDestroy unsubscribes that subscriber.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevel.categories.CategoryAdapter;
import com.beldevel.categories.models.ICategory;
import com.beldevel.home.TopVerticalSpacesItemDecoration;

import app.analytics.ScreenNameProvider;
import app.auth2.NetworkErrorHandler;
import app.base.ToolbarFragment;
import app.categories.mapping.DataAccess;
import app.di.AppInjector;
import app.extensions.FragmentExtensions;
import logging.Logger;
import app.ui.util.ResourcesUtilsKt;
import login.LoginCallbacks;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.Objects;

public class CategoryFragment extends ToolbarFragment implements CategoryLoader.SuccessListener, CategoryLoader.ErrorListener, ScreenNameProvider, LoginCallbacks {

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;
    public ContentLoadingProgressBar progressBar;

    /**
     * Holds the last loaded or restored category; while it is null, onCreateView starts a new
     * request.
     */
    public ICategory category;
    public CategoryLoader loader;

    public DataAccess presenter;

    /**
     * Each login callback only writes a fixed debug message and changes no state.
     */
    @Override
    public final void onLoginStarted() {
        Logger.debug("onBrokenApiError");
    }

    @Override
    public final void onLoginSucceeded() {
        Logger.debug("onBrokenConnectionError");
    }

    @Override
    public final void onLoginFailed() {
        Logger.debug("showGenericErrorMessage");
    }

    @Override
    public final String getScreenTrackingName() {
        // Prefixes the CATEGORY_TRACKING_NAME_KEY argument, so an argument of "Shoes" yields
        // "Category - Shoes".
        return "Category - " + FragmentExtensions.getStringArgument(this, "CATEGORY_TRACKING_NAME_KEY");
    }

    @Override
    public final boolean shouldAutomaticallyReportScreenName() {
        return FragmentExtensions.shouldReportScreenName(this);
    }

    @Override
    public final void onCategoryLoaded(ICategory category) {
        // Stored so a later onCreateView can render again without a new request.
        this.category = category;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        CategoryAdapter adapter = new CategoryAdapter(category.getSections(), category.getShowcases());

        // The views are assigned in onCreateView, so each one is guarded.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new TopVerticalSpacesItemDecoration(ResourcesUtilsKt.getDimensionSafe(getContext(), com.beldevel.R.dimen.small_margin)));

            recyclerView.setVisibility(View.VISIBLE);
        }

        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public final void onError(Throwable error) {
        NetworkErrorHandler.handleFailure(error, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before the loader is built, because the loader keeps whatever presenter
        // holds at that moment as its service.
        CategoryInjection.inject(AppInjector.from(requireContext()), this);

        loader = new CategoryLoader(this, presenter);

        if (savedInstanceState != null) {
            // A category saved under CATEGORY_LOAD_RESULT_KEY lets onCreateView skip the network
            // request.
            category = (ICategory) savedInstanceState.getParcelable("CATEGORY_LOAD_RESULT_KEY");
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops a result that is still in flight from calling onCategoryLoaded on a
        // destroyed fragment.
        if (loader != null && loader.subscriber != null) {
            loader.subscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout resource
        View view = inflater.inflate(com.beldevel.R.layout.fragment_category, container, false);
        // Initialise the views
        recyclerView = view.findViewById(com.beldevel.R.id.category_recyclerview);
        progressBar = view.findViewById(com.beldevel.R.id.category_progress);
        // Category needs refreshing
        if (category == null) {
            progressBar.show();
            // Load the category for the filter path
            String catPath = FragmentExtensions.getStringArgument(this, "CATEGORY_FILTER");
            CategoryLoader categoryLoader = loader;
            // requireNonNull throws NullPointerException if onCreate has not built the loader, and
            // below if the loader has no service.
            Objects.requireNonNull(categoryLoader);
            if (catPath.startsWith("/category")) {
                // Every occurrence of "/category" is removed, so "/category/shoes" becomes
                // "/shoes"; a path that does not start with it is passed unchanged.
                catPath = catPath.replace("/category", "");
            }
            DataAccess service = categoryLoader.service;
            Objects.requireNonNull(service);
            Intrinsics.checkNotNullParameter(catPath, "categoryPath");
            // The request runs on the io scheduler and delivers on the main thread, so the
            // subscriber's callbacks may touch views directly.
            Single<ICategory> request = service.api.getCategory(catPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Reuse the subscriber unless there is none yet or it has been unsubscribed
            SingleSubscriber subscriber = categoryLoader.subscriber;
            if (subscriber == null || subscriber.isUnsubscribed()) {
                // An unsubscribed subscriber receives nothing more, so a fresh CategorySubscriber
                // is created; an active one is reused.
                categoryLoader.subscriber = categoryLoader.new CategorySubscriber();
            }
            request.subscribe(categoryLoader.subscriber);
        } else {
            // A restored or already loaded category is rendered at once and no request is made.
            onCategoryLoaded(category);
        }
        // Return view
        return view;
    }
}
