/*
 * Shared Action1 callbacks for Rx chains, where the kind number picks what to log through Timber:
 * an error at info level, a list size at debug level, a fixed message after a response, or
 * nothing.
 */
package com.beldevel.components;

import java.util.List;

import pages.following.PartnerFollowViewModel;
import retrofit2.Response;

public final class LogAction implements rx.functions.Action1 {
    public static final LogAction LOG_ERROR = new LogAction(0);
    public static final LogAction LOG_PERKS_LOADED = new LogAction(1);
    public static final LogAction IGNORE_ERROR = new LogAction(2);
    public static final LogAction LOG_INTERNAL_EVENT = new LogAction(3);
    public static final LogAction LOG_UNKNOWN_ERROR = new LogAction(4);
    /**
     * Kinds 0 and 4, and any number other than 1 to 3, log the value as a Throwable; kind 2 only
     * casts it.
     */
    public final int kind;

    public LogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object obj) {
        int type = this.kind;
        if (type == 0) {
            Throwable th = (Throwable) obj;
            timber.log.Timber.i(th);
        } else if (type == 1) {
            timber.log.Timber.d("Loaded %s Perks", Integer.valueOf(((List) obj).size()));
        } else if (type == 2) {
            Throwable th2 = (Throwable) obj;
        } else if (type == 3) {
            Response response = (Response) obj;
            timber.log.Timber.i("Internal Event sent");
        } else {
            timber.log.Timber.i((Throwable) obj);
        }
    }
}
