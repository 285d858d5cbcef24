// Stand-in for Google Play Billing (the billing library is not served by Maven): the listener of a consume call.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
