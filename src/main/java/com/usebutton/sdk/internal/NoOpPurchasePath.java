/*
 * A purchase path whose fetch fails at once with an IllegalStateException asking for configure()
 * first. getExtension always returns null, since setExtension discards its argument, and the
 * browser is always reported disabled.
 */
package com.usebutton.sdk.internal;

import com.usebutton.sdk.purchasepath.PurchasePathExtension;
import com.usebutton.sdk.purchasepath.PurchasePathInterface;
import com.usebutton.sdk.purchasepath.PurchasePathListener;
import com.usebutton.sdk.purchasepath.PurchasePathRequest;

public class NoOpPurchasePath implements PurchasePathInterface {

    @Override
    public void fetch(PurchasePathRequest request, PurchasePathListener listener) {
        listener.onComplete(null, new IllegalStateException("Button.configure() must be called before using Purchase Path API"));
    }

    @Override
    public PurchasePathExtension getExtension() {
        return null;
    }

    @Override
    public void setExtension(PurchasePathExtension extension) {
        // no-op
    }

    @Override
    public boolean isBrowserEnabled() {
        return false;
    }

}
