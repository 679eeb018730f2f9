/*
 * Accepts names that start with "event" and do not end in an underscore; for example,
 * "event0000000003" passes and "event0000000003_" does not.
 */
package eventstore;

import java.io.File;
import java.io.FilenameFilter;

public final class CompleteEventFileFilter implements FilenameFilter {
    public static final CompleteEventFileFilter instance = new CompleteEventFileFilter();

    @Override
    public boolean accept(File dir, String filename) {
        return
                filename.startsWith("event") &&
                        !filename.endsWith("_");
    }
}
