package com.beldevel.content.models;

import com.beldevel.categories.models.IListItemViewModel;
import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.IGrid;
import com.beldevel.lists.models.ITileChannelItem;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.media.models.CustomSlideImages;
import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.State;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Realm-persisted tile in a list. The enum-like fields (state, item type, link behaviour, item
 * size, channel) are stored as ints and turned back into enums by the fromInteger getters. Most
 * string getters map null to "", so callers see "" when unset; getGridImageId, and
 * getAnalyticsLabel for non-perk items, can still return null.
 */
public class ListItem extends RealmObject implements IListItemViewModel, IGrid, ITileChannelItem {
    /**
     * Holds the field name customTileTrackingName as a string, so renaming that field means
     * updating this constant too.
     */
    public static final String CUSTOM_TILE_TRACKING_NAME_COLUMN_NAME = "customTileTrackingName";
    public static final String OBJECT_NAME = "ListItem";

    /**
     * Realm needs a public no-argument constructor to create instances; fields keep Java defaults
     * here (null strings and objects, 0 ints).
     */
    public ListItem() {
    }

    /**
     * Compares every persisted field, including the x and y grid position. Ints are compared by
     * value; strings and nested Realm objects go through Objects.equals, so two nulls match. Keep
     * this field set in step with hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof ListItem)) return false;

        final ListItem listItem = (ListItem) o;

        return realmGet$channel() == listItem.realmGet$channel()
                && realmGet$state() == listItem.realmGet$state()
                && realmGet$itemType() == listItem.realmGet$itemType()
                && realmGet$linkBehaviour() == listItem.realmGet$linkBehaviour()
                && realmGet$itemSize() == listItem.realmGet$itemSize()
                && realmGet$x() == listItem.realmGet$x()
                && realmGet$y() == listItem.realmGet$y()
                && Objects.equals(realmGet$id(), listItem.realmGet$id())
                && Objects.equals(realmGet$title(), listItem.realmGet$title())
                && Objects.equals(realmGet$flagText(), listItem.realmGet$flagText())
                && Objects.equals(realmGet$availableLogoUrl(), listItem.realmGet$availableLogoUrl())
                && Objects.equals(realmGet$gridImageId(), listItem.realmGet$gridImageId())
                && Objects.equals(realmGet$customTileImages(), listItem.realmGet$customTileImages())
                && Objects.equals(realmGet$linkUrl(), listItem.realmGet$linkUrl())
                && Objects.equals(realmGet$customerName(), listItem.realmGet$customerName())
                && Objects.equals(realmGet$customerId(), listItem.realmGet$customerId())
                && Objects.equals(realmGet$customerSubdomain(), listItem.realmGet$customerSubdomain())
                && Objects.equals(realmGet$filters(), listItem.realmGet$filters())
                && Objects.equals(realmGet$listSort(), listItem.realmGet$listSort())
                && Objects.equals(realmGet$customTileTrackingName(), listItem.realmGet$customTileTrackingName());
    }

    /**
     * Perk items are labelled by customer subdomain ("" when unset); every other type uses the raw
     * tracking name, which can be null.
     */
    @Override
    public String getAnalyticsLabel() {
        return getUnidaysListItemType() == UnidaysListItemType.PERK ?
                getSubdomain() : realmGet$customTileTrackingName();
    }

    @Override
    public String getAvailableLogoUrl() {
        return realmGet$availableLogoUrl() == null ? "" : realmGet$availableLogoUrl();
    }

    @Override
    public LinkBehaviour getBehaviour() {
        return LinkBehaviour.fromInteger(realmGet$linkBehaviour());
    }

    @Override
    public Channel getChannel() {
        return Channel.fromInteger(realmGet$channel());
    }

    @Override
    public CustomSlideImages getCustomTileImages() {
        return realmGet$customTileImages();
    }

    @Override
    public String getCustomerId() {
        return realmGet$customerId() == null ? "" : realmGet$customerId();
    }

    /**
     * Same value as getAvailableLogoUrl, so never null.
     */
    @Override
    public String getCustomerLogo() {
        return getAvailableLogoUrl();
    }

    @Override
    public String getCustomerName() {
        return realmGet$customerName() == null ? "" : realmGet$customerName();
    }

    /**
     * Always ONLINE, whatever the stored channel holds.
     */
    @Override
    public Channel getDesiredChannel() {
        return Channel.ONLINE;
    }

    public RealmList<ListFilter> getFilters() {
        return realmGet$filters();
    }

    @Override
    public String getFlagText() {
        return realmGet$flagText() == null ? "" : realmGet$flagText();
    }

    @Override
    public String getGridImageId() {
        // Unlike the text getters, this returns null when unset.
        return realmGet$gridImageId();
    }

    @Override
    public GridItemSize getGridItemSize() {
        return GridItemSize.fromInteger(realmGet$itemSize());
    }

    @Override
    public String getId() {
        return realmGet$id() == null ? "" : realmGet$id();
    }

    @Override
    public String getLink() {
        return realmGet$linkUrl() == null ? "" : realmGet$linkUrl();
    }

    public ListSort getListSort() {
        return realmGet$listSort();
    }

    @Override
    public State getState() {
        return State.fromInteger(realmGet$state());
    }

    @Override
    public String getSubdomain() {
        return realmGet$customerSubdomain() == null ? "" : realmGet$customerSubdomain();
    }

    @Override
    public String getTitle() {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    @Override
    public UnidaysListItemType getUnidaysListItemType() {
        return UnidaysListItemType.fromInteger(realmGet$itemType());
    }

    @Override
    public int getX() {
        return realmGet$x();
    }

    @Override
    public int getY() {
        return realmGet$y();
    }

    /**
     * Hashes the same twenty fields that equals compares. x and y change through setX/setY, so
     * moving an item changes its hash; don't move it while it is a key in a hash-based set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                realmGet$id(),
                realmGet$title(),
                realmGet$flagText(),
                realmGet$availableLogoUrl(),
                realmGet$gridImageId(),
                realmGet$customTileImages(),
                realmGet$channel(),
                realmGet$state(),
                realmGet$itemType(),
                realmGet$linkBehaviour(),
                realmGet$linkUrl(),
                realmGet$customerName(),
                realmGet$customerId(),
                realmGet$customerSubdomain(),
                realmGet$filters(),
                realmGet$listSort(),
                realmGet$itemSize(),
                realmGet$x(),
                realmGet$y(),
                realmGet$customTileTrackingName());
    }

    @Override
    public void setX(final int x) {
        realmSet$x(x);
    }

    @Override
    public void setY(final int y) {
        realmSet$y(y);
    }

    /**
     * state, unidaysListItemType, linkBehaviour and gridItemSize are dereferenced for getValue, so
     * they must be non-null; channel arrives already as an int. x and y are not set here and start
     * at 0.
     */
    public ListItem(final String id,
             final String title,
             final String flagText,
             final String availableLogoUrl,
             final String gridImageId,
             final CustomSlideImages customTileImages,
             final int channel,
             final UnidaysListItemType unidaysListItemType,
             final LinkBehaviour linkBehaviour,
             final State state,
             final String linkUrl,
             final String customerName,
             final String customerId,
             final String customerSubdomain,
             final GridItemSize gridItemSize,
             final List<ListFilter> filters,
             final ListSort listSort,
             final String customTileTrackingName) {
        realmSet$id(id);
        realmSet$title(title);
        realmSet$flagText(flagText);
        realmSet$availableLogoUrl(availableLogoUrl);
        realmSet$gridImageId(gridImageId);
        realmSet$customTileImages(customTileImages);

        realmSet$channel(channel);
        realmSet$state(state.getValue());
        realmSet$itemType(unidaysListItemType.getValue());
        realmSet$linkBehaviour(linkBehaviour.getValue());
        realmSet$linkUrl(linkUrl);
        realmSet$customerName(customerName);
        realmSet$customerId(customerId);
        realmSet$customerSubdomain(customerSubdomain);
        realmSet$itemSize(gridItemSize.getValue());
        realmSet$customTileTrackingName(customTileTrackingName);

        // The fresh RealmList is set first because addAll writes into whatever realmGet$filters
        // returns; the caller's list is copied into it, not kept.
        realmSet$filters(new RealmList<>());
        CollectionsKt.addAll(realmGet$filters(), filters);

        realmSet$listSort(listSort);
    }

    private String id;
    private String title;
    private String flagText;
    private String availableLogoUrl;
    private String gridImageId;
    private CustomSlideImages customTileImages;
    private int channel;
    private int state;
    private int itemType;
    private int linkBehaviour;
    private String linkUrl;
    private String customerName;
    private String customerId;
    private String customerSubdomain;
    private int itemSize;
    private RealmList<ListFilter> filters;
    private ListSort listSort;
    private String customTileTrackingName;
    private int x;
    private int y;

    /**
     * Raw accessors. The public getters and setters go through these rather than the fields, which
     * lets a Realm-managed instance read and write its stored values.
     */
    public String realmGet$availableLogoUrl() {
        return this.availableLogoUrl;
    }

    public int realmGet$channel() {
        return this.channel;
    }

    public CustomSlideImages realmGet$customTileImages() {
        return this.customTileImages;
    }

    public String realmGet$customTileTrackingName() {
        return this.customTileTrackingName;
    }

    public String realmGet$customerId() {
        return this.customerId;
    }

    public String realmGet$customerName() {
        return this.customerName;
    }

    public String realmGet$customerSubdomain() {
        return this.customerSubdomain;
    }

    public RealmList<ListFilter> realmGet$filters() {
        return this.filters;
    }

    public String realmGet$flagText() {
        return this.flagText;
    }

    public String realmGet$gridImageId() {
        return this.gridImageId;
    }

    public String realmGet$id() {
        return this.id;
    }

    public int realmGet$itemSize() {
        return this.itemSize;
    }

    public int realmGet$itemType() {
        return this.itemType;
    }

    public int realmGet$linkBehaviour() {
        return this.linkBehaviour;
    }

    public String realmGet$linkUrl() {
        return this.linkUrl;
    }

    public ListSort realmGet$listSort() {
        return this.listSort;
    }

    public int realmGet$state() {
        return this.state;
    }

    public String realmGet$title() {
        return this.title;
    }

    public int realmGet$x() {
        return this.x;
    }

    public int realmGet$y() {
        return this.y;
    }

    public void realmSet$availableLogoUrl(String str) {
        this.availableLogoUrl = str;
    }

    public void realmSet$channel(int i) {
        this.channel = i;
    }

    public void realmSet$customTileImages(CustomSlideImages realmModel) {
        this.customTileImages = realmModel;
    }

    public void realmSet$customTileTrackingName(String str) {
        this.customTileTrackingName = str;
    }

    public void realmSet$customerId(String str) {
        this.customerId = str;
    }

    public void realmSet$customerName(String str) {
        this.customerName = str;
    }

    public void realmSet$customerSubdomain(String str) {
        this.customerSubdomain = str;
    }

    public void realmSet$filters(RealmList<com.beldevel.content.models.ListFilter> realmList) {
        this.filters = realmList;
    }

    public void realmSet$flagText(String str) {
        this.flagText = str;
    }

    public void realmSet$gridImageId(String str) {
        this.gridImageId = str;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public void realmSet$itemSize(int i) {
        this.itemSize = i;
    }

    public void realmSet$itemType(int i) {
        this.itemType = i;
    }

    public void realmSet$linkBehaviour(int i) {
        this.linkBehaviour = i;
    }

    public void realmSet$linkUrl(String str) {
        this.linkUrl = str;
    }

    public void realmSet$listSort(ListSort realmModel) {
        this.listSort = realmModel;
    }

    public void realmSet$state(int i) {
        this.state = i;
    }

    public void realmSet$title(String str) {
        this.title = str;
    }

    public void realmSet$x(int i) {
        this.x = i;
    }

    public void realmSet$y(int i) {
        this.y = i;
    }
}
