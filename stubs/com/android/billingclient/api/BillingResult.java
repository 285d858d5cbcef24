// Stand-in for Google Play Billing (the billing library is not served by Maven): the result of a billing call.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }

    @Override public String toString() { return "Response Code: " + responseCode + ", Debug Message: " + debugMessage; }
}
