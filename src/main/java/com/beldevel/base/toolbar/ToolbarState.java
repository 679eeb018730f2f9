/*
 * Holds the display settings of a toolbar as public mutable fields and carries them across Android
 * Parcels. The settings are two title texts, logo and home flags, an icon resource and two
 * colours. The update methods for the home flag, logo flag and title text assign the new value and
 * report whether it differed, so a caller can skip a redraw when nothing changed. equals and
 * hashCode compare all seven fields. writeToParcel and the Parcel constructor must keep the same
 * field order for a round trip to restore the same state.
 */
package com.beldevel.base.toolbar;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldevel.R;

import java.util.Objects;

/**
 * The State of a Toolbar
 */
public class ToolbarState implements Parcelable {

    /**
     * Android rebuilds instances through this creator, and createFromParcel delegates to the
     * Parcel constructor, so that constructor and writeToParcel together define the parcelled
     * layout.
     */
    public static final Creator<ToolbarState> CREATOR = new Creator<ToolbarState>() {
        @Override
        public ToolbarState createFromParcel(Parcel in) {
            return new ToolbarState(in);
        }

        @Override
        public ToolbarState[] newArray(int size) {
            return new ToolbarState[size];
        }
    };

    /*
    Toolbar settings
     */
    public String toolbarTitleText;

    /**
     * This field has no update method here; callers assign it directly, and it still takes part in
     * equals, hashCode and parcelling.
     */
    public String toolbarTitleTextExt;

    public boolean toolbarLogoEnabled = false;

    public boolean toolbarHomeEnabled = false;

    /**
     * Defaults to the close icon until a caller assigns another drawable resource id.
     */
    public int toolbarIconDrawableRes = R.drawable.ic_close;

    public int toolbarTitleTintColour = Color.BLACK;

    public int toolbarMenuIconColor = Color.BLACK;

    public ToolbarState() {
    }

    /**
     * Allows to enable/disable the home option in the toolbar
     *
     * @param toolbarHomeEnabled States If the home action should be enabled or not
     * @return boolean this value changed
     */
    public final boolean updateHomeEnabled(boolean toolbarHomeEnabled) {
        // Boolean XOR is true only when the two values differ: passing true while the field is
        // false yields true, and passing true again yields false.
        boolean changed = toolbarHomeEnabled ^ this.toolbarHomeEnabled;
        this.toolbarHomeEnabled = toolbarHomeEnabled;
        return changed;
    }

    /**
     * Allows to enable/disable the logo in the toolbar
     *
     * @param toolbarLogoEnabled States If the logo should be shown or not
     * @return boolean this value changed
     */
    public final boolean updateLogoEnabled(boolean toolbarLogoEnabled) {
        boolean changed = toolbarLogoEnabled ^ this.toolbarLogoEnabled;
        this.toolbarLogoEnabled = toolbarLogoEnabled;
        return changed;
    }

    /**
     * Allows to set the text in the toolbar
     *
     * @param text The string for the text in the toolbar
     * @return boolean this value changed
     */
    public final boolean updateTitleText(String text) {
        // Objects.equals treats two nulls as equal, so setting null over null reports no change,
        // while setting null over "Home" reports one.
        boolean changed = !Objects.equals(text, toolbarTitleText);
        toolbarTitleText = text;
        return changed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToolbarState)) return false;
        ToolbarState that = (ToolbarState) o;
        if (toolbarLogoEnabled != that.toolbarLogoEnabled) return false;
        if (toolbarHomeEnabled != that.toolbarHomeEnabled) return false;
        if (toolbarIconDrawableRes != that.toolbarIconDrawableRes) return false;
        if (toolbarTitleTintColour != that.toolbarTitleTintColour) return false;
        if (toolbarMenuIconColor != that.toolbarMenuIconColor) return false;
        if (!Objects.equals(toolbarTitleTextExt, that.toolbarTitleTextExt)) return false;
        return Objects.equals(toolbarTitleText, that.toolbarTitleText);
    }

    @Override
    public final int hashCode() {
        // A null string contributes 0, and each later field multiplies the running result by 31
        // before adding its own value; every field that equals compares is included, so equal
        // states hash alike.
        int result = toolbarTitleText != null ? toolbarTitleText.hashCode() : 0;
        result = 31 * result + (toolbarTitleTextExt != null ? toolbarTitleTextExt.hashCode() : 0);
        result = 31 * result + (toolbarLogoEnabled ? 1 : 0);
        result = 31 * result + (toolbarHomeEnabled ? 1 : 0);
        result = 31 * result + toolbarIconDrawableRes;
        result = 31 * result + toolbarTitleTintColour;
        result = 31 * result + toolbarMenuIconColor;
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToolbarState{")
                .append("toolbarTitleText='").append(toolbarTitleText).append('\'')
                .append(", toolbarTitleTextExt")
                .append(toolbarTitleTextExt)
                .append(", toolbarLogoEnabled=")
                .append(toolbarLogoEnabled)
                .append(", toolbarHomeEnabled=")
                .append(toolbarHomeEnabled)
                .append(", toolbarIconDrawableRes=")
                .append(toolbarIconDrawableRes)
                .append(", toolbarTitleTintColour=")
                .append(toolbarTitleTintColour)
                .append(", toolbarMenuIconColor=")
                .append(toolbarMenuIconColor)
                .append('}')
                .toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toolbarTitleText);
        dest.writeString(toolbarTitleTextExt);
        // Booleans go out as single bytes, 1 or 0, and the Parcel constructor reads any non-zero
        // byte back as true.
        dest.writeByte((byte) (toolbarLogoEnabled ? 1 : 0));
        dest.writeByte((byte) (toolbarHomeEnabled ? 1 : 0));
        dest.writeInt(toolbarIconDrawableRes);
        dest.writeInt(toolbarTitleTintColour);
        dest.writeInt(toolbarMenuIconColor);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either method
     * alone would shift every later value into the wrong field.
     */
    public ToolbarState(Parcel in) {
        toolbarTitleText = in.readString();
        toolbarTitleTextExt = in.readString();
        toolbarLogoEnabled = in.readByte() != 0;
        toolbarHomeEnabled = in.readByte() != 0;
        toolbarIconDrawableRes = in.readInt();
        toolbarTitleTintColour = in.readInt();
        toolbarMenuIconColor = in.readInt();
    }
}
