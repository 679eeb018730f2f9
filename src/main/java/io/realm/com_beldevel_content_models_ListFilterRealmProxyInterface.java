package io.realm;

import com.beldevel.content.models.ListFilter;

/**
 * The accessors of ListFilter's persisted fields, implemented by the model and by its Realm proxy.
 */
public interface com_beldevel_content_models_ListFilterRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
