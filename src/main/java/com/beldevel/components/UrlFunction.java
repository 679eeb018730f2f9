package com.beldevel.components;

import app.pages.ContentManager;
import app.perk.PerkList;
import app.perk.PerkSelectorFactory;

import java.util.regex.Matcher;

/**
 * Kind 0 decides whether PartnerRequestApi handles a URL and returns a boxed boolean. Every other
 * kind builds a perk selection.
 */
public final class UrlFunction implements rx.functions.Func1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object call(Object obj) {
        if (this.kind != 0) {
            // Any kind other than 0 takes this branch. The target must be a ContentManager and obj
            // a PerkList.
            ContentManager contentManager = (ContentManager) this.target;
            PerkList perkList = (PerkList) obj;
            return ((PerkSelectorFactory) contentManager.perkResolver.getValue()).select(perkList).build();
        }
        PartnerRequestApi partnerRequestApi = (PartnerRequestApi) this.target;
        String str = (String) obj;
        so.i_2 urlRegex = PartnerRequestApi.urlRegex;
        boolean handled = false;
        so.e_2 match = urlRegex.a(str, 0);
        // A match counts only when it starts at the beginning and is longer than six characters
        boolean matchesAtStart;
        if (match != null) {
            Matcher matcher = ((so.f_2) match).a;
            po.d_2 range = e0.h2_2.N(matcher.start(), matcher.end());
            matchesAtStart = range != null && range.e == 0 && range.x > 6;
        } else {
            matchesAtStart = false;
        }
        // Failing the regex, the lower-cased input is checked against "unidays:", so the input's
        // letter case does not matter there.
        if (!matchesAtStart) {
            String lowerCase = str.toLowerCase();
            if (so.q_2.R(lowerCase, "unidays:", false)) {
                handled = true;
            }
        } else {
            handled = true;
        }
        return handled;
    }

    public UrlFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
