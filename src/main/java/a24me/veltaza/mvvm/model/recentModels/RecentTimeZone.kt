/*
 * Wraps an optional time zone model with a numeric id and compares wrappers by tzId.
 */
package a24me.veltaza.mvvm.model.recentModels

import a24me.veltaza.mvvm.model.TimezoneModel

class RecentTimeZone(@JvmField var timezoneModel: TimezoneModel? = null) {
    @JvmField
    var id: Long = 0

    override fun equals(other: Any?): Boolean {
        val zone = other as? RecentTimeZone ?: return false
        // Two null models or null tzIds count as equal, and id is ignored.
        return zone.timezoneModel?.tzId == timezoneModel?.tzId
    }
}
