/*
 * Decides when to ask the user for an app review and runs a two-step dialog flow for it. The
 * install date and launch count live in PreferenceStore, the use count lives in SpInteractor, and
 * the thresholds live in the shared companion config, which create2 loads from preferences before
 * it builds an instance. Each showIfMeetsConditions call either raises the use count or, once
 * every threshold is met, shows the confirm dialog and sets a flag that stops all later checks.
 */
package app.rate

import a24me.veltaza.R
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.IapBillingManager
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.PreferenceStore
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.showInfoDialog
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Date
import app.di.AppEntryPoint as AppComponent

/**
 * The constructor is private, so instances come from create2, which loads config first.
 */
class TwoStageRate private constructor(
	private val context: Context,
) {

	private val userInfo: IapBillingManager
	private val settings: SpInteractor
	private val manager: AnalyticsManager
	private val logTag = TwoStageRate::class.java.name
	private var forceShow = false

	/**
	 * Fetches the three collaborators from the application's Hilt entry point. A null
	 * applicationContext throws IllegalStateException.
	 */
	init {
		val appComponent = dagger.hilt.android.EntryPointAccessors.fromApplication(
			context.applicationContext ?: throw IllegalStateException(),
			AppComponent::class.java
		)
		manager = appComponent.analyticsManager()
		settings = appComponent.spInteractor()
		userInfo = appComponent.iapBillingManager()
	}

	/**
	 * Calculates whether the app has met the target conditions to show the rate dialog
	 *
	 * @return boolean indicating whether the required number of launch times, allotted period of time
	 * and app uses have been met
	 */
	private fun meetsConditions(): Boolean {
		// Both checks run before they are combined, so isOverInstallDays can record a missing
		// install date even when the launch count already fails.
		val installAsExpected = isOverInstallDays()
		val launchesAsExpected = isOverLaunchTimes()
		val eventCount = settings.appUse
		// Example with the default thresholds: 2 launches, at least 1 day since install and appUse
		// 3 give true. appUse 2 gives false whatever the others are.
		val conditions = launchesAsExpected && installAsExpected && eventCount >= 3
		AppLogger.logger.log(logTag, "checkIfMeetsCondition: conditions $conditions")
		return conditions
	}

	//get days from install
	private fun daysSinceInstall(): Long {
		// A missing date reads as 0, but the only caller reaches this method only after checking
		// that the stored value is not 0.
		val time = PreferenceStore.getLong("TWOSTAGEINSTALLDATE", context)
		return PreferenceStore.daysBetween(Date(time), Date(System.currentTimeMillis()))
	}

	/**
	 * Stores the current date as the install date if none is stored yet.
	 */
	private fun recordInstallDate() {
		// Writes only when the stored value is 0, so repeated calls keep the first recorded date.
		if (PreferenceStore.getLong("TWOSTAGEINSTALLDATE", context) == 0L) PreferenceStore.putLong(
			"TWOSTAGEINSTALLDATE",
			Date(System.currentTimeMillis()).time,
			context
		)
	}

	/**
	 * Increments the launch counter.
	 */
	fun incrementLaunchCount() {
		// Not called inside this class, so the launch threshold can pass only if callers invoke
		// this on each launch.
		PreferenceStore.putInt(
			"TWOSTAGELAUNCHCOUNT",
			PreferenceStore.getInt("TWOSTAGELAUNCHCOUNT", context) + 1, context
		)
	}

	private fun requestReview(activity: Activity) {
		val manager = ReviewManagerFactory.create(activity)
		val request = manager.requestReviewFlow()
		// The review flow is launched only if the ReviewInfo request succeeds. A failed request is
		// dropped without any message, and the launch result is ignored.
		request.addOnCompleteListener { reviewInfoTask: Task<ReviewInfo> ->
			if (reviewInfoTask.isSuccessful) {
				val reviewInfo = reviewInfoTask.result
				val flow = manager.launchReviewFlow(activity, reviewInfo)
				flow.addOnCompleteListener { }
			}
		}
	}

	private fun isOverInstallDays(): Boolean {
		var result = false
		val minDate = PreferenceStore.getLong("TWOSTAGEINSTALLDATE", context)
		// With no stored date, this call records now and returns false, so the install-day
		// condition can pass at the earliest on a later call.
		if (minDate == 0L) {
			Log.e(logTag, "isOverInstallDays: No install date, need set")
			recordInstallDate()
		} else {
			val future = daysSinceInstall()
			AppLogger.logger.log(logTag, "isOverInstallDays: days from install $future")
			// Example: with installDays 1, daysSinceInstall must report at least 1.
			if (future >= config.installDays) {
				result = true
			}
		}
		return result
	}

	private fun isOverLaunchTimes(): Boolean {
		val times = PreferenceStore.getInt("TWOSTAGELAUNCHCOUNT", context)
		AppLogger.logger.log(logTag, "isOverLaunchTimes: current launches $times")
		return times >= config.launchTimes
	}

	/**
	 * Also records the install date if it is missing. The value is stored under the key that
	 * loadConfig reads, so it carries into the next create2.
	 */
	fun withInstallDays(days: Int): TwoStageRate {
		if (PreferenceStore.getLong("TWOSTAGEINSTALLDATE", context) == 0L) {
			Log.e(logTag, "isOverInstallDays: No install date, need set")
			recordInstallDate()
		}
		PreferenceStore.putInt("TwoStageRateTotalInstallDays", days, context)
		config.installDays = days
		return this
	}

	/**
	 * Stores the threshold for later loadConfig calls and also updates the shared config at once.
	 */
	fun withLaunchTimes(launchNum: Int): TwoStageRate {
		PreferenceStore.putInt("TwoStageRateTotalLaunchTimes", launchNum, context)
		config.launchTimes = launchNum
		return this
	}

	private fun incrementEventCount() {
		val current = settings.appUse
		settings.appUse = current + 1
	}

	fun showIfMeetsConditions(activity: Activity) {
		AppLogger.logger.log(logTag, "showIfMeetsConditions: stop track ${PreferenceStore.getBoolean("TWOSTAGESTOPTRACK", context)}")
		// Once the stop flag is set, no further counting or dialogs happen.
		if (!PreferenceStore.getBoolean("TWOSTAGESTOPTRACK", context)) {
			// The use count grows only on calls where the conditions fail.
			if (!meetsConditions() && !forceShow) incrementEventCount()
			else {
				showConfirmDialog(activity)
				// Set right after the dialog is shown, whatever the user answers, so this branch
				// runs at most once.
				PreferenceStore.putBoolean("TWOSTAGESTOPTRACK", true, context)
				manager.trackRateUsPopup()
			}
		}
	}


	/**
	 * Second stage, reached when the user declines the confirm dialog. The positive button shows
	 * an info dialog with the billing manager's share text; the negative button only dismisses.
	 */
	private fun showRatePrompt(activity: Activity) {
		ReminderDialogs.showDialog(activity,
			activity.getString(
				2132083393,
				activity.getString(R.string.app_name)
			),
			{ dialog: DialogInterface, which: Int ->
				dialog.dismiss()
				activity.showInfoDialog(userInfo.buildShareText())
			},
			activity.getString(R.string.rate_now),
			activity.getString(R.string.rate_cancel),
			{ dialog: DialogInterface, which: Int -> dialog.dismiss() }, null, null, false
		)
	}

	/**
	 * First stage. The positive button starts the in-app review, and the negative button opens
	 * showRatePrompt.
	 */
	private fun showConfirmDialog(activity: Activity) {
		ReminderDialogs.showDialog(activity,
			activity.getString(
				2132082801,
				activity.getString(R.string.app_name)
			),
			{ dialog: DialogInterface, which: Int ->
				dialog.dismiss()
				requestReview(activity)
			},
			activity.getString(R.string.rate_sure),
			activity.getString(R.string.rate_no),
			{ dialog: DialogInterface, which: Int ->
				dialog.dismiss()
				showRatePrompt(activity)
			}, null, null, false
		)
	}

	companion object {
		/**
		 * Shared by every instance. create2, withInstallDays and withLaunchTimes overwrite its
		 * fields.
		 */
		var config: TwoStageRateConfig = TwoStageRateConfig()

		fun rateApp(context: Context) {
			var appPackage = context.packageName
			// Removes every ".debug" substring, so the store link uses the package name without
			// it.
			appPackage = appPackage.replace(".debug", "")
			val intent =
				Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
			var otherAppFound = false
			// Among the activities that handle the market URI, the first one from the Play Store
			// package is targeted directly. The flags let it start from a non-activity context and
			// reuse or clear an existing store task.
			val otherApps = context.packageManager.queryIntentActivities(intent, 0)
			for (otherApp in otherApps) {
				if (otherApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
					val otherAppActivity = otherApp.activityInfo
					val componentName = ComponentName(
						otherAppActivity.applicationInfo.packageName,
						otherAppActivity.name
					)
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					intent.component = componentName
					context.startActivity(intent)
					otherAppFound = true
					break
				}
			}
			// If no Play Store handler is found, the web listing is opened instead.
			if (!otherAppFound) {
				context.startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
					)
				)
			}

		}

		fun create2(context: Context): TwoStageRate {
			// Config is loaded before construction so that the thresholds reflect stored values
			// rather than the field defaults.
			loadConfig(context)
			return TwoStageRate(context)
		}

		/**
		 * Defaults apply when a key is absent: 3 events, 1 install day and 2 launches.
		 */
		private fun loadConfig(context: Context) {
			config.eventCount =
				PreferenceStore.readInt("TwoStageRateTotalEventCount", context, 3)
			config.installDays =
				PreferenceStore.readInt("TwoStageRateTotalInstallDays", context, 1)
			config.launchTimes =
				PreferenceStore.readInt("TwoStageRateTotalLaunchTimes", context, 2)
		}
	}
}
