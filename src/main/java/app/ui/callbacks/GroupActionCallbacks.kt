package app.ui.callbacks

/** The name SelectGroupActivity uses for [GroupSelectionInterface] (it hands itself to GroupsAdapter as one). */
typealias GroupActionCallbacks = GroupSelectionInterface
