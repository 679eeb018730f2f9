/*
 * Callbacks for reporting user touches, either one at a time or as a batch count.
 */
package com.usebutton.sdk.internal.browser.metrics;

public interface OperationalMetricsListener {
    void onSingleTouch();
    void onNewTouches(int newTouches);
}
