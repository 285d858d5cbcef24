/*
 * A single-method callback: implementers receive the onTipClick calls.
 */
package app.ui.callbacks

interface TipCallback {
    fun onTipClick()
}
