/*
 * Filters known perk issues through a validator and collects the values of those that pass,
 * keeping input order.
 */
package app.perk.access;

import app.base.Validator;

import com.beldevel.perk.models.PerkKnownIssue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValidatingKnownIssueMapper implements KnownIssueMapper {
    public Validator<PerkKnownIssue> validator;

    public ValidatingKnownIssueMapper(Validator<PerkKnownIssue> validator) {
        this.validator = validator;
    }

    @Override // app.perk.access.KnownIssueMapper
    public final List<String> mapValues(List<PerkKnownIssue> list) {
        // An empty input gives an empty list, while a null list throws when its iterator is
        // requested.
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<PerkKnownIssue> it = list.iterator();
        while (it.hasNext()) {
            PerkKnownIssue next = it.next();
            // Issues the validator rejects are skipped, not reported, so the result may be shorter
            // than the input.
            if (this.validator.isValid(next)) {
                arrayList.add(next.getValue());
            }
        }
        return arrayList;
    }
}
