/*
 * Classifies URLs and page titles seen in a browser, and reduces URLs to scheme, host and path.
 * Sign-in detection matches lowercase substrings against social-login path fragments in URLs, or
 * provider names in titles. Store detection parses the URL with Uri and accepts three forms:
 * market details links, Play Store web links, and intent links carrying a market referrer extra.
 * stripParameters(String) maps null to UNKNOWN_URL before delegating to the Uri overload.
 */
package com.usebutton.sdk.internal.util;

import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

public class BrowserUtils {

    private static final String TAG = "BrowserUtils";

    public static final String UNKNOWN_URL = "unknown";

    /**
     * Matched as substrings anywhere in the lowercased URL, so host fragments like
     * "accounts.sociallogin" match as well as paths.
     */
    private static String[] socialSites = new String[] {
        "/auth/gigya/googleplus",
        "/facebook/authenticate.html",
        "/social/consent/google",
        "/social/consent/facebook",
        "/dialog/oauth",
        "/oauth2/auth",
        "accounts.sociallogin",
        "/signin/ggl/",
        "/signin/fb"
    };

    private BrowserUtils() { }

    /**
     * Checks if insecure HTTP traffic is allowed or not
     *
     * @return {@code true} if cleartext HTTP traffic is not permitted
     */
    public static boolean isInsecureTrafficStrictlyBlocked() {
        // If API < 28, then traffic is always permitted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        NetworkSecurityPolicy networkSecurityPolicy = NetworkSecurityPolicy.getInstance();
        return !networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static boolean isSignInTitle(String title) {
        if (title == null) {
            return false;
        }

        // The match is case-insensitive, so any title naming one of the three providers counts,
        // for example "Log in with Google".
        return title.toLowerCase().contains("facebook") || title.toLowerCase().contains("google") || title.toLowerCase().contains("twitter");
    }

    public static boolean isSignInUrl(String url) {
        for (String site : socialSites) {
            // The fragments are already lowercase, so lowercasing only the URL is enough to make
            // the match case-insensitive.
            if (url.toLowerCase().contains(site)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isStoreUrl(String url) {
        if (url == null) {
            return false;
        }

        Uri uri = Uri.parse(url);
        // Opaque URIs such as "mailto:x" have no host to compare, so they are rejected before the
        // scheme checks.
        if (uri.isOpaque()) {
            return false;
        }

        final String scheme = uri.getScheme();

        if ("market".equals(scheme) && "details".equals(uri.getHost())) {
            return true;
        }

        if (("http".equals(scheme) || "https".equals(scheme)) && "play.google.com".equals(uri.getHost())) {
            return true;
        }

        if ("intent".equals(scheme) && url.contains("S.market_referrer")) {
            return true;
        }

        return false;
    }

    /***
     * Strips the query string from a URL
     *
     * @param uri parsed link uri
     * @return short URL without the query string
     */
    public static String stripParameters(Uri uri) {
        if (uri.isOpaque()) {
            ButtonLog.warn(TAG, "Link is opaque for uri: " + uri.toString());
            return uri.toString();
        }

        final String scheme = uri.getScheme();
        if (scheme == null) {
            ButtonLog.warn(TAG, "LinkScheme missing for uri: " + uri.toString());
            // Relative URLs such as "/path" parse with no scheme and yield an empty string.
            return "";
        }

        StringBuilder builder = new StringBuilder(scheme).append("://").append(uri.getHost());
        if (uri.getPath() != null) {
            builder.append(uri.getPath());
        }

        return builder.toString();
    }

    public static String stripParameters(String url) {
        if (url == null) {
            return UNKNOWN_URL;
        }
        return stripParameters(Uri.parse(url));
    }
}
