package a24me.veltaza

import a24me.veltaza.utils.AppPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as it starts on a device that is online, with its base-URL preference pointing at the backend stand-in
 * on this machine.
 */
class BackendTestApp : VeltaZaApp() {
    lateinit var backend: BackendServer

    override fun onCreate() {
        backend = BackendServer().start()
        AppPreferences(this).setBaseUrl(backend.baseUrl)
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        super.onCreate()
    }
}
