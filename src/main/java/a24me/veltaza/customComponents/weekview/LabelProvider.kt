package a24me.veltaza.customComponents.weekview

import org.joda.time.DateTime

/** Gives the labels of the week view's time column (hours) and header (days). */
interface LabelProvider {
    fun hourLabel(hour: Int): String?

    fun dayLabel(date: DateTime?): String

    fun interpretTime(hour: Int): String? = hourLabel(hour)

    fun interpretDate(date: DateTime?): String? = dayLabel(date)
}
