package a24me.veltaza.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log

/**
 * Phone state receiver registered by AuthActivity while the number is being verified (a verification by call
 * rings the phone): notes the call states it sees.
 */
class PhoneStateReceiver : BroadcastReceiver() {
    private val tag = javaClass.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        Log.d(tag, "onReceive: phone state $state")
    }
}
