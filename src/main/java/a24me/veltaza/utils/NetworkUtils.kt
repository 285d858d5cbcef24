package a24me.veltaza.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import java.util.Locale

/** Connectivity and country helpers. */
object NetworkUtils {

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean = isConnected(context)

    /** Lower-case ISO country of the network, else of the SIM, else of the locale. */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val code = tm?.networkCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: tm?.simCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: Locale.getDefault().country
        return code.lowercase(Locale.ROOT)
    }

    /** Distances in imperial units (feet/miles) where the country uses them. */
    @JvmStatic
    fun hasFullAccess(context: Context): Boolean = getCountryCode(context) == "us"
}
