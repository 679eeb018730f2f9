/*
 * Supplies one of nine bindings, chosen by id, from a single delegate provider, with create()
 * fixing the id for the PartnerRequestManager binding. Each get() calls the delegate and casts its
 * result to what the branch needs, so a delegate of the wrong type throws ClassCastException. Ids
 * 7, 6, 3 and 2 build a new object per call, ids 1 and 0 create Retrofit services, and the rest
 * null-check the delegate's value and return it unchanged.
 */
package app.di.factory;

import android.app.job.JobScheduler;
import android.content.Context;

import app.api.CompetitionEntriesRetrofitApi;
import app.data.realm.RealmConfigs;
import app.database.PerkRealmHolder;
import app.lifecycle.RestAdapterFactory;
import app.partner4.CategorySelectionStoreImpl;
import app.partner4.PartnerRequestManager;
import app.push.rx.PushNotificationDisplayer;
import app.realm.CompetitionRealm;
import app.scheduling.SchedulerHolder;
import io.realm.RealmConfiguration;
import java.util.Objects;
import belretia.subscriptions.BelreTiaSubscriptionRepository;
import network.api.PhotoUploadApi;
import referrer.GooglePlayReferrer;

public final class SystemServiceProvider implements dagger.internal.Factory {
    // Selects which binding this factory provides.
    public final int providerId;
    /**
     * Read again on every get(); nothing here stores its result.
     */
    public final javax.inject.Provider delegateProvider;

    @Override
    public final Object get() {
        Object object = null;
        switch (this.providerId) {
            // Reached by ids 8 and above, including the 8 used by create(). It returns the
            // delegate's PartnerRequestManager unchanged.
            default: {
                PartnerRequestManager manager = (PartnerRequestManager) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "<this>");
                object = manager;
                break;
            }
            case 7: {
                Context context = (Context) this.delegateProvider.get();
                object = new CategorySelectionStoreImpl(context);
                break;
            }
            case 6: {
                Context context = (Context) this.delegateProvider.get();
                object = new GooglePlayReferrer(context);
                break;
            }
            case 5: {
                // Ids 5 and 4 throw if the delegate returned null and otherwise pass its instance
                // through, so sharing depends on the delegate.
                PushNotificationDisplayer displayer = (PushNotificationDisplayer) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayer, "<this>");
                object = displayer;
                break;
            }
            case 4: {
                BelreTiaSubscriptionRepository repository = (BelreTiaSubscriptionRepository) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "<this>");
                object = repository;
                break;
            }
            case 3: {
                // There is no null check here, so a null scheduler reaches SchedulerHolder as is.
                JobScheduler scheduler = (JobScheduler) this.delegateProvider.get();
                object = new SchedulerHolder(scheduler);
                break;
            }
            case 2: {
                RealmConfiguration configuration = (RealmConfiguration) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "dataRealmConfiguration");
                // A new PerkRealmHolder is built on each call, from the delegate's current
                // configuration.
                object = new PerkRealmHolder(configuration);
                break;
            }
            case 1: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                // Ids 1 and 0 differ only in the service interface; each call makes a new Retrofit
                // proxy and throws NullPointerException if create returns null.
                CompetitionEntriesRetrofitApi api = restAdapterFactory.getRetrofit().create(CompetitionEntriesRetrofitApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                object = api;
                break;
            }
            case 0: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                PhotoUploadApi api = restAdapterFactory.getRetrofit().create(PhotoUploadApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                object = api;
            }
        }
        return object;
    }

    public SystemServiceProvider(javax.inject.Provider provider, int n) {
        this.providerId = n;
        this.delegateProvider = provider;
    }

    /**
     * Callers needing any other binding must use the constructor with an explicit id.
     */
    public static SystemServiceProvider create(javax.inject.Provider provider) {
        return new SystemServiceProvider(provider, 8);
    }
}
