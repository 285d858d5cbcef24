package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.PendingIntentHelper
import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** Keeps the launcher icon badge at the number of today's events. */
class BadgeManager(private val application: Application) {

    /** How the badge reaches the event store (the store is made after this manager). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EventManagerProvider {
        fun eventManager(): EventManager
    }

    /** Sets the badge to the number of today's events; runs on the caller's thread. */
    fun updateBadge(userSettings: UserSettings?) {
        if (userSettings == null) {
            clearBadge()
            return
        }
        val count = try {
            EntryPointAccessors.fromApplication(application, EventManagerProvider::class.java)
                .eventManager().getEventsForToday().blockingGet().size
        } catch (e: Exception) {
            AppLogger.logError(e, TAG)
            return
        }
        AppLogger.log(TAG, "badge count $count")
        PendingIntentHelper.setBadgeCount(application, count)
    }

    fun clearBadge() {
        PendingIntentHelper.setBadgeCount(application, 0)
    }

    companion object {
        private const val TAG = "BadgeManager"
    }
}
