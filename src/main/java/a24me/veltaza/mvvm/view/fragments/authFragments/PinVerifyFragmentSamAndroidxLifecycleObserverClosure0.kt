/*
 * Adapts a Kotlin function into an androidx Observer, passing each changed value straight to the
 * function. Equality and hash code come from the wrapped function, so two wrappers built around
 * the same function count as the same observer.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PinVerifyFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
        // whatever its concrete class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
