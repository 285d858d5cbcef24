/*
 * A launch screen that only routes to the next activity. It finishes at once when it is not the
 * root of its task. Otherwise it records guest mode as selected on the first launch, then opens
 * WelcomeActivity when no user is stored and guest mode is off, and opens all calendars and
 * finishes in every other case.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val TAG = SplashActivity::class.java.name

    @Inject
    lateinit var spInteractor: SpInteractor

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The launch intent's extras are copied onto the next intent so they reach the next activity;
     * the same animation resource is used for entering and exiting.
     */
    private fun startActivityNext(activityStart: Class<*>) {
        val intent = Intent(this, activityStart)
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras()!!)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.close_exit, R.anim.close_exit)
        AppLogger.log("APP_STARTUP", "goToNext: start to " + activityStart.canonicalName)
    }

    private fun markSignInSkipped() {
        // The guard makes the onboarding analytics event fire only on the launch that first
        // records guest mode.
        if (!spInteractor.isGuestModeSelected()) {
            spInteractor.setGuestModeSelected(true)
            analyticsManager.setOnboardingFlow("SignIn_Skipped")
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // When launched into an existing task, the activity finishes without routing, so the
        // task's current screen stays in front.
        if (!isTaskRoot) {
            finish()
            return
        }
        AppLogger.log(TAG, "onCreate: ")

        // Set Onboarding as Sign-In Skipped
        markSignInSkipped()

        // Start Sign In or Main Activity
        if (TextUtils.isEmpty(spInteractor.getUser()) && spInteractor.isGuestMode().not()) {
            startActivityNext(WelcomeActivity::class.java)
        } else {
            CalendarActivity.openAllCalendars(this, false)
            finish()
        }

        AppLogger.log("APP_STARTUP", "onCreate: $TAG")
    }
}
