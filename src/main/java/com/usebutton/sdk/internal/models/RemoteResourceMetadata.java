package com.usebutton.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Metadata object representing a remote file resource available.
 * Stores information about the remote resource and parses it from the resource URL.
 */
public class RemoteResourceMetadata implements Parcelable {

    // Resource URL pattern: file name, version, hash and extension.
    private static final String REGEX_QUERY = "^http\\S+/([\\w.]+)-(\\d+(?:\\.\\d+)+)-([0-9a-f]{64})\\.(\\w+)$";
    private static final Pattern PATTERN = Pattern.compile(REGEX_QUERY);

    private final String url;
    private final String fileName;
    private final String fileType;
    private final String semanticVersion;
    private final String fileHash;

    /**
     * Default constructor for RemoteResourceMetadata.
     *
     * @param url             Full URL of the remote resource.
     * @param fileName        Name for the resource.
     * @param fileType        File type of the resource.
     * @param semanticVersion Dot-separated version number of the resource.
     * @param fileHash        Hash of the file.
     */
    private RemoteResourceMetadata(String url, String fileName, String fileType, String semanticVersion, String fileHash) {
        this.url = url;
        this.fileName = fileName;
        this.fileType = fileType;
        this.semanticVersion = semanticVersion;
        this.fileHash = fileHash;
    }

    /**
     * Extract metadata from a remote resource URL. URL resource metadata is defined in the following way:
     * ^http\\S+/([\\w.]+)-(\\d+(?:\\.\\d+)+)-([0-9a-f]{64})\\.(\\w+)$
     * <p>
     * https://[url]/[fileName]-[version]-[hash].[extension]
     *
     * @param url Full URL of the remote resource.
     * @return Returns an instance of RemoteResourceMetadata if the metadata is found. Null otherwise.
     */
    public static RemoteResourceMetadata parseMetadata(String url) {

        if (url != null) {
            Matcher matcher = PATTERN.matcher(url);
            // The pattern is anchored with ^ and $, so find() only succeeds when the whole URL
            // matches. For a last segment "app.min-2.10-<64 hex chars>.js" this yields fileName
            // "app.min", version "2.10", hash and fileType "js". The name cannot contain '-' or
            // '/', the version needs at least two numeric parts, the hash must be 64 lowercase hex
            // characters, and a query string fails the match.
            if (matcher.find() && matcher.groupCount() >= 4) {
                String fileName = matcher.group(1);
                String semanticVersion = matcher.group(2);
                String fileHash = matcher.group(3);
                String fileType = matcher.group(4);
                return new RemoteResourceMetadata(url, fileName, fileType, semanticVersion, fileHash);
            }
        }

        // Reached for a null URL or any URL that does not match.
        return null;

    }

    /**
     * Determines if the two references reference the same file, following the equality pattern
     * of two hashes being equal.
     *
     * @param o Instance of RemoteResourceMetadata.
     * @return True if the hashes match. False otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RemoteResourceMetadata that = (RemoteResourceMetadata) o;

        // Equality uses only the hash, so entries with different URLs, names or versions but the
        // same hash are equal.
        return fileHash != null ? fileHash.equals(that.fileHash) : that.fileHash == null;
    }

    /**
     * Returns the hash of the file as shown in the RemoteResourceMetadata reference.
     *
     * @return Hash of the file as string.
     */
    public String getFileHash() {
        return fileHash;
    }

    /**
     * Return the file name as shown in the RemoteResourceMetadata reference.
     *
     * @return Filename as string.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Returns the file type as shown in the RemoteResourceMetadata reference.
     *
     * @return File type as string.
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * Returns the semantic version number as shown in the RemoteResourceMetadata reference.
     *
     * @return Semantic version as string.
     */
    public String getSemanticVersion() {
        return semanticVersion;
    }

    /**
     * Returns the download URL shown in the RemoteResourceMetadata reference.
     *
     * @return URL as string.
     */
    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Must stay based on fileHash alone to remain consistent with equals.
        return fileHash != null ? fileHash.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the Parcel constructor, since Parcel fields
        // are positional.
        out.writeString(url);
        out.writeString(fileName);
        out.writeString(fileType);
        out.writeString(semanticVersion);
        out.writeString(fileHash);
    }

    public static final Parcelable.Creator<RemoteResourceMetadata> CREATOR
            = new Parcelable.Creator<RemoteResourceMetadata>() {
        @Override
        public RemoteResourceMetadata createFromParcel(Parcel in) {
            return new RemoteResourceMetadata(in);
        }

        @Override
        public RemoteResourceMetadata[] newArray(int size) {
            return new RemoteResourceMetadata[size];
        }
    };

    public RemoteResourceMetadata(Parcel in) {
        // Reads in the same order that writeToParcel writes.
        url = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        semanticVersion = in.readString();
        fileHash = in.readString();
    }

}
