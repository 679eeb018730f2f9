/*
 * An RxJava predicate that passes every perk when showHidden is true and drops hidden perks when
 * it is false.
 */
package app.perk;

import com.beldevel.perk.models.Perk;

import rx.functions.Func1;
public final class HiddenPerkFilter implements Func1 {
    public final boolean showHidden;

    public HiddenPerkFilter(boolean showHidden) {
        this.showHidden = showHidden;
    }

    @Override
    public final Object call(Object obj) {
        boolean showHidden = this.showHidden;
        Perk perk = (Perk) obj;
        return Boolean.valueOf(showHidden || !perk.isHidden());
    }
}
