/*
 * Maps each terms mode to an int code and back.
 */
package com.beldevel.perk.models;

public enum PerkTermsMode {

    NO_TERMS(-1),
    TEXT(1),
    URL(2);

    private final int value;

    PerkTermsMode(int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code other than 1 or 2 maps to NO_TERMS, so 0 or 3 both give NO_TERMS, just as -1 does.
     * Round trips through getValue() keep their value for all three modes.
     */
    public static PerkTermsMode fromInteger(int value) {
        switch (value) {
            case -1:
                return NO_TERMS;
            case 1:
                return TEXT;
            case 2:
                return URL;
            default:
                return NO_TERMS;
        }
    }
}
