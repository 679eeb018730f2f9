/*
 * Getter and setter contract for content settings: six boolean feature flags, a default rewards
 * amount stored as a String, and an int registration terms agreement value.
 */
package io.realm;

public interface com_beldevel_content_models_ContentSettingsRealmProxyInterface {
    boolean realmGet$blogEnabled();

    String realmGet$defaultRewardsAmount();

    boolean realmGet$eventsEnabled();

    boolean realmGet$exploreEnabled();

    boolean realmGet$facebookAuthEnabled();

    /**
     * This is stored as an int rather than a boolean like the other settings, so it can hold more
     * than two values.
     */
    int realmGet$registrationTermsAgreement();

    boolean realmGet$rewardsEnabled();

    boolean realmGet$supportWebViewEnabled();

    void realmSet$blogEnabled(boolean value);

    void realmSet$defaultRewardsAmount(String str);

    void realmSet$eventsEnabled(boolean value);

    void realmSet$exploreEnabled(boolean value);

    void realmSet$facebookAuthEnabled(boolean value);

    void realmSet$registrationTermsAgreement(int value);

    void realmSet$rewardsEnabled(boolean value);

    void realmSet$supportWebViewEnabled(boolean value);
}
