/*
 * Holds one string resource id constant, define_AboutLibraries.
 */
package com.mikepenz.aboutlibraries.core;

public final class R$string {
    public static final int define_AboutLibraries = 2131888659;
}
