package com.rallelio.sdk.internal.browser;

import com.rallelio.sdk.internal.web.ButtonJavascriptInterface;
import com.rallelio.sdk.purchasepath.Commission;
import com.rallelio.sdk.purchasepath.Product;
import com.rallelio.sdk.purchasepath.ProductPage;

/**
 * Product page holding the product and commission it was built with. Both are stored as given,
 * without checks, and returned unchanged.
 */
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
