package com.usebutton.sdk.internal.util;

import android.net.Uri;

import com.usebutton.sdk.internal.browser.metrics.OperationalMetrics;
import com.usebutton.sdk.internal.models.MetaInfo;
import com.usebutton.sdk.internal.purchasepath.CheckoutManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for configuring events.
 */
public final class EventUtils {

    private static final String TAG = "EventUtils";

    private EventUtils() { }

    /**
     * Concats analytics values from OperationalMetrics onto a JSONObject
     * @param jsonObject object to put values onto
     * @param operationalMetrics metrics to extract values from
     * @param sendUrl whether to send the url instead of the previous match type, url and touch count
     */
    public static JSONObject concatOperationalMetrics(JSONObject jsonObject, OperationalMetrics operationalMetrics, boolean sendUrl) {
        // Null metrics leave the object unchanged.
        if (operationalMetrics == null) {
            return jsonObject;
        }

        try {
            if (sendUrl) {
                // An existing "url" is kept, not overwritten.
                if (!jsonObject.has("url")) {
                    jsonObject.put("url", operationalMetrics.getUrl());
                }
            } else {
                jsonObject.put("prev_match_type", operationalMetrics.getPreviousMatchType());
                jsonObject.put("prev_url", operationalMetrics.getPreviousUrl());
                jsonObject.put("prev_touches", operationalMetrics.getPreviousTouchCount());
            }
            // Added in both branches. If a put throws, keys already put stay and the object is
            // still returned.
            jsonObject.put("match_type", operationalMetrics.getCurrentMatchType());
            jsonObject.put("total_touches", operationalMetrics.getTotalTouchCount());
        } catch (JSONException e) {
            ButtonLog.warn(TAG, "Error concatenating operational metrics", e);
        }

        return jsonObject;
    }

    /**
     * Builds url based properties object
     * @return the json object representing url based properties
     */
    public static JSONObject propertiesForUrl(Uri uri, MetaInfo metaInfo) {
        // metaInfo must be non-null; "is_unsupported_partner_url" is the negation of
        // isPartnerUrl().
        return JsonBuilder.toJson(
                "promotion_source_token", metaInfo.getSourceToken(),
                "url", BrowserUtils.stripParameters(uri),
                "checkout_extension", CheckoutManager.getInstance().hasExtension(),
                "is_unsupported_partner_url", !metaInfo.isPartnerUrl()
        );
    }

}
