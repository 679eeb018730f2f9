package com.rallelio.sdk.internal.browser;

import com.rallelio.sdk.internal.web.ButtonJavascriptInterface;
import com.rallelio.sdk.purchasepath.PurchasePage;

/**
 * Purchase page. All behaviour comes from BrowserPageImpl with this link and bridge.
 */
public class PurchasePageImpl extends BrowserPageImpl implements PurchasePage {
    public PurchasePageImpl(String browserLink, ButtonJavascriptInterface javaScriptInterface) {
        super(browserLink, javaScriptInterface);
    }
}
