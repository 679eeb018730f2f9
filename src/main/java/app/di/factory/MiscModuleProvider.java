/*
 * Supplies one of thirteen bindings, selected by the id passed to the constructor, each derived
 * from a single delegate provider. Every get() asks the delegate again and casts its result to the
 * type the selected branch needs, so pairing an id with the wrong delegate fails with
 * ClassCastException. Ids 10, 6, 4 and 2 and the default build a new object per call. Ids 11, 9,
 * 8, 7, 5 and 3 null-check the delegate's value and return it as is. Ids 1 and 0 derive a value
 * from the delegate's object.
 */
package app.di.factory;

import android.content.Context;

import com.beldevel.country.FallbackCountryProvider;
import com.beldevel.data.PrivateSharedPreferencesManager;

import app.analytics.ScreenNameBroadcaster;
import app.api.ApiServiceImpl;
import app.context.ContextHolder;
import app.counter2.SequenceCounter;
import app.country.GeolocationRequestManager;
import app.data.realm.RealmConfigs;
import app.database.CustomerRealmHolder;
import app.di3.AnalyticsComponents;
import app.feed.cells.AnnouncementImageCellProcessor;
import app.feed.cells.WelreVelMapper;
import app.impressions.AdImpressionDataManager;
import app.impressions.AdImpressionStore;
import app.lifecycle.RestAdapterFactory;
import app.partner4.BelreTiaFeedRequestManagerImpl;
import app.push.rx.IterableSdkInitializer;
import app.realm.CompetitionRealm;
import io.realm.RealmConfiguration;
import java.util.Objects;
import network.api.ChangePasswordApi;

public final class MiscModuleProvider implements dagger.internal.Factory {
    // Selects which binding this factory provides.
    public final int providerId;
    /**
     * Holds no result between calls.
     */
    public final javax.inject.Provider delegateProvider;

    @Override
    public final Object get() {
        // Ids without a case, for example 12 or -1, reach the default branch and get a new
        // ContextHolder around the delegate's Context.
        Object object = null;
        switch (this.providerId) {
            default: {
                Context context = (Context) this.delegateProvider.get();
                object = new ContextHolder(context);
                break;
            }
            case 11: {
                BelreTiaFeedRequestManagerImpl manager = (BelreTiaFeedRequestManagerImpl) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "<this>");
                object = manager;
                break;
            }
            case 10: {
                PrivateSharedPreferencesManager manager = (PrivateSharedPreferencesManager) this.delegateProvider.get();
                // The check throws before SequenceCounter is built if the delegate returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "privateSharedPreferencesManager");
                object = new SequenceCounter(manager);
                break;
            }
            case 9: {
                WelreVelMapper mapper = (WelreVelMapper) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "<this>");
                object = mapper;
                break;
            }
            case 8: {
                AnnouncementImageCellProcessor processor = (AnnouncementImageCellProcessor) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processor, "<this>");
                object = processor;
                break;
            }
            case 7: {
                IterableSdkInitializer initializer = (IterableSdkInitializer) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "<this>");
                object = initializer;
                break;
            }
            case 6: {
                // A new CustomerRealmHolder is built on each call, so any sharing must come from
                // the caller.
                RealmConfiguration configuration = (RealmConfiguration) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "dataRealmConfiguration");
                object = new CustomerRealmHolder(configuration);
                break;
            }
            case 5: {
                GeolocationRequestManager manager = (GeolocationRequestManager) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "<this>");
                object = manager;
                break;
            }
            case 4: {
                Context context = (Context) this.delegateProvider.get();
                // Id 4 and the default both read a Context; this branch wraps it in a
                // FallbackCountryProvider.
                object = new FallbackCountryProvider(context);
                break;
            }
            case 3: {
                ApiServiceImpl service = (ApiServiceImpl) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "<this>");
                object = service;
                break;
            }
            case 2: {
                AdImpressionStore store = (AdImpressionStore) this.delegateProvider.get();
                object = new AdImpressionDataManager(store);
                break;
            }
            case 1: {
                AnalyticsComponents components = (AnalyticsComponents) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(components, "<this>");
                // A null from getEvents throws NullPointerException with the message below rather
                // than being returned.
                ScreenNameBroadcaster events = components.getEvents();
                Objects.requireNonNull(events, "Cannot return null from a non-@Nullable @Provides method");
                object = events;
                break;
            }
            case 0: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                // Retrofit's create makes a new proxy each time, so each get() returns a distinct
                // ChangePasswordApi object.
                ChangePasswordApi api = restAdapterFactory.getRetrofit().create(ChangePasswordApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                object = api;
            }
        }
        return object;
    }

    /**
     * n picks the branch in get(); the delegate must produce that branch's input type.
     */
    public MiscModuleProvider(javax.inject.Provider provider, int n) {
        this.providerId = n;
        this.delegateProvider = provider;
    }
}
