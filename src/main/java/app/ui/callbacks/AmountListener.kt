/*
 * Callback contract that passes a changed integer amount to its listener.
 */
package app.ui.callbacks

interface AmountListener {
    fun onAmountChanged(amount: Int)
}
