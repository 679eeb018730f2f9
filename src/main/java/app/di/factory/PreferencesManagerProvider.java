/*
 * Supplies one of three bindings, chosen by id, each built from two delegate providers. On every
 * call get() reads the first delegate and then the second, casts both to the types the branch
 * expects, and builds a new object from them. Nothing is cached.
 */
package app.di.factory;

import account.AccountAuthManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldevel.data.PrivateSharedPreferencesManager;

import app.account2.UploadContext;
import app.api.MireriaCardLookup;
import app.country.LocaleProvider;
import app.partner4.MireriaCardRequestManagerImpl;
import network.api.PhotoUploadApi;

public final class PreferencesManagerProvider implements dagger.internal.Factory {
    // Selects which binding this factory provides.
    public final int providerId;
    public final javax.inject.Provider firstDelegateProvider;
    public final javax.inject.Provider secondDelegateProvider;

    @Override
    public final Object get() {
        Object object = null;
        switch (this.providerId) {
            default: {
                // Any id other than 0 or 1, for example 2, yields a new
                // MireriaCardRequestManagerImpl.
                MireriaCardLookup service = (MireriaCardLookup) this.firstDelegateProvider.get();
                LocaleProvider localeProvider = (LocaleProvider) this.secondDelegateProvider.get();
                object = new MireriaCardRequestManagerImpl(service, localeProvider);
                break;
            }
            case 1: {
                Context context = (Context) this.firstDelegateProvider.get();
                SharedPreferences preferences = (SharedPreferences) this.secondDelegateProvider.get();
                object = new PrivateSharedPreferencesManager(context, preferences);
                break;
            }
            case 0: {
                AccountAuthManager authenticationManager = (AccountAuthManager) this.firstDelegateProvider.get();
                PhotoUploadApi uploadPhotoApi = (PhotoUploadApi) this.secondDelegateProvider.get();
                // Both delegates have already been read when these checks run, so a null from
                // either throws only after both get() calls.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadPhotoApi, "uploadPhotoAPI");
                // The constructor takes the upload API first, the reverse of the delegate order.
                object = new UploadContext(uploadPhotoApi, authenticationManager);
            }
        }
        return object;
    }

    /**
     * The delegates come first and the id last; for id 0 the first must yield AccountAuthManager
     * and the second PhotoUploadApi.
     */
    public PreferencesManagerProvider(javax.inject.Provider firstDelegateProvider, javax.inject.Provider secondDelegateProvider, int providerId) {
        this.providerId = providerId;
        this.firstDelegateProvider = firstDelegateProvider;
        this.secondDelegateProvider = secondDelegateProvider;
    }
}
