/*
 * Packs three Rx Func1 behaviours into one class, picked by the kind each shared instance is built
 * with. call casts its input to the type that kind expects, so an input of the wrong type throws
 * ClassCastException.
 */
package app.functions;

import com.beldevel.content.models.GetContentResultType;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.perk.models.Perk;

public final class ContentFilter implements rx.functions.Func1 {

    public static final ContentFilter CUSTOMER_ID = new ContentFilter(2);

    /**
     * Passes perks which are not marked as hidden.
     * <p>
     * INPUT: Perk
     * <p>
     * OUTPUT: Boolean
     */
    public static final ContentFilter NOT_HIDDEN = new ContentFilter(1);

    public static final ContentFilter ALWAYS_TRUE = new ContentFilter(0);

    public final int kind;

    public ContentFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object input) {
        // Kind 0 returns true for any GetContentResultType and 1 negates isHidden. Every other
        // code, including 2, returns the customer id of a SimilarTo.
        switch (kind) {
        case 0: // ALWAYS_TRUE
            final GetContentResultType response = (GetContentResultType) input;
            return Boolean.TRUE;
        default: // CUSTOMER_ID
            final SimilarTo owner = (SimilarTo) input;
            return owner.getCustomer().getId();
        case 1: // NOT_HIDDEN
            final Perk perk = (Perk) input;
            return !perk.isHidden();
        }
    }
}
