package callbacks;

import partner.inbox.sync.PartnerInfoUpdateDelegate;
import rx.Observable;
import rx.functions.Func1;

/**
 * The per-partner step of the inbox sync (app.ui.util.LambdaMapper kind 2): once the partner's
 * details are stored, the partner is followed in the local inbox store, so every partner of the
 * sync has the inbox-state row that the posts step reads. kind is the caller's step index (2).
 */
public final class PushErrorFallback implements Func1<String, Observable<Boolean>> {
    public final PartnerInfoUpdateDelegate delegate;
    public final int kind;

    public PushErrorFallback(PartnerInfoUpdateDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Observable<Boolean> call(String partnerId) {
        return delegate.getUserStoreManager().followPartner(partnerId);
    }
}
