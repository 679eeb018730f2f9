/*
 * Records that a customer is similar to another, as a Realm object with indexed customer id,
 * customer name and value, linked to the Customer it belongs to. As a search result it takes its
 * title and image from that linked customer and its tag line from value. Callers must link a
 * customer with setCustomer before asking for the title or image.
 */
package com.beldevel.customer.models;

import com.beldevel.search.models.ISearchResult;
import com.beldevel.search.models.ISecondaryResult;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;
import io.realm.annotations.Index;

/**
 * The SimilarTo is a class that represents a customer that is similar to another one.
 *
 * @see Customer
 */
@JsonAdapter(value = SimilarToJsonDeserializer.class)
public class SimilarTo extends RealmObject implements ISearchResult, ISecondaryResult {

    // String resource ids of the search tagline templates.
    public static final int SEARCH_TAGLINE_TEMPLATE = 2131888192;
    public static final int SEARCH_TITLE_TAGLINE_TEMPLATE = 2131888199;
    /**
     * Column names for queries on customerId and value.
     */
    public static final String CUSTOMER_ID_COLUMN_NAME = "customerId";
    public static final String VALUE_COLUMN_NAME = "value";
    @Index
    private String customerId;
    @Index
    private String customerName;
    @Index
    private String value;

    /**
     * Null until setCustomer is called; until then getSearchImage and getSearchTitle throw
     * NullPointerException.
     */
    private Customer customer;

    public SimilarTo() {
    }

    /**
     * Sets only value; customerId, customerName and customer stay null until their setters run.
     */
    public SimilarTo(String value) {

        this.value = value;
    }

    @Override
    public Customer getCustomer() {

        return realmGet$customer();
    }

    public String getCustomerName() {

        return realmGet$customerName();
    }

    @Override
    public String getSearchImage() {
        return realmGet$customer().getSearchImage();
    }

    @Override
    public String getSearchTagLine() {
        // The tag line is the raw value, which may be null, while the title is the linked
        // customer's name with null turned into "".
        return realmGet$value();
    }

    @Override
    public String getSearchTitle() {
        return realmGet$customer().getName();
    }

    /**
     * Get the name of the customer that the other is similar to.
     *
     * @return The similar customer's name.
     */
    public String getValue() {

        return realmGet$value();
    }

    /**
     * Setters assign fields directly and do no checks.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerId(String customerId) {

        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {

        this.customerName = customerName;
    }

    public void setValue(String value) {

        this.value = value;
    }

    public String realmGet$customerId() {
        return customerId;
    }

    public void realmSet$customerId(String value) {
        this.customerId = value;
    }

    public String realmGet$customerName() {
        return customerName;
    }

    public void realmSet$customerName(String value) {
        this.customerName = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public Customer realmGet$customer() {
        return customer;
    }

    public void realmSet$customer(Customer value) {
        this.customer = value;
    }
}
