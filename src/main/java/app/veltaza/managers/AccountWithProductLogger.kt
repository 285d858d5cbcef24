/*
 * Function object that logs a received Account's string form under the billing manager's log tag.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.utils.AppLogger

object AccountWithProductLogger : (Account) -> Unit {
    override fun invoke(it: Account) {
        AppLogger.logger.log(IapBillingManager.logTag, "acc with product $it")
    }
}
