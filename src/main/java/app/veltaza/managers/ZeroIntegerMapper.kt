/*
 * Combiner that ignores all array inputs and always returns 0.
 */
package app.veltaza.managers

internal object ZeroIntegerMapper : (Array<Any?>) -> Int {
    override fun invoke(it: Array<Any?>): Int {
        return 0
    }

}
