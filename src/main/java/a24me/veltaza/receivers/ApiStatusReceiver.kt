/*
 * Handles an API status broadcast by running the base receiver, logging that it was received, and
 * calling isFeatureDisabled.
 */
package a24me.veltaza.receivers

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.isFeatureDisabled
import android.content.Context
import android.content.Intent

class ApiStatusReceiver : ApiStatusReceiverBase() {

  private val className = javaClass.name
  private var label = "API"

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    AppLogger.log(className, "received ")
    isFeatureDisabled()
  }
}
