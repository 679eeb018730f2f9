/*
 * Holds the fixed strings that event code shares: event names, each a kebab-case value prefixed
 * with "btn:", then lowercase snake_case property keys, then two plain property values. Every
 * member is a public static final String, so each is a compile-time constant inlined wherever it
 * is referenced. The string value, not the constant name, is what any comparison or payload sees.
 * The class has no state and no methods.
 */
package com.usebutton.sdk.internal.events;

public class Events {
    // Event names

    public static final String BUTTON_VIEWED = "btn:button-viewed";
    public static final String BUTTON_TAPPED = "btn:button-tapped";
    public static final String BUTTON_ACTION_AVAILABLE = "btn:button-action-available";
    /**
     * The value says "inventory-button" although the constant says INTERACTIVE, so searching
     * payloads for "interactive" will not find this event.
     */
    public static final String INTERACTIVE_BUTTON_VIEWED = "btn:inventory-button-viewed";
    public static final String CUSTOM_BUTTON_VIEWED = "btn:custom-button-viewed";
    public static final String NOTIFIED_TRACKING_ACTIVE = "btn:notified-tracking-active";
    public static final String APP_ACTIVE = "btn:app-active";
    public static final String APP_DEEPLINK = "btn:app-deeplink";
    public static final String APP_LAUNCH = "btn:app-launch";
    public static final String APP_INSTALL_SUCCESS = "btn:app-install-success";
    public static final String APP_INSTALL_NOTIFICATION_DISPLAYED = "btn:app-install-notification-displayed";
    public static final String APP_INSTALL_NOTIFICATION_ACTION = "btn:app-install-notification-action";
    public static final String APP_INSTALL_NOTIFICATION_DISMISSED = "btn:app-install-notification-dismissed";
    /**
     * Unlike the APP_INSTALL_NOTIFICATION values, these three card values drop the "app-" segment
     * and start with "btn:install-card".
     */
    public static final String APP_INSTALL_CARD_SHOWN = "btn:install-card-shown";
    public static final String APP_INSTALL_CARD_ACCEPTED = "btn:install-card-accepted";
    public static final String APP_INSTALL_CARD_DECLINED = "btn:install-card-declined";
    /**
     * Mirrors the three install-card events above, but each value carries an extra
     * "post-purchase-" segment, so the two sets never match each other.
     */
    public static final String POST_PURCHASE_INSTALL_CARD_SHOWN = "btn:post-purchase-install-card-shown";
    public static final String POST_PURCHASE_INSTALL_CARD_ACCEPTED = "btn:post-purchase-install-card-accepted";
    public static final String POST_PURCHASE_INSTALL_CARD_DECLINED = "btn:post-purchase-install-card-declined";
    public static final String APP_ATTENDED_INSTALL_BEGAN = "btn:app-attended-install-began";
    public static final String APP_INSTALL_APP_STORE_VIEW = "btn:app-install-app-store-view";
    public static final String APP_INSTALL_APP_STORE_CANCELED = "btn:app-install-app-store-canceled";
    public static final String WEB_WEBVIEW_DISMISS = "btn:webview-dismiss";
    public static final String WEB_WEBVIEW_OPEN = "btn:webview-open";
    public static final String WEB_WEBVIEW_NAVIGATE = "btn:webview-navigate";
    public static final String WEB_TAB_DISMISS = "btn:tab-dismiss";
    /**
     * The value has no "webview" segment, unlike the other WEB_WEBVIEW names.
     */
    public static final String WEB_WEBVIEW_CTA_TAPPED = "btn:cta-tapped";
    public static final String WEB_WEBVIEW_RESUME = "btn:webview-resume";
    /**
     * The constant name starts with WEV; its value "btn:all-cards-viewed" has no webview segment.
     */
    public static final String WEV_WEBVIEW_CARDS_VIEWED = "btn:all-cards-viewed";
    public static final String INVENTORY_CARD_SELECTED = "btn:inventory-card-item-selected";
    /**
     * The constant says VIEWED, but the value ends in "displayed".
     */
    public static final String INVENTORY_CARD_VIEWED= "btn:inventory-card-displayed";
    public static final String INVENTORY_CARD_GROUP_CHANGED= "btn:inventory-card-group-changed";
    public static final String CUSTOM_ITEM_TAPPED = "btn:custom-item-tapped";
    public static final String DEVELOPER_SHOWED_CARD= "btn:developer-showed-card";
    /**
     * Like INTERACTIVE_BUTTON_VIEWED, the value uses "inventory-button" rather than the constant's
     * wording.
     */
    public static final String INTERACTIVE_BUTTON_ITEM_SELECTED = "btn:inventory-button-item-selected";
    public static final String INSTALL_SHEET_DISPLAY = "btn:webview-install-sheet-displayed";
    public static final String INSTALL_SHEET_DISMISS = "btn:webview-install-sheet-dismissed";
    public static final String INVENTORY_CARD_DISMISSED= "btn:inventory-card-dismissed";
    public static final String VIEWABLE_IMPRESSION = "btn:viewable-impression";

    // Event property keys

    public static final String PROPERTY_ACTION = "action";
    public static final String PROPERTY_INTERACTION = "interaction";
    public static final String PROPERTY_URL = "url";
    public static final String PROPERTY_FLAGS = "flags";
    public static final String PROPERTY_NOTIFICATIONS_ENABLED = "notifications_enabled";
    /**
     * The key is "promotion_source_token", which is longer than the constant name suggests.
     */
    public static final String PROPERTY_SOURCE_TOKEN = "promotion_source_token";
    public static final String PROPERTY_APP_ID = "app_id";
    public static final String PROPERTY_IMPRESSION_ID = "impression_id";
    public static final String PROPERTY_CHECKOUT_EXTENSION = "checkout_extension";
    /**
     * This has the same string, "source", as PROPERTY_INSTALL_SOURCE. The two constants are equal
     * as keys and cannot be told apart by value.
     */
    public static final String PROPERTY_IMPRESSION_SOURCE = "source";
    public static final String PROPERTY_WEBVIEW_JS_BRIDGE_VERSION = "webview_js_bridge_version";
    /**
     * Pairs with PROPERTY_TABS_LIMIT below; both keys are prefixed "browser_".
     */
    public static final String PROPERTY_TABS_COUNT = "browser_tabs_count";
    public static final String PROPERTY_TABS_LIMIT = "browser_tabs_limit";
    /**
     * This is the same "source" string as PROPERTY_IMPRESSION_SOURCE.
     */
    public static final String PROPERTY_INSTALL_SOURCE = "source";
    public static final String PROPERTY_TYPE = "type";
    public static final String PROPERTY_TARGET = "target";
    public static final String PROPERTY_IS_UNSUPPORTED_PARTNER_URL = "is_unsupported_partner_url";
    public static final String PROPERTY_OFFER_ID = "offer_id";
    public static final String PROPERTY_VISIBLE_RATE = "visible_rate";
    public static final String PROPERTY_VISIBLE_RATE_TYPE = "visible_rate_type";
    public static final String PROPERTY_CREATIVE_TYPE = "creative_type";
    public static final String PROPERTY_REQUEST_TIME = "request_time";
    public static final String PROPERTY_GROUP_NAME = "group_name";


    // Property value types

    public static final String VALUE_TYPE_BUTTON = "button";
    /**
     * Like VALUE_TYPE_BUTTON, this is a bare lowercase word with no "btn:" prefix, so it cannot
     * collide with an event name.
     */
    public static final String VALUE_TYPE_CUSTOM = "custom";

}
