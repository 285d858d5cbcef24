/*
 * Adapts a Kotlin function to a LiveData Observer, passing each emitted value to it unchanged.
 */
package a24me.veltaza.mvvm.view.fragments.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GroupsTabSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are treated as equal.
    override fun equals(other: Any?): Boolean {
        // Equality and hash both come from the wrapped function, so two wrappers around the same
        // function instance are equal; anything that is not both Observer and FunctionAdapter is
        // never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
