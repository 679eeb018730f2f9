/*
 * Holds the SdkCore passed at construction in a single final field.
 */
package com.uxcam;

public final class AdWrapper {
    public final SdkCore delegate;

    public AdWrapper(SdkCore sdkCore) {
        this.delegate = sdkCore;
    }

}
