/*
 * A Func1 whose behaviour is picked by kind, with one shared instance per kind exposed as
 * constants. Kind 0, kind 4 and any other unlisted kind cast the input to a List and return it.
 * Kind 1 pairs the first perk's customer with the perk list, kind 2 turns a throwable into an
 * error Observable, and kind 3 makes an Observable complete empty on error.
 */
package app.database;

import kotlin.Pair;

import rx.functions.Func1;

import kotlin.jvm.internal.Intrinsics;

import com.beldevel.customer.models.Customer;
import com.beldevel.perk.models.Perk;
import com.beldevel.push.exceptions.GcmRegistrationTechFailureException;

import app.ui.util.ErrorHandlerFunction;

import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Observable;

public final class ResultMapper implements Func1 {
    public static final ResultMapper IDENTITY = new ResultMapper(0);
    public static final ResultMapper PERKS_TO_CUSTOMER = new ResultMapper(1);
    public static final ResultMapper GCM_FAILURE = new ResultMapper(2);
    public static final ResultMapper UNWRAP_RESULT = new ResultMapper(3);
    public static final ResultMapper PASS_THROUGH = new ResultMapper(4);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                return (List) obj;
            case 1: {
                // Pairs the customer of the first perk with all perks.
                List perks = (List) obj;
                Intrinsics.checkNotNullParameter(perks, "perks");
                // An empty perk list makes first throw NoSuchElementException, so this kind needs
                // at least one perk.
                Customer customer = ((Perk) CollectionsKt.first(perks)).getCustomer();
                return new Pair<>(customer, perks);
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                // The original throwable is kept as the cause, and its message is reused.
                return Observable.error(new GcmRegistrationTechFailureException(throwable.getMessage(), throwable));
            }
            case 3:
                return ((Observable) obj).onErrorResumeNext(ErrorHandlerFunction.EMPTY_ON_ERROR);
            default:
                return (List) obj;
        }
    }
}
