/*
 * Lets a host implement only the first block of calls: each member of the second block is a
 * default that forwards, with the same arguments, to one of them.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import io.reactivex.Observable

/**
 * What the week view and its drawers ask the calendar fragment (CalendarItemsFragment implements it): colours,
 * titles, forecasts and group access. The drawers use their own names (second block) for the same calls.
 */
interface GroupcalInterface {
    fun getEventColor(event: Event24Me): Int
    fun getEventTitle(
        event: Event24Me, context: Context, moveLocation: Boolean,
        isLowerThanPicture: Boolean, picSize: Int, mEventPadding: Int, showSubInfoPictures: Boolean, alpha: Int
    ): SpannableStringBuilder
    fun getForecasts(): HashMap<String, ForecastResponse>
    fun observeGroupAccess(): Observable<Boolean>
    fun formatTime(format: String): String
    fun getEventBitmap(event24Me: Event24Me): Bitmap
    /**
     * Takes a nullable event, while checkGroupEvent below only ever passes a non-null one.
     */
    fun observeEventGroupAccess(event: Event24Me?): Observable<Boolean>
    fun getEventTextColor(veltazaEvent: Event24Me): Int
    fun getUserId(): String

    // The names the week view drawers use
    fun eventColor(event: Event24Me): Int = getEventColor(event)
    /**
     * Like eventColor above, these three names return getEventColor's value unchanged.
     */
    fun colorOf(event: Event24Me): Int = getEventColor(event)
    fun getGroupEventColor(event: Event24Me): Int = getEventColor(event)
    fun applyColors(event: Event24Me): Int = getEventColor(event)
    /**
     * Unlike the other colour aliases, this forwards to the text colour rather than to
     * getEventColor.
     */
    fun getTaskColor(event: Event24Me): Int = getEventTextColor(event)
    fun buildTitle(
        event: Event24Me, context: Context, moveLocation: Boolean,
        isLowerThanPicture: Boolean, picSize: Int, mEventPadding: Int, showSubInfoPictures: Boolean, alpha: Int
    ): SpannableStringBuilder =
        getEventTitle(event, context, moveLocation, isLowerThanPicture, picSize, mEventPadding, showSubInfoPictures, alpha)
    fun getForecastsByDate(): HashMap<String, ForecastResponse> = getForecasts()
    /**
     * The date string is passed on as the format argument of formatTime.
     */
    fun getTimeLabel(date: String): String = formatTime(date)
    fun checkGroupEvent(event: Event24Me): Observable<Boolean> = observeEventGroupAccess(event)
    fun checkGroupEnabled(): Observable<Boolean> = observeGroupAccess()
    fun getCurrentUserId(): String = getUserId()
    /**
     * Returns the user id itself, the same value getCurrentUserId gives.
     */
    fun getColorPrefix(): String = getUserId()
}
