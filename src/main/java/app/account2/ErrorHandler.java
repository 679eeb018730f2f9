package app.account2;

import app.callback.AdsSettingsService;

import com.beldevel.account.photo.exceptions.UploadPhotoInternalException;
import com.beldevel.settings.ads.ProgrammaticAdsSettingsResponse;
import com.beldevel.settings.ads.exceptions.ProgrammaticAdsSettingsTechFailureException;

import cs.i_2;

import garraria.GarraRiaPresenterImpl;

import tr.g_2;

import xn.v_2;

import app.functional.b_2;

/**
 * Shared by three owners: kind picks the branch and must match the owner's type, or the cast
 * fails.
 */
public final class ErrorHandler implements b_2 {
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
                s7.b_2.f(uploadContext, "this$0");
                s7.b_2.f(th, "throwable");
                // Only the message is passed on, not the throwable itself.
                throw new UploadPhotoInternalException(th.getMessage());
            case 1:
                GarraRiaPresenterImpl garraRiaPresenterImpl = (GarraRiaPresenterImpl) this.owner;
                Throwable attachError = (Throwable) obj;
                qo.g_2<Object>[] delegatedProperties = GarraRiaPresenterImpl.delegatedProperties;
                s7.b_2.f(garraRiaPresenterImpl, "this$0");
                s7.b_2.f(attachError, "throwable");
                timber.log.Timber.e(attachError, "Error attaching to InboxFragmentViewModel");
                // An attach failure is logged and still ends in onPartnersLoaded rather than being
                // propagated.
                garraRiaPresenterImpl.onPartnersLoaded(v_2.e);
                return;
            default:
                AdsSettingsService adsSettingsService = (AdsSettingsService) this.owner;
                ProgrammaticAdsSettingsResponse programmaticAdsSettingsResponse = (ProgrammaticAdsSettingsResponse) obj;
                s7.b_2.f(adsSettingsService, "this$0");
                // A null response is reported as a tech failure and leaves the stored setting
                // unchanged.
                if (programmaticAdsSettingsResponse == null) {
                    g_2.p(new ProgrammaticAdsSettingsTechFailureException("Programmatic ads settings response was null"));
                    return;
                } else {
                    adsSettingsService.settingsStore.setProgrammaticAds(programmaticAdsSettingsResponse.isProgrammaticAds());
                    new i_2<>(programmaticAdsSettingsResponse);
                    return;
                }
        }
    }
}
