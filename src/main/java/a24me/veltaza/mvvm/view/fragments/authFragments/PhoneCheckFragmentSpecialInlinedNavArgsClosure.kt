/*
 * Supplies the fragment's arguments Bundle on each call, failing with IllegalStateException naming
 * the fragment when the arguments are null.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class PhoneCheckFragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
