/*
 * Serves as a shared instance with several separate duties: launching the support web view screen,
 * finding a Flags value by its code, supplying the primary flag value, and parsing a single hex
 * digit. It also holds a shared UserIdHelper and a table of lowercase hex digit characters.
 */
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beldevel.support.SupportWebViewActivity;

import checks.NullChecks;

import codes.Flags;

import flags.FlagScope;
import flags.FlagScopes;
import flags.Supplier;

import flagvalues.FlagValues;

import ids.UserIdHelper;

import navigation.SupportNavigation;

public final class f2_2 implements SupportNavigation.Listener, Supplier {
    public static final UserIdHelper e = new UserIdHelper();
    public static final char[] x = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final f2_2 y = new f2_2();

    @Override
    public void launch(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        SupportWebViewActivity.Companion companion = SupportWebViewActivity.COMPANION;
        Intent intent = new Intent(context, SupportWebViewActivity.class);
        // A non-Activity context has no task to join, so the new-task flag (268435456) is set. An
        // Activity context starts the screen without it.
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        context.startActivity(intent);
    }

    // Returns the only value whose code matches, or 0 when none or several match.
    public int c(int code) {
        int none = 0;
        int match = 0;
        boolean found = false;
        int[] values = Flags.values();
        for (int value : values) {
            if (Flags.codeOf(value) == code) {
                // A second match returns 0 at once, so the remaining values are not scanned.
                if (found) {
                    return none;
                }
                match = value;
                found = true;
            }
        }

        return found ? match : none;
    }

    @Override
    public Object get() {
        FlagScope scope = FlagScopes.current;
        // Reads the primary value from the current FlagValues instance on every call.
        return FlagValues.INSTANCE.get().primaryValue();
    }

    /**
     * Converts one hex digit in either case to a value from 0 to 15; for example, 'C' gives 'C' -
     * 'A' + 10 = 12. Any other character throws.
     */
    public static final int b(char c) {

        if ('0' <= c && c <= '9') {
            return c - '0';
        } else if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        } else if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
    }
}
