/*
 * Builds an immutable, parcelable description of how the in-app browser looks: a colour theme plus
 * optional title and subtitle copy. Server data enters through fromDTO, which falls back to
 * getDefault when no DTO is given, so a caller always gets an instance. Theme is expected to be
 * present, while copy is often null. Parcel writing and reading mirror each other field by field,
 * and equals and hashCode compare by value so two option sets with the same colours and copy are
 * interchangeable.
 */
package com.usebutton.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.usebutton.sdk.internal.api.models.BrowserOptionsDTO;
import com.usebutton.sdk.internal.api.models.TextDTO;
import com.usebutton.sdk.internal.util.ButtonUtil;

public class BrowserOptions implements Parcelable {

    /**
     * Treated as non-null: equals and hashCode dereference it directly, and every factory here
     * supplies one.
     */
    private final Theme theme;
    /**
     * May be null, both from getDefault and from Copy.fromDTO when the DTO carries neither title
     * nor subtitle, so callers of getCopy must check.
     */
    private final Copy copy;

    public static BrowserOptions fromDTO(BrowserOptionsDTO dto) {
        // A missing DTO gives the default theme with no copy rather than a null result.
        if (dto == null) {
            return BrowserOptions.getDefault();
        }
        return new BrowserOptions(
                Theme.fromDTO(dto.themeDTO),
                Copy.fromDTO(dto.copyDTO)
        );
    }

    public BrowserOptions(Theme theme, Copy copy) {
        this.theme = theme;
        this.copy = copy;
    }

    public static BrowserOptions getDefault() {
        return new BrowserOptions(Theme.getDefault(), null);
    }

    public Theme getTheme() {
        return theme;
    }

    public Copy getCopy() {
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrowserOptions that = (BrowserOptions) o;

        // Theme is compared without a null check, relying on the non-null theme rule above.
        if (!theme.equals(that.theme)) return false;
        return copy != null ? copy.equals(that.copy) : that.copy == null;
    }

    @Override
    public int hashCode() {
        int result = theme.hashCode();
        // A null copy contributes 0, so options with equal themes and no copy hash alike,
        // consistent with equals.
        result = 31 * result + (copy != null ? copy.hashCode() : 0);
        return result;
    }

    // Parcelable methods
    public static final Creator<BrowserOptions> CREATOR = new Creator<BrowserOptions>() {
        @Override
        public BrowserOptions createFromParcel(Parcel source) {
            return new BrowserOptions(source);
        }

        @Override
        public BrowserOptions[] newArray(int size) {
            return new BrowserOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the Parcel constructor: theme first, then copy; a null copy
        // is written as a null marker.
        dest.writeParcelable(theme, flags);
        dest.writeParcelable(copy, flags);
    }

    public BrowserOptions(Parcel source) {
        theme = source.readParcelable(Theme.class.getClassLoader());
        // Reads in the same order as writeToParcel, and a copy written as null reads back as null.
        copy = source.readParcelable(Copy.class.getClassLoader());
    }

    /**
     * Holds two colour values as plain ints, compared and parcelled by value.
     */
    public static class Theme implements Parcelable {

        private final int primaryColor;
        private final int tintColor;

        /**
         * The DTO is dereferenced without a check, so a ThemeDTO must be present; each colour
         * string is converted through ButtonUtil.safeColorValue.
         */
        public static Theme fromDTO(BrowserOptionsDTO.ThemeDTO dto) {
            return new Theme(
                    ButtonUtil.safeColorValue(dto.primaryColor),
                    ButtonUtil.safeColorValue(dto.tintColor)
            );
        }

        public Theme(int primaryColor, int tintColor) {
            this.primaryColor = primaryColor;
            this.tintColor = tintColor;
        }

        public static Theme getDefault() {
            // Defaults go through the same conversion as server values, so both paths yield ints
            // in the same form.
            return new Theme(
                    ButtonUtil.safeColorValue("#EFF6FF"),
                    ButtonUtil.safeColorValue("#0077FF")
            );
        }

        public int getPrimaryColor() {
            return primaryColor;
        }

        public int getTintColor() {
            return tintColor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Theme theme = (Theme) o;

            if (primaryColor != theme.primaryColor) return false;
            return tintColor == theme.tintColor;
        }

        @Override
        public int hashCode() {
            // Example: primaryColor 1 and tintColor 2 give 31 * 1 + 2 = 33.
            int result = primaryColor;
            result = 31 * result + tintColor;
            return result;
        }

        public static final Creator<Theme> CREATOR = new Creator<Theme>() {
            @Override
            public Theme createFromParcel(Parcel source) {
                return new Theme(source);
            }

            @Override
            public Theme[] newArray(int size) {
                return new Theme[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Primary is written before tint; the Parcel constructor reads them back in that
            // order.
            dest.writeInt(primaryColor);
            dest.writeInt(tintColor);
        }

        public Theme(Parcel source) {
            primaryColor = source.readInt();
            tintColor = source.readInt();
        }
    }

    /**
     * Title and subtitle text, either of which may be null.
     */
    public static class Copy implements Parcelable {

        private final Text title;
        private final Text subtitle;

        public static Copy fromDTO(BrowserOptionsDTO.CopyDTO copyDTO) {
            // Returns null rather than an empty Copy when both parts are absent; if only one is
            // present, the other is passed to Text.fromDTO as null.
            if (copyDTO == null || (copyDTO.title == null && copyDTO.subtitle == null)) {
                return null;
            }

            return new Copy(
                    Text.fromDTO(copyDTO.title),
                    Text.fromDTO(copyDTO.subtitle)
            );
        }

        public Copy(Text title, Text subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public Text getTitle() {
            return title;
        }

        public Text getSubtitle() {
            return subtitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Copy copy = (Copy) o;

            // Null-safe comparison: two null titles count as equal, one null and one set do not.
            if (title != null ? !title.equals(copy.title) : copy.title != null) return false;
            return subtitle != null ? subtitle.equals(copy.subtitle) : copy.subtitle == null;
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            return result;
        }

        public static final Creator<Copy> CREATOR = new Creator<Copy>() {
            @Override
            public Copy createFromParcel(Parcel source) {
                return new Copy(source);
            }

            @Override
            public Copy[] newArray(int size) {
                return new Copy[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Title is written before subtitle, matching the reads in the Parcel constructor
            // below.
            dest.writeParcelable(title, flags);
            dest.writeParcelable(subtitle, flags);
        }

        public Copy(Parcel source) {
            title = source.readParcelable(Text.class.getClassLoader());
            subtitle = source.readParcelable(Text.class.getClassLoader());
        }
    }
}
