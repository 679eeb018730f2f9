/*
 * Holds one showcase entry as a Realm-stored object that can also be sent in an Android Parcel.
 * Three enum-like values (list item type, link behaviour and channel) are kept as int codes: the
 * constructor stores their getValue codes, and the getters turn them back with fromInteger. Every
 * getter and serialisation path reads fields through the realmGet$ accessors and writes through
 * realmSet$, so a Realm proxy subclass can take over storage. equals, hashCode, writeToParcel and
 * the Parcel constructor all cover the same fourteen fields, and the Parcel read order mirrors the
 * write order.
 */
package com.beldevel.lists.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.perk.models.Channel;

import io.realm.RealmObject;
import io.realm.com_beldevel_lists_models_ShowcaseItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

/**
 * A {@link ShowcaseItem} model object represents an item displayed as a showcase,
 * holding the data needed to display it and to follow its link.
 */

@SuppressWarnings({"WeakerAccess", "unused", "CanBeFinal"})
public class ShowcaseItem extends RealmObject implements IListLinkable, Parcelable,
        com_beldevel_lists_models_ShowcaseItemRealmProxyInterface {

    // Rebuilds items through the private Parcel constructor; newArray only allocates an array of
    // nulls of the given size.
    public static final Creator<ShowcaseItem> CREATOR = new Creator<ShowcaseItem>() {
        @Override
        public ShowcaseItem createFromParcel(Parcel source) {
            return new ShowcaseItem(source);
        }

        @Override
        public ShowcaseItem[] newArray(int size) {
            return new ShowcaseItem[size];
        }
    };

    // These two strings equal the simple class name and the subdomain field name, so renaming
    // either one means changing the matching constant.
    public static final String SUBDOMAIN_COLUMN_NAME = "subdomain";
    public static final String OBJECT_NAME = "ShowcaseItem";

    private String id;

    private String heroImageUrl;

    private String flagText;

    private String perkLogoImageUrl;

    private String perkInfoText;

    private String customHeroImageUrl;

    // Int code of a UnidaysListItemType, stored through getValue and read back by
    // getUnidaysListItemType with fromInteger.
    private int listItemType;

    // Int code of a LinkBehaviour, converted back by getBehaviour.
    private int linkBehaviour;

    private String linkUrl;

    // Int code of a Channel, read by both getChannel and getDesiredChannel.
    private int channel;

    private String customerId;

    private String customerName;

    private String subdomain;

    private String analyticsLabel;

    // No-argument constructor that Realm requires; a plain instance leaves strings null and int
    // codes 0, and only a proxy gets its object context injected.
    public ShowcaseItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fourteen fields, the three int codes first, and compares strings with
        // Objects.equals so two nulls match. A stored null analytics label and an empty one are
        // unequal here, even though getAnalyticsLabel returns "" for both.
        if (this == other) return true;
        if (other instanceof ShowcaseItem) {
            final ShowcaseItem otherShowcaseItem = (ShowcaseItem) other;
            return this.realmGet$listItemType() == otherShowcaseItem.realmGet$listItemType() &&
                    this.realmGet$linkBehaviour() == otherShowcaseItem.realmGet$linkBehaviour() &&
                    this.realmGet$channel() == otherShowcaseItem.realmGet$channel() &&
                    Objects.equals(this.realmGet$id(), otherShowcaseItem.realmGet$id()) &&
                    Objects.equals(this.realmGet$heroImageUrl(), otherShowcaseItem.realmGet$heroImageUrl()) &&
                    Objects.equals(this.realmGet$flagText(), otherShowcaseItem.realmGet$flagText()) &&
                    Objects.equals(this.realmGet$perkLogoImageUrl(), otherShowcaseItem.realmGet$perkLogoImageUrl()) &&
                    Objects.equals(this.realmGet$perkInfoText(), otherShowcaseItem.realmGet$perkInfoText()) &&
                    Objects.equals(this.realmGet$customHeroImageUrl(), otherShowcaseItem.realmGet$customHeroImageUrl()) &&
                    Objects.equals(this.realmGet$linkUrl(), otherShowcaseItem.realmGet$linkUrl()) &&
                    Objects.equals(this.realmGet$customerId(), otherShowcaseItem.realmGet$customerId()) &&
                    Objects.equals(this.realmGet$customerName(), otherShowcaseItem.realmGet$customerName()) &&
                    Objects.equals(this.realmGet$subdomain(), otherShowcaseItem.realmGet$subdomain()) &&
                    Objects.equals(this.realmGet$analyticsLabel(), otherShowcaseItem.realmGet$analyticsLabel());
        } else {
            return false;
        }
    }

    // Always HERO, whatever the stored fields hold.
    public GridItemSize getGridItemSize() {
        return GridItemSize.HERO;
    }

    @Override
    public UnidaysListItemType getUnidaysListItemType() {
        return UnidaysListItemType.fromInteger(this.realmGet$listItemType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLink() {
        // Returns the raw link URL, which can be null because no constructor checks it.
        return this.realmGet$linkUrl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LinkBehaviour getBehaviour() {
        return LinkBehaviour.fromInteger(this.realmGet$linkBehaviour());
    }

    public String getHeroImageUrl() {
        return this.realmGet$heroImageUrl();
    }

    public String getFlagText() {
        return this.realmGet$flagText();
    }

    public String getPerkLogoImageUrl() {
        return this.realmGet$perkLogoImageUrl();
    }

    public String getPerkInfoText() {
        return this.realmGet$perkInfoText();
    }

    public String getCustomHeroImageUrl() {
        return this.realmGet$customHeroImageUrl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Channel getChannel() {
        // Converts the stored channel code; a default-constructed item holds code 0.
        return Channel.fromInteger(this.realmGet$channel());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCustomerId() {
        return this.realmGet$customerId();
    }

    @Override
    public String getCustomerName() {
        return this.realmGet$customerName();
    }

    @Override
    public String getSubdomain() {
        return this.realmGet$subdomain();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCustomerLogo() {
        // Returns the perk logo URL, so the customer logo and the perk logo are always the same
        // value.
        return getPerkLogoImageUrl();
    }

    // Reads the same channel code as getChannel; there is no separate desired-channel field.
    @Override
    public Channel getDesiredChannel() {
        return Channel.fromInteger(this.realmGet$channel());
    }

    @Override
    public String getAnalyticsLabel() {
        // Maps a null label to an empty string so callers never get null; equals and hashCode
        // still see the raw stored value.
        return (this.realmGet$analyticsLabel() == null) ? "" : this.realmGet$analyticsLabel();
    }

    @Override
    public String getId() {
        return this.realmGet$id();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items give equal hashes;
        // Objects.hash boxes the int codes.
        return Objects.hash(
                this.realmGet$id(),
                this.realmGet$heroImageUrl(),
                this.realmGet$flagText(),
                this.realmGet$perkLogoImageUrl(),
                this.realmGet$perkInfoText(),
                this.realmGet$customHeroImageUrl(),
                this.realmGet$listItemType(),
                this.realmGet$linkBehaviour(),
                this.realmGet$linkUrl(),
                this.realmGet$channel(),
                this.realmGet$customerId(),
                this.realmGet$customerName(),
                this.realmGet$subdomain(),
                this.realmGet$analyticsLabel()
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: each string and int must be
        // read back in this same sequence, so a new field has to go at the same position in both
        // methods.
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$heroImageUrl());
        dest.writeString(this.realmGet$flagText());
        dest.writeString(this.realmGet$perkLogoImageUrl());
        dest.writeString(this.realmGet$perkInfoText());
        dest.writeString(this.realmGet$customHeroImageUrl());
        dest.writeInt(this.realmGet$listItemType());
        dest.writeInt(this.realmGet$linkBehaviour());
        dest.writeString(this.realmGet$linkUrl());
        dest.writeInt(this.realmGet$channel());
        dest.writeString(this.realmGet$customerId());
        dest.writeString(this.realmGet$customerName());
        dest.writeString(this.realmGet$subdomain());
        dest.writeString(this.realmGet$analyticsLabel());
    }

    // The three enum arguments must be non-null because their getValue codes are stored; every
    // other field is stored as given, nulls included.
    public ShowcaseItem(String id, String heroImageUrl, String flagText, String perkLogoImageUrl,
                        String perkInfoText, String customHeroImageUrl, UnidaysListItemType unidaysListItemType,
                        LinkBehaviour linkBehaviour, String linkUrl, Channel channel, String customerId,
                        String customerName, String subdomain, String analyticsLabel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$heroImageUrl(heroImageUrl);
        this.realmSet$flagText(flagText);
        this.realmSet$perkLogoImageUrl(perkLogoImageUrl);
        this.realmSet$perkInfoText(perkInfoText);
        this.realmSet$customHeroImageUrl(customHeroImageUrl);
        this.realmSet$listItemType(unidaysListItemType.getValue());
        this.realmSet$linkBehaviour(linkBehaviour.getValue());
        this.realmSet$linkUrl(linkUrl);
        this.realmSet$channel(channel.getValue());
        this.realmSet$customerId(customerId);
        this.realmSet$customerName(customerName);
        this.realmSet$subdomain(subdomain);
        this.realmSet$analyticsLabel(analyticsLabel);
    }

    // Reads fields in exactly the order writeToParcel wrote them, since any mismatch would shift
    // every later value into the wrong field. Unlike the public constructors, it does not inject a
    // Realm object context.
    private ShowcaseItem(Parcel in) {
        this.realmSet$id(in.readString());
        this.realmSet$heroImageUrl(in.readString());
        this.realmSet$flagText(in.readString());
        this.realmSet$perkLogoImageUrl(in.readString());
        this.realmSet$perkInfoText(in.readString());
        this.realmSet$customHeroImageUrl(in.readString());
        this.realmSet$listItemType(in.readInt());
        this.realmSet$linkBehaviour(in.readInt());
        this.realmSet$linkUrl(in.readString());
        this.realmSet$channel(in.readInt());
        this.realmSet$customerId(in.readString());
        this.realmSet$customerName(in.readString());
        this.realmSet$subdomain(in.readString());
        this.realmSet$analyticsLabel(in.readString());
    }

    // The realmGet$ and realmSet$ pairs from here on are plain field accessors; Realm proxy
    // subclasses override them, so the other methods use them rather than the fields.
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$heroImageUrl() {
        return this.heroImageUrl;
    }

    @Override
    public void realmSet$heroImageUrl(String heroImageUrl) {
        this.heroImageUrl = heroImageUrl;
    }

    @Override
    public String realmGet$flagText() {
        return this.flagText;
    }

    @Override
    public void realmSet$flagText(String flagText) {
        this.flagText = flagText;
    }

    @Override
    public String realmGet$perkLogoImageUrl() {
        return this.perkLogoImageUrl;
    }

    @Override
    public void realmSet$perkLogoImageUrl(String perkLogoImageUrl) {
        this.perkLogoImageUrl = perkLogoImageUrl;
    }

    @Override
    public String realmGet$perkInfoText() {
        return this.perkInfoText;
    }

    @Override
    public void realmSet$perkInfoText(String perkInfoText) {
        this.perkInfoText = perkInfoText;
    }

    @Override
    public String realmGet$customHeroImageUrl() {
        return this.customHeroImageUrl;
    }

    @Override
    public void realmSet$customHeroImageUrl(String customHeroImageUrl) {
        this.customHeroImageUrl = customHeroImageUrl;
    }

    @Override
    public int realmGet$listItemType() {
        return this.listItemType;
    }

    @Override
    public void realmSet$listItemType(int listItemType) {
        this.listItemType = listItemType;
    }

    @Override
    public int realmGet$linkBehaviour() {
        return this.linkBehaviour;
    }

    @Override
    public void realmSet$linkBehaviour(int linkBehaviour) {
        this.linkBehaviour = linkBehaviour;
    }

    @Override
    public String realmGet$linkUrl() {
        return this.linkUrl;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public int realmGet$channel() {
        return this.channel;
    }

    @Override
    public void realmSet$channel(int channel) {
        this.channel = channel;
    }

    @Override
    public String realmGet$customerId() {
        return this.customerId;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String realmGet$customerName() {
        return this.customerName;
    }

    @Override
    public void realmSet$customerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public String realmGet$subdomain() {
        return this.subdomain;
    }

    @Override
    public void realmSet$subdomain(String subdomain) {
        this.subdomain = subdomain;
    }

    @Override
    public String realmGet$analyticsLabel() {
        return this.analyticsLabel;
    }

    @Override
    public void realmSet$analyticsLabel(String analyticsLabel) {
        this.analyticsLabel = analyticsLabel;
    }
}
