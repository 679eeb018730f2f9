/*
 * Holds snake_case property keys for match type, touch counts and a previous URL. The private
 * constructor blocks instantiation, so only the static fields are used.
 */
package com.usebutton.sdk.internal.events;

public final class OperationalEvents {

    public static final String PROPERTY_MATCH_TYPE = "match_type";
    public static final String PROPERTY_PREVIOUS_MATCH = "prev_match_type";
    public static final String PROPERTY_TOTAL_TOUCHES = "total_touches";
    public static final String PROPERTY_PREVIOUS_TOUCHES = "prev_touches";
    public static final String PROPERTY_PREVIOUS_URL = "prev_url";

    private OperationalEvents() {
    }
}
