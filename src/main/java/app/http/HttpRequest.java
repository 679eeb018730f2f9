/*
 * Builds and runs one HTTPS GET request. The constructor fixes the URL and query parameters, and
 * addHeader collects headers. execute appends the parameters to the URL, sends the request with
 * those headers and 10-second timeouts, and returns the status code and body as an HttpResponse.
 * The stream and connection are closed in the finally block, also when an exception propagates.
 */
package app.http;

import android.support.v4.media.c_2;
import android.util.Log;

import app.strings.StringConcatHelper;

import app.text.TextUtils2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {

    public final String url;
    public final Map<String, String> params;
    public final HashMap headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Returns this so calls can be chained; adding a key twice keeps only the later value.
     */
    public final HttpRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    /**
     * Each entry becomes key=value in the map's iteration order; a null value becomes an empty
     * string, and neither keys nor values are URL-encoded. With no params the base URL is returned
     * unchanged.
     */
    public final String buildUrl(String baseUrl, Map<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return baseUrl;
        }
        Map.Entry<String, String> entry = iterator.next();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(entry.getKey());
        stringBuilder2.append("=");
        String value = entry.getValue() != null ? entry.getValue() : "";
        stringBuilder2.append(value);
        stringBuilder.append(stringBuilder2.toString());
        while (iterator.hasNext()) {
            Map.Entry<String, String> nextEntry = iterator.next();
            stringBuilder2 = c_2.b("&");
            stringBuilder2.append(nextEntry.getKey());
            stringBuilder2.append("=");
            value = nextEntry.getValue() != null ? nextEntry.getValue() : "";
            stringBuilder2.append(value);
            stringBuilder.append(stringBuilder2.toString());
        }
        String string = stringBuilder.toString();
        if (string.isEmpty()) {
            return baseUrl;
        }
        // A base that already contains '?' takes the '&' branch: "/p?a=1" gets an '&' before the
        // pairs, while "/p?a=1&" gets the pairs directly. A base without '?' gets '?' between it
        // and the pairs.
        if (baseUrl.contains("?")) {
            return TextUtils2.concat(baseUrl, !baseUrl.endsWith("&") ? TextUtils2.concat("&", string) : string);
        }
        return StringConcatHelper.concat(baseUrl, "?", string);
    }

    public final HttpResponse execute() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int statusCode = 0;
        try {
            String urlString = this.buildUrl(this.url, this.params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            URL url = new URL(urlString);
            // The cast requires an https URL; another scheme makes openConnection return a
            // different connection type and the cast throws ClassCastException.
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
            // Read and connect timeouts are 10,000 ms each; a timeout surfaces as an IOException,
            // which execute passes on after the finally block runs.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            Iterator iterator = this.headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry header = (Map.Entry) iterator.next();
                httpsURLConnection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            httpsURLConnection.connect();
            // The status is read before the body; for error statuses getInputStream throws, so
            // execute returns only when a body stream could be opened.
            statusCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                // The body is decoded as UTF-8 whatever charset the response declares, read in
                // chunks of 8192 chars until end of stream.
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder stringBuilder = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    stringBuilder.append(buffer, 0, read);
                }
                body = stringBuilder.toString();
            }
        }
        finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
        // The status code is returned as read, and body stays null if no stream was obtained.
        return new HttpResponse(statusCode, body);
    }

}
