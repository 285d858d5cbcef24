package a24me.veltaza

import a24me.veltaza.utils.AppPreferences
import backend.BackendServer

/** The app as it starts on a device, with its base-URL preference pointing at the backend stand-in on this machine. */
class BackendTestApp : VeltaZaApp() {
    lateinit var backend: BackendServer

    override fun onCreate() {
        backend = BackendServer().start()
        AppPreferences(this).setBaseUrl(backend.baseUrl)
        super.onCreate()
    }
}
