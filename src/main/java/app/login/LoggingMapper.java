package app.login;

import app.analytics.SegmentAnalyticsManager;
import app.content4.PerkListProcessor;
import app.database.FindPerksByIds;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * A flatMap step chosen by kind: 1 gives the analytics manager's anonymous id once the timer
 * fires (the tick is not used); 4 looks the perks of the given ids up in the perk store.
 */
public final class LoggingMapper implements Func1 {
    public final Object target;
    public final int kind;

    public LoggingMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call(Object obj) {
        switch (kind) {
            case 1: {
                SegmentAnalyticsManager manager = (SegmentAnalyticsManager) target;
                return Observable.fromCallable(manager::getAnonymousUserId);
            }
            case 4: {
                PerkListProcessor processor = (PerkListProcessor) target;
                return new FindPerksByIds(processor.repository.getCountryStore(), (List<String>) obj).call();
            }
            default:
                throw new IllegalArgumentException("LoggingMapper kind " + kind);
        }
    }
}
