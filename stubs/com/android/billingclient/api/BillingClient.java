// Stand-in for Google Play Billing (the billing library is not served by Maven): the client. There is no store here:
// it connects at once, describes every product the app asks for (a price by the product's period) and answers every
// purchase "unpaid" (no purchases), unless a test adds a purchase through the stand-in-only addTestPurchase/clearTestPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Imitates the Play Billing client with no store behind it. The builder yields a local client
 * whose calls answer at once on the calling thread. That client makes up product details, reports
 * only purchases added by addTestPurchase, and ends every billing flow as cancelled by the user.
 */
public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
        private SkuType() {}
    }

    private static final List<Purchase> testSubs = new ArrayList<>();
    private static final List<Purchase> testInApp = new ArrayList<>();

    /** Stand-in only: makes the store report this purchase of the given type ("subs" or "inapp"). */
    public static synchronized void addTestPurchase(String skuType, Purchase purchase) {
        (SkuType.SUBS.equals(skuType) ? testSubs : testInApp).add(purchase);
    }

    /** Stand-in only: forgets the purchases tests added. */
    public static synchronized void clearTestPurchases() {
        testSubs.clear();
        testInApp.clear();
    }

    static synchronized List<Purchase> purchasesOf(String skuType) {
        return new ArrayList<>(SkuType.SUBS.equals(skuType) ? testSubs : testInApp);
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) { this.context = context; }

        /**
         * Does nothing here, where the real builder records that pending purchases are supported.
         */
        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new LocalBillingClient(listener);
        }
    }

    private static final class LocalBillingClient extends BillingClient {
        private boolean ready;
        private final PurchasesUpdatedListener purchasesListener;

        private LocalBillingClient(PurchasesUpdatedListener purchasesListener) { this.purchasesListener = purchasesListener; }

        private static BillingResult ok() { return new BillingResult(BillingResponseCode.OK, ""); }

        @Override public boolean isReady() { return ready; }

        /**
         * Sets ready and reports OK synchronously, where the real client binds to the Play Store
         * service and answers later or with an error.
         */
        @Override public void startConnection(BillingClientStateListener listener) {
            ready = true;
            listener.onBillingSetupFinished(ok());
        }

        @Override public void endConnection() { ready = false; }

        /**
         * Details are built locally by describe for every requested id, with no store lookup.
         */
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) details.add(describe(sku, params.getSkuType()));
            listener.onSkuDetailsResponse(ok(), details);
        }

        @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(ok(), purchasesOf(skuType));
        }

        /**
         * Answers OK without contacting a store or checking the token.
         */
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            listener.onAcknowledgePurchaseResponse(ok());
        }

        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            synchronized (BillingClient.class) {
                testInApp.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            }
            listener.onConsumeResponse(ok(), params.getPurchaseToken());
        }

        /** The store's description of a product: one-time ("inapp"), yearly or monthly by its id, a week's trial if it says so. */
        private static SkuDetails describe(String sku, String type) {
            boolean yearly = sku.contains("yearly") || sku.contains("annually");
            long micros = SkuType.INAPP.equals(type) ? 49_990_000L : yearly ? 29_990_000L : 3_990_000L;
            try {
                return new SkuDetails(new org.json.JSONObject().put("productId", sku).put("type", type)
                    .put("title", sku).put("description", sku)
                    .put("price", String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0))
                    .put("price_amount_micros", micros).put("price_currency_code", "USD")
                    .put("subscriptionPeriod", SkuType.INAPP.equals(type) ? "" : yearly ? "P1Y" : "P1M")
                    .put("freeTrialPeriod", sku.contains("freetrial_1week") ? "P1W" : "").toString());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The flow opens, but nobody pays here: the purchase ends unpaid, with no purchase made. */
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The real call opens the purchase screen; here the listener gets USER_CANCELED with
            // null purchases before OK is returned.
            purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Unpaid: no store in this build"), null);
            return ok();
        }
    }
}
