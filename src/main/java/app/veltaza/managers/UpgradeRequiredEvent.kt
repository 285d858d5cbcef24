package app.veltaza.managers

/** The "plan required" event (the screens show the upgrade dialog on it): the same event as [UnusedPlaceholder]. */
typealias UpgradeRequiredEvent = UnusedPlaceholder
