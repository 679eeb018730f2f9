/*
 * An RxJava Func1 that does one of three mappings, chosen by kind. Kind 0 negates a perk's hidden
 * flag for use as a filter. Kind 1 logs a throwable at debug level and returns an empty customer
 * lookup result in its place. Any other kind reports whether a partner inbox is read.
 */
package app.content4;

import timber.log.Timber;

import com.beldevel.perk.models.Perk;
import com.beldevel.san.userstore.models.PartnerInbox;
import com.beldevel.san.userstore.models.PartnerInboxKt;

import app.deeplink2.CustomerLookupHandler;

public final class DispatchFunction implements rx.functions.Func1 {

    /**
     * The shared instances cover kinds 0 to 2, so callers can use these instead of building new
     * ones.
     */
    public final static DispatchFunction notHiddenFilter = new DispatchFunction(0);
    public final static DispatchFunction errorToEmpty = new DispatchFunction(1);
    public final static DispatchFunction isReadFilter = new DispatchFunction(2);

    // Selects which of the three mappings call() performs
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object paramObject) {
        switch (this.kind) {
            case 0:
                return !((Perk) paramObject).isHidden();
            case 1:
                Timber.d((Throwable) paramObject);
                return new CustomerLookupHandler.CustomerLookupResult();
            // Kind 2, and any value other than 0 or 1, including negatives, lands here.
            default:
                return PartnerInboxKt.isRead((PartnerInbox) paramObject);
        }
    }
}
