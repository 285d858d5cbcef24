/*
 * Android view model that keeps the Application, an IapBillingManager and an SpInteractor as
 * private properties; its body declares no members.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.IapBillingManager
import a24me.veltaza.utils.SpInteractor
import android.app.Application
import androidx.lifecycle.AndroidViewModel

class VeltazaBusinessViewModel(private val app: Application,
                                private val iapBillingManager: IapBillingManager,
                                private val spInteractor: SpInteractor)
    : AndroidViewModel(app)
