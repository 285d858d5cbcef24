package a24me.veltaza.customComponents.agendacalendarview.models

/** A day of the agenda calendar. */
interface DateChangeListener
