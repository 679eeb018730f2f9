/*
 * Marks a browser page as a checkout page, passing the link and the JavaScript interface unchanged
 * to BrowserPageImpl, which supplies all of its behaviour.
 */
package com.usebutton.sdk.internal.browser;

import com.usebutton.sdk.internal.web.ButtonJavascriptInterface;
import com.usebutton.sdk.purchasepath.CheckoutPage;

public class CheckoutPageImpl extends BrowserPageImpl implements CheckoutPage {
    public CheckoutPageImpl(String browserLink, ButtonJavascriptInterface javaScriptInterface) {
        super(browserLink, javaScriptInterface);
    }
}
