package com.beldevel.customer.models;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;

/**
 * The RelatedTo is a class that represents a customer that is related to another one.
 *
 * @see Customer
 */
@JsonAdapter(value = RelatedToJsonDeserializer.class)
public class RelatedTo extends RealmObject {

    /**
     * Only the value is stored; unlike SimilarTo and StockedBrand there is no link to a Customer
     * object.
     */
    private String value;

    public RelatedTo() {
    }

    public RelatedTo(String value) {

        this.value = value;
    }

    /**
     * Get the name of the customer that the other is related to.
     *
     * @return The related customer's name.
     */
    public String getValue() {

        return realmGet$value();
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
