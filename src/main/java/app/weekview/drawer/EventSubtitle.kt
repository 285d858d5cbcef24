package app.weekview.drawer

import a24me.veltaza.mvvm.model.Event24Me

/** The second line of an event's title in the week view: its location. */
fun Event24Me.getSubtitle(): String? = getLocationString()
