package a24me.veltaza.receivers

import a24me.veltaza.utils.AppPreferences
import app.veltaza.managers.EventManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** How the agenda receivers, which Hilt does not inject, reach the app's singletons. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ReceiverEntryPoint {
    fun eventManager(): EventManager
    fun spInteractor(): AppPreferences
}
