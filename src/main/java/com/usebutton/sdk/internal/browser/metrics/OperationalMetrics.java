/*
 * Tracks touch counts and match types across the page URLs a browser visits, keeping the current
 * page and the one before it. Callers add touches, set the match type and change the URL, and
 * setUrl rolls the current values into the "previous" slots. toMap exports a snapshot under fixed
 * property keys.
 */
package com.usebutton.sdk.internal.browser.metrics;

import com.usebutton.sdk.internal.purchasepath.PageViewDTO;

import java.util.HashMap;
import java.util.Map;

public final class OperationalMetrics {

    public static final String PROPERTY_TOTAL_TOUCHES = "total_touches";
    public static final String PROPERTY_MATCH_TYPE = "match_type";
    public static final String PROPERTY_PREVIOUS_MATCH = "prev_match_type";
    public static final String PROPERTY_PREVIOUS_URL = "prev_url";
    public static final String PROPERTY_PREVIOUS_TOUCHES = "prev_touches";

    private PageViewDTO.MatchType currentMatchType;
    private PageViewDTO.MatchType previousMatchType;
    private int totalTouchCount;
    private int currentTouchCount;
    private int previousTouchCount;
    private String url;
    private String previousUrl;

    public OperationalMetrics() {
        currentTouchCount = 0;
        url = "";
        currentMatchType = PageViewDTO.MatchType.UNKNOWN;
        previousUrl = "";
        previousTouchCount = 0;
        previousMatchType = PageViewDTO.MatchType.UNKNOWN;
        totalTouchCount = 0;
    }

    /**
     * Null values are left out of the map rather than stored as null. In practice only a null
     * match type can trigger this.
     */
    private static void insertToMap(Map<String, Object> map, String key, Object value) {
        if (value == null) {
            return;
        } else {
            map.put(key, value);
        }
    }

    public PageViewDTO.MatchType getCurrentMatchType() {
        return currentMatchType;
    }

    public int getCurrentTouchCount() {
        return currentTouchCount;
    }

    public PageViewDTO.MatchType getPreviousMatchType() {
        return previousMatchType;
    }

    public int getPreviousTouchCount() {
        return previousTouchCount;
    }

    public String getPreviousUrl() {
        return previousUrl;
    }

    public int getTotalTouchCount() {
        return totalTouchCount;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Adds the same amount to the lifetime total and to the current page's count. The value is not
     * checked, so a negative argument lowers both.
     */
    public void incrementTouchesCount(int newTouches) {
        totalTouchCount = totalTouchCount + newTouches;
        currentTouchCount = currentTouchCount + newTouches;
    }

    public void setCurrentMatchType(PageViewDTO.MatchType matchType) {
        // The old current value always becomes the previous one, even when the new type is the
        // same.
        previousMatchType = currentMatchType;
        this.currentMatchType = matchType;
    }

    public void setUrl(String newUrl) {
        // An empty URL does not overwrite the previous URL or touch count, but it still resets the
        // current count. For example, after "a" with 3 touches, setUrl("b") gives prev "a"/3; a
        // later setUrl("") leaves prev "a"/3 and sets url to "".
        if (!newUrl.isEmpty()) {
            previousUrl = url;
            previousTouchCount = currentTouchCount;
        }
        currentTouchCount = 0;
        url = newUrl;
    }

    /**
     * The current URL and the current touch count are not exported; only the total, the match
     * types and the previous page's values are.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> returnValue = new HashMap<>();
        insertToMap(returnValue, PROPERTY_TOTAL_TOUCHES, totalTouchCount);
        insertToMap(returnValue, PROPERTY_MATCH_TYPE, currentMatchType);
        insertToMap(returnValue, PROPERTY_PREVIOUS_MATCH, previousMatchType);
        insertToMap(returnValue, PROPERTY_PREVIOUS_URL, previousUrl);
        insertToMap(returnValue, PROPERTY_PREVIOUS_TOUCHES, previousTouchCount);
        return returnValue;
    }
}
