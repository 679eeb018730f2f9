/*
 * Puts two integer values under their keys into a builder, then builds the request.
 */
package com.uxcam.internals;

public abstract class BuilderHelper {
    public static Request buildRequest(RequestBuilder builder, int firstValue, String firstKey, int secondValue, String secondKey) {
        return builder.put(firstKey, firstValue).put(secondKey, secondValue).build();
    }
}
