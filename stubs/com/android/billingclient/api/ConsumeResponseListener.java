// Stand-in for Google Play Billing (com.android.billingclient:billing, a service not rebuilt here):
// ConsumeResponseListener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
