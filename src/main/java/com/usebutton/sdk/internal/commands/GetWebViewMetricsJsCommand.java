/*
 * Returns the web-view metrics script, reading it from a disk cache when the stored version
 * matches the version in the URL, and downloading it otherwise. The file name and the version kept
 * in Storage go together as the cache. A download rewrites the file first and then records the
 * version.
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.core.Command;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.FileManager;
import com.usebutton.sdk.internal.core.Storage;
import com.usebutton.sdk.internal.util.ButtonUtil;

public class GetWebViewMetricsJsCommand extends Command<String> {
    /**
     * The name of the single cache file. Each download overwrites it, so only one version is kept
     * on disk at a time.
     */
    public static final String JS_FILE_NAME = "btnmetrics.js";

    private final String url;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetWebViewMetricsJsCommand(String url, ButtonApi buttonApi, Storage storage, FileManager fileManager, FailableReceiver<String> receiver) {
        super(receiver);
        this.url = url;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public String key() {
        return "GetWebViewMetricsJsCommand";
    }

    @Override
    public String execute() throws Exception {
        // If we already have a cached version stored, load it from disk
        final String cachedVersion = storage.getWebViewMetricsJsVersion();
        // For example, if the stored version is "1.2.0" and the URL parses to "1.2.0", the file on
        // disk is used. If the URL parses to "1.3.0", or nothing is stored yet, the script is
        // downloaded.
        final String versionFromUrl = ButtonUtil.parseSemanticVersion(this.url);
        if (cachedVersion != null && cachedVersion.equals(versionFromUrl)) {
            final String metricsJs = fileManager.readFile(GetWebViewMetricsJsCommand.JS_FILE_NAME);
            // A matching version with an unreadable or missing file falls through to a download
            // rather than failing.
            if (metricsJs != null) {
                return metricsJs;
            }
        }

        // Otherwise, download from the API
        final byte[] response = buttonApi.getWebViewJavascript(url);
        // The bytes are decoded with the platform default charset.
        final String metricsJs = new String(response);

        // Save the metrics JS to disk in case we need it again in the future
        fileManager.writeFile(GetWebViewMetricsJsCommand.JS_FILE_NAME, metricsJs);
        // The version is recorded only after writeFile returns. If the write throws, the old
        // version stays and the next call downloads again.
        storage.setWebViewMetricsJsVersion(versionFromUrl);
        return metricsJs;
    }
}
