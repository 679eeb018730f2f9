/*
 * Accepts any name beginning with "event", including names that end in an underscore; the
 * directory argument is ignored.
 */
package eventstore;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter instance = new EventFileFilter();

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith("event");
    }
}
