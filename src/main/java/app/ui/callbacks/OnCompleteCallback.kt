package app.ui.callbacks

/** The name CalendarActivity uses for [ConfirmListener] (handed on to EventViewModel.changeStatus). */
typealias OnCompleteCallback = ConfirmListener
