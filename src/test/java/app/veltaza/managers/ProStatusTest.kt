/*
 * Checks under Robolectric how the billing manager's pro tier and FeatureAccessChecker's answers
 * change once a subscription purchase is added to BillingClient's test purchases. proState asks
 * the manager for the tier, drains the main looper and reads both values, and buy adds one
 * purchase of the tier3 product. The second test also checks that a signed-in user's purchase is
 * stored in the account's products.
 */
package app.veltaza.managers

import a24me.veltaza.VeltaZaApp
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import android.os.Looper
import app.veltaza.managers.IapBillingManager.Companion.ProFeature
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProStatusTest {
    private val app = RuntimeEnvironment.getApplication() as VeltaZaApp
    private val billing = app.iapBillingManager
    private val checker = FeatureAccessChecker(billing) // as AppModule provides it
    private val tier3 = "app.veltaza.www.tier3_monthly_freetrial_1week"

    /** The tier after the app asked the store for the user's subscriptions, and whether a channel may be made. */
    private fun proState(): Pair<Int?, Boolean> {
        billing.getProStateLiveData()
        // Runs the tasks queued on the main looper, so anything the call above posts there reaches
        // proLiveData before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return billing.proLiveData.value to checker.isFeatureAllowed(ProFeature.CHANNEL)
    }

    /**
     * The purchase JSON carries only the product id and a token; its signature is the fixed text
     * "sig".
     */
    private fun buy() = BillingClient.addTestPurchase(BillingClient.SkuType.SUBS, Purchase("""{"productId":"$tier3","purchaseToken":"t1"}""", "sig"))

    /**
     * Clears the purchases after each test, so a purchase never carries into the next test.
     */
    @After
    fun forget() = BillingClient.clearTestPurchases()

    @Test
    fun notProUntilTheStoreHasAPurchase() {
        billing.loadSkuDetails() // connects to the store, as the manager does when it starts
        // With no purchase the tier must be -1 and channels refused; after buy it must be 2 and
        // allowed.
        assertEquals(-1 to false, proState())
        buy()
        assertEquals(2 to true, proState())
    }

    @Test
    fun aSignedInUsersPurchaseIsKeptInTheirAccount() {
        app.spInteractor.setUserSignedIn(true) // as LoginStatusViewModel does after the login
        val users = app.userDataManager
        Single.fromCallable { users.upsertAccount(Account().apply { id = "account-1" }) }.subscribeOn(Schedulers.io()).blockingGet()
        billing.loadSkuDetails()
        buy()
        billing.checkActivePurchases()
        val until = System.currentTimeMillis() + 5_000
        // Steps the main looper 10 ms at a time for at most 5 seconds until the tier reads 0; on
        // timeout the assertions below fail.
        while (billing.proLiveData.value != 0 && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        val products = Single.fromCallable { users.getCurrentAccount()!!.products!! }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf(tier3 to "PlayStore"), products.map { it.sku to it.store })
        assertEquals(0 to true, billing.proLiveData.value to checker.isFeatureAllowed(ProFeature.PRIORITY_SUPPORT)) // the account's tier
    }
}
