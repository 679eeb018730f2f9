/*
 * Pairs a realmGet$ and a realmSet$ method for each of twenty ListItem fields. The getters come
 * first in a fixed order, and the setters repeat that order.
 */
package io.realm;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListItem;
import com.beldevel.content.models.ListSort;
import com.beldevel.media.models.CustomSlideImages;

/**
 * The accessors of ListItem's persisted fields, implemented by the model and by its Realm proxy.
 */
public interface com_beldevel_content_models_ListItemRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$flagText();
    public String realmGet$availableLogoUrl();
    public String realmGet$gridImageId();
    /**
     * A single linked CustomSlideImages object, unlike the list of filters further down.
     */
    public com.beldevel.media.models.CustomSlideImages realmGet$customTileImages();
    public int realmGet$channel();
    public int realmGet$state();
    public int realmGet$itemType();
    public int realmGet$linkBehaviour();
    public String realmGet$linkUrl();
    public String realmGet$customerName();
    public String realmGet$customerId();
    public String realmGet$customerSubdomain();
    /**
     * A list of ListFilter objects, each of which stores one nullable string in its own row.
     */
    public RealmList<com.beldevel.content.models.ListFilter> realmGet$filters();
    /**
     * A single linked ListSort object.
     */
    public com.beldevel.content.models.ListSort realmGet$listSort();
    public int realmGet$itemSize();
    public int realmGet$x();
    public int realmGet$y();
    public String realmGet$customTileTrackingName();
    /**
     * Setters follow the getters one for one, so a new field needs a line in each half.
     */
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$flagText(String value);
    public void realmSet$availableLogoUrl(String value);
    public void realmSet$gridImageId(String value);
    public void realmSet$customTileImages(com.beldevel.media.models.CustomSlideImages value);
    public void realmSet$channel(int value);
    public void realmSet$state(int value);
    public void realmSet$itemType(int value);
    public void realmSet$linkBehaviour(int value);
    public void realmSet$linkUrl(String value);
    public void realmSet$customerName(String value);
    public void realmSet$customerId(String value);
    public void realmSet$customerSubdomain(String value);
    public void realmSet$filters(RealmList<com.beldevel.content.models.ListFilter> value);
    public void realmSet$listSort(com.beldevel.content.models.ListSort value);
    public void realmSet$itemSize(int value);
    public void realmSet$x(int value);
    public void realmSet$y(int value);
    public void realmSet$customTileTrackingName(String value);
}
