/*
 * Shows the PIN entry screen on top of HiltEnterPinActivity, with preferences injected by Hilt.
 * createIntent builds its launch Intent, and the set_pin and unset_pin flags stored there are read
 * back on back press to decide whether an event is posted on EventBus.
 */
package a24me.veltaza.customComponents

import a24me.veltaza.R
import a24me.veltaza.utils.AppPreferences
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterPinCustom : HiltEnterPinActivity() {

    @Inject
    lateinit var spInteractor: AppPreferences

    override fun onBackPressed() {
        super.onBackPressed()
        // Absent extras read as false, so the event is posted only when password lock is needed
        // and the screen was opened neither to set nor to remove a PIN.
        if(spInteractor.isNeedPasswordLock()
            && !intent.getBooleanExtra("set_pin", false)
            && !intent.getBooleanExtra("unset_pin", false)){
            org.greenrobot.eventbus.EventBus.getDefault().post(BackPressedEvent())
        }
    }


    companion object {

        fun createIntent(context: Context, setPin: Boolean, unsetPin: Boolean): Intent {
            val intent = Intent(context, EnterPinCustom::class.java)
            intent.putExtra("unset_pin", unsetPin)
            intent.putExtra("set_pin", setPin)
            intent.putExtra("textFont", "sans-serif")
            intent.putExtra("numFont", "sans-serif")
            intent.putExtra("initialText", context.getString(R.string.enter_pin))
            intent.putExtra("againText", context.getString(R.string.enter_pin_again))
            intent.putExtra("wrongText", context.getString(R.string.wrong_pass))
            return intent
        }
    }

    override  fun onPause() {
        super.onPause()
        // The window is secure only while paused, because onResume clears the flag again.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override  fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    class BackPressedEvent

}
