/*
 * Marks a browser page as a purchase page, handing its link and JavaScript interface straight to
 * BrowserPageImpl, which supplies all of its behaviour.
 */
package com.usebutton.sdk.internal.browser;

import com.usebutton.sdk.internal.web.ButtonJavascriptInterface;
import com.usebutton.sdk.purchasepath.PurchasePage;

public class PurchasePageImpl extends BrowserPageImpl implements PurchasePage {
    public PurchasePageImpl(String browserLink, ButtonJavascriptInterface javaScriptInterface) {
        super(browserLink, javaScriptInterface);
    }
}
