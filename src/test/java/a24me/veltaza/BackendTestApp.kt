package a24me.veltaza

import a24me.veltaza.utils.AppPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

/**
 * The app as it starts on a device that is online, with its base-URL preference pointing at the backend stand-in
 * on this machine, and with a default notification sound that its media player can play, as a phone has.
 */
class BackendTestApp : VeltaZaApp() {
    lateinit var backend: BackendServer

    override fun onCreate() {
        backend = BackendServer().start()
        AppPreferences(this).setBaseUrl(backend.baseUrl)
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so the device looks online as the
        // class comment describes.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val sound = Uri.parse("android.resource://$packageName/raw/time_reminder_sound")
        Settings.System.putString(contentResolver, Settings.System.NOTIFICATION_SOUND, sound.toString())
        // Registers the default notification URI with the shadow media player, with a 1000 ms
        // duration and no preparation delay, so the player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(this, Settings.System.DEFAULT_NOTIFICATION_URI), ShadowMediaPlayer.MediaInfo(1000, 0))
        super.onCreate()
    }
}
