// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (com.google.firebase:firebase-config
// is served by no reachable registry). A missing value reads as "", false or 0; a value that can't
// be read as the asked type throws IllegalArgumentException.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public boolean asBoolean() {
        String s = asString().trim();
        if (TRUE.matcher(s).matches()) return true;
        if (FALSE.matcher(s).matches()) return false;
        throw new IllegalArgumentException("[Value: " + s + "] cannot be interpreted as a boolean.");
    }

    public long asLong() {
        String s = asString().trim();
        if (s.isEmpty()) return 0L;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + s + "] cannot be converted to a long.", e);
        }
    }
}
