/*
 * Runs the welcome screen that opens the app's intro, before the user has signed in. onCreate sets
 * up a full-screen, portrait-locked window and reads the launch intent. A "StartLogout" launch
 * refreshes the login status and restarts at SplashActivity. Otherwise the screen watches the
 * sign-in and signup state to show or hide a progress dialog, and turns a successful phone sign-in
 * result into a login call that uses a fresh ID token. Window insets and the action button's first
 * layout are measured and stored through spInteractor. The start button plays the exit animations
 * and then opens CalendarActivity in guest mode.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.BuildConfig
import a24me.veltaza.R
import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.mvvm.viewmodel.SignupState
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.Logger
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.openLink
import a24me.veltaza.utils.setMarginsDp
import a24me.veltaza.utils.setMarginsPx
import io.reactivex.schedulers.Schedulers
import org.viewanimation.ViewAnimator
import app.databinding.PlayerPanelBinding
import org.viewanimation.InterpolatorFactory

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.ceil

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {
    companion object {

        private const val ARG_BACK_SHOW = "BACK"

        /**
         * Clears the whole task and marks the intent with StartLogout, so the new instance takes
         * the logout branch in processLogoutIntent. FLAG_ACTIVITY_NEW_TASK allows the caller to
         * pass a non-activity context.
         */
        fun launch(application: Context){
            val intent = Intent(application, WelcomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("StartLogout", true)
            application.startActivity(intent)
        }
    }

    /**
     * Request code that onActivityResult compares against to pick out the phone sign-in result.
     */
    private val FIREBASE_AUTH_CODE = 999
    private val TAG = WelcomeActivity::class.java.name
    private var loadingManager: ProgressDialogHelper? = null
    lateinit var binding: PlayerPanelBinding
    /**
     * Video position in milliseconds, saved in onPause and sought to in onResume. It starts at 0,
     * so the first resume seeks to the beginning.
     */
    private var stopPosition = 0
    private var isLogout = false

    /**
     * Text is white only when the flavor name contains "veltaza" and the dark theme is on; every
     * other case gets black. The switch state is set before the listener is attached, so loading
     * the saved value does not write it straight back.
     */
    private fun initDebugToggle() {
        val color = if (BuildConfig.FLAVOR.contains("veltaza") && spInteractor.isDarkTheme()) Color.WHITE else Color.BLACK
        binding.speedText.setTextColor(color)
        binding.autoPlaySwitch.setTextColor(color)
        binding.autoPlaySwitch.isChecked = settingsViewModel.isDebugEnabled()
        binding.autoPlaySwitch.setOnCheckedChangeListener { _, on ->
            settingsViewModel.setDebugEnabled(on)
        }
    }

    /**
     * A true value dismisses the progress dialog, false hides it, and null does nothing. The
     * loadingManager calls use ?., so an update that arrives before setupLoadingAndBack creates
     * the dialog is skipped.
     */
    private fun observeLoginData(initialLoad: Boolean) {
        loginStatusViewModel.getUserSignedInLive(initialLoad).observe(this) { bool ->
            if (bool == true) {
                loadingManager?.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
                    override fun done() {}
                })
            } else if (bool == false) {
                loadingManager?.hide()
            }
        }

        loginStatusViewModel.getSignupProcessLive().observe(this) { processResult ->
            Logger.debug(TAG, "signup process: $processResult")
            // Only FAIL is acted on. Every other signup state is logged and ignored.
            when (processResult) {
                SignupState.FAIL -> {
                    showError()
                }
                else -> {}
            }
        }
    }

    /**
     * initViews runs first. The back icon appears only when the intent carries "BACK" set to true,
     * and tapping it closes this screen. The progress dialog is created last, after
     * processLogoutIntent has already registered the observers.
     */
    private fun setupLoadingAndBack() {
        initViews()
        if (intent.extras != null && intent.extras!!.getBoolean(ARG_BACK_SHOW, false)) {
            binding.playIcon.visibility = View.VISIBLE
            binding.playIcon.setOnClickListener { view: View? -> finish() }
        }
        loadingManager = ProgressDialogHelper(this, getString(R.string.please_wait))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initVideo() {
        // The video view stays hidden, yet onPause and onResume still pause, seek and resume it.
        binding.videoView.visibility = View.GONE
    }

    /**
     * Both animations wait 500 ms. The header rises 48 dp over 1200 ms, and the footer returns to
     * its layout position over 1000 ms.
     */
    private fun startIntroAnimations() {
        ViewAnimator().setStartDelay(500).setTargets(binding.headerRow)
            .translationY((0 - DisplayUtils.dpToPx(48f, this)).toFloat())
            .setDuration(1200).start()

        ViewAnimator().setStartDelay(500).setTargets(binding.footerRow)
            .translationY(0f)
            .setDuration(1000).start()
    }

    @SuppressLint("CheckResult")
    private fun processLogoutIntent() {
        // When launched with the StartLogout flag, refresh the status and restart from the splash screen.
        isLogout = intent?.extras?.getBoolean("StartLogout", false) ?: false
        observeLoginData(!isLogout)

        if (isLogout) {
            loginStatusViewModel.refreshStatus()
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    Logger.debug(TAG, "performLogout: processLogout success")
                    val calendarSplashActivity = Intent(this, SplashActivity::class.java)
                    startActivity(calendarSplashActivity)
                }, { e ->
                    Log.e(TAG, "error processLogout " + Log.getStackTraceString(e))
                })
            isLogout = false
        }
    }

    /**
     * Re-enables the action button and closes any progress dialog before showing the signup-failed
     * dialog, so the user can try again.
     */
    private fun showError() {
        binding.actionButton.isEnabled = true
        loadingManager?.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
            override fun done() {}
        })
        ReminderDialogs.createErrorDialog(this, getString(R.string.signup_failed))
    }

    private fun loginWithPhone(phoneNumberString: String, token: String) {
        loginStatusViewModel.loginWithPhone(phoneNumberString, token)
    }

    /**
     * The subtitle gets one space on each side; for example "Plan" becomes " Plan ". This runs
     * only once, from setupLoadingAndBack, so the padding is not added twice. Layout changes in
     * the overlay animate over 1500 ms here. onLetsStartClick shortens this to 500 ms.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        loginStatusViewModel.clearAnalytics()
        initVideo()
        binding.videoView.visibility = View.GONE
        binding.overlayLayout.layoutTransition.setDuration(1500)
        binding.statusText.text = getString(R.string.welcome_to_veltaza_template, getString(R.string.app_name_version))
        // Header: simple fade-in
        binding.headerRow.animate().alpha(1f).setDuration(200).start()
        // Delayed hint fade-in
        ViewAnimator().setDuration(1500).setTarget(binding.hintText)
            .alpha(1f)
            .setStartDelay(1000).start()

        // Button text
        binding.actionButton.setText(R.string.action_lets_start)

        // Entry animations
        startIntroAnimations()

        // Pad the subtitle with spaces
        val initial = binding.subtitleText.text
        binding.subtitleText.setText(" $initial ")
        ViewUtils.applyUnderline(binding.tos)
        ViewUtils.applyUnderline(binding.pp)

        initDebugToggle()
    }

    /**
     * The view parameter is unused; it is there only so the method fits the View click-handler
     * shape.
     */
    fun goToPp(view: View) {
        openLink(AppConstants.privacyUrl)
    }

    fun goToTos(view: View) {
        openLink(AppConstants.termsUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.debug(TAG, "onActivityResult: $requestCode res $resultCode")

        // Firebase phone callback
        if (requestCode == FIREBASE_AUTH_CODE) {
            if (resultCode == RESULT_OK) {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                loadingManager?.show()

                firebaseUser?.getIdToken(true)?.addOnCompleteListener { tokenResultTask ->
                    if (tokenResultTask.isSuccessful) {
                        val tokenResult = tokenResultTask.result
                        firebaseUser.phoneNumber?.let { phone ->
                            tokenResult.token?.let { token ->
                                Logger.debug(TAG, "onActivityResult: token $token phone $phone")
                                loginStatusViewModel.saveFirebaseToken(token)
                                loginWithPhone(phone, token)
                            }
                        }
                    } else {
                        showError()
                    }
                }
            } else if (resultCode != RESULT_CANCELED) {
                showError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is locked to portrait unless ViewUtils reports a hinge sensor.
        if (!ViewUtils.hasHingeSensor(this))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = PlayerPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.debugLayout.visibility = View.INVISIBLE
        Logger.debug(TAG, "onCreate: started")



        // Hide system UI
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )


        // On API 28 and later, content may extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes as WindowManager.LayoutParams
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // The observers are registered here, before setupLoadingAndBack creates the progress
        // dialog.
        processLogoutIntent()
        setupLoadingAndBack()

        // Reads the system-gesture insets. The bottom inset is converted from px to dp: for
        // example, 96 px at density 3.0 gives 32 dp, which is stored as 32 and used as the bottom
        // margin of the terms row. The top inset is compared in px with ceil(24 × density); at
        // density 2.75 the limit is 66, and a larger inset gives the debug layout a 24 dp top
        // margin. Returning CONSUMED keeps child views from applying the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            insets.let { windowInsets ->
                val navigationBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
                v.setPadding(0, 0, 0, 0)
                val calculatedInsetsPx = navigationBarsInsets.bottom / resources.displayMetrics.density
                spInteractor.setBottomInset(calculatedInsetsPx.toInt())
                binding.termsPolicyLayout.setMarginsDp(bottom = calculatedInsetsPx)

                val minPadding = ceil(24 * resources.displayMetrics.density)
                if ( navigationBarsInsets.top >  minPadding) {
                    binding.debugLayout.setMarginsPx(top = DisplayUtils.dpToPx(24f, this))
                }
                return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
            }
        }
        // A one-time listener: it removes itself after the first layout pass, when the button's
        // bottom is finally known. The stored value is that bottom plus the offset in px; for
        // example, bottom 1800 with a 16 dp offset at density 3 stores 1848.
        binding.actionButton.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                spInteractor.setActionButtonBottom((binding.actionButton.bottom + DisplayUtils.dpToPx(spInteractor.getActionButtonOffset(), this@WelcomeActivity)).toInt())
                binding.actionButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Click handler for the intro action button.
     * Animates the intro views out, then opens CalendarActivity in guest mode.
     */
    fun onLetsStartClick(view: View) {
        loginStatusViewModel.logAnalyticsEvent()
        binding.overlayLayout.layoutTransition.setDuration(500)
        ViewAnimator().setDuration(200).setTarget(binding.loadingBar).alpha(1f)
            .start()

        ViewAnimator().setTargets(binding.headerRow)
            .translationY(0f)
            .setDuration(500).start()
        // The exit runs in sequence. After the 500 ms footer animation ends, the header waits 800
        // ms and then fades out over 100 ms. Only then is guest mode created and the calendars
        // opened, about 1.4 s after the tap. The loading bar fades in over the first 200 ms. This
        // activity does not finish itself here.
        ViewAnimator().setDuration(500).setTarget(binding.footerRow).setInterpolator(InterpolatorFactory.create(true, 600f)).addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                ViewAnimator().setDuration(100).setStartDelay(800).setTarget(binding.headerRow).alpha(0f)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            loginStatusViewModel.createGuestMode(true)
                            CalendarActivity.openAllCalendars(this@WelcomeActivity, true)
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }).start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
    }

    /**
     * Saves the position after pausing, so onResume can continue from the same point.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
        stopPosition = binding.videoView.currentPosition
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.seekTo(stopPosition)
        binding.videoView.resume()
        // Re-hide system UI when returning to this activity
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    /**
     * The view parameter is unused. The stage dialog is shown with this activity as its context.
     */
    fun onStageButtonClick(view: View) {
       loginStatusViewModel.showStageDialog(this)
    }
}
