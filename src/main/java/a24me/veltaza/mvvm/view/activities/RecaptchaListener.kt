/*
 * Callback contract: onTokenReceived gets the token string, and onError gets the Throwable when
 * the request fails.
 */
package a24me.veltaza.mvvm.view.activities

interface RecaptchaListener {
    fun onTokenReceived(token: String)
    fun onError(e: Throwable)
}
