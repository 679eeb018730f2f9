/*
 * Builds one of three objects from four raw suppliers, chosen by index. Index 0 gathers four
 * request interceptors into one Set, index 1 builds a BelreTiaFeedRequestManagerImpl, and any
 * other index builds a SettingsViewModel. Every branch reads the supplier fields by position, so
 * the type each supplier must yield depends on index. Each get call reads all four suppliers and
 * returns a new object.
 */
package app.di5;

import account.AccountInfo;
import account.UserAccountStore;
import account.UserIdProvider;

import app.analytics.ScreenNameBroadcaster;

import app.country.CountryProvider;
import app.country.LocaleProvider;

import app.di.factories.DefaultHeadersInterceptor;
import app.di.factories.PersonalisationHeaderInterceptor;
import app.di.factories.PersonalisedQueryInterceptor;
import app.di.factories.WebpFormatInterceptor;

import app.partner4.BelreTiaFeedRequestManagerImpl;
import app.partner4.PartnerFollowService;
import app.partner4.PartnerPageRequestManager;

import com.beldevel.settings.views.SettingsViewModel;

import okhttp3.Interceptor;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ServiceProvider implements Factory {
    // Selects which of the merged bindings this factory provides.
    public final int index;
    /**
     * For index 0, these four must yield, in order, a DefaultHeadersInterceptor, a
     * PersonalisedQueryInterceptor, a PersonalisationHeaderInterceptor and a
     * WebpFormatInterceptor. A wrong type fails the cast inside get.
     */
    public final Provider defaultHeadersSupplier;
    public final Provider personalisationTokenSupplier;
    public final Provider personalisationExtractionSupplier;
    public final Provider imageWebpArgSupplier;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // All four suppliers are read before any null check, so every get runs even if an
                // earlier one returns null.
                final DefaultHeadersInterceptor defaultHeadersInterceptor = (DefaultHeadersInterceptor) defaultHeadersSupplier.get();
                final PersonalisedQueryInterceptor personalisationTokenInterceptor = (PersonalisedQueryInterceptor) personalisationTokenSupplier.get();
                final PersonalisationHeaderInterceptor personalisationTokenExtractionInterceptor = (PersonalisationHeaderInterceptor) personalisationExtractionSupplier.get();
                final WebpFormatInterceptor imageWebpArgInterceptor = (WebpFormatInterceptor) imageWebpArgSupplier.get();
                Intrinsics.checkNotNullParameter(defaultHeadersInterceptor, "defaultHeadersInterceptor");
                Intrinsics.checkNotNullParameter(personalisationTokenInterceptor, "personalisationTokenInterceptor");
                Intrinsics.checkNotNullParameter(personalisationTokenExtractionInterceptor, "personalisationTokenExtractionInterceptor");
                Intrinsics.checkNotNullParameter(imageWebpArgInterceptor, "imageWebpArgInterceptor");
                // setOf keeps the array's order for iteration and drops equal elements. If two
                // suppliers return the same interceptor, the set holds three items, not four.
                return kotlin.collections.SetsKt.setOf(new Interceptor[]{defaultHeadersInterceptor, personalisationTokenInterceptor, personalisationTokenExtractionInterceptor, imageWebpArgInterceptor});
            case 1:
                // Index 1 reuses the same four suppliers for a LocaleProvider, a UserIdProvider, a
                // PartnerFollowService and a PartnerPageRequestManager.
                final LocaleProvider localeProvider = (LocaleProvider) defaultHeadersSupplier.get();
                final UserIdProvider userIdProvider = (UserIdProvider) personalisationTokenSupplier.get();
                final PartnerFollowService partnerFollowService = (PartnerFollowService) personalisationExtractionSupplier.get();
                final PartnerPageRequestManager partnerPageRequestManager = (PartnerPageRequestManager) imageWebpArgSupplier.get();
                return new BelreTiaFeedRequestManagerImpl(localeProvider, userIdProvider, partnerFollowService, partnerPageRequestManager);
        }
        // Reached for index 2 and for any value other than 0 or 1. Here the suppliers must yield a
        // UserAccountStore, an AccountInfo, a CountryProvider and a ScreenNameBroadcaster, in that
        // order.
        final UserAccountStore userAccountStore = (UserAccountStore) defaultHeadersSupplier.get();
        final AccountInfo accountInfo = (AccountInfo) personalisationTokenSupplier.get();
        final CountryProvider countryProvider = (CountryProvider) personalisationExtractionSupplier.get();
        final ScreenNameBroadcaster screenNameBroadcaster = (ScreenNameBroadcaster) imageWebpArgSupplier.get();
        return new SettingsViewModel(userAccountStore, accountInfo, countryProvider, screenNameBroadcaster);
    }

    public ServiceProvider(final Provider defaultHeadersSupplier, final Provider personalisationTokenSupplier, final Provider personalisationExtractionSupplier, final Provider imageWebpArgSupplier, final int index) {
        this.index = index;
        this.defaultHeadersSupplier = defaultHeadersSupplier;
        this.personalisationTokenSupplier = personalisationTokenSupplier;
        this.personalisationExtractionSupplier = personalisationExtractionSupplier;
        this.imageWebpArgSupplier = imageWebpArgSupplier;
    }
}
