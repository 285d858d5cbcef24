/*
 * Connects Google Play Billing to an integer pro level kept in one LiveData: -1 means no pro, and
 * 0 to 2 are tiers. Purchase results from the billing flow and from purchase queries go through
 * handlePurchase. For a logged-in user it reports a product through userDataManager and recomputes
 * the level from the account's stored products with checkProStatus; otherwise it posts a level
 * worked out from the SKU alone. SKU details for fixed subscription and in-app lists are fetched
 * after the billing connection is set up and cached, and buyProduct and addForeverProduct check
 * checkCanPurchase first. Many methods write proState from background threads, so they post to the
 * main looper.
 */
package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.mvvm.viewmodel.VELTAZA_SUB_TYPE
import a24me.veltaza.utils.AppLogger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers itself as the PurchasesUpdatedListener of the BillingClient built below, so every
 * purchase-flow result arrives in onPurchasesUpdated.
 */
@SuppressLint("CheckResult")
class IapBillingManager(
    private val context: Context,
    val userDataManager: UserDataManager,
    private val analyticsManager: AnalyticsManager
) : PurchasesUpdatedListener {

    /**
     * Starts at -1 (no pro). getTierForSku and getPurchaseProLevel can put 0, 1 or 2 here, while
     * getProLevel and checkProStatus only yield 0 or -1.
     */
    private val proState = MutableLiveData(-1)

    /**
     * Hands out the same mutable object, so a write through it skips postProState and its stop
     * tracking.
     */
    val proLiveData: MutableLiveData<Int>
        get() = proState

    /**
     * Each read runs getProStateLiveData, which may start a subscription query and post a new
     * level, so reading this has side effects.
     */
    val proStateLiveData: LiveData<Int>
        get() = getProStateLiveData()

    /**
     * Goes through postProState so that a change to -1 still triggers the stop tracking and the
     * broadcast.
     */
    fun setProState(proState: Int) = postProState(proState)

    /**
     * The connection is started only in loadSkuDetailsFor, so every isReady check below depends on
     * that setup having finished.
     */
    private var billingClient: BillingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()

    /**
     * Written only by this class: set by addForeverProduct for logged-out users and cleared by
     * clearActiveProduct and handlePurchase.
     */
    var activeProduct: a24me.veltaza.mvvm.model.veltazaModels.Product? = null
        private set


    private var purchaseUpdateHandler = FeatureAccessChecker(this)
    /**
     * With no purchase, newSku must be non-null or the !! throws, and the product gets a fixed
     * expiry string and store "24metest". With a purchase, only its first SKU is used, with
     * getExpiryTime and store "PlayStore". The last argument is the current time in seconds.
     */
    private fun createProduct(purchase: Purchase?,newSku: String?): a24me.veltaza.mvvm.model.veltazaModels.Product {
        if(purchase == null) {
            return Product(
                context.getString(R.string.app_name) + " Pro",
                newSku!!,
                "9999999999999",
                "24metest",
                (DateTime().millis/1000).toString()
            )
        }
        return Product(
            context.getString(R.string.app_name) + " Pro",
            purchase.skus.first(),
            getExpiryTime(purchase.skus.first(),purchase.purchaseTime),
            "PlayStore",
            (DateTime().millis/1000).toString()

        )
    }

    /**
     * Passes on only the first purchase, or null for an empty list; the billing result is not
     * looked at.
     */
    private fun onActivePurchases(
        activeSubs: ActiveSubsCallback,
        p0: BillingResult,
        list: MutableList<Purchase>
    ) {
        activeSubs.onPurchase(list.firstOrNull())


    }
    /**
     * Avoids naming the maker twice, comparing case-insensitively: maker "Google" with model
     * "google Pixel 7" gives "Google Pixel 7", while maker "samsung" with model "SM-A1" gives
     * "Samsung SM-A1".
     */
    private fun getDeviceModelName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase(Locale.ROOT).startsWith(manufacturer.lowercase(Locale.ROOT))) {
            capitalize(model)
        } else capitalize(manufacturer) + " " + model
    }
    /**
     * Null or empty gives "". Only the first character changes, so "us" becomes "Us" and "USA"
     * stays as it is.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.length == 0) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            first.uppercaseChar() + s.substring(1)
        }
    }
    /**
     * Returns a millisecond timestamp as a string. It starts from the purchase time plus 365 or 30
     * days, and if that is already past it moves it forward to a date at noon. The SKU then picks
     * the yearly or monthly value plus 7 days; lifetime and test SKUs give "", and unlisted SKUs
     * give the purchase time itself.
     */
    private fun getExpiryTime(key: String, buytime: Long): String{
        val prodMonthofYear = DateTime(buytime).monthOfYear
        val prodDayofMonth = DateTime(buytime).dayOfMonth
        var yearly = TimeUnit.DAYS.toMillis(365) + buytime
        var monthly = TimeUnit.DAYS.toMillis(30) + buytime

        // Today at 12:00:00.000 in the default zone, the base that both past-due dates are rebuilt
        // from.
        val probable = DateTime().withHourOfDay(12).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        // Keeps today's day of month and swaps in the purchase month. Example: bought in March,
        // today is 15 July, so 7 is not below 3 and the result is 15 March next year. On 15
        // January the result is 15 March this year. If the current month equals the purchase
        // month, it also goes to next year.
        if(yearly < System.currentTimeMillis()){
            if(DateTime().monthOfYear < prodMonthofYear){
                yearly = probable.withMonthOfYear(prodMonthofYear).millis
            }else{
                yearly = probable.withMonthOfYear(prodMonthofYear).plusYears(1).millis

            }

        }
        // Example: bought on the 20th. Today the 10th gives the 20th of this month at noon, and
        // today the 25th gives the 20th of next month.
        if(monthly < System.currentTimeMillis()){
            // the purchase day may not exist in the target month, then the month's last day is used
            if(DateTime().dayOfMonth < prodDayofMonth){
                monthly = try { probable.withDayOfMonth(prodDayofMonth).millis }catch (e: java.lang.Exception){probable.withDayOfMonth(DateTime().dayOfMonth().withMaximumValue().dayOfMonth).millis}
            }else{
                monthly = try { probable.plusMonths(1).withDayOfMonth(prodDayofMonth).millis }catch (e: java.lang.Exception){probable.plusMonths(1).withDayOfMonth(DateTime().dayOfMonth().withMaximumValue().dayOfMonth).millis}

            }
        }
        // Monthly trial SKUs use the monthly value and annual ones the yearly value, each plus 7
        // days. An empty result is what getProLevel reads as having no end.
        when(key){
            "app.veltaza.www.tier1_monthly_freetrial_1week" -> return "" + (monthly +
                    TimeUnit.DAYS.toMillis(7))

            "app.veltaza.www.tier2_monthly_freetrial_1week" -> return "" + (monthly +
                    TimeUnit.DAYS.toMillis(7))

            "app.veltaza.www.tier3_monthly_freetrial_1week" -> return "" + (monthly +
                    TimeUnit.DAYS.toMillis(7))

            "app.veltaza.www.tier1_annually_introPrice40Per" -> return "" + (yearly +
                    TimeUnit.DAYS.toMillis(7))

            "app.veltaza.www.tier1_annually_freetrial_1week" -> return "" + (yearly +
                    TimeUnit.DAYS.toMillis(7))

            "app.veltaza.www.tier2_annually_freetrial_1week" -> return "" + (yearly +
                    TimeUnit.DAYS.toMillis(7))

            "app.veltaza.www.tier3_annually_freetrial_1week" -> return "" + (yearly +
                    TimeUnit.DAYS.toMillis(7))
            "me.twentyfour.www.prolifetime" -> return ""
            "me.twentyfour.www.prolifetime_2" -> return ""
            "me.twentyfour.www.prolifetime_3" -> return ""
            "me.twentyfour.www.prolifetime_4" -> return ""
            "24metest" -> return ""
            "me.twentyfour.www.proyearly2" ->{return "" + (yearly +
            TimeUnit.DAYS.toMillis(7))}
            "me.twentyfour.www.proyearly_freetrial_1week" ->{return "" + (yearly +
                    TimeUnit.DAYS.toMillis(7))}
            "24me_pro_200_30_freetrial_1week" ->{return "" + (monthly +
                    TimeUnit.DAYS.toMillis(7))}
        }

        // The purchase time is already past, so any caller comparing it with now sees it as
        // expired.
        return ""+buytime
    }
    /**
     * Tries the SIM country first, then the network country, except on CDMA phones. Only a
     * two-letter code is accepted, and it is lowercased; any exception or other value gives "".
     */
    private fun getSimCountryCode(context: Context): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val localIso = tm.simCountryIso
            if (localIso != null && localIso.length == 2) return localIso.lowercase(
                Locale.US
            )
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkIso = tm.networkCountryIso
                if (networkIso != null && networkIso.length == 2) return networkIso.lowercase(
                    Locale.US
                )
            }
        } catch (e: Exception) {
        }
        return ""
    }
    @SuppressLint("CheckResult")
    private fun handlePurchase(purchase: Purchase?) {
        AppLogger.log(TAG, "handlePurchase: "+purchase?.purchaseState.toString())

        if(purchase != null && purchase.purchaseState == 1) {

            // Logged in: the server records the product and the level is recomputed from the
            // account. Logged out: the level comes straight from the SKU table.
            if (userDataManager.spInteractor.isLoggedIn()) {
                grantPurchase(purchase)
            } else {
                postProState(getPurchaseProLevel(purchase))
            }
            // The listener stored by buyProduct is told once and then dropped, so later purchase
            // updates do not reach it.
            purchaseStatusListener?.let {
                it.onStatusChanged(purchase)
                purchaseStatusListener = null
            }

            // Only unacknowledged purchases are acknowledged; the outcome is just logged, with no
            // retry.
            if (!purchase.isAcknowledged) {
                purchase.isAutoRenewing
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    AppLogger.log(TAG, "handlePurchase: acknoledge result code ${it.responseCode}; message: ${it.debugMessage}")
                }
            }


        }else{
            // Clears the local product and the stored SKU and token before the level drops.
            activeProduct = null
            clearPurchaseState()

            // A logged-in user's pro is removed by sending a null product to the server and then
            // recomputing the level from the account.
            if(userDataManager.spInteractor.isLoggedIn()){
                //remove pro here
                userDataManager.sendBuyToServer(null)?.flatMap { checkProStatus() }?.subscribe({ }, { it.printStackTrace() })
            }else{
                postProState(-1)

            }

        }

    }

    private fun clearPurchaseState() {
        userDataManager.spInteractor.setPurchaseSku(null)
        userDataManager.spInteractor.setPurchaseToken(null)
    }

    /**
     * A non-empty cache with a callback is answered at once and makes no billing call. Otherwise
     * each call starts a connection and queries details only when the response code is 0 (OK);
     * other codes never reach the callback.
     */
    fun loadSkuDetailsFor(callback : SkuDetailsCallback?) {
        if (skuCache != null) {
            if (skuCache!!.isNotEmpty() && callback != null) {
                callback.onSkuDetails(skuCache!!.values.toMutableList())
                return
            }
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                AppLogger.log(TAG, "onBillingSetupFinished: mes " + billingResult.debugMessage)
                AppLogger.log(TAG, "onBillingSetupFinished: code " + billingResult.responseCode)
                if (billingResult.responseCode == 0) {
                    querySkuDetails(callback)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected: ")
                // The callback's onDisconnected runs only when the billing service drops the
                // connection, not when setup fails.
                callback?.onDisconnected()
            }
        })
    }

    /**
     * Reads the previous value at once, before any posted update has run, so an earlier post that
     * has not landed yet is not seen. Example: previous 1 and new -1 tracks a stop and sends the
     * broadcast; previous -1 and new -1 does neither.
     */
    private fun postProState(proState: Int) {
        val was = this.proState.value ?: -1
        AppLogger.log(TAG, "was pro? $was")
        AppLogger.log(TAG, "new value $proState")
        Handler(Looper.getMainLooper()).post {
            this.proState.value = proState
        }
        if(was != -1 && proState == -1){
            analyticsManager.trackSubscriptionStopped()
            context.sendBroadcast(Intent("refreshTHis"))
        }
        proState.let { this.proState.postValue(it) }
    }


    /**
     * Null gives -1. A missing or empty expiry gives 0, meaning no end. Otherwise the string is
     * parsed as epoch milliseconds and a future value gives 0; a non-numeric string throws
     * NumberFormatException. The result is 0 or -1, never a higher tier.
     */
    private fun getProLevel(product: a24me.veltaza.mvvm.model.veltazaModels.Product?): Int {
        val expiresAt = product?.expiresAt
        if(product == null){
            return -1

        }


        if(expiresAt.isNullOrEmpty()){
            return 0

        }else{
            if((expiresAt?.toLong() ?: 0) > System.currentTimeMillis()){
                return 0
            }

        }
        return -1
    }

    /**
     * Maps each SKU to its details; null until loadSkuDetails first gets results, and a later
     * result for the same SKU replaces the earlier one.
     */
    private var skuCache: HashMap<String, SkuDetails>? = null
    /**
     * Set by buyProduct and cleared in handlePurchase after its first successful purchase.
     */
    private var purchaseStatusListener: PurchaseStatusListener? = null

    /**
     * Runs after skuCache and purchaseStatusListener are set up, since Kotlin runs initializers in
     * the order they are written. Logged-in users get their level recomputed at construction, and
     * the SKU load starts on the io scheduler.
     */
    init {
        if(userDataManager.spInteractor.isLoggedIn()) {
            checkProStatus().subscribe({ }, {
                it.printStackTrace()
            })
        }
        Maybe.fromCallable {
            loadSkuDetails()
        }.subscribeOn(Schedulers.io()).subscribe { }

    }

    fun getPurchaseProLevel(purchase: Purchase?): Int{
        if(purchase == null){
            return -1
        }
        val sku = purchase.skus.first()
        when(sku){
            "app.veltaza.www.tier1_monthly_freetrial_1week" -> return 0

            "app.veltaza.www.tier2_monthly_freetrial_1week" -> return 1

            "app.veltaza.www.tier3_monthly_freetrial_1week" -> return 2

            "app.veltaza.www.tier1_annually_introPrice40Per" -> return 0

            "app.veltaza.www.tier1_annually_freetrial_1week" -> return 0

            "app.veltaza.www.tier2_annually_freetrial_1week" -> return 1

            "app.veltaza.www.tier3_annually_freetrial_1week" -> return 2
        }
        if(sku.contains("pro")){
            return 0
        }
        if(getExpiryTime(sku,purchase.purchaseTime).toLong() > System.currentTimeMillis()){
            return 0
        }


        return -1
    }

    /**
     * Queries the subscription list, then inside its callback the in-app list, and passes one
     * merged list to the callback. If the subscription result is null the callback is never
     * called. A null in-app result still delivers the subscriptions.
     */
    private fun querySkuDetails(callback : SkuDetailsCallback?) {
        // query sku details
        val skuList = ArrayList<String>()

        skuList.add("me.twentyfour.www.proyearly2")
        skuList.add("me.twentyfour.www.proyearly_freetrial_1week")
        skuList.add("24me_pro_200_30_freetrial_1week")

        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType("subs")

        val inappList = ArrayList<String>()

        inappList.add("me.twentyfour.www.prolifetime_4")
        inappList.add("me.twentyfour.www.prolifetime")
        inappList.add("me.twentyfour.www.prolifetime_2")
        inappList.add("me.twentyfour.www.prolifetime_3")

        val inappParams  = SkuDetailsParams.newBuilder()
            .setSkusList(inappList)
            .setType("inapp")

        AppLogger.log(TAG, "params ${params.build().skusList}")
        billingClient.querySkuDetailsAsync(params.build()
        ) { _, skuDetailsList ->
            AppLogger.log(TAG, "sku details: $skuDetailsList")
            if (skuDetailsList != null) {
                val list = ArrayList(skuDetailsList)
                billingClient.querySkuDetailsAsync(inappParams.build()
                ) { _, skuDetailsList2 ->
                    try {
                        if (skuDetailsList2 != null) {
                            for (skuDetails in skuDetailsList2){
                                list.add(skuDetails)

                            }
                        }
                        callback?.onSkuDetails(list)
                    } catch (e: Exception) {
                        Log.e(
                            TAG,
                            "onSkuDetailsResponse: " + Log.getStackTraceString(e)
                        )

                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(
                                context,
                                "error during init products: " + Log.getStackTraceString(e),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

            }
        }


    }

    /**
     * Consumes only the first in-app purchase, which lets that one-time product be bought again;
     * onPurchaseConsumed then sets the level to -1. The account's products are cleared afterwards
     * and the level recomputed.
     */
    fun loadInAppProducts() {
        clearActiveProduct()

       billingClient.queryPurchasesAsync("inapp"){ _, list ->
           //consume purchase
          if (list.isNotEmpty()) {
              consumePurchase(list.first())
          }
          // reset the account's products and check the pro state again
          Maybe.fromCallable {
              // With no current account, only the consumption above takes place.
              val account = userDataManager.getCurrentAccount() ?: return@fromCallable
              account.products = ArrayList()
              account.needSync = true
              userDataManager.updateAccount(account)
              SynchronizationManager.requestSync(context)
              checkProStatus().subscribe({ postProState(it) }, { it.printStackTrace() })
          }.subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })

        }
    }

    /**
     * Sets the level to -1 whatever the billing result code is.
     */
    private fun onPurchaseConsumed(billingResult: BillingResult, purchaseToken: String) {
        AppLogger.log(TAG, "consumed $purchaseToken")
        AppLogger.log(TAG, "getActiveProducts: result $billingResult")
        postProState(-1)
    }

    fun clearActiveProduct() {
        activeProduct = null
    }

    /**
     * If the client is not ready, the callback is never called.
     */
    fun loadActiveSubs(activeSubs: ActiveSubsCallback) {
        if (billingClient.isReady) {
            billingClient.queryPurchasesAsync("subs"){ p0, list -> onActivePurchases(activeSubs,p0,list) }
        }
    }

    /**
     * The product comes from the purchase, or from sku when the purchase is null. If
     * sendBuyToServer returns null nothing is subscribed; on success the level recomputed from the
     * account is posted.
     */
    fun grantPurchase(purchase: Purchase?, sku: String? = null) {

        userDataManager.sendBuyToServer(createProduct(purchase,sku))?.flatMap {
            return@flatMap checkProStatus()
        }?.subscribe({ postProState(it) }, { it.printStackTrace() })

    }

    fun getContext(): Context {
        return context
    }



    /**
     * Fills the cache from the merged details and skips null entries. The loadActiveSubs call here
     * passes an empty callback, so it does not change any state.
     */
    fun loadSkuDetails() {
        loadSkuDetailsFor(object : SkuDetailsCallback {
            override fun onDisconnected() {
            }

            override fun onSkuDetails(skuDetails: List<SkuDetails>) {
                loadActiveSubs(object : ActiveSubsCallback {
                    override fun onPurchase(purchase: Purchase?) {
                    }
                })
                if (skuCache == null) {
                    skuCache = HashMap()
                }
                for (details in skuDetails) {
                    details?.let {
                        try {
                            skuCache!![it.sku] = it
                        } catch (e: Exception) {
                            AppLogger.logError(TAG, e, "billing")
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the current account on the io scheduler and starts MakePurchaseActivity on the main
     * thread; if the read fails, it only prints the error.
     */
    fun showProUpgrade(activity: Activity){
        Single.fromCallable { userDataManager.getCurrentAccount() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activity.startActivity(Intent(activity, a24me.veltaza.mvvm.view.activities.MakePurchaseActivity::class.java))
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Looks only at products from stores other than "PlayStore" and "24metest", and returns true
     * when none of them is still active. Example: one such product with an empty expiry gives
     * found 0 and so false; one with a past expiry gives true. No account, no products or any
     * exception give true.
     */
    private fun checkCanPurchase(): Boolean {
        return try {
            val account = userDataManager.getCurrentAccount()
            val products = account?.products?.filter { it.store != "PlayStore" && it.store != "24metest" }
            products?.let {
                var found = -1
                it.forEach {
                    AppLogger.log(TAG, "product $it")
                    val expiresAt = it.expiresAt
                    if (expiresAt.isNullOrEmpty()) {
                        found = 0
                    }else if (found == -1 && (expiresAt.toLong()) > System.currentTimeMillis()) {
                        found = 0
                    }
                }

                //if no pro
                AppLogger.log(TAG, "found $found")
                found == -1
            } ?: run {
                true
            }
        }catch (e: Exception){
            AppLogger.logException(e, TAG)
            true
        }
    }

    /**
     * Does nothing for a null purchase or a null token.
     */
    private fun consumePurchase(list: Purchase?) {
        list?.purchaseToken?.let { token ->
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
            billingClient.consumeAsync(consumeParams) { p0, p1 -> onPurchaseConsumed(p0,p1) }
        }
    }

    /**
     * Both branches return a cold Single, so nothing happens until it is subscribed. Logged out:
     * it keeps a local test-store product and sets the level from getTierForSku on the main
     * thread, then emits true. Logged in: it checks on the io scheduler, then on the main thread
     * grants the product or opens the upgrade screen, and emits the check result.
     */
    fun addForeverProduct(sku: String?, activity: Activity? = null): Single<Boolean> {
        if (!userDataManager.spInteractor.isLoggedIn()) {
            return Single.fromCallable {
                activeProduct = createProduct(null, sku)
                Handler(Looper.getMainLooper()).post {
                    updateProLiveData(sku)
                }
                true
            }
        }

        return Single.fromCallable {
            checkCanPurchase()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { canPurchase ->
                if (canPurchase) {
                    grantPurchase(null, sku)
                } else if (activity != null) {
                    showProUpgrade(activity)
                }
            }
    }

    /**
     * Sets the value directly, so it must run on the main thread and skips postProState's stop
     * tracking. A non-tier SKU sets -1.
     */
    private fun updateProLiveData(value2 : String?){
        proState.value = getTierForSku(value2)
    }
    /**
     * Cold and on the io scheduler, so no work happens until it is subscribed. It takes the
     * highest getProLevel value over the account's products, which can only be 0 or -1. proState
     * is updated only for a logged-in user whose level has changed.
     */
    fun checkProStatus(): Observable<Int>{
        return Observable.fromCallable{
            var maxPro = -1
            val account = userDataManager.getCurrentAccount()
            account?.let {
                account?.products?.forEach {
                    AppLogger.log(TAG, "product $it")
                    val value = getProLevel(it)
                    if (value > maxPro) {
                        maxPro = value
                    }
                }
            }

            maxPro
        }.map {
            if (proState.value != it && userDataManager.spInteractor.isLoggedIn()) {
                Handler(Looper.getMainLooper()).post {
                    proState.value = it
                }
            }
            it
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Example locale: language "en" and SIM code "us" give "en_Us"; with no SIM country it is
     * "en_". The user name falls back to "Guest", and any level other than -1 adds a period at the
     * end.
     */
    fun buildShareText():String{
        val versionName = "6.7395"
        val version = Build.VERSION.RELEASE
        val phoneModel = getDeviceModelName()
        val locale: String = Locale.getDefault().language + "_" + capitalize(getSimCountryCode(context))
        var message = context.getString(R.string.share_header) + "\n" + context.getString(R.string.share_app, versionName) +
                "\n" + context.getString(R.string.share_android_version, version) + "\n" +
                context.getString(R.string.share_device_model, phoneModel) + "\n" + context.getString(R.string.share_locale, locale)
        message = message + "\n" + context.getString(R.string.app_user_id, userDataManager.spInteractor.getUserName() ?: "Guest")

        if(proState.value != -1){
            message = message + "."
        }
        return message
    }

    /**
     * Runs checkCanPurchase on the io scheduler. When purchasing is not allowed it opens the
     * upgrade screen instead of launching the flow. Otherwise, on the main thread, it stores the
     * listener for handlePurchase and emits the launch result; the purchase itself arrives later
     * in onPurchasesUpdated.
     */
    fun buyProduct(activeProduct: Purchase?, skuDetails: SkuDetails, activity: Activity, purchaseStatusListener: PurchaseStatusListener): Observable<BillingResult> {

       return Observable.fromCallable {
           checkCanPurchase()
        }.subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .flatMap {
               if (!it) {
                   showProUpgrade(activity)

                   return@flatMap null
               }


               val newLevel = getTierForSku(skuDetails.sku)
               val currentLevel = getTierForSku(activeProduct?.skus?.first())
               this.purchaseStatusListener = purchaseStatusListener
               val billingFlowParams =
                   BillingFlowParams.newBuilder()
                       .setSkuDetails(skuDetails)
                       .build()
               return@flatMap Observable.just(
                   billingClient.launchBillingFlow(activity, billingFlowParams)
               )
           }
    }

    @SuppressLint("CheckResult")
     fun checkActivePurchases() {
        var purchase : Purchase? = null
        if (billingClient.isReady) {
            billingClient.queryPurchasesAsync("subs"){ _, purchasesSubs ->
                billingClient.queryPurchasesAsync("inapp"){ _, purchasesInApp ->

                    AppLogger.log(TAG, "SUBS $purchasesSubs")
                    AppLogger.log(TAG, "INAPP $purchasesInApp")
                    purchase = if(purchasesSubs.isNotEmpty()){
                        purchasesSubs.first()
                    }else if(purchasesInApp.isNotEmpty()){
                        purchasesInApp.first()
                    }else{
                        null
                    }
                    handlePurchase(purchase)
                }
            }
        }else{
            Log.e(TAG, "getActiveProducts: bilinng clinent not ready")
            if(activeProduct != null){
                AppLogger.log(TAG, "we have product from the login")

                Handler(Looper.getMainLooper()).post {
                    proState.value = getProLevel(activeProduct!!)
                    checkProStatus()
                }
                if(activeProduct?.store == "PlayStore" || activeProduct?.store == "24metest"){
                    userDataManager.sendBuyToServer(activeProduct)?.subscribe({ }, { it.printStackTrace() })
                }

            }
        }
        // Runs whether or not the client was ready, so logged-in users always get a recompute from
        // their account.
        if(userDataManager.spInteractor.isLoggedIn()) {
            checkProStatus().subscribe({ }, { it.printStackTrace() })
        }
    }

    /** The plan features by the names callers use: Plans.Feature.X = Plans.ProFeature.X = ProFeature.X. */
    object Plans {
        val Feature = Features
        val ProFeature = Features
    }

    /**
     * Each value is the enum constant itself, not a copy, so values compare equal under every
     * alias.
     */
    object Features {
        val LANDLINE = ProFeature.LANDLINE
        val ADMINS = ProFeature.ADMINS
        val PERMISSIONS = ProFeature.PERMISSIONS
        val CHANNEL = ProFeature.CHANNEL
        val BUSINESS_INFO = ProFeature.BUSINESS_INFO
        val VERIFIED_GROUP = ProFeature.VERIFIED_GROUP
        val PRIORITY_SUPPORT = ProFeature.PRIORITY_SUPPORT
        val MEMBER_COLOR = ProFeature.MEMBER_COLOR
        val SYNC_WITH_OTHER_CALENDARS = ProFeature.SYNC_WITH_OTHER_CALENDARS
    }

    companion object {
        val TAG: String = IapBillingManager::class.java.simpleName
        val logTag: String
            get() = TAG

        enum class ProFeature {
            LANDLINE,
            ADMINS,
            PERMISSIONS,
            CHANNEL,
            BUSINESS_INFO,
            VERIFIED_GROUP,
            PRIORITY_SUPPORT,
            MEMBER_COLOR,
            SYNC_WITH_OTHER_CALENDARS
        }

        /**
         * Receives the first active subscription, or null when there is none.
         */
        interface ActiveSubsCallback {
            fun onPurchase(purchase: Purchase?)
        }

        /**
         * onSkuDetails receives either the cached values or the merged subscription and in-app
         * list.
         */
        interface SkuDetailsCallback {
            fun onDisconnected()
            fun onSkuDetails(skuDetails: List<SkuDetails>)
        }

        /**
         * Called at most once for each buyProduct call, with the purchase that reached the
         * purchased state.
         */
        interface PurchaseStatusListener {
            fun onStatusChanged(purchase: Purchase?)
        }
    }

    /**
     * Uses the same tier table as getPurchaseProLevel, plus the test SKU as 0. Lifetime and older
     * SKUs give -1 here, while getPurchaseProLevel gives them 0.
     */
    fun getTierForSku(sku : String?): Int{
        if(sku == null){
            return -1
        }
        when(sku){
            "app.veltaza.www.tier1_monthly_freetrial_1week" -> return 0

            "app.veltaza.www.tier2_monthly_freetrial_1week" -> return 1

            "app.veltaza.www.tier3_monthly_freetrial_1week" -> return 2

            "app.veltaza.www.tier1_annually_introPrice40Per" -> return 0

            "app.veltaza.www.tier1_annually_freetrial_1week" -> return 0

            "app.veltaza.www.tier2_annually_freetrial_1week" -> return 1

            "app.veltaza.www.tier3_annually_freetrial_1week" -> return 2
            "24metest" -> return 0

        }
        return -1
    }

    fun getSkuDetails(callback: SkuDetailsCallback?) = loadSkuDetailsFor(callback)

    /**
     * Turns tiers 0 to 2 into the trial SKUs, and any subtype other than MONTHLY picks the annual
     * one. Example: (1, MONTHLY) gives the tier2 monthly SKU, which getTierForSku maps back to 1.
     * A null or other tier gives null.
     */
    public fun getSkuForTier(debugTier: Int?, veltazaSubType: VELTAZA_SUB_TYPE): String?{
        when(debugTier){
            0 -> {
                if(veltazaSubType == VELTAZA_SUB_TYPE.MONTHLY){
                    return "app.veltaza.www.tier1_monthly_freetrial_1week"
                }else{
                    return "app.veltaza.www.tier1_annually_freetrial_1week"

                }
            }

            1 -> {
                if(veltazaSubType == VELTAZA_SUB_TYPE.MONTHLY){
                    return "app.veltaza.www.tier2_monthly_freetrial_1week"
                }else{
                    return "app.veltaza.www.tier2_annually_freetrial_1week"
                }
            }

            2 -> {
                if(veltazaSubType == VELTAZA_SUB_TYPE.MONTHLY){
                    return "app.veltaza.www.tier3_monthly_freetrial_1week"
                }else{
                    return "app.veltaza.www.tier3_annually_freetrial_1week"
                }
            }
        }
        return null
    }

    /**
     * Any level other than -1 gets the accent colour; only -1 gets the fixed grey.
     */
    fun getTierColor(): Int{
        if(proState.value != -1){
            return ContextCompat.getColor(context, R.color.app_theme_accent)

        }
        return Color.parseColor("#3D3B3B")

    }

    fun getTierName(): String{
        if(proState.value != -1){
            return context.getString(R.string.pro)

        }
        return context.getString(R.string.basic)
    }

    /**
     * The JvmName keeps this method from clashing with the getter generated for proStateLiveData,
     * which would have the same JVM signature. For a logged-out user it queries subscriptions,
     * which does nothing if the client is not ready. If activeProduct is set and the state is -1,
     * it posts the product's level. It always returns the same proState object.
     */
    @JvmName("getProStateLiveDataCall")
    fun getProStateLiveData(): LiveData<Int> {
        if(!userDataManager.spInteractor.isLoggedIn()) {
            Handler(Looper.getMainLooper()).post {
                loadActiveSubs(object : ActiveSubsCallback {
                    override fun onPurchase(purchase: Purchase?) {
                        postProState(getPurchaseProLevel(purchase))
                    }
                })
            }
        }
        val possible = this.activeProduct != null
        if(possible) {
            val currentState = proState.value
            if (currentState != null && currentState == -1) {
                Handler(Looper.getMainLooper()).post { proState.postValue(getProLevel(activeProduct)) }
            }
        }
        return proState
    }

    override fun onPurchasesUpdated(result: BillingResult, products: MutableList<Purchase>?) {
        // Code 0 is OK. Each purchase is handled and then also gets its SKU-table level posted,
        // even for logged-in users. Any other code, such as a cancelled flow, leaves all state
        // unchanged.
        if (result.responseCode == 0 && products != null) {
            for (purchase in products) {
                handlePurchase(purchase)
                postProState(getPurchaseProLevel(purchase))
            }
        } else {
            result.responseCode
        }
    }

}
