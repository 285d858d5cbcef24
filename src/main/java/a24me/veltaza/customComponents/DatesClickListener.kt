package a24me.veltaza.customComponents

/** The name the main screen's closures use for [DebouncedClickListener]. */
typealias DatesClickListener = DebouncedClickListener
