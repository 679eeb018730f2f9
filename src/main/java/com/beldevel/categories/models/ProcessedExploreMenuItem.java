/*
 * Stores a processed explore menu entry as a Realm object exposed through IExploreMenuItem: path,
 * title, display type, tracking name and hidden flag. The full constructor injects the proxy
 * context and then sets each field through its realmSet$ accessor. The getters read back through
 * realmGet$, so a managed proxy can supply stored values. Title and tracking name come back as
 * empty strings when null, while the path is returned as stored and may be null.
 */
package com.beldevel.categories.models;

import io.realm.RealmObject;
import io.realm.com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * RealmObject for storing a processed explore menu item model
 */
public class ProcessedExploreMenuItem
        extends RealmObject implements IExploreMenuItem,
        com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxyInterface {

    /**
     * Realm query name of the isHidden field, for selecting entries by their hidden flag.
     */
    public static final String IS_HIDDEN_COLUMN_NAME = "isHidden";

    private String path;

    private String title;

    private int displayType;

    private String trackingName;

    private boolean isHidden;

    /**
     * No-argument constructor for Realm; fields keep their defaults of null strings, 0 and false.
     */
    public ProcessedExploreMenuItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ProcessedExploreMenuItem(String path,
                                    String title,
                                    int displayType,
                                    String trackingName,
                                    boolean isHidden) {
        // Runs before the setters so that a proxy has its Realm context when its overriding
        // realmSet$ methods are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$path(path);
        realmSet$title(title);
        realmSet$displayType(displayType);
        realmSet$trackingName(trackingName);
        realmSet$isHidden(isHidden);
    }

    @Override
    public int getDisplayType() {
        return realmGet$displayType();
    }

    @Override
    public String getPath() {
        // Unlike the title and the tracking name, a null path is returned as null.
        return realmGet$path();
    }

    @Override
    public String getTitle() {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    @Override
    public String getTrackingName() {
        return realmGet$trackingName() == null ? "" : realmGet$trackingName();
    }

    @Override
    public boolean isHidden() {
        return realmGet$isHidden();
    }

    @Override
    public String toString() {
        // Uses the raw accessors, so null values print as null rather than as the empty strings
        // that the getters return.
        return "ProcessedExploreMenuItem{" +
                "displayType=" + realmGet$displayType() +
                ", isHidden=" + realmGet$isHidden() +
                ", path='" + realmGet$path() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", trackingName='" + realmGet$trackingName() +
                '}';
    }

    @Override
    public int realmGet$displayType() {
        return displayType;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$trackingName() {
        return trackingName;
    }

    @Override
    public void realmSet$displayType(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trackingName(String trackingName) {
        this.trackingName = trackingName;
    }
}
