/*
 * Adapts a Kotlin function to an androidx Observer, so each onChanged value goes straight to that
 * function. Equality and hash code are taken from the wrapped function, so two adapters around the
 * same function compare equal.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SelectGroupActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match, so anything
        // else, null included, is unequal.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
