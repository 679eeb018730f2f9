/*
 * Holds one customer record that Realm stores with id as primary key and name indexed, and that
 * Gson fills from JSON through the serialized names on its fields. Besides plain text it links to
 * lists of aliases, stocked brands, similar and related entries, and perks. It keeps the perk
 * channels and perk states as ints that are decoded into Channel and State on each read. It also
 * acts as a search result and a selection holder, answering title, tag line and image from its own
 * fields. The column name constants give query paths, some of which reach into the linked objects.
 */
package com.beldevel.customer.models;

import com.beldevel.components.SelectionAdapter;
import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.models.State;
import com.beldevel.search.models.ISearchResult;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class Customer extends RealmObject implements ISearchResult, SelectionAdapter.SelectionHolder {

    /**
     * Holds "customer_id", a different string from the "id" column name below.
     */
    public static final String CUSTOMER_ID_KEY = "customer_id";
    public static final String CUSTOMER_ID_COLUMN_NAME = "id";
    public static final String CUSTOMER_NAME_COLUMN_NAME = "name";
    /**
     * Dotted paths query a field of the linked objects, here each alias's value and each perk's
     * hidden flag.
     */
    public static final String ALIASES_COLUMN_NAME = "aliases.value";
    public static final String PERKS_COLUMN_NAME = "perks";
    public static final String PERKS_HIDDEN_COLUMN_NAME = "perks.hidden";

    @PrimaryKey
    @SerializedName(value = "id")
    private String id;

    @Index
    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "searchSubtitle")
    private String searchSubTitle;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "availableLogoId")
    private String availableLogoId;

    @SerializedName(value = "aliases")
    private RealmList<Alias> aliases;

    /**
     * Filled from the JSON key "stocks", not "stockedBrands".
     */
    @SerializedName(value = "stocks")
    private RealmList<StockedBrand> stockedBrands;

    @SerializedName(value = "similarTo")
    private RealmList<SimilarTo> similarTo;

    @SerializedName(value = "relatedTo")
    private RealmList<RelatedTo> relatedTo;

    /**
     * Raw integers; getPerkChannels and getPerkStates decode them on every call.
     */
    @SerializedName(value = "perkChannels")
    private int perkChannels;

    @SerializedName(value = "perkStates")
    private int perkStates;

    @SerializedName(value = "perks")
    private RealmList<Perk> perks;

    /**
     * No-argument constructor so that Realm and Gson can create instances.
     */
    public Customer() {
    }

    /**
     * Parameter order differs from field order: similarTo and relatedTo come before aliases, and
     * perkStates comes before perkChannels, so both int arguments must be passed in that order.
     */
    public Customer(String id,
                    String name,
                    String description,
                    String availableLogoId,
                    String searchSubTitle,
                    RealmList<SimilarTo> similarTo,
                    RealmList<RelatedTo> relatedTo,
                    RealmList<Alias> aliases,
                    RealmList<StockedBrand> stockedBrands,
                    int perkStates,
                    int perkChannels,
                    RealmList<Perk> perks) {
        this.id = id;
        this.name = name;
        this.searchSubTitle = searchSubTitle;
        this.description = description;
        this.availableLogoId = availableLogoId;
        this.aliases = aliases;
        this.stockedBrands = stockedBrands;
        this.similarTo = similarTo;
        this.relatedTo = relatedTo;
        this.perkChannels = perkChannels;
        this.perkStates = perkStates;
        this.perks = perks;
    }

    /**
     * Get any alias that represents the customer.
     *
     * @return The customer's aliases.
     */
    public RealmList<Alias> getAliases() {
        // Returns the stored list itself, null when never set; the other list getters behave the
        // same way.
        return realmGet$aliases();
    }

    /**
     * Returns the id of the logo for the customer.
     *
     * @return The available logo id for the customer.
     */
    public String getAvailableLogoId() {
        // May return null, unlike getListItemAvailableImage, which turns null into "".
        return realmGet$availableLogoId();
    }

    /**
     * Gets a description for the customer.
     *
     * @return The customer's description.
     */
    public String getDescription() {

        // A null description comes back as "", so callers need no null check.
        return realmGet$description() == null ? "" : realmGet$description();
    }

    /**
     * Gets the id of the customer.
     *
     * @return Customer's ID.
     */
    public String getId() {

        return realmGet$id() == null ? "" : realmGet$id();
    }

    /**
     * Same logo id as getAvailableLogoId but with null mapped to "".
     */
    public String getListItemAvailableImage() {
        return (realmGet$availableLogoId() == null) ? "" : realmGet$availableLogoId();
    }

    /**
     * Gets the name of the customer.
     *
     * @return Customer's name.
     */
    @Override
    public String getName() {

        return realmGet$name() == null ? "" : realmGet$name();
    }

    /**
     * Get the channel for the customer.
     *
     * @return The channel being used by the customer.
     */
    public Channel getPerkChannels() {
        // Decodes the stored int; the result for an unmapped value is whatever Channel.fromInteger
        // gives.
        return Channel.fromInteger(realmGet$perkChannels());
    }

    /**
     * Get the states for the customer.
     *
     * @return The state of the customer's perks.
     */
    public State getPerkStates() {
        return State.fromInteger(realmGet$perkStates());
    }

    /**
     * Gets the perks associated with this customer.
     *
     * @return The customer's perks.
     */
    public RealmList<Perk> getPerks() {
        return realmGet$perks();
    }

    /**
     * Gets a list of customers related to this one.
     *
     * @return Related customers.
     */
    public RealmList<RelatedTo> getRelatedTo() {
        return realmGet$relatedTo();
    }

    @Override
    public String getSearchImage() {
        // Returns the logo id unchanged, so a customer without a logo yields null here.
        return realmGet$availableLogoId();
    }

    @Override
    public String getSearchTagLine() {
        // The tag line is the search subtitle, or "" when it is null.
        return realmGet$searchSubTitle() == null ? "" : realmGet$searchSubTitle();
    }

    @Override
    public String getSearchTitle() {
        // Same result as getName: the name, or "" when it is null.
        return realmGet$name() == null ? "" : realmGet$name();
    }

    /**
     * Gets a list of customers similar to this one.
     *
     * @return Similar customers.
     */
    public RealmList<SimilarTo> getSimilarTo() {
        return realmGet$similarTo();
    }

    /**
     * Gets the names of the brands stocked by this customer.
     *
     * @return Stocked customer brands.
     */
    public RealmList<StockedBrand> getStockedBrands() {
        return realmGet$stockedBrands();
    }

    /**
     * These setters assign the fields directly rather than through the realmSet$ accessors.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerks(RealmList<Perk> perks) {
        this.perks = perks;
    }

    /**
     * Plain field accessors; each getter above reads through one of these.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$searchSubTitle() {
        return searchSubTitle;
    }

    public void realmSet$searchSubTitle(String value) {
        this.searchSubTitle = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public String realmGet$availableLogoId() {
        return availableLogoId;
    }

    public void realmSet$availableLogoId(String value) {
        this.availableLogoId = value;
    }

    public RealmList<Perk> realmGet$perks() {
        return perks;
    }

    public void realmSet$perks(RealmList<Perk> value) {
        this.perks = value;
    }

    public RealmList<Alias> realmGet$aliases() {
        return aliases;
    }

    public void realmSet$aliases(RealmList<Alias> value) {
        this.aliases = value;
    }

    public RealmList<StockedBrand> realmGet$stockedBrands() {
        return stockedBrands;
    }

    public void realmSet$stockedBrands(RealmList<StockedBrand> value) {
        this.stockedBrands = value;
    }

    public RealmList<SimilarTo> realmGet$similarTo() {
        return similarTo;
    }

    public void realmSet$similarTo(RealmList<SimilarTo> value) {
        this.similarTo = value;
    }

    public RealmList<RelatedTo> realmGet$relatedTo() {
        return relatedTo;
    }

    public void realmSet$relatedTo(RealmList<RelatedTo> value) {
        this.relatedTo = value;
    }

    public int realmGet$perkChannels() {
        return perkChannels;
    }

    public void realmSet$perkChannels(int value) {
        this.perkChannels = value;
    }

    public int realmGet$perkStates() {
        return perkStates;
    }

    public void realmSet$perkStates(int value) {
        this.perkStates = value;
    }
}
