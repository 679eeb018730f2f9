/*
 * Immutable model holding a URL, a match type and a script, built either from an API DTO through
 * fromDTO or from a Parcel through CREATOR. writeToParcel writes the three fields in order,
 * storing the match type as its toString text, and the Parcel constructor reads them back, turning
 * that text into a match type with MatchType.getType.
 */
package com.usebutton.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.usebutton.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.usebutton.sdk.internal.purchasepath.PageViewDTO;

public final class BrowserActivityResponse implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel, delegating to the public Parcel
     * constructor.
     */
    public static final Creator<BrowserActivityResponse> CREATOR = new Creator<BrowserActivityResponse>() {
        @Override
        public BrowserActivityResponse createFromParcel(Parcel source) {
            return new BrowserActivityResponse(source);
        }

        @Override
        public BrowserActivityResponse[] newArray(int size) {
            return new BrowserActivityResponse[size];
        }
    };

    private final String url;
    private final PageViewDTO.MatchType matchType;
    private final String script;

    private BrowserActivityResponse(final String url, final PageViewDTO.MatchType matchType,
                                    final String script) {
        this.url = url;
        this.matchType = matchType;
        this.script = script;
    }

    public String getUrl() {
        return url;
    }

    public PageViewDTO.MatchType getMatchType() {
        return matchType;
    }

    public String getScript() {
        return script;
    }

    /**
     * A null DTO yields null rather than an empty response; the DTO's raw match type string is
     * converted through MatchType.getType.
     */
    public static BrowserActivityResponse fromDTO(final BrowserActivityResponseDTO dto) {
        if (dto == null) {
            return null;
        }
        return new BrowserActivityResponse(dto.url, PageViewDTO.MatchType.getType(dto.matchType), dto.script);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order url, match type, script must match the read order in the Parcel
        // constructor.
        dest.writeString(url);
        // matchType is dereferenced here, so it must be non-null when parcelling.
        dest.writeString(matchType.toString());
        dest.writeString(script);
    }

    public BrowserActivityResponse(Parcel in) {
        this.url = in.readString();
        this.matchType = PageViewDTO.MatchType.getType(in.readString());
        this.script = in.readString();
    }

    @Override public String toString() {
        return "BrowserActivityResponse{" +
                "url='" + url + '\'' +
                ", matchType=" + matchType +
                ", script=" + script +
                '}';
    }
}
