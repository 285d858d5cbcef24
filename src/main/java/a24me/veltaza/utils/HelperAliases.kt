package a24me.veltaza.utils

/** The same helpers under the names some files use. */
typealias ScreenUtils = DisplayUtils
/**
 * Aliases make no new type: each name here is the same class, so all members and state are shared.
 */
typealias DimensionUtils = DisplayUtils
typealias DateUtils = DateUtils2
typealias DateTimeUtils = DateUtils2
typealias DialogUtils = ReminderDialogs
typealias AlertDialogs = ReminderDialogs
typealias ErrorDialog = ReminderDialogs
typealias LayoutConstants = AppConstants
typealias Const = AppConstants
typealias TextFormatter = StringUtils
