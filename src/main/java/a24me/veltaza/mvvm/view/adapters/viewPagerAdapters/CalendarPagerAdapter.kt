/*
 * Pager adapter for three tab fragments: calendar items at 0, tasks at 1 and notes at 2. It also
 * exposes calendar operations as thin pass-throughs. Each call resolves its fragment through
 * getItem, which returns the instance the FragmentManager already holds under the tag
 * FragmentPagerAdapter gives that page, and falls back to the one created in init. That matters
 * once the manager has restored fragments, because the init instances are then not the ones on
 * screen. Most methods cast position 0 to CalendarItemsFragment and forward to it or to a view in
 * its binding, while refreshAllTabs reaches all three tabs.
 */
package a24me.veltaza.mvvm.view.adapters.viewPagerAdapters

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView
import a24me.veltaza.customComponents.weekview.WeekView
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.view.fragments.CalendarItemsFragment
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.NotesFragment
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.TaskFragment
import a24me.veltaza.utils.AppLogger

import android.graphics.RectF
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.joda.time.DateTime

class CalendarPagerAdapter(
    private val fragmentManager: FragmentManager,
    currentGroup: String?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var alreadyInit = false

    private val fragments = mutableListOf<Fragment>()

    private val TAG = this.javaClass.name

    /**
     * The order of these adds fixes each tab's position, and every hard-coded index below depends
     * on it.
     */
    init {
        fragments.add(CalendarItemsFragment.newInstance(currentGroup))
        fragments.add(TaskFragment.newInstance())
        fragments.add(NotesFragment())
    }

    fun getCalendarDateTime(): DateTime {
        return (getItem(0) as CalendarItemsFragment).getDayForEvent()
    }

    fun getDatesCalendar(): CalendarView {
        return (getItem(0) as CalendarItemsFragment).binding.datesCalendar
    }

    fun getClickedEventView(): View {
        return (getItem(0) as CalendarItemsFragment).binding.clickedEvent
    }

    fun getWeekView(): WeekView {
        return (getItem(0) as CalendarItemsFragment).binding.weekView
    }

    fun showEvent(event24Me: Event24Me) {
        (getItem(0) as CalendarItemsFragment).scrollToEvent(event24Me)
    }

    fun refreshCalendar() {
        (getItem(0) as CalendarItemsFragment).hideAgendaMode()
    }

    /**
     * Asks the calendar fragment whether the date is in view and returns that answer; no scrolling
     * is requested here.
     */
    fun scrollToDate(scrollTo: DateTime): Boolean{
       return (getItem(0) as CalendarItemsFragment).isDateInView(scrollTo)
    }

    fun isSnackbarShown(): Boolean{
        // Returns false when the fragment has no undo snackbar.
        return (getItem(0) as CalendarItemsFragment).getUndo()?.isShownOrQueued ?: false
    }

    fun resetCalendarView() {
        (getItem(0) as CalendarItemsFragment).performRefresh()
    }

    fun openEvent(event: Event24Me) {
        (getItem(0) as CalendarItemsFragment).scrollToEvent(event)
    }

    /**
     * Calls each tab in turn, and each cast relies on the list order set in init.
     */
    fun refreshAllTabs() {
        (getItem(0) as CalendarItemsFragment).refreshCalendarViews()
        (getItem(1) as TaskFragment).notifySomedayFragment()
        (getItem(2) as NotesFragment).persistShowMode()
    }

    fun scrollToTime(scrollTo: DateTime,exactTime: Boolean) {
        (getItem(0) as CalendarItemsFragment).scrollToDate(scrollTo, exactTime)
    }

    fun setCalendarTitle(title: String) {
        (getItem(0) as CalendarItemsFragment).setTitle(title)
    }

    fun setGroup(group: Group) {
        (getItem(0) as CalendarItemsFragment).setLookingGroup(group)
    }

    fun goToDate(go: DateTime) {
        (getItem(0) as CalendarItemsFragment).scrollAgendaTo(go)
    }

    fun refreshAgenda() {
        (getItem(0) as CalendarItemsFragment).binding.agendaView.refresh()
    }

    fun refreshWeekView() {
        // Any exception from reaching the binding or redrawing is logged at debug level and
        // swallowed.
        try {
            (getItem(0) as CalendarItemsFragment).binding.weekView.updateDrawer()
        } catch (e: Exception) {
            AppLogger.d(e, TAG)
        }
    }

    fun setNeedShowTaskId(addedId: Long) {
        (getItem(0) as CalendarItemsFragment).setNeedShowTaskId(addedId)
    }

    fun doNothing() {

    }

    fun refreshCalendarItems() {
        (getItem(0) as CalendarItemsFragment).showAgendaMode()
    }

    fun scrollNotesTo(position: Int) {
        (getItem(2) as NotesFragment).switchShowMode(position)
    }

    fun scrollTasksTo(position: Int) {
        (getItem(1) as TaskFragment).switchTaskShowingTo(position)
    }

    fun updateVisibleDays(show1Days: Int, animate: Boolean, drawerDelay: Long) {
        // Exceptions are logged with their stack trace under the performEventAdding label and are
        // not rethrown.
        try {
            (getItem(0) as CalendarItemsFragment).switchVisibleDaysAmount(show1Days, animate, drawerDelay)
        } catch (e: Exception) {
            Log.e(TAG, "performEventAdding: ${Log.getStackTraceString(e)}")
        }
    }

    fun reloadCalendar() {
        (getItem(0) as CalendarItemsFragment).toggleCalendarExpansion()
    }

    fun updateEvent(id: Long, serverId: String?, rev: String?) {
        (getItem(0) as CalendarItemsFragment).updateEventRevision(id, serverId, rev)
    }

    override fun getCount(): Int {
        // The list is filled only in init, so the count is always three.
        return fragments.size
    }

    /**
     * For position 1 the lookup tag is android:switcher:<viewPager id>:1. If no fragment holds
     * that tag yet, fragments[1] is returned. A position outside 0..2 throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        //prefer the fragment instance the FragmentManager holds for this page
        return fragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")
            ?: fragments[position]
    }

    fun setCalendarBounds(it: RectF) {
        (getItem(0) as CalendarItemsFragment).adjustRectForCalendar(it)
    }

    fun getCalendarCard(): View {
        return (getItem(0) as CalendarItemsFragment).binding.calendarCard
    }

    fun getCalendarPickerController() = (getItem(0) as CalendarItemsFragment).binding.agendaView.mCalendarPickerController

    fun getCurrentViewType(): Int{
        return (getItem(0) as CalendarItemsFragment).getCurrentMonth()
    }
}
