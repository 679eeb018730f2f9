/*
 * Rx mapping and filtering functions shared as constants of one Func1 class. They replace any
 * input with an Observable of a single null, pass the input through unchanged, wrap a Customer in
 * a lookup result, keep outcomes that are not failures, and keep strings that are not blank.
 */
package app.categories.mapping;

import kotlin.jvm.internal.Intrinsics;
import com.beldevel.customer.models.Customer;
import app.deeplink2.CustomerLookupHandler;

/**
 * One Func1 with five behaviours chosen by kind; use the shared constants rather than raw
 * numbers.
 */
public final class CategoryMapper implements rx.functions.Func1 {
    public static final CategoryMapper ERROR_TO_EMPTY = new CategoryMapper(0);
    public static final CategoryMapper LIST_IDENTITY = new CategoryMapper(1);
    public static final CategoryMapper CUSTOMER_TO_WRAPPER = new CategoryMapper(2);
    public static final CategoryMapper NOT_AUTH_FILTER = new CategoryMapper(3);
    public static final CategoryMapper NON_BLANK_FILTER = new CategoryMapper(4);
    // Selects which mapping call applies.
    public final int kind;

    @Override
    public final Object call(Object obj) {
        boolean z = false;
        // Kinds outside 0 to 3 all take the default branch, so any other number acts as the
        // non-blank string filter.
        switch (this.kind) {
            case 0:
                // The input is discarded, and the shared return below hands back an Observable
                // that emits one null. Kind 1 reaches the same return with obj untouched.
                obj = rx.Observable.just(null);
                break;
            case 1:
                break;
            case 2:
                return new CustomerLookupHandler.CustomerLookupResult((Customer) obj);
            case 3:
                // A null outcome fails this check and throws, so the filter never returns a value
                // for it.
                Intrinsics.checkNotNullParameter(obj, "it");
                // True unless the outcome (a kotlin.Result) holds a Failure.
                if (Outcomes.isFailure(obj)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // z is true only for a blank string, so "  " yields FALSE and "ab" yields TRUE. A
                // non-String has already thrown on the cast above, and a null string fails the
                // check before this.
                if (!(!kotlin.text.StringsKt.isBlank(str))) {
                    z = true;
                }
                return !z ? Boolean.TRUE : Boolean.FALSE;
        }
        return obj;
    }

    public CategoryMapper(int i) {
        this.kind = i;
    }
}
