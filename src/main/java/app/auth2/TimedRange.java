package app.auth2;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * A period with a start and an end time.
 */
public final class TimedRange {
    public Period period;
    public DateTime start;
    public DateTime end;
    public Context context;

    /**
     * Only context is set; period, start and end stay null until assigned.
     */
    public TimedRange(final Context context) {
        this.context = context;
    }
}
