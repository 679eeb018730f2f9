/*
 * Realm-persisted, Gson-deserialised search entry that can also serve as a link target.
 * SerializedName maps its fields to JSON keys, and the column-name constants let queries refer to
 * the same fields. The public getters read through the realmGet$ accessors required by the Realm
 * proxy interface, and the ISearchResult getters turn a null text into an empty string. The link
 * behaviour is stored as an int and converted to a LinkBehaviour when read.
 */
package com.beldevel.search.models;

import io.realm.com_beldevel_search_models_CustomSearchResultItemRealmProxyInterface;

import com.beldevel.customer.models.Alias;
import com.beldevel.deeplinking.models.ILinkable;
import com.beldevel.deeplinking.models.LinkBehaviour;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Objects;

public class CustomSearchResultItem extends RealmObject implements com_beldevel_search_models_CustomSearchResultItemRealmProxyInterface, ISearchResult, ILinkable {
    public static final String CUSTOM_SEARCH_RESULT_ID_KEY = "id";
    public static final String SEARCH_SUBTITLE_COLUMN_NAME = "searchSubTitle";
    public static final String SEARCH_TITLE_COLUMN_NAME = "searchTitle";
    /**
     * Dotted path into the value field of the linked Alias objects, used in Realm link queries
     * instead of naming a column of this class.
     */
    public static final String ALIASES_COLUMN_NAME = "aliases.value";


    @SerializedName(CUSTOM_SEARCH_RESULT_ID_KEY)
    private String id;
    @SerializedName(SEARCH_TITLE_COLUMN_NAME)
    @Index
    private String searchTitle;
    @SerializedName(SEARCH_SUBTITLE_COLUMN_NAME)
    private String searchSubTitle;
    @SerializedName("aliases")
    private RealmList<Alias> aliases;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("link")
    private String link;
    /**
     * Raw integer code that getBehaviour converts with LinkBehaviour.fromInteger; an unset value
     * reads as 0.
     */
    @SerializedName("linkBehaviour")
    private int linkBehaviour;

    /**
     * Instantiates a new Custom Search Result Item
     */
    public CustomSearchResultItem() {
    }

    public String getId() { return realmGet$id(); }

    @Override
    public String getSearchTitle() {
        return realmGet$searchTitle() == null ? "" : realmGet$searchTitle();
    }

    @Override
    public String getSearchTagLine() {        return realmGet$searchSubTitle() == null ? "" : realmGet$searchSubTitle(); }

    @Override
    public String getSearchImage() {
        return realmGet$imageUrl() == null ?  "" : realmGet$imageUrl();
    }

    @Override
    public String getLink() { return realmGet$link(); }

    @Override
    public LinkBehaviour getBehaviour() {
        return LinkBehaviour.fromInteger(realmGet$linkBehaviour());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomSearchResultItem)) return false;
        CustomSearchResultItem that = (CustomSearchResultItem) o;
        // Fields are compared directly except the title, which goes through getSearchTitle, so an
        // item whose title is null equals one whose title is "" when every other field matches.
        return linkBehaviour == that.linkBehaviour &&
                Objects.equals(id, that.id) &&
                Objects.equals(getSearchTitle(), that.getSearchTitle()) &&
                Objects.equals(searchSubTitle, that.searchSubTitle) &&
                Objects.equals(aliases, that.aliases) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        // Uses the same normalised title as equals, so two items that differ only by a null versus
        // an empty title also hash alike.
        return Objects.hash(realmGet$id(), getSearchTitle(), realmGet$searchSubTitle(), realmGet$aliases(), realmGet$imageUrl(), realmGet$link(), realmGet$linkBehaviour());
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null title shows as null, not as an empty string.
        return "CustomSearchResultItem{" +
            "id='" + id + '\'' +
            ", searchTitle='" + searchTitle + '\'' +
            ", searchSubTitle='" + searchSubTitle + '\'' +
            ", aliases=" + aliases +
            ", imageUrl='" + imageUrl + '\'' +
            ", link='" + link + '\'' +
            ", linkBehaviour=" + linkBehaviour +
            '}';
    }

    /**
     * Plain field reads and writes required by the proxy interface; getId and the ISearchResult
     * and link getters go through them.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$searchTitle() {
        return searchTitle;
    }

    public void realmSet$searchTitle(String value) {
        this.searchTitle = value;
    }

    public String realmGet$searchSubTitle() {
        return searchSubTitle;
    }

    public void realmSet$searchSubTitle(String value) {
        this.searchSubTitle = value;
    }

    public RealmList<Alias> realmGet$aliases() {
        return aliases;
    }

    public void realmSet$aliases(RealmList<Alias> value) {
        this.aliases = value;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    public String realmGet$link() {
        return link;
    }

    public void realmSet$link(String value) {
        this.link = value;
    }

    public int realmGet$linkBehaviour() {
        return linkBehaviour;
    }

    public void realmSet$linkBehaviour(int value) {
        this.linkBehaviour = value;
    }
}
