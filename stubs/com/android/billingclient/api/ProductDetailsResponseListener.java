// Stand-in for Google Play Billing (com.android.billingclient:billing, a service not rebuilt here):
// ProductDetailsResponseListener.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
