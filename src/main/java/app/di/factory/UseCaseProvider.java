/*
 * Supplies two bindings from three delegate providers: id 0 gives a login request sender and any
 * other id gives a futures remote data source. Each get() reads all three delegates in order and
 * builds a new object, caching nothing.
 */
package app.di.factory;

import account.AccountAuthManager;

import app.base.Validator;
import app.connectivity.ConnectivityChecker;
import app.country.LocaleProvider;
import app.login.LoginRequestSender;
import app.login.LoginRequestSenderImpl;
import futures.data.FuturesService;
import futures.data.UDFuturesRemoteDataSource;
import network.api.LoginApi;

public final class UseCaseProvider implements dagger.internal.Factory {
    // Selects which binding this factory provides.
    public final int providerId;
    public final javax.inject.Provider firstDelegateProvider;
    public final javax.inject.Provider secondDelegateProvider;
    public final javax.inject.Provider thirdDelegateProvider;

    /**
     * Rejects a null argument in parameter order, so when several are null the error names
     * authenticationManager first.
     */
    public static LoginRequestSender createLoginUseCase(AccountAuthManager authenticationManager, Validator validator, LoginApi loginApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginApi, "loginApi");
        return new LoginRequestSenderImpl(authenticationManager, validator, loginApi);
    }

    @Override
    public final Object get() {
        Object object = null;
        switch (this.providerId) {
            // Ids such as 1 or -1 land here. The delegates must yield LocaleProvider,
            // ConnectivityChecker and FuturesService in that order, and none of them is
            // null-checked.
            default: {
                LocaleProvider localeProvider = (LocaleProvider) this.firstDelegateProvider.get();
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.secondDelegateProvider.get();
                FuturesService futuresService = (FuturesService) this.thirdDelegateProvider.get();
                object = new UDFuturesRemoteDataSource(localeProvider, connectivityChecker, futuresService);
                break;
            }
            case 0: {
                // All three delegates are read, left to right, before createLoginUseCase checks
                // any of them for null.
                object = createLoginUseCase((AccountAuthManager) this.firstDelegateProvider.get(), (Validator) this.secondDelegateProvider.get(), (LoginApi) this.thirdDelegateProvider.get());
            }
        }
        return object;
    }

    public UseCaseProvider(javax.inject.Provider firstDelegateProvider, javax.inject.Provider secondDelegateProvider, javax.inject.Provider thirdDelegateProvider, int providerId) {
        this.providerId = providerId;
        this.firstDelegateProvider = firstDelegateProvider;
        this.secondDelegateProvider = secondDelegateProvider;
        this.thirdDelegateProvider = thirdDelegateProvider;
    }
}
