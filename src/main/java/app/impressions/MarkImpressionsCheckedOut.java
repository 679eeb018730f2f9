/*
 * Realm transaction that stamps each given ad impression with the same checkout time, then writes
 * the whole list to Realm, inserting new objects or updating existing ones.
 */
package app.impressions;

import com.beldevel.analytics.impressiontracking.models.AdImpression;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class MarkImpressionsCheckedOut implements Realm.Transaction {

    public final List impressions;
    public final DateTime now;

    public MarkImpressionsCheckedOut(List impressions, DateTime now) {
        this.impressions = impressions;
        this.now = now;
    }

    @Override
    public final void execute(Realm realm) {
        for (final AdImpression impression : (List<AdImpression>) impressions) {
            // A new Date is made per impression, but all of them hold the instant in now.
            final Date date = now.toDate();
            Intrinsics.checkNotNullExpressionValue(date, "now.toDate()");
            impression.setLastCheckout(date);
        }
        realm.copyToRealmOrUpdate(impressions);
    }
}
