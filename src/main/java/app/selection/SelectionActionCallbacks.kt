package app.selection

import app.geometry.h_2

class SelectionActionCallbacks(
    private val onActionModeDestroy: (() -> Unit)? = null,
    var rect: h_2 = h_2.a(),
    var onCopyRequested: (() -> Unit)? =null,
    var onPasteRequested: (() -> Unit)? =null,
    var onCutRequested: (() -> Unit)? = null,
    var onSelectAllRequested: (() -> Unit)? = null
)
