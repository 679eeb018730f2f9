/*
 * A browser page that also carries the product shown and the commission offered for it. Both are
 * fixed at construction and returned exactly as given, while the URL and the JavaScript interface
 * go to BrowserPageImpl.
 */
package com.usebutton.sdk.internal.browser;

import com.usebutton.sdk.internal.web.ButtonJavascriptInterface;
import com.usebutton.sdk.purchasepath.Commission;
import com.usebutton.sdk.purchasepath.Product;
import com.usebutton.sdk.purchasepath.ProductPage;

public class ProductPageImpl extends BrowserPageImpl implements ProductPage {

    private final Product product;
    private final Commission commission;

    public ProductPageImpl(
            String url,
            Product product,
            Commission commission,
            ButtonJavascriptInterface javascriptInterface
    ) {
        super(url, javascriptInterface);
        this.product = product;
        this.commission = commission;
    }

    /*
     * Interface implementation
     */

    @Override
    public Commission getCommission() {
        return commission;
    }

    @Override
    public Product getProduct() {
        return product;
    }
}
