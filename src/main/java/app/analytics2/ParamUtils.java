/*
 * Holds two static helpers: a zero check that throws a NullPointerException built and trimmed by
 * the Intrinsics runtime, and a lookup that turns a small integer code into a parameter key name.
 */
package app.analytics2;

import runtime.Intrinsics;

public final class ParamUtils {

    /**
     * Throws a NullPointerException naming paramName only when n is 0. Any nonzero value passes.
     */
    public static void checkArgNotNull(int n, String paramName) {
        if (n == 0) {
            String message = Intrinsics.createParameterIsNullExceptionMessage(paramName);
            NullPointerException nullPointerException = new NullPointerException(message);
            // Removes stack frames belonging to the Intrinsics class so the trace starts at the
            // caller.
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }

    }


    /**
     * Maps codes 1 to 7 in order to SUBDOMAIN, CHANNEL, PERK_TYPE, INITIAL_CHANNEL_SHOWN,
     * INSTORE_OPTION, HAS_CONNECTIVITY and ONLINE_OPTION; for example 4 fails the first three
     * tests and gives INITIAL_CHANNEL_SHOWN. Any other value, 0 or negatives included, returns the
     * four-letter string "null", not a null reference.
     */
    public static String keyName(int n) {

        String str;

        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n != 6) {
                                if (n != 7) {
                                    str = "null";
                                } else {
                                    str = "ONLINE_OPTION";
                                }
                            } else {
                                str = "HAS_CONNECTIVITY";
                            }
                        } else {
                            str = "INSTORE_OPTION";
                        }
                    } else {
                        str = "INITIAL_CHANNEL_SHOWN";
                    }
                } else {
                    str = "PERK_TYPE";
                }
            } else {
                str = "CHANNEL";
            }
        } else {
            str = "SUBDOMAIN";

        }
        return str;
    }
}
