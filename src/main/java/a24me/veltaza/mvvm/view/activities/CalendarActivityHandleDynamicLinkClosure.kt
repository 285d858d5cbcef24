/*
 * Turns a Firebase Dynamic Link into a purchase screen launch after an earlier step reports its
 * result. Only RESULT_OK with a non-null intent starts the link lookup. The success callback reads
 * the link's host and query parameters, builds a PromoModel from them or from the view model, and
 * opens MakePurchaseActivity. Both listeners are bound to the activity, so they are dropped when
 * it stops.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.utils.AppLogger
import android.app.Activity
import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class CalendarActivityHandleDynamicLinkClosure(
    private val intent: Intent?,
    private val activity: CalendarActivity,
) : (Int?) -> Unit {
    /**
     * Lets the closure be passed wherever a (Int?) -> Unit is expected, such as a result callback.
     */
    override fun invoke(v: Int?) = onResult(v)

    fun onResult(v: Int?) {
        if (v == Activity.RESULT_OK) {
            intent?.let { intent ->
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                        AppLogger.debug(CalendarActivity.TAG, "dynamic link data $pendingDynamicLinkData")
                        // Any exception while reading the link or building the promo is swallowed,
                        // so a bad link leaves the calendar as it is and starts no purchase
                        // screen.
                        try {
                            val deepLink = pendingDynamicLinkData?.link
                            val host = deepLink?.host
                            val params = deepLink?.queryParameterNames
                            AppLogger.debug(
                                CalendarActivity.TAG,
                                "deeplink $deepLink host $host param $params"
                            )
                            deepLink?.let { link ->
                                host?.let {
                                    // A link with no query parameters falls back to the promo the
                                    // view model keeps for that host. Otherwise each field comes
                                    // straight from its parameter and is null when absent, so
                                    // ?mode=x gives a null fromWhichPlace.
                                    val promoModel = if (link.queryParameterNames.isNullOrEmpty()) {
                                        activity.purchaseViewModel.promoForHost(it)
                                    } else {
                                        PromoModel(
                                            fromWhichPlace = link.getQueryParameter("fromWhichPlace"),
                                            mode = link.getQueryParameter("mode"),
                                            secondsUntilDiscountEnds = link.getQueryParameter("secondsUntilDiscountEnds")
                                        )
                                    }
                                    if (!activity.purchaseViewModel.isPromoValid(promoModel)) {
                                        // If fromWhichPlace is null, this branch opens nothing.
                                        promoModel.fromWhichPlace?.let {
                                            MakePurchaseActivity.startFromActivity(
                                                activity = activity,
                                                fromWhichPlace = it,
                                                posOfMonth = 0,
                                                fromMakeItForever = false,
                                                promoModel = promoModel,
                                                userId = activity.userDataViewModel.getUserAccount().userId
                                            )
                                        }
                                    } else {
                                        // Opens the purchase screen from the menu entry point at
                                        // month position 1, with no promo.
                                        MakePurchaseActivity.startFromActivity(
                                            activity = activity,
                                            fromWhichPlace = "Menu",
                                            posOfMonth = 1,
                                            fromMakeItForever = false,
                                            userId = activity.userDataViewModel.getUserAccount().userId
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // an unusable link is ignored
                        }
                    }
                    .addOnFailureListener(activity) { e -> AppLogger.error(e, CalendarActivity.TAG) }
            }
        }
    }
}
