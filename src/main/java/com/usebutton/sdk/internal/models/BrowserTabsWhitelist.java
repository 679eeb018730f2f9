/*
 * Maps screen names to an integer bottom margin and answers two lookups: whether a screen is
 * listed and which margin it gets. Instances come from a DTO, with an empty map when data is
 * missing, or from a Parcel. The parcel format is the entry count followed by key and int pairs.
 */
package com.usebutton.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.usebutton.sdk.internal.api.models.BrowserTabsWhitelistDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrowserTabsWhitelist implements Parcelable {

    /**
     * Either the map handed in as is, an immutable empty map, or a fresh HashMap when read from a
     * Parcel.
     */
    private final Map<String, Integer> whitelist;

    public static BrowserTabsWhitelist fromDTO(BrowserTabsWhitelistDTO dto) {
        // Without data the whitelist is empty, so lookups answer false and 0 instead of failing.
        if (dto == null || dto.whitelist == null) {
            return new BrowserTabsWhitelist(Collections.<String, Integer>emptyMap());
        }
        return new BrowserTabsWhitelist(dto.whitelist);
    }

    public BrowserTabsWhitelist(Map<String, Integer> whitelist) {
        this.whitelist = whitelist;
    }

    public boolean isScreenInWhitelist(String viewControllerName) {
        // Membership is by key only, so a listed screen whose value is null still counts as
        // whitelisted.
        return whitelist.containsKey(viewControllerName);
    }

    public int getBottomMarginForScreen(String viewControllerName) {
        Integer bottomMargin = whitelist.get(viewControllerName);
        // An unlisted screen or a null value both yield a margin of 0.
        return bottomMargin != null ? bottomMargin : 0;
    }

    @Override
    public String toString() {
        return whitelist.toString();
    }

    // Parcelable methods
    public static final Creator<BrowserTabsWhitelist> CREATOR = new Creator<BrowserTabsWhitelist>() {
        @Override
        public BrowserTabsWhitelist createFromParcel(Parcel source) {
            return new BrowserTabsWhitelist(source);
        }

        @Override
        public BrowserTabsWhitelist[] newArray(int size) {
            return new BrowserTabsWhitelist[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are written as 0, so after a round trip such an entry stays listed with
        // margin 0.
        dest.writeInt(whitelist.size());
        for (Map.Entry<String, Integer> entry : whitelist.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeInt(entry.getValue() != null ? entry.getValue() : 0);
        }
    }

    public BrowserTabsWhitelist(Parcel source) {
        // Reads mirror writeToParcel: count first, then each key followed by its int.
        whitelist = new HashMap<>();
        int whitelistSize = source.readInt();
        for (int i = 0; i < whitelistSize; i++) {
            whitelist.put(source.readString(), source.readInt());
        }
    }
}
