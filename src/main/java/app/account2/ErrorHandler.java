/*
 * Routes an RxJava callback to one of three handlers chosen by kind, with owner cast to the type
 * that handler needs. Kind 0 turns an upload failure into an UploadPhotoInternalException, kind 1
 * logs a failure and hands the GarraRia presenter an empty partner list, and any other kind
 * records the programmatic-ads flag from a settings response. The owner and kind must match, or
 * the cast throws ClassCastException.
 */
package app.account2;

import app.callback.AdsSettingsService;

import com.beldevel.account.photo.exceptions.UploadPhotoInternalException;
import com.beldevel.settings.ads.ProgrammaticAdsSettingsResponse;
import com.beldevel.settings.ads.exceptions.ProgrammaticAdsSettingsTechFailureException;


import garraria.GarraRiaPresenterImpl;



import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Action1;

public final class ErrorHandler implements Action1<Object> {
    /**
     * Selects the branch in call: 0 and 1 pick their own cases, and every other value falls to the
     * ads-settings default.
     */
    public final int kind;
    public final Object owner;

    public ErrorHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 0:
                UploadContext uploadContext = (UploadContext) this.owner;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(uploadContext, "this$0");
                Intrinsics.checkNotNullParameter(th, "throwable");
                // Rethrows out of the callback carrying only the original message, so the stream's
                // error path sees the upload-specific exception.
                throw new UploadPhotoInternalException(th.getMessage());
            case 1:
                GarraRiaPresenterImpl garraRiaPresenterImpl = (GarraRiaPresenterImpl) this.owner;
                Throwable attachError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(garraRiaPresenterImpl, "this$0");
                Intrinsics.checkNotNullParameter(attachError, "throwable");
                timber.log.Timber.e(attachError, "Error attaching to InboxFragmentViewModel");
                // An empty list lets the presenter carry on as if no partners were found, rather
                // than stopping on the error.
                garraRiaPresenterImpl.onPartnersLoaded(Collections.emptyList());
                return;
            default:
                AdsSettingsService adsSettingsService = (AdsSettingsService) this.owner;
                ProgrammaticAdsSettingsResponse programmaticAdsSettingsResponse = (ProgrammaticAdsSettingsResponse) obj;
                Intrinsics.checkNotNullParameter(adsSettingsService, "this$0");
                // A null response leaves the account's programmatic-ads setting unchanged; only a
                // non-null one reaches setProgrammaticAds.
                if (programmaticAdsSettingsResponse == null) {
                    Observable.error(new ProgrammaticAdsSettingsTechFailureException("Programmatic ads settings response was null"));
                    return;
                } else {
                    adsSettingsService.getAccountAuthManager().setProgrammaticAds(programmaticAdsSettingsResponse.isProgrammaticAds());
                    Observable.just(programmaticAdsSettingsResponse);
                    return;
                }
        }
    }
}
