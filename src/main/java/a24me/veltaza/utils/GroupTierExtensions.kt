package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.IapBillingManager

/** The plan features the group uses that the current tier does not include. */
fun GroupsViewModel.getLockedFeatures(group: Group): List<IapBillingManager.Companion.ProFeature> =
    FeatureAccessChecker(groupsManager.tierManager).getLockedFeatures(group)
