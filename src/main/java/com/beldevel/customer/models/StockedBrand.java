package com.beldevel.customer.models;

import com.beldevel.search.models.ISearchResult;
import com.beldevel.search.models.ISecondaryResult;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;
import io.realm.annotations.Index;

/**
 * The StockedBrand is a class that represents a brand stocked by a customer.
 *
 * @see Customer
 */
@JsonAdapter(value = StockedBrandJsonDeserializer.class)
public class StockedBrand extends RealmObject implements ISearchResult, ISecondaryResult {

    // String resource ids of the search tagline templates.
    public static final int SEARCH_TAGLINE_TEMPLATE = 2131888194;
    public static final int SEARCH_TITLE_TAGLINE_TEMPLATE = 2131888193;

    /**
     * Key for the brand name column.
     */
    public static final String COLUMN_BRAND_NAME = "name";
    @Index
    private String name;

    /**
     * Neither constructor sets this link. getSearchImage and getSearchTagLine throw
     * NullPointerException until setCustomer has been called.
     */
    private Customer customer;

    public StockedBrand() {
    }

    public StockedBrand(String name) {

        this.name = name;
    }

    @Override
    public Customer getCustomer() {

        return realmGet$customer();
    }

    /**
     * Get the name of the stocked brand.
     *
     * @return The brand's name.
     */
    public String getName() {

        return realmGet$name();
    }

    @Override
    public String getSearchImage() {

        return realmGet$customer().getSearchImage();
    }

    @Override
    public String getSearchTagLine() {

        // The reverse of SimilarTo: the customer's name is the tag line and the brand name is the
        // title.
        return realmGet$customer().getName();
    }

    @Override
    public String getSearchTitle() {

        return realmGet$name();
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setName(String name) {

        this.name = name;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public Customer realmGet$customer() {
        return customer;
    }

    public void realmSet$customer(Customer value) {
        this.customer = value;
    }
}
