/*
 * Every fetch completes immediately through the listener with a null result and an exception
 * stating that the actions feature is deprecated.
 */
package com.usebutton.sdk.internal;

import com.usebutton.sdk.action.ActionListener;
import com.usebutton.sdk.action.ActionRequest;
import com.usebutton.sdk.action.ButtonActionsInterface;

@Deprecated
public class NoOpButtonActions implements ButtonActionsInterface {
    @Override
    public void fetch(ActionRequest request, ActionListener listener) {
        listener.onComplete(null, new Exception("Button Actions is deprecated! Please contact Button to migrate."));
    }
}
