/*
 * Callbacks for a group menu: select, search, dismiss, cancel, save, and show a chooser for a
 * View.
 */
package app.ui.callbacks

import android.view.View

interface GroupMenuListener {
    fun onGroupSelected(groupName: String)
    fun onSearch(term: String)
    fun onDismiss()
    fun onCancel()
    fun showChooser(view: View)
    fun onSave()
}
