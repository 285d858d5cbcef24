/*
 * Holds a selection rectangle plus optional callbacks for copy, paste, cut, select-all and
 * action-mode teardown. Each field defaults to Rect.Zero or null.
 */
package app.selection

import androidx.compose.ui.geometry.Rect

class SelectionActionCallbacks(
    private val onActionModeDestroy: (() -> Unit)? = null,
    var rect: Rect = Rect.Zero,
    var onCopyRequested: (() -> Unit)? =null,
    var onPasteRequested: (() -> Unit)? =null,
    var onCutRequested: (() -> Unit)? = null,
    var onSelectAllRequested: (() -> Unit)? = null
)
