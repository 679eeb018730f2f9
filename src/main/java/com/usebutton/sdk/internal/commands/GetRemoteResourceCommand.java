/*
 * Loads a versioned remote script and substitutes placeholders in it with bridge-context values.
 * It reuses the copy on disk when the stored version matches the requested one. Otherwise it
 * downloads the script, checks its SHA-256 against the expected hash, then saves it and records
 * the version. The parsed result is cached in memory under the command key and returned paired
 * with the file hash.
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.ButtonRepository;
import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.bridge.SecureBridgeContext;
import com.usebutton.sdk.internal.core.Command;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.FileManager;
import com.usebutton.sdk.internal.core.Storage;
import com.usebutton.sdk.internal.functional.Pair;
import com.usebutton.sdk.internal.models.RemoteResourceMetadata;
import com.usebutton.sdk.internal.util.ButtonLog;
import com.usebutton.sdk.internal.util.ButtonUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetRemoteResourceCommand extends Command<Pair<String, String>> {

    private static final String TAG = "GetRemoteResourceCommand";

    /**
     * Matches placeholders of the form {{name}}, where name contains no whitespace; group 1 is the
     * name.
     */
    private static final Pattern PATTERN_KEY = Pattern.compile("\\{\\{(\\S+)\\}\\}");

    private final RemoteResourceMetadata metadata;
    private final SecureBridgeContext bridgeContext;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetRemoteResourceCommand(
            RemoteResourceMetadata metadata,
            SecureBridgeContext bridgeContext,
            ButtonRepository.InMemoryCache memoryCache,
            ButtonApi buttonApi,
            Storage storage,
            FileManager fileManager,
            FailableReceiver<Pair<String, String>> receiver
    ) {
        super(receiver);
        this.metadata = metadata;
        this.bridgeContext = bridgeContext;
        this.memoryCache = memoryCache;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public String key() {
        // The key holds the file name and the semantic version, so each version gets its own
        // in-memory cache entry.
        return String.format("%s-%s-%s", "GetRemoteResourceCommand", metadata.getFileName(), metadata.getSemanticVersion());
    }

    @Override
    public Pair<String, String> execute() throws Exception {
        String fileName = String.format("%s.%s", metadata.getFileName(), metadata.getFileType());
        String storedResourceVersion = storage.getRemoteResourceVersion(metadata.getFileName());
        String requestResourceVersion = metadata.getSemanticVersion();
        // A missing stored version, or one that differs from the request, forces a download.
        if (storedResourceVersion != null && storedResourceVersion.equals(requestResourceVersion)) {
            String fileContents = fileManager.readFile(fileName);
            // A null read, such as a missing file, falls through to the network path instead of
            // failing.
            if (fileContents != null) {
                ButtonLog.verboseFormat(TAG, "Resource with hash [%s] was loaded from disk", metadata.getFileHash());
                return new Pair<>(metadata.getFileHash(), parseScript(fileContents));
            }
        }

        byte[] rawResponse = buttonApi.getWebViewJavascript(metadata.getUrl());
        // The bytes are decoded with the platform default charset before hashing.
        String script = new String(rawResponse);
        String fileHash = ButtonUtil.sha256(script);

        // The comparison ignores hex case. On a mismatch it throws before anything is written, so
        // disk and stored version stay untouched.
        if (!metadata.getFileHash().equalsIgnoreCase(fileHash)) {
            throw new SecurityException(String.format("Requested resource hash [%s] does not match actual hash [%s]", metadata.getFileHash(), fileHash));
        }

        // The file is written before the version is recorded, so a write failure leaves the old
        // version in place.
        fileManager.writeFile(fileName, script);
        storage.setRemoteResourceVersion(metadata.getFileName(), requestResourceVersion);
        ButtonLog.verboseFormat(TAG, "Resource with hash [%s] was retrieved from network", metadata.getFileHash());
        return new Pair<>(metadata.getFileHash(), parseScript(script));
    }

    private String parseScript(String script) {
        // first check for cache, and insert if it doesn't exist.
        if (memoryCache.getScript(key()) != null) {
            return memoryCache.getScript(key());
        }

        Matcher m = PATTERN_KEY.matcher(script);
        StringBuffer parsedScript = new StringBuffer();
        while (m.find()) {
            // The pattern has exactly one group, so this loop runs once per match.
            for (int i = 1; i <= m.groupCount(); i ++) {
                String raw = bridgeContext.getValue(m.group(i));
                // A name with no value in the bridge context becomes the literal text "null".
                String value = raw != null ? raw : "null";
                // Quoting keeps "$" and "\" in values literal. For example, "k='{{apiKey}}'" with
                // value "a$b" becomes "k='a$b'".
                m.appendReplacement(parsedScript, Matcher.quoteReplacement(value));
            }
        }
        m.appendTail(parsedScript);
        String result = parsedScript.toString();
        memoryCache.cacheScript(key(), result);
        return result;
    }
}
