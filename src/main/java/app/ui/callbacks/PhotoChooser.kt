package app.ui.callbacks

/** The name AddGroupActivity uses for [GroupAddInterface]. */
typealias PhotoChooser = GroupAddInterface
