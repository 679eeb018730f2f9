package com.beldevel.components;

import app.pages.ContentManager;
import app.perk.PerkList;


/**
 * Kind 0 decides whether the web view client handles a URL and returns a boxed boolean. Every other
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
            return contentManager.getPerkResolver().select(perkList).getPerk();
        }
        // The target is the web view's client; its own-site pattern decides.
        UnidaysWebViewClient webViewClient = (UnidaysWebViewClient) this.target;
        String url = (String) obj;
        kotlin.text.Regex urlRegex = UnidaysWebViewClient.Companion.getUNIDAYS_URL_PATTERN();
        boolean handled = false;
        kotlin.text.MatchResult match = urlRegex.find(url, 0);
        // A match counts only when it starts at the beginning and is longer than six characters
        boolean matchesAtStart;
        if (match != null) {
            kotlin.ranges.IntRange range = match.getRange();
            matchesAtStart = range.getFirst() == 0 && range.getLast() > 6;
        } else {
            matchesAtStart = false;
        }
        // Failing the regex, the lower-cased input is checked against "unidays:", so the input's
        // letter case does not matter there.
        if (!matchesAtStart) {
            String lowerCase = url.toLowerCase();
            if (kotlin.text.StringsKt.startsWith(lowerCase, "unidays:", false)) {
                handled = true;
            }
        } else {
            handled = true;
        }
        return handled;
    }

    public UrlFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
