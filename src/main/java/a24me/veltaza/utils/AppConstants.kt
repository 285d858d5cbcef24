package a24me.veltaza.utils

import android.util.Patterns
import java.util.regex.Pattern

object AppConstants {

    /** Calendar screen view modes (SettingsViewModel.toViewMode maps the stored codes onto them). */
    enum class CalendarViewMode : ViewMode { AGENDA, WEEK, MONTH, WEEK_LIST }

    /** Other name callers use for [CalendarViewMode]; its values are the same enum constants. */
    sealed interface ViewMode {
        companion object {
            val AGENDA = CalendarViewMode.AGENDA
            val WEEK = CalendarViewMode.WEEK
            val MONTH = CalendarViewMode.MONTH
            val WEEK_LIST = CalendarViewMode.WEEK_LIST
        }
    }

    /** Stored by ordinal in the `syncState` columns: 0 = needs sync, 1 = uploading, 2 = synced. */
    enum class SyncStatus { NEED_TO_SYNC, UPLOADING, SYNCED }

    /** Other name callers use for [SyncStatus]. */
    object SyncState {
        val SYNCED = SyncStatus.SYNCED
    }

    /** Phone-auth provider; its ordinal is saved as the selected phone auth. */
    enum class AuthProvider { FIREBASE, CHECKMOBI }

    /** Main-screen pages that show labels: page 1 tasks, page 2 notes. */
    object LabelTypes {
        const val tasks = 1
        const val notes = 2
    }

    /** Other names callers use for [LabelTypes]: counter = tasks, currentId = notes. */
    object IdCounters {
        const val counter = LabelTypes.tasks
        const val currentId = LabelTypes.notes
    }

    /** Length units of a location reminder's `lenType`: 1 meters, 2 yards, 3 miles, 4 kilometers. */
    object TypeIds {
        const val One = "1"
        const val Two = "2"
        const val Three = "3"
        const val Four = "4"
        const val one = One
        const val two = Two
        const val three = Three
        const val four = Four
    }

    object LengthType {
        fun getDefault() = TypeIds.One
    }

    // Placeholders: the product's addresses are not in the sources.
    const val termsUrl = "https://terms.example/"
    const val privacyUrl = "https://privacy.example/"
    const val youtubeUrl = "https://tutorials.example/"
    const val webAppUrl = "https://webapp.example/"

    const val nameStateKey = "showName"
    const val agendaTimeKey = "time"
    const val agendaUntilKey = "until"
    const val featureNameKey = "featureName"

    /** Placeholder: the id of the personal task list is not in the sources. */
    const val personalListId = "personal"

    /** Event24Me.type of an event that is neither a task nor a note. */
    const val veltazaEventType = "GroupEvent"

    /** Dp; placeholder value. */
    const val largeTextSize = 24f

    /** localId of an event that is not stored yet. */
    const val defaultOffset = 0L

    const val isCalendarSyncEnabled = true

    /** Color of local-calendar events; placeholder: first color of ColorManager's default list. */
    const val mappedColor = -2380289

    @JvmField
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    fun getMappedColor() = mappedColor

    fun getEmailPattern() = emailPattern

    /** Placeholder: the sortCriteria value of someday tasks is not in the sources. */
    fun somedaySortCriteria() = "someday"

    /** Dp; placeholder value. */
    fun getBottomPadding() = 16f

    /** [getBottomPadding] under the name callers use (LayoutConstants.bottomGapDp()). */
    fun bottomGapDp() = getBottomPadding()

    /** [termsUrl] under the name callers use (Const.TOS_LINK). */
    const val TOS_LINK = termsUrl

    /** Event id of the filler rows AgendaEventAdapter appends (setEventId(-1)). */
    fun getTempEventId() = -1L

    fun isDebugMode() = false
}
