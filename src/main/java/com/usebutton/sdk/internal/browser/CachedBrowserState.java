/*
 * Holds a snapshot of one browser session for a link: when it was taken, the merchant app and its
 * metadata, the link, the last opened URL and a Bundle of browser state. Instances sort by
 * timestamp, oldest first. The brand logo URI is worked out on first request, either from the
 * metadata icon or from a favicon service keyed by the link's browser URL, and is then kept.
 */
package com.usebutton.sdk.internal.browser;

import android.net.Uri;
import android.os.Bundle;

import com.usebutton.sdk.internal.models.App;
import com.usebutton.sdk.internal.models.MetaInfo;
import com.usebutton.sdk.internal.util.BrowserUtils;
import com.usebutton.sdk.models.Link;

import java.util.Objects;

public final class CachedBrowserState implements Comparable<CachedBrowserState> {

    private final App app;
    private final long timestamp;
    private final MetaInfo metaInfo;
    private final Link link;
    private final Bundle browserStateBundle;
    private final String lastOpenedUrl;

    /**
     * Filled lazily by getBrandLogoUrl(), so it stays null until that getter is first called.
     */
    private Uri brandLogoUrl;

    public CachedBrowserState(
            MetaInfo metaInfo,
            Link link,
            App app,
            String lastOpenedUrl
    ) {
        // Stamps the state with the current wall-clock time and starts with an empty Bundle.
        this(System.currentTimeMillis(), metaInfo, link, app, lastOpenedUrl, new Bundle());
    }

    public CachedBrowserState(
            long timestamp,
            MetaInfo metaInfo,
            Link link,
            App app,
            String lastOpenedUrl,
            Bundle browserStateBundle
    ) {
        this.timestamp = timestamp;
        this.metaInfo = metaInfo;
        this.link = link;
        this.app = app;
        this.lastOpenedUrl = lastOpenedUrl;
        this.browserStateBundle = browserStateBundle;
    }

    public App getApp() {
        return app;
    }

    public Uri getBrandLogoUrl() {
        // Computed only once; later calls return the stored Uri even if the metadata icon changes.
        if (brandLogoUrl == null) {
            brandLogoUrl = getBrandLogoUrl(metaInfo, link);
        }
        return brandLogoUrl;
    }

    public String getBrandName() {
        return metaInfo.getAppName();
    }

    public Bundle getBrowserStateBundle() {
        return browserStateBundle;
    }

    public String getLastOpenedUrl() {
        return lastOpenedUrl;
    }

    public Link getLink() {
        return link;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int compareTo(CachedBrowserState other) {
        // Ascending by timestamp, so sorting puts the oldest state first; equal timestamps compare
        // as 0.
        return Long.compare(timestamp, other.timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CachedBrowserState that = (CachedBrowserState) o;
        return timestamp == that.timestamp &&
                Objects.equals(app, that.app) &&
                Objects.equals(metaInfo, that.metaInfo) &&
                Objects.equals(link, that.link) &&
                Objects.equals(lastOpenedUrl, that.lastOpenedUrl) &&
                Objects.equals(browserStateBundle, that.browserStateBundle) &&
                Objects.equals(brandLogoUrl, that.brandLogoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                timestamp, app, metaInfo, link, browserStateBundle, lastOpenedUrl, brandLogoUrl);
    }

    /*
     * Helpers
     */

    private static Uri getBrandLogoUrl(MetaInfo metaInfo, Link link) {
        // A non-null icon URL in the metadata always wins over the favicon fallback.
        if (metaInfo.getIcon() != null && metaInfo.getIcon().getUrl() != null) {
            return metaInfo.getIcon().getUrl();
        }

        final String url = String.valueOf(link.getBrowserLink());
        return Uri.parse(String.format(
                "https://www.google.com/s2/favicons?sz=256&domain_url=%s",
                BrowserUtils.stripParameters(url)
        ));
    }
}
