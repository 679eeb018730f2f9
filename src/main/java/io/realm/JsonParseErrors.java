package io.realm;

import android.util.JsonReader;

import com.beldevel.analytics.AnalyticsEvent;

import java.io.IOException;

/**
 * Helpers shared by the parsing and analytics code.
 */
public final class JsonParseErrors {
    /**
     * Skips the offending value so the reader moves past it, then returns the exception without
     * throwing it; the caller must throw it.
     */
    public static IllegalArgumentException unexpectedValue(JsonReader reader, String message) throws IOException {
        reader.skipValue();
        return new IllegalArgumentException(message);
    }

    /**
     * Same as unexpectedValue; the generated proxies use it for a JSON null in a non-nullable
     * field.
     */
    public static IllegalArgumentException nullFieldException(JsonReader reader, String message) throws IOException {
        return unexpectedValue(reader, message);
    }

    /**
     * Same as unexpectedValue, under the name other generated proxies use.
     */
    public static IllegalArgumentException parseError(JsonReader reader, String message) throws IOException {
        return unexpectedValue(reader, message);
    }

    public static void setEventFields(AnalyticsEvent event, String eventCategory, String tileTitle, String uiElementType) {
        event.setCategory(eventCategory);
        // The tile title goes into action and the element type into label.
        event.setAction(tileTitle);
        event.setLabel(uiElementType);
    }
}
