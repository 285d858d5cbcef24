package a24me.veltaza.managers

/** The managers under the generic names some callers use; each is the app.veltaza.managers class named on the right. */
typealias LocationRemindersManager = app.veltaza.managers.GeofenceReminderManager
typealias TooltipManager = app.veltaza.managers.TeachStepManager
typealias WatchManager = app.veltaza.managers.EventWearSyncManager
typealias ProTierValidator = app.veltaza.managers.FeatureAccessChecker
typealias ColorManager = app.veltaza.managers.ColorManager
typealias FeatureAccessChecker = app.veltaza.managers.FeatureAccessChecker
typealias IapBillingManager = app.veltaza.managers.IapBillingManager
typealias AnalyticsManager = app.veltaza.managers.AnalyticsManager
typealias SynchronizationManager = app.veltaza.managers.SynchronizationManager
typealias BadgeManager = app.veltaza.managers.BadgeManager
typealias UserDataManager = app.veltaza.managers.UserDataManager
typealias ContactsManager = app.veltaza.managers.ContactsManager
