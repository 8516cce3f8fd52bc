// Stand-in for Google Play Billing (com.android.billingclient:billing, a service not rebuilt here):
// AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
