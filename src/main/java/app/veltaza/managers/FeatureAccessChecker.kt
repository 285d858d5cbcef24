package app.veltaza.managers

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.view.fragments.authFragments.PHONE_TYPE
import a24me.veltaza.utils.isValidString

import app.veltaza.managers.IapBillingManager.Companion.ProFeature

class FeatureAccessChecker(private val iapBillingManager: IapBillingManager) {

    /**
     * Checks if a specific PRO feature is currently accessible.
     * @param feature The feature to check.
     * @param forGroup The group to check against, or null.
     * @return true if the feature is allowed, false if locked.
     */
    fun isFeatureAllowed(feature: ProFeature, forGroup: Group? = null): Boolean {
        val tier = iapBillingManager.proStateLiveData.value ?: -1

        return when (feature) {
            ProFeature.PRIORITY_SUPPORT -> tier >= 0

            ProFeature.LANDLINE -> {
                // Only restricted when the user's phone type is a landline
                val type = iapBillingManager.userDataManager.spInteractor.phoneType
                if (type == PHONE_TYPE.LANDLINE) {
                    tier >= 1
                } else {
                    true
                }
            }

            ProFeature.ADMINS -> {
                if (forGroup == null) return true
                val limit = getAdminLimit(tier)
                forGroup.getCountJoinedParticipants() <= limit
            }

            ProFeature.BUSINESS_INFO -> {
                if (forGroup == null) return true
                val hasBusinessInfo = forGroup.businessInfo?.active == "1"
                if (hasBusinessInfo) {
                    tier >= 1
                } else {
                    true
                }
            }

            ProFeature.PERMISSIONS -> {
                if (forGroup == null) return true
                if (tier < 0) {
                    // Check if any permissions are customized (not true)
                    forGroup.isAllSettingsEnabled
                } else true
            }

            ProFeature.VERIFIED_GROUP -> {
                if (forGroup == null) return true
                if (tier < 2) {
                    // Only disallow if the group is actually verified
                    forGroup.verifiedStatus != "2"
                } else true
            }

            ProFeature.CHANNEL -> {
                if (forGroup == null) {
                    tier >= 2
                } else {
                    if (tier < 2) {
                        // Only disallow if the group is actually in channel mode
                        forGroup.privacyMode != "3"
                    } else true
                }
            }

            ProFeature.MEMBER_COLOR -> {
                if (forGroup == null) {
                    tier >= 0
                } else {
                    if (tier < 0) {
                        // Only restrict if someone HAS set a custom color
                        val hasCustomColor = forGroup.participants?.values
                            ?.any { it?.color?.isValidString() == true } == true
                        !hasCustomColor
                    } else true
                }
            }

            else -> true
        }
    }

    fun getLockedFeatures(group: Group): List<ProFeature> {
        return listOf(
            ProFeature.LANDLINE,
            ProFeature.ADMINS,
            ProFeature.BUSINESS_INFO,
            ProFeature.PERMISSIONS,
            ProFeature.VERIFIED_GROUP,
            ProFeature.CHANNEL,
            ProFeature.MEMBER_COLOR
        ).filter { !isFeatureAllowed(it, group) }
    }

    fun getAdminLimit(currentTier: Int): Int {
        return when (currentTier) {
            0 -> 1
            1 -> 3
            2 -> 999
            else -> 1
        }
    }
}
