/*
 * Builds analytics events and profile updates and sends them to CleverTap. Each named track method
 * goes through track, which turns its pairs into a map, and then trackCustomEvent, which logs the
 * event, drops properties whose value is null and pushes the rest. The CleverTap instance is
 * fetched anew on each use, and when it is null the event is only logged. Tier properties come
 * from tierForSku, which maps product ids to tier names.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.app.Application
import com.clevertap.android.sdk.CleverTapAPI

/** Reports the app's analytics events (screens, login, purchases, groups) to CleverTap. */
class AnalyticsManager(private val application: Application, private val spInteractor: SpInteractor) {

    /**
     * A getter, so every use calls getDefaultInstance again; when it returns null, each push in
     * this class does nothing.
     */
    private val cleverTap: CleverTapAPI?
        get() = CleverTapAPI.getDefaultInstance(application)

    fun trackCustomEvent(eventName: String, properties: Map<String, Any?>? = null) {
        AppLogger.log(TAG, "event $eventName $properties")
        val props = HashMap<String, Any>()
        // The CleverTap map holds non-null values, so null entries are skipped; for example,
        // trackPromoteComputerAppOpen(null) sends its event with no properties.
        properties?.forEach { (key, value) -> if (value != null) props[key] = value }
        cleverTap?.pushEvent(eventName, props)
    }

    /**
     * mapOf keeps the last value when a key repeats.
     */
    private fun track(eventName: String, vararg properties: Pair<String, Any?>) =
        trackCustomEvent(eventName, mapOf(*properties))

    fun setUserIdentity(userId: String?, identity: String?) {
        val profile = HashMap<String, Any>()
        // Only the ids that were given are put in; with both null, onUserLogin gets an empty map.
        userId?.let { profile["userId"] = it }
        identity?.let { profile["Identity"] = it }
        cleverTap?.onUserLogin(profile)
    }

    fun setUserName(name: String?) {
        // A null name pushes nothing to the profile.
        name ?: return
        cleverTap?.pushProfile(hashMapOf<String, Any>("Name" to name))
    }

    fun setOnboardingFlow(flow: String) {
        cleverTap?.pushProfile(hashMapOf<String, Any>("Onboarding_flow" to flow))
    }

    fun trackFirstMainScreenView() = track("First_Main_Screen_View")

    fun trackRateUsPopup() = track("Rate_Us_Popup")

    fun trackLoginTutorialClick() = track("Login_Tutorial_Click")

    fun trackTutorialScreenLoad() = track("Tutorial_Screen_Load")

    fun trackLogoutClick() = track("Logout_Click")

    fun trackCreateAccountSuccess() = track("Create_Account_Success")

    fun trackPhoneAuthSuccess() = track("Phone_Auth_Success")

    fun trackLoginSuccess() = track("Login_Success")

    fun trackLoginError() = track("Login_Error")

    fun trackSignUpError() = track("SignUp_Error")

    fun trackSubscriptionStopped() = track("Subscription_Stopped")

    fun trackPromoteComputerAppOpen(fromWhere: String?) = track("Promote_Computer_App_Open", "from" to fromWhere)

    /**
     * The caller's name becomes the event name, sent without properties.
     */
    fun trackPersonalBusinessEvent(eventName: String) = track(eventName)

    /**
     * category is used as the event name; a null countryCode is dropped from the properties.
     */
    fun trackPhoneEnter(category: String, phoneType: String, countryCode: String?, phone: String) =
        track(category, "Phone_type" to phoneType, "Country_code" to countryCode, "Phone" to phone)

    fun trackGroupBlocked(
        eventName: String,
        sku: String?,
        outOfTierFeatures: String?,
        outOfTierLabel: String?,
        flow: String?,
        isOwnedGroup: String?
    ) = track(
        eventName,
        "Current_tier" to tierForSku(sku),
        "Out_of_tier_features" to outOfTierFeatures,
        "Needed_tier" to outOfTierLabel,
        "Flow" to flow,
        "Owned_group" to isOwnedGroup
    )

    /**
     * featuresArray and neededTier default to null, and trackCustomEvent then leaves them out.
     */
    fun trackInAppPurchaseShown(sku: String?, cameFrom: String?, mode: Int, featuresArray: String? = null, neededTier: String? = null) =
        track("In_App_Purchase_Shown", "Current_tier" to tierForSku(sku), "Came_from" to cameFrom, "Mode" to mode,
            "Features" to featuresArray, "Needed_tier" to neededTier)

    /**
     * Unlike the Shown event, this one sends the raw sku as well as its tier.
     */
    fun trackInAppPurchaseBuy(sku: String?, cameFrom: String?, mode: Int, featuresArray: String?, neededTier: String?) =
        track("In_App_Purchase_Buy", "Sku" to sku, "Tier" to getSkuLabel(sku), "Came_from" to cameFrom, "Mode" to mode,
            "Features" to featuresArray, "Needed_tier" to neededTier)

    fun trackInAppPurchasePurchased(sku: String?, cameFrom: String?, mode: Int, price: Int, openedWith: String?, neededTier: String?) =
        track("In_App_Purchase_Purchased", "Sku" to sku, "Tier" to getSkuLabel(sku), "Came_from" to cameFrom, "Mode" to mode,
            "Price" to price, "Opened_with" to openedWith, "Needed_tier" to neededTier)

    /**
     * With a null product, Tier is "Basic" and a null state is dropped; for example,
     * trackSyncState(null, null) sends only Tier.
     */
    fun trackSyncState(state: Int?, activeProduct: Product?) =
        track("Sync_State", "State" to state, "Tier" to tierForSku(activeProduct?.sku))

    /** The tier name ("Basic", "Tier1".."Tier3") of a product id or of a tier label. */
    fun tierForSku(sku: String?): String = when {
        sku == null -> "Basic"
        // The checks run in order and are case-sensitive, so a sku containing both "tier1" and
        // "pro" gives "Tier1", and a sku matching none, such as "gold", is returned unchanged.
        sku.contains("tier1") -> "Tier1"
        sku.contains("tier2") -> "Tier2"
        sku.contains("tier3") -> "Tier3"
        // Matches any sku containing "pro", plus one exact id.
        sku.contains("pro") || sku == "24metest" -> "Pro"
        else -> sku
    }

    /**
     * Gives the same result as tierForSku.
     */
    fun getSkuLabel(sku: String?): String = tierForSku(sku)

    companion object {
        private const val TAG = "AnalyticsManager"
    }
}
