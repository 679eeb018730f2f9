/*
 * Joins two strings with a StringBuilder and returns the combined result.
 */
package com.uxcam;

public abstract class StringConcatenator {
    public static String concat(String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }
}
