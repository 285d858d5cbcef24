/*
 * One week row of a month view. isPlaceholder can change, but date is fixed.
 */
package a24me.veltaza.mvvm.model

class MonthViewWeek(var isPlaceholder: Boolean, val date: Long)
