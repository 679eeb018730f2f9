package com.beldevel.customer.models;

import io.realm.com_beldevel_customer_models_AliasRealmProxyInterface;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Objects;

/**
 * Represents any of the aliases for a customer. In a nutshell, an alias represents an alternative name for the customer it represents.
 *
 * @see Customer
 */
@JsonAdapter(value = AliasJsonDeserializer.class)
public class Alias extends RealmObject implements com_beldevel_customer_models_AliasRealmProxyInterface {
    public static final String OBJECT_NAME = "Alias";

    @Index
    private String value;

    public Alias() {
    }

    public Alias(String value) {

        this.value = value;
    }

    /**
     * Get the value for the alias.
     *
     * @return The alias's value.
     */
    public final String getValue() {

        return realmGet$value();
    }

    @Override
    public String toString() {

        return String.format("Alias{value='%s'}", value);
    }

    /**
     * Equality and hash depend only on value. Two aliases with the same value are equal, and two
     * null values are equal too.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alias)) {
            return false;
        }
        Alias alias = (Alias) other;
        return Objects.equals(getValue(), alias.getValue());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getValue());
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
