/*
 * Receives completion and title-change notifications.
 */
package com.beldevel.components;

public interface WebViewCallback {

    void onComplete();

    void onTitleChange(String title);
}
