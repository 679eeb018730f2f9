/*
 * Turns a url into an Observable of AccessResponse. It builds an AccessRequest from the stored
 * subdomain and allowDefault flag, sends it through the in-store use case's API, and then maps the
 * reply or reports the failure. Empty input gives an error Observable instead of a network call.
 */
package access.ui;

import com.beldevel.access.exceptions.AccessInternalException;
import com.beldevel.access.models.AccessRequest;
import com.beldevel.access.models.AccessResponse;

import app.access.InstoreAccessUseCase;
import app.access.ResultMapper;
import app.access.SwitchingAction;

import app.functional.Func1;

import logging.Logger;

import rx.Observable;

import retrofit2.Response;

import rx.schedulers.Schedulers;

public final class AccessRequestMapper implements Func1 {
    public final boolean allowDefault;
    public final AccessRequestManager owner;
    public final String subdomain;

    @Override
    public final Object call(Object obj) {
        // A non-String argument throws ClassCastException here. A null url throws
        // NullPointerException at the length check below unless the subdomain is empty.
        String url = (String) obj;
        InstoreAccessUseCase useCase = this.owner.getInstoreService();
        AccessRequest request = new AccessRequest(this.subdomain, this.allowDefault);
        Logger.debug("Sending Request to %s", url);
        Observable result;
        // Both the subdomain and the url are required to send a request.
        if (request.getSubdomain().length() != 0 && url.length() != 0) {
            Observable<Response<AccessResponse>> response = useCase.getInstoreAccessAPI$app().requestAccess(url, request);
            // The subscription moves onto the IO scheduler. ResultMapper turns each Response into
            // an AccessResponse stream. Any error goes to SwitchingAction first and is then
            // re-emitted unchanged, so subscribers still receive it.
            result = response.doOnSubscribe(new DispatchAction(useCase, 0)).doOnTerminate(new CallbackAction(useCase, 0)).subscribeOn(Schedulers.io()).flatMap(r -> (Observable<AccessResponse>) new ResultMapper(useCase, 0).call(r)).onErrorResumeNext((Throwable error) -> { new SwitchingAction(useCase, 0).call(error); return Observable.error(error); });
        } else {
            // For example, subdomain "abc" with url "" ends here with AccessInternalException.
            result = Observable.error(new AccessInternalException());
        }
        return result;
    }

    public AccessRequestMapper(AccessRequestManager accessRequestManager, String subdomain, boolean allowDefault) {
        this.owner = accessRequestManager;
        this.subdomain = subdomain;
        this.allowDefault = allowDefault;
    }
}
