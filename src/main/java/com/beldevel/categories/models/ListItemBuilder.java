/*
 * Builds ListItem values step by step. aListItem starts an empty builder, each with method stores
 * one value and returns the same builder for chaining, and build passes all eighteen stored values
 * to the ListItem constructor. Fields never set reach that constructor as null, or as 0 for
 * channel. The builder can be reused, so calling build again after more with calls gives an item
 * with the latest values.
 */
package com.beldevel.categories.models;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListItem;
import com.beldevel.content.models.ListSort;
import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.media.models.CustomSlideImages;
import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.State;

import java.util.List;

public final class ListItemBuilder {
    /**
     * Kept as the int from Channel.getValue, the form that build passes to ListItem.
     */
    private int channel;
    private String id;
    private String linkUrl;
    private String availableLogoUrl;
    private String customerName;
    private String customerSubdomain;
    private String customerId;
    private String gridImageId;
    private String flagText;
    private String customTileTrackingName;
    private String title;
    private List<ListFilter> filters;
    private GridItemSize itemSize;
    private State state;
    private UnidaysListItemType itemType;
    private LinkBehaviour linkBehaviour;
    private ListSort listSort;
    private CustomSlideImages customTileImages;

    /**
     * Private, so a builder can only be obtained through aListItem.
     */
    private ListItemBuilder() {
    }

    public static ListItemBuilder aListItem() {
        return new ListItemBuilder();
    }

    public ListItem build() {
        // The argument order follows the ListItem constructor, not the order of the fields or with
        // methods here; many adjacent parameters are Strings, so swapping two of them would still
        // compile.
        return new ListItem(id, title, flagText, availableLogoUrl, gridImageId, customTileImages, channel, itemType, linkBehaviour, state, linkUrl, customerName, customerId, customerSubdomain, itemSize, filters, listSort, customTileTrackingName);
    }

    public ListItemBuilder withAvailableLogoUrl(String availableLogoUrl) {
        this.availableLogoUrl = availableLogoUrl;
        return this;
    }

    public ListItemBuilder withChannel(Channel channel) {
        // The channel is converted at once, so a null channel throws NullPointerException here
        // rather than in build.
        this.channel = channel.getValue();
        return this;
    }

    public ListItemBuilder withCustomTileTrackingName(String customTileTrackingName) {
        this.customTileTrackingName = customTileTrackingName;
        return this;
    }

    public ListItemBuilder withCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public ListItemBuilder withCustomerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    public ListItemBuilder withFilters(List<ListFilter> filters) {
        this.filters = filters;
        return this;
    }

    public ListItemBuilder withFlagText(String flagText) {
        this.flagText = flagText;
        return this;
    }

    public ListItemBuilder withGridImageId(String gridImageId) {
        this.gridImageId = gridImageId;
        return this;
    }

    /**
     * Stores into customTileImages, although the method name speaks of grid images.
     */
    public ListItemBuilder withGridImages(CustomSlideImages customTileImages) {
        this.customTileImages = customTileImages;
        return this;
    }

    public ListItemBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public ListItemBuilder withItemType(UnidaysListItemType itemType) {
        this.itemType = itemType;
        return this;
    }

    public ListItemBuilder withLinkBehaviour(LinkBehaviour linkBehaviour) {
        this.linkBehaviour = linkBehaviour;
        return this;
    }

    public ListItemBuilder withLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    /**
     * Sets the single listSort value despite the plural method name.
     */
    public ListItemBuilder withListSortItems(ListSort listSort) {
        this.listSort = listSort;
        return this;
    }

    public ListItemBuilder withSize(GridItemSize itemSize) {
        this.itemSize = itemSize;
        return this;
    }

    public ListItemBuilder withState(State state) {
        this.state = state;
        return this;
    }

    /**
     * Fills customerSubdomain.
     */
    public ListItemBuilder withSubdomain(String subdomain) {
        this.customerSubdomain = subdomain;
        return this;
    }

    public ListItemBuilder withTitle(String title) {
        this.title = title;
        return this;
    }
}
