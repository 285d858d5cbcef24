package a24me.veltaza.customComponents.agendacalendarview.models

/** A week of the agenda calendar, holding its days. */
interface WeekReference
