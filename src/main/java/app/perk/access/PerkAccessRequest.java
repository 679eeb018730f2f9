/*
 * Builds the request stream for a perk access call, using the channel and url fields the instance
 * carries.
 */
package app.perk.access;

import access.ui.AccessRepository;

import account.AuthenticationRequestManager;

import com.beldevel.access.models.AccessResponse;
import com.beldevel.perk.models.Channel;

import rx.Observable;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.access.ResultMapper;
import app.access.SwitchingFunc;

public final class PerkAccessRequest extends BaseAccessCallback<AccessResponse> {
    public Channel channel;
    public String url;

    public PerkAccessRequest(AccessRepository accessRepository, AuthenticationRequestManager authenticationRequestManager) {
        super(accessRepository, authenticationRequestManager);
    }

    @Override // app.perk.access.BaseAccessCallback
    public final Observable<AccessResponse> createSource() {
        // The request object itself is emitted first, then mapped and switched to the access
        // response. Both steps run on the io scheduler, and results are delivered on the Android
        // main thread.
        return Observable.just(this).map(new ResultMapper(this, 4)).flatMap(new SwitchingFunc(this, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
