/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each onChanged value to
 * it.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class GroupDetailActivitySamAndroidxLifecycleObserverClosure0(
   private val function: (Any?) -> Unit
) : Observer<Any?>,
	FunctionAdapter {
    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality and hashCode both go through the wrapped function, so two wrappers of the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
