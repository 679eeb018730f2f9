package com.usebutton.sdk.internal.util;

/**
 * Wrapper class for raw byte data
 */
public class Data {

    /**
     * Holds the array passed in, not a copy, so later changes to it show through.
     */
    public final byte[] mData;

    public Data(byte[] data) {
        mData = data;
    }

}
