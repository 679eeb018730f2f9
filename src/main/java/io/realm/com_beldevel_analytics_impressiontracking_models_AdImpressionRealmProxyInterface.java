/*
 * Getter and setter contract for the four persisted fields of an ad impression record: two dates,
 * an impression URL string and a completion flag.
 */
package io.realm;

import java.util.Date;

public interface com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxyInterface {
    Date realmGet$createdOn();

    String realmGet$impressionUrl();

    boolean realmGet$isCompleted();

    Date realmGet$lastCheckout();

    void realmSet$createdOn(Date date);

    void realmSet$impressionUrl(String str);

    void realmSet$isCompleted(boolean value);

    void realmSet$lastCheckout(Date date);
}
