/*
 * Wraps an optional contact model with a numeric id and compares wrappers by contact email.
 */
package a24me.veltaza.mvvm.model.recentModels

import a24me.veltaza.mvvm.model.ContactModel

class RecentContact(@JvmField var contactModel: ContactModel? = null) {
    @JvmField
    var id: Long = 0

    override fun equals(other: Any?): Boolean {
        val contact = other as? RecentContact ?: return false
        // Ignores id, and throws if either contactModel is null.
        return contact.contactModel!!.email == contactModel!!.email
    }
}
