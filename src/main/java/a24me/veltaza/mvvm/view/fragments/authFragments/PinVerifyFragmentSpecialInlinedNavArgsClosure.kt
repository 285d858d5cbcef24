/*
 * Returns the fragment's argument bundle for reading navigation arguments. When no arguments were
 * set, it throws instead of returning null.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class PinVerifyFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) {
            return args
        } else {
            val owner = fragment
            // The message includes the fragment's toString, which identifies the instance that
            // lacks arguments.
            throw IllegalStateException("Fragment " + owner + " has null arguments")
        }
    }
}
