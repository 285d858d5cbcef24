/*
 * On each broadcast, runs the base handler, asks weatherManager for a location with the flag true,
 * then schedules the next weather update.
 */
package a24me.veltaza.receivers

import app.veltaza.managers.WeatherManager
import a24me.veltaza.utils.PendingIntentHelper
import a24me.veltaza.utils.SpInteractor
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class WeatherReceiver : WeatherReceiverBase() {

    @Inject
    lateinit var settings: SpInteractor

    @Inject
    lateinit var weatherManager: WeatherManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        weatherManager.requestLocation(true)
        PendingIntentHelper.scheduleWeatherUpdate(context)

    }


}
