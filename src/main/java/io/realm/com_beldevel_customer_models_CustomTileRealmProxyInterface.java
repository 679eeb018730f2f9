/*
 * Declares the accessor pairs a CustomTile Realm proxy exposes: strings for id, tracking name and
 * url, an int link behaviour, single links to CustomSlideImages and ListSort, and a list of
 * ListFilter objects.
 */
package io.realm;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.media.models.CustomSlideImages;

public interface com_beldevel_customer_models_CustomTileRealmProxyInterface {
    /**
     * Filters are held as a RealmList collection rather than a single link.
     */
    public RealmList<ListFilter> realmGet$filters();
    public String realmGet$id();
    public CustomSlideImages realmGet$images();
    /**
     * linkBehaviour is a plain int, so it has no null state.
     */
    public int realmGet$linkBehaviour();
    public ListSort realmGet$listSort();
    public String realmGet$trackingName();
    public String realmGet$url();
    public void realmSet$filters(RealmList<ListFilter> value);
    public void realmSet$id(String value);
    public void realmSet$images(CustomSlideImages value);
    public void realmSet$linkBehaviour(int value);
    public void realmSet$listSort(ListSort value);
    public void realmSet$trackingName(String value);
    public void realmSet$url(String value);
}
