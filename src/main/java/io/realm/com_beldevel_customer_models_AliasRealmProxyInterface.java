/*
 * Declares the getter and setter pair for the Alias string value.
 */
package io.realm;

public interface com_beldevel_customer_models_AliasRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
