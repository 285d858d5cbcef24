/*
 * Opens a full-screen promo screen. It logs where the screen was opened from, sets up edge-to-edge
 * system bars based on the stored theme preference, and shows content whose share action opens the
 * system share sheet with a fixed link. Hilt fills the injected preferences and analytics fields
 * during super.onCreate, so they are read only after that call.
 */
package a24me.veltaza.mvvm.view.activities.webapp_promo

import a24me.veltaza.R
import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.mvvm.view.activities.ui.theme.GroupcalandroidTheme
import a24me.veltaza.utils.AppPreferences
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebappPromoActivity : Hilt_WebappPromoActivity() {

    companion object {
        /**
         * The origin is stored under EXTRA_FROM_WHERE and read back in onCreate for the open
         * event.
         */
        fun createIntent(context: Context, fromWhere: String): Intent {
            return Intent(context, WebappPromoActivity::class.java).apply {
                putExtra(EXTRA_FROM_WHERE, fromWhere)
            }
        }

        private const val EXTRA_FROM_WHERE = "EXTRA_FROM_WHERE"
    }

    @Inject
    lateinit var spInteractor: AppPreferences
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * A chooser with no title makes the system ask which app to share to every time, even if the
     * user has a default for plain-text sends.
     */
    private fun launchShareChooser(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching without createIntent leaves the extra missing, so analytics records "Unknown".
        val fromWhere = intent.getStringExtra(EXTRA_FROM_WHERE) ?: "Unknown"
        // This runs on every onCreate, so a recreated activity, for example after rotation, logs
        // another open.
        analyticsManager.trackPromoteComputerAppOpen(fromWhere)

        // Content draws behind the system bars, which is why a transparent navigation bar shows
        // the screen through it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.navy_dark)
        // Dark theme gets an opaque black navigation bar, while light theme lets content show
        // through.
        window.navigationBarColor = if (spInteractor.isDarkTheme()) Color.BLACK else Color.TRANSPARENT

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Light appearance means dark icons, so navigation icons are dark in light theme and
            // light over the black bar in dark theme.
            isAppearanceLightNavigationBars = !spInteractor.isDarkTheme()
            isAppearanceLightStatusBars = true
        }

        setContent {
            GroupcalandroidTheme {
                PromoContent(
                    onShareClick = {
                        launchShareChooser("https://app.webapp-promo.example")
                    }
                )
            }
        }
    }
}
