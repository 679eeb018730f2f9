/*
 * Turns a url into an Observable of AccessResponse using the online use case. It builds an
 * AccessRequest from the stored subdomain and allowDefault flag, sends it through that use case's
 * API, and then maps the reply or reports the failure. Empty input gives an error Observable
 * instead of a network call.
 */
package access.ui;

import com.beldevel.access.exceptions.AccessInternalException;
import com.beldevel.access.models.AccessRequest;
import com.beldevel.access.models.AccessResponse;

import app.access.OnlineAccessUseCase;
import app.access.SwitchingFunc;

import app.content.realm.MultiCallback;

import app.functional.Func1;

import logging.Logger;

import rx.Observable;

import retrofit2.Response;

import rx.schedulers.Schedulers;

public final class InstoreAccessRequestMapper implements Func1 {
    public final boolean allowDefault;
    public final AccessRequestManager owner;
    public final String subdomain;

    @Override
    public final Object call(Object obj) {
        // A non-String argument throws ClassCastException. A null url throws NullPointerException
        // at the length check unless the subdomain is empty.
        String url = (String) obj;
        OnlineAccessUseCase useCase = this.owner.getOnlineService();
        AccessRequest request = new AccessRequest(this.subdomain, this.allowDefault);
        Logger.debug("Sending Request to %s", url);
        Observable result;
        // Both the subdomain and the url are required to send a request.
        if (request.getSubdomain().length() != 0 && url.length() != 0) {
            Observable<Response<AccessResponse>> response = useCase.getOnlineAccessAPI().requestAccess(url, request);
            // The subscription moves onto the IO scheduler, and SwitchingFunc maps each Response.
            // Errors pass through MultiCallback and are then re-emitted unchanged, so subscribers
            // still see them.
            result = response.doOnSubscribe(new DispatchAction(useCase, 0)).doOnTerminate(new CallbackAction(useCase, 0)).subscribeOn(Schedulers.io()).flatMap(new SwitchingFunc(useCase, 0)).onErrorResumeNext(error -> { new MultiCallback(useCase, 0).callVoid(error); return Observable.error((Throwable) error); });
        } else {
            // For example, an empty subdomain ends here even when the url is set.
            result = Observable.error(new AccessInternalException());
        }
        return result;
    }

    public InstoreAccessRequestMapper(AccessRequestManager accessRequestManager, String subdomain, boolean allowDefault) {
        this.owner = accessRequestManager;
        this.subdomain = subdomain;
        this.allowDefault = allowDefault;
    }
}
