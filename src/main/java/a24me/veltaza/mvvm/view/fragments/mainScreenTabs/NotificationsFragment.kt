/*
 * Provides a notifications tab screen whose view is just the inflated fragment_notifications
 * layout, with no state or behavior of its own.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs

import a24me.veltaza.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NotificationsFragment : Hilt_NotificationsFragment() {

    /**
     * The container is passed so the root gets its layout params, but attachToRoot is false
     * because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

}
