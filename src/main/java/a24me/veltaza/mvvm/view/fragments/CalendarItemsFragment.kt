/*
 * Hosts the calendar screen's day and week grid, agenda list, month grid and week list for one
 * group, and switches between them. It wires the grid's callbacks to shared view models and to the
 * host activity, and it handles calendar, location and notification permissions. The order of
 * calls matters. onAttach captures the host interfaces, onCreate reads the group id, onCreateView
 * inflates the binding, and onActivityCreated runs initViews. initViews registers the grid
 * listeners and one second later runs checkPermissions, which ends in observeViewModels; that
 * schedules the sync worker, observes save results and then initializes the agenda and week views
 * after a short delay. switchVisibleDaysAmount changes the mode by adding or removing child
 * fragments, found by tag, in progressFrame. Dragged events go through handleEventDrop, and failed
 * saves come back through the loading-state observer, which moves them back.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarView
import a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView
import a24me.veltaza.customComponents.weekview.WeekViewFormats
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.WeatherManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.fragments.dialogs.AgendaDialogFragment
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.TextFormatter
import a24me.veltaza.utils.StringUtils.isValidString
import a24me.veltaza.utils.openAppSettings
import a24me.veltaza.utils.checkNotificationPermission
import a24me.veltaza.utils.showPermissionSnackbar
import a24me.veltaza.workers.CalendarEventsWorker
import android.Manifest
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CalendarItemsFragmentBinding
import a24me.veltaza.events.AgendaLoadedEvent
import a24me.veltaza.events.RxBus
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.MainScreenInterfaceDate
import app.ui.callbacks.TitleInteractionInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import app.ui.callbacks.CalendarEventListenerEvent
import app.ui.callbacks.EmptyViewClickListener
import app.ui.callbacks.EventPositionChangedListener
import app.ui.callbacks.FetchEventsListener
import app.ui.callbacks.GroupcalInterface
import app.ui.callbacks.MonthChangeListener
import app.ui.callbacks.ScrollListener
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import org.joda.time.DateTime

@AndroidEntryPoint
class CalendarItemsFragment : Hilt_CalendarItemsFragment(), CalendarEventListener, SyncStatusListener.AgendaCalendarInterface {


    /**
     * Request code checked in onActivityResult; a RESULT_OK answer for it runs observeViewModels
     * again.
     */
    private val PERMISSIONS_ACTIVITY = 1337
    /**
     * Holds the snackbar that offers to revert a drop that could not be saved. The getter is
     * renamed for the JVM so that the explicit getUndo below does not clash with it.
     */
    @get:JvmName("undoValue")
    var undo : Snackbar? = null
    fun getUndo() = undo
    /**
     * Set in onCreateView and cleared in onDestroy. Reading binding outside that window throws,
     * which is why many methods below wrap view access in try/catch.
     */
    private var _binding : CalendarItemsFragmentBinding? = null
    val binding: CalendarItemsFragmentBinding get() = _binding!!
    /**
     * Together with resetViewClickedDelayed, this blocks further event opens in onEventSelected
     * for one second after an event opens.
     */
    private var isViewClicked : Boolean = false

    /**
     * Group id read from the fragment arguments. It is passed to new month grids and new events,
     * and observeGroupAccess dereferences it with !!.
     */
    internal var currentGroup : String? = null
    internal val TAG: String = CalendarItemsFragment::class.java.name
    internal val logTag get() = TAG
    /**
     * The host interfaces below are set in onAttach only when the context implements them. Most
     * callers use !!, so a host that lacks one of them makes those paths throw.
     */
    internal var mainScreenInterface : MainScreenInterface? = null
    internal var dateInteractionInterface : MainScreenInterfaceDate? = null
    internal var titleInteractionInterface : TitleInteractionInterface? = null
    /**
     * Height of calendarLayout, captured once after the first layout. adjustRectForCalendar clamps
     * rectangles to it, and it stays 0 until that layout pass has run.
     */
    internal var calendarHeight = 0
    /**
     * Group looked at outside the ALL calendar mode. When it is null,
     * checkForAddingEventsPossibility reports that events cannot be added.
     */
    private var lookingGroup : Group? = null
    /**
     * Holds at most the latest performRefresh subscription, because each refresh clears it before
     * adding the new one.
     */
    private val refresh = CompositeDisposable()
    /**
     * Flipped at the end of toggleFullscreen, so it always describes the state that was last
     * applied.
     */
    private var isFullscreen = false
    private var eventObs : Disposable? = null

    @Inject
    lateinit var spInteractor : AppPreferences
    /**
     * Location and notification request codes, routed in onRequestPermissionsResult.
     */
    private val LOCATION_PERMISSION_REQ = 888
    private val NOTIFICATION_PERMISSION_REQ = 889
    /**
     * activityViewModels makes these view models the same instances the host activity and its
     * other fragments use, so state set here is seen there.
     */
    internal val settingsViewModel: SettingsViewModel by activityViewModels()
    internal val groupsViewModel: GroupsViewModel by activityViewModels()
    internal val eventViewModel: EventViewModel by activityViewModels()
    internal val userDataViewModel: UserDataViewModel by activityViewModels()
    internal val mainScreenViewModel: MainScreenViewModel by activityViewModels()
    /**
     * Becomes true once the calendar snackbar has been shown. onResume then shows it again while
     * READ_CALENDAR is still denied.
     */
    private var shouldShowSnack = false

    /**
     * Updated asynchronously by checkForAddingEventsPossibility. openEventEditor refuses to open
     * new drafts while it is false.
     */
    internal var canAddEvents = true
    private var firstRun = true
    /**
     * Millis of the grid's first visible day in WEEK mode, falling back to now. It becomes the
     * shared current date when today scrolls out of view.
     */
    internal var lastVisibleMillis : Long = 0
    /**
     * Uptime of the last onEventSelected call. It starts at 0, so the first tap passes once the
     * device has been up for more than a second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Stored by setNeedShowTaskId. -1 means no task is pending.
     */
    private var needShowTaskId = -1L

    /**
     * Debounced click on the toolbar that expands or collapses the date strip. setupCalendarView
     * attaches it and resetCalendarViews detaches it.
     */
    private val datesClick = DebouncedClickListener { toggleCalendarExpansion() }

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, as the activity-result API requires. The callback receives a map from permission
     * name to granted flag.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        permissions.entries.forEach {
            Log.d(TAG, "${it.key} = ${it.value}")
        }
        // Both calendar permissions must be granted. The `== true` check treats a missing entry as
        // denied. On success it marks access, loads events for the host's group and starts
        // observing.
        if (permissions[Manifest.permission.READ_CALENDAR] == true && permissions[Manifest.permission.WRITE_CALENDAR] == true) {
            eventViewModel.onCalendarPermissionGranted()
            eventViewModel.getEventManager().loadEvents(mainScreenInterface?.getGroupId(), eventViewModel)
            observeViewModels()
        }else{
            // When no rationale is to be shown after a denial, the user has usually chosen not to
            // be asked again. In that case the permission dialog is turned off for the future and
            // only the snackbar is shown.
            if(ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CALENDAR)){
                showCalendarPermissionSnack()
            }else{
                settingsViewModel.setShowCalendarPermission(false)
                showCalendarPermissionSnack()
                }
            }
        // Runs after both grant and denial, since calendar access changes whether events can be
        // added in the ALL mode.
        checkForAddingEventsPossibility()
    }



    /**
     * Undoes setupCalendarView when leaving the week grid: it hides and unrotates the today arrow,
     * collapses the strip and drops the toolbar and day listeners. Failures, such as a null
     * binding, are only logged.
     */
    private fun resetCalendarViews() {
       try {
            binding.todayImage.visibility = View.GONE
            binding.todayImage.rotation = 0f
            hideCalendarOptions()
            binding.toolbarLayout.setOnClickListener(null)
            binding.calendarView.setDaySelectedListener(null)
        }catch (e : Exception){
            Log.e(TAG, "performEventAdding: " + Log.getStackTraceString(e))
        }
    }

    /**
     * Commits every event whose dragged copy has reached the SAVING state. A task passes its task
     * time and any other event its start time as the initial time. An exception ends the loop
     * silently, so rectangles after a failing one are not saved.
     */
    internal fun saveDraggedEvents() {
        try {
            for (weekViewEvent in binding.weekView.eventRects) {
                if (weekViewEvent.originalEvent != null && weekViewEvent.movingEvent != null && weekViewEvent.movingEvent!!.getDraggingState() == Event24Me.DRAGGING_STATES.SAVING) {
                    AppLogger.log(TAG, "saving moving: " + weekViewEvent.movingEvent)
                    handleEventDrop(weekViewEvent.originalEvent!!, if (weekViewEvent.movingEvent!!.isTask()) weekViewEvent.movingEvent!!.getTaskTime() else weekViewEvent.movingEvent!!.getStartTime())

                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * A local task is moved through the view model by its old dtStart and then a calendar sync is
     * started. Every other event goes to the host's updateEvent with the SINGLE recurrence scope
     * and the given initial time.
     */
    internal fun handleEventDrop(eventOld: Event24Me, initialTime: Long) {
        if( eventOld.isTask() &&  eventOld.isLocalTask()){
            eventViewModel.moveTask(eventOld.dtStart)
            syncCalendars()
        }else {
            mainScreenInterface?.updateEvent(eventOld, eventOld.serverId, initialTime, EventViewModel.FORCE_RECURRENT.SINGLE)
        }
    }


    /**
     * Dismisses only a snackbar that is still showing or queued, so calling this when none is up
     * does nothing.
     */
    internal fun dismissUndoSnackbar() {
        if (undo != null && undo!!.isShownOrQueued) {
            undo!!.dismiss()
        }
    }

    /**
     * Called at the start of every observeViewModels call, so each permission grant or activity
     * result schedules the worker again.
     */
    private fun scheduleCalendarSync() {
        CalendarEventsWorker.schedule(requireActivity())
    }



    /**
     * Sets up the header for week mode: the today arrow becomes visible, tapping the toolbar
     * toggles the strip, and picking a day scrolls every view there without an exact time.
     * setIgnoreEmpty(true) is applied to the strip.
     */
    private fun setupCalendarView() {
            binding.todayImage.visibility = View.VISIBLE
            binding.toolbarLayout.setOnClickListener(datesClick)
            binding.calendarView.setDaySelectedListener(object : CalendarView.DaySelectedListener {
                override fun onDaySelected(date: DateTime) {
                   scrollToDate(date, false)
                }
            })
            binding.calendarView.setIgnoreEmpty(true)
        }


    /**
     * Reached from checkPermissions, the permission callbacks and onActivityResult. Each call adds
     * another pair of observers bound to viewLifecycleOwner and posts another delayed
     * initialization.
     */
    internal fun observeViewModels() {
       scheduleCalendarSync()
        settingsViewModel.getCalendarAccounts()
            .observe(viewLifecycleOwner) {
                binding.weekView.reloadCalendars()
            }

        // Each status pairs a state with an event. Updated, saved and unsynced-complete results
        // replace the event in the grid and redraw it. Failed and canceled results move the
        // dragged event back, and a failure also shows a generic error toast.
        eventViewModel.getLoadingState()
            .observe(viewLifecycleOwner) { status ->
                when (status.first) {
                    EventViewModel.LOADING_STATES.UPDATED, EventViewModel.LOADING_STATES.SAVED ->{
                        binding.weekView.updateEvent(status.second)
                        binding.weekView.refreshEvents(true)

                    }
                    EventViewModel.LOADING_STATES.COMPLETE_UNSYNCED -> {
                        binding.weekView.updateEvent(status.second)
                        binding.weekView.refreshEvents(true)

                    }
                    EventViewModel.LOADING_STATES.FAILED -> {
                        binding.weekView.revertEvent(status.second)
                        binding.weekView.refreshView()
                        ReminderDialogs.showToast(activity, getString(R.string.error_unknown))
                    }
                    EventViewModel.LOADING_STATES.CANCELED -> {
                        binding.weekView.revertEvent(status.second)
                        binding.weekView.refreshView()
                    }
                    else -> {
                    }
                }
            }



        // The month grid and the week list get 500 ms before the views initialize, and the other
        // modes get 1 ms. mainScreenInterface must be attached here, because it is dereferenced
        // with !!.
        val viewMode = settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode())
        val delay =
            if (viewMode == AppConstants.CalendarViewMode.MONTH || viewMode == AppConstants.CalendarViewMode.WEEK_LIST
            ) {
               500L
            } else {
                1L
            }
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // on these paths, so the initialization runs on the UI thread.
        Handler().postDelayed({ initViewsDelayed() }, delay)
        firstRun = false
    }

    /**
     * The agenda is initialized before the week grid. An exception in initAgendaView therefore
     * also skips initWeekView, and the exception is swallowed.
     */
    private fun initViewsDelayed() {
        try {
            initAgendaView()
            initWeekView()
          }catch (ignored : Exception){}
    }

    /**
     * Looks up the forecast keyed by the dayFormat string of the given date. If one exists it
     * shows the temperature and a weather icon chosen from the code and time; otherwise it hides
     * the weather row.
     */
    @SuppressLint("SetTextI18n")
    private fun updateForecast(time: Date) {
        val forecastResponse = settingsViewModel.getForecasts()[DateUtils2.dayFormat.format(time)]
        if (forecastResponse  != null) {
            binding.weatherLayout.visibility = View.VISIBLE
                binding.dayText.text =  " " + forecastResponse.getTemperature()

                binding.menuImage.setImageBitmap(WeatherManager.getWeatherIcon(forecastResponse.weatherCode!!, time.time))

        }
        else{
            hideWeatherInfo()
        }
    }

    /**
     * Falls back to the current time when the grid has no visible day yet.
     */
    private fun currentVisibleDate(): Date {
        return Date(binding.weekView.currentVisibleDay?.millis ?: System.currentTimeMillis())
    }
    /**
     * Maps the grid's first visible day to the CalendarManager day entry. It returns null when
     * there is no such day or the lookup throws.
     */
    internal fun getFirstVisibleDayItem() : a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener?{
        return try{ CalendarManager.getInstance(requireContext()).getDayFor(binding.weekView.firstVisibleDay!!)}catch (ignored : Exception){null}
    }

    /**
     * Setting pressed on and then off plays the ripple from the fixed hotspot, and the ripple view
     * is then moved over the event rectangle. In single-day mode the toolbar is visible, so its
     * height is added: a rectangle with top 200 and a 56 px toolbar puts the ripple at y 256.
     */
    internal fun showEventRipple(rectF: RectF) {
        try {

            val background = binding.eventRipple.background
            if (background is RippleDrawable) {
                background.setHotspot(10f, 10f)
            }
            binding.eventRipple.setPressed(true)
            binding.eventRipple.setPressed(false)
            val rippleDiffer =
                if (binding.weekView.numberOfVisibleDays == 1) {
                    binding.toolbarLayout.height
                } else {
                    0
                }
            binding.eventRipple.y = rectF.top + rippleDiffer
            binding.eventRipple.x = rectF.left
            binding.eventRipple.layoutParams.width = rectF.width().toInt()
            binding.eventRipple.layoutParams.height = rectF.height().toInt()

        } catch (ignored: Exception) {

        }
    }

    private fun showDatesButton() {
        binding.toolbarLayout.visibility = View.VISIBLE
    }

    /**
     * Adds a new month grid under MonthViewFragment.tag into progressFrame, starting from the
     * shared current date. This one uses commit(), which throws if the state has already been
     * saved, unlike the allowing-state-loss commits elsewhere.
     */
    internal fun showMonthFragment(cellHeight: Int) {
            parentFragmentManager.beginTransaction().add(binding.progressFrame.id, MonthViewFragment.newInstance( currentGroup, dateInteractionInterface!!.getCurrentDate().millis, cellHeight),
                MonthViewFragment.tag)
                .commit()
    }

    /**
     * Returns the month grid found by tag, or null when none is attached.
     */
    private fun getMonthViewFragment() : MonthViewFragment?{
      return  parentFragmentManager.findFragmentByTag(MonthViewFragment.tag) as MonthViewFragment?
    }

    /**
     * Waits for a layout pass so that calendarLayout has a real height. It then sizes six month
     * rows as (height − 56dp in px) / 6; for example (1400 − 168) / 6 = 205 px. The listener
     * removes itself, so it runs once for each switch to the month grid.
     */
    private fun setupGlobalLayoutListener() {
        val vto = binding.calendarLayout.viewTreeObserver
                vto?.addOnGlobalLayoutListener(  object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val monthFragment= parentFragmentManager.findFragmentByTag(MonthViewFragment.tag) as MonthViewFragment?

                        val cellHeight = (binding.calendarLayout.height - resources.getDimensionPixelSize(R.dimen.size_56dp)) / 6

                        // With no month grid it simply adds one. Otherwise it removes the old
                        // grid, adds a new one and asks the previously found instance to scroll to
                        // the current date; any exception there is ignored.
                        if(monthFragment == null) {
                            showMonthFragment(cellHeight)
                        }else{
                            try {
                                removeMonthViewFragment()
                                showMonthFragment(cellHeight)
                                monthFragment.scrollToDate(dateInteractionInterface!!.getCurrentDate(), false)
                            } catch (ignored: Exception) {
                            }
                        }
                        val vto = binding.calendarLayout.viewTreeObserver
                        vto?.removeOnGlobalLayoutListener(this)
                    }


                })
    }

    /**
     * Same pattern as the month grid but for the tag "WeekListFragment": add one if absent,
     * otherwise remove it, add a new one and scroll the previously found instance to the current
     * date.
     */
    private fun replaceWithWeekList() {
        val weekListFragment = parentFragmentManager.findFragmentByTag("WeekListFragment") as WeekListFragment?
        if(weekListFragment == null){
            addWeekListFragment()
        }else{
            try {
                removeWeekListFragment()
                addWeekListFragment()
                weekListFragment.scrollToDate(dateInteractionInterface!!.getCurrentDate())

            }catch(ignored : Exception){}

        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the state is saved; any other
     * failure is ignored.
     */
    private fun addWeekListFragment() {
        try {
            parentFragmentManager.beginTransaction().add(
                binding.progressFrame.id,
                WeekListFragment.newInstance(),
                "WeekListFragment"
            ).commitAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Walks all child fragments of the parent manager and removes the tagged month grid whenever a
     * matching tag is seen. Failures are logged rather than thrown.
     */
    internal fun removeMonthViewFragment() {
        try {
            for (frag in this.parentFragmentManager.fragments) {
                if (frag.tag == MonthViewFragment.tag) {
                    parentFragmentManager.beginTransaction().remove(this.parentFragmentManager.findFragmentByTag(MonthViewFragment.tag)!!).commitAllowingStateLoss()
                }
            }
        }catch(ignored: Exception){
            AppLogger.logException(ignored, TAG)
        }
    }
    /**
     * Removes the week list only when one is found by its tag, and logs any failure.
     */
    private fun removeWeekListFragment() {
        try {
            if (parentFragmentManager.findFragmentByTag("WeekListFragment") != null) {
                parentFragmentManager.beginTransaction().remove(parentFragmentManager.findFragmentByTag("WeekListFragment")!!).commitAllowingStateLoss()
            }
        }catch(ignored: Exception){
            AppLogger.logException(ignored, TAG)

        }
    }

    /**
     * Each emission of the group's events rebuilds the agenda from the shared CalendarManager
     * lists. The names minDate, maxDate and allDays hold getEvents, getDays and getWeeks, and
     * setupAgenda receives them in the order allDays, maxDate, minDate. A null event list is
     * replaced with an empty one.
     */
    private fun initAgendaView() {
        binding.agendaView.setMainScreenInterface(mainScreenInterface)
        AppLogger.log(TAG, "started load agenda $currentGroup")
        eventViewModel.getEvents(mainScreenInterface?.getGroupId()) .observe(viewLifecycleOwner) { events ->
            val  mgr = CalendarManager.getInstance(context)
                        val minDate  = mgr.getEvents()
                        val maxDate = mgr.getDays()
                        val allDays = mgr.getWeeks()


                        binding.agendaView.setupAgenda(allDays, maxDate, minDate ?: CopyOnWriteArrayList(), this@CalendarItemsFragment, settingsViewModel.getFirstDayOfWeek(), mainScreenInterface!!.getCalendarMode(), settingsViewModel.isShowWeekNumber())
                        // Only when no "AgendaDialog" is showing does the agenda scroll to its
                        // selection and post AgendaLoadedEvent 250 ms later. The date strip is set
                        // up again on every emission.
                        if (parentFragmentManager.findFragmentByTag("AgendaDialog") == null) {
                            binding.agendaView.getmAgendaView()?.scrollToSelected()
                            binding.agendaView.getmAgendaView()?.agendaListView?.postDelayed({
                               notifyAgendaLoaded()

                            }, 250)
                        }
                        setupCalendarStrip()

        }

        // Keeps the shared current date on the agenda's last visible header, but only while the
        // host is in AGENDA mode.
        binding.agendaView.setLastHeaderListener(object : AgendaCalendarView.LastHeaderListener{
            override fun onLastHeaderChanged(lastHeader: DateTime) {
                if (mainScreenInterface?.getCurrentViewMode() == AppConstants.CalendarViewMode.AGENDA){
                    dateInteractionInterface!!.setCurrentDate(lastHeader.millis)
                }

            }
        } )

    }

    /**
     * Posts on the app-wide RxBus so that other listeners know the agenda has loaded.
     */
    private fun notifyAgendaLoaded() {
        RxBus.getInstance().post(AgendaLoadedEvent())
    }


    /**
     * Returns true when no platform sync was started, either because READ_CONTACTS is not granted
     * or because there are no accounts. Otherwise it asks for a manual sync of the calendar
     * provider on every account and returns false. The SyncStatusListener gets this fragment as
     * its callback, and onSyncsFinished refreshes the views.
     */
    private fun refreshCalendarAccounts(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val accounts =
                AccountManager.get(requireActivity()).accounts
            if (accounts.isEmpty()) {
                return true
            }

            AppLogger.log(TAG, "Refreshing " + accounts.size + " accounts")

            val authority = CalendarContract.Calendars.CONTENT_URI.authority!!
            // The listener receives its own registration handle, so it can remove itself later.
            val listener = SyncStatusListener(accounts, authority, this)
            // 6 = pending | active sync status changes
            listener.setHandle(ContentResolver.addStatusChangeListener(6, listener))
            for (account in accounts) {
                val extras = Bundle()
                // SYNC_EXTRAS_MANUAL makes the platform run the sync even when auto-sync settings
                // or backoff would otherwise hold it back.
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                ContentResolver.requestSync(account, authority, extras)
            }
            return false
        }
        return true
    }

    /**
     * One-shot layout listener that records calendarLayout's height for adjustRectForCalendar and
     * then removes itself.
     */
    private fun setupHeightListener() {
        val vto = binding.calendarLayout.viewTreeObserver
        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                calendarHeight = binding.calendarLayout.height
                val vto = binding.calendarLayout.viewTreeObserver
                vto?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Rebuilds the date strip from the CalendarManager singleton with the week-number setting,
     * then redraws it.
     */
    internal fun setupCalendarStrip() {

        binding.calendarView.setupCalendar(CalendarManager.getInstance(requireContext()), null, settingsViewModel.isShowWeekNumber())
        binding.calendarView.refresh()}


    /**
     * Entering fullscreen hides the navigation and status bars with sticky immersive mode. Leaving
     * it resets the flags to the light navigation bar only. The cast passes only null or a
     * BaseActivity, and the activity is told about the change before the flag flips.
     */
    private fun toggleFullscreen() {
        val decorView: View?= activity?.window?.decorView
        if (isFullscreen) {
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        (activity as BaseActivity?)?.onFullscreenChanged()
        isFullscreen = !isFullscreen
    }


    /**
     * Builds the week grid's listeners before any data arrives. The pull-to-refresh gesture stays
     * off, since refreshing goes through performRefresh. The permission check is delayed by one
     * second.
     */
    @SuppressLint("CheckResult")
    private fun initViews() {
        setupHeightListener()
        binding.refreshLayout.isEnabled = false
        binding.weekView.setMode(mainScreenInterface!!.getCalendarMode())
        // When both the event and its rectangle exist, the rectangle is clamped and eventAnchor is
        // moved over it. The editor opens even without a rectangle, using the anchor where it was
        // before.
        binding.weekView.setOnEventClickListener(object : CalendarEventListenerEvent{
            override fun onEventClick(event: Event24Me?, eventRect: RectF?) {
                if (eventRect != null && event != null) {
                    adjustRectForCalendar(eventRect)
                }
                    openEventEditor(event)
            }
        })
        // Tapping an empty slot creates a draft at that time in the host's default calendar and
        // this fragment's group. The result and any error are handed to the closures on the main
        // thread.
        binding.weekView.setEmptyViewClickListener(object : EmptyViewClickListener{
            override fun onEmptyViewClicked(time: DateTime) {
                val onEventCreated = CalendarItemsFragmentInitViewsOnEmptyViewClickedClosure2x1(this@CalendarItemsFragment)
                val onError = CalendarItemsFragmentInitViewsOnEmptyViewClickedClosure2x2
                eventViewModel.createEvent(time, true, mainScreenInterface!!.getDefaultCalendarId(), currentGroup).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    onEventCreated(it)
                }, {t ->
                    onError(t)
                })

            }
        })
        binding.weekView.setEventLongPressListener(CalendarItemsFragmentInitViewsClosure3())
        binding.weekView.setCurrentMonthListener(object : MonthChangeListener{
            override fun onMonthChanged(currentMonth: Int) {

            }

            // Titles from the grid are used only in WEEK mode. The forecast is shown only when a
            // single day is visible and hidden for 3 or 7 days.
            override fun onTitleChanged(rep: String?) {
                if(settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode()) == AppConstants.CalendarViewMode.WEEK){
                    if (rep != null) {
                        titleInteractionInterface!!.updateTitle(rep)
                    }
                    try {
                        if (binding.weekView.numberOfVisibleDays == 1) {
                            showForecastForToday()
                        } else {
                            hideWeatherInfo()
                        }
                    } catch (ignored: Exception) {
                    }

                }
            }
        })
        // Runs on the main looper one second after initViews, so the views are in place before any
        // dialogs appear.
        Handler(Looper.getMainLooper()).postDelayed({ checkPermissionsDelayed() }, 1000)
    }

    /**
     * Skips the check if the fragment has been detached during the delay, and swallows any
     * exception from it.
     */
    private fun checkPermissionsDelayed() {
        if (isAdded) {
            try {
                checkPermissions()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Connects the week grid to the settings, the host and the view models, then refreshes it and
     * centers it on now.
     */
    private fun initWeekView() {
        binding.weekView.setFirstDayOfWeek(settingsViewModel.getFirstDayOfWeek())
        binding.weekView.setMainScreenInterface(mainScreenInterface)
        binding.weekView.setFetchEventsListener(object : FetchEventsListener {
            @SuppressLint("CheckResult")
            override fun fetchEvents(newYear: Int, newMonth: Int) {
                // Each fetch request adds another observer to the group's events LiveData, and the
                // closure receives the requested year and month.
                val onEvents = CalendarItemsFragmentInitWeekViewFetchEventsClosure1x1x1(this@CalendarItemsFragment, newYear, newMonth)
                eventViewModel.getEvents(mainScreenInterface?.getGroupId())
                    .observe(viewLifecycleOwner) { onEvents(it) }
            }
        })
        binding.weekView.setScrollListener(object : ScrollListener {
            override fun onFirstVisibleDayChanged(newFirstVisibleDay: DateTime?, oldFirstVisibleDay: DateTime?) {
                // Acts only in WEEK mode. The host's first visible day is updated only when the
                // fling has finished or is horizontal, which avoids updates during other scrolls.
                if (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode()) == AppConstants.CalendarViewMode.WEEK) {
                    lastVisibleMillis = newFirstVisibleDay?.millis ?: System.currentTimeMillis()
                    if (isAdded) {
                        val dayItem = getFirstVisibleDayItem()
                        if (dayItem != null) {
                            val weekView = binding.weekView
                            if (weekView.getFlingScroller().isFinished
                                || weekView.mCurrentFlingDirection == WeekViewFormats.ScrollDirection.LEFT
                                || weekView.mCurrentFlingDirection == WeekViewFormats.ScrollDirection.RIGHT
                            ) {
                                mainScreenInterface?.setFirstVisibleDay(dayItem)
                            }
                            // The subtitle is formatted from a string resource with the week
                            // number of the first visible day.
                            setSubtitle(getString(2132084188, dayItem.getWeek()?.getWeekNumber()))
                        }
                    }
                    try {
                        // The shared current date follows the scroll only while today is
                        // off-screen. The host hears about the visible date only once the scroller
                        // has stopped, with now as the fallback.
                        mainScreenViewModel.setTodayVisible(binding.weekView.todayVisible)
                        if (mainScreenInterface?.getCurrentViewMode() == AppConstants.CalendarViewMode.WEEK
                            && !binding.weekView.todayVisible
                        ) {
                            dateInteractionInterface!!.setCurrentDate(lastVisibleMillis)
                        }
                        val scroller = binding.weekView.mScroller
                        if (scroller != null && scroller.isFinished) {
                            mainScreenInterface!!.onVisibleDateChanged(newFirstVisibleDay ?: DateTime())
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        })
        binding.weekView.setOnEventPositionChanged(object : EventPositionChangedListener {
            @SuppressLint("ShowToast")
            override fun updateEvent(event24Me: Event24Me?, initialEventTime: Long) {
                // A drop is saved only when the event is not read-only, the view model allows
                // editing it and it has a server id. Otherwise a long snackbar explains why, with
                // wording chosen by whether the event recurs.
                if (event24Me != null) {
                    if (!event24Me.isReadOnly() && eventViewModel.canEditEvent(event24Me)
                        && !TextUtils.isEmpty(event24Me.serverId)
                    ) {
                        handleEventDrop(event24Me, initialEventTime)
                    } else {
                        undo = Snackbar.make(
                            binding.weekView,
                            getString(
                                if (event24Me.isRecurring()) 2132083613 else 2132083611,
                                DateUtils2.formatDate(event24Me.dtStart.toDate())
                            ),
                            Snackbar.LENGTH_LONG
                        ).addCallback(CalendarItemsFragmentInitWeekViewUpdateEventClosure1x3x1x1(this@CalendarItemsFragment))
                        // The snackbar action puts the event back where it was and redraws the
                        // grid.
                        undo!!.setAction(2132084143) {
                            binding.weekView.revertEvent(event24Me)
                            binding.weekView.refreshView()
                        }
                        undo!!.setActionTextColor(Color.RED)
                        undo!!.show()
                    }
                }
            }

            // Starting a new drag clears any undo snackbar left from the previous drop.
            override fun onEventDragStarted(event24Me: Event24Me?) {
                dismissUndoSnackbar()
            }
        })
        // Adapter through which the grid asks for colors, titles, forecasts, bitmaps, access
        // rights and the user id. Each call is forwarded to the host or to a view model.
        binding.weekView.setVeltazaInterface(object : GroupcalInterface {
            override fun getEventColor(event: Event24Me): Int {
                return mainScreenInterface!!.getEventColor(event)
            }

            override fun getEventTitle(
                event: Event24Me, context: Context, moveLocation: Boolean,
                isLowerThanPicture: Boolean, picSize: Int, mEventPadding: Int, showSubInfoPictures: Boolean, alpha: Int
            ): SpannableStringBuilder {
                return eventViewModel.getEventManager()
                    .buildEventTitle(event, context, moveLocation, isLowerThanPicture, showSubInfoPictures, alpha)
            }

            override fun getForecasts(): HashMap<String, ForecastResponse> {
                return settingsViewModel.getForecasts()
            }

            override fun observeGroupAccess(): Observable<Boolean> {
                // Throws when the fragment was created without a group id, because currentGroup is
                // dereferenced with !!.
                return mainScreenInterface!!.observeGroupAccess(currentGroup!!)
            }

            override fun formatTime(format: String): String {
                return settingsViewModel.formatTime(format)
            }

            override fun getEventBitmap(event24Me: Event24Me): Bitmap {
                return eventViewModel.getEventBitmap(event24Me)
            }

            override fun observeEventGroupAccess(event: Event24Me?): Observable<Boolean> {
                return groupsViewModel.observeCanEdit(event?.getGroupId())
            }

            override fun getEventTextColor(veltazaEvent: Event24Me): Int {
                return eventViewModel.getEventTextColor(veltazaEvent)
            }

            override fun getUserId(): String {
                return userDataViewModel.getUserId()
            }
        })
        // Reloads events and redraws before the grid is positioned on today.
        refreshCalendarViews()
        binding.weekView.initDate(DateTime.now())
    }

    private fun showRefreshing() {
        binding.refreshLayout.setRefreshing(true)
    }

    /**
     * Clears the spinner only if it is showing; a null binding is ignored.
     */
    private fun hideRefreshing() {
        try{
        binding.refreshLayout.apply { if(isRefreshing){
            this.isRefreshing = false
        } }
        }catch(ignored: Exception){

        }
    }

    /**
     * Clamps the rectangle in place, so the caller's object changes. Left below 0 becomes the time
     * column width, top above the header becomes the header height, right is capped at the screen
     * width and bottom at calendarHeight. Example: (−20, 10, 300, 2000) with a 100 px column, 150
     * px header and 1500 px height becomes (100, 150, 300, 1500).
     */
    fun adjustRectForCalendar(rectF: RectF) {
       try {
            val offsetFlex = calendarHeight
            val widthScreen = Resources.getSystem().displayMetrics.widthPixels
            val left = rectF.left
            rectF.left = if (left < 0f) binding.weekView.timeColumnWidth.toFloat() else left
            val top = rectF.top
            rectF.top = if (top < 0f || top < binding.weekView.headerHeightWithWeather) binding.weekView.headerHeightWithWeather.toFloat() else rectF.top
            rectF.right = if (rectF.right > widthScreen) widthScreen.toFloat() else rectF.right
            rectF.bottom = if (rectF.bottom > offsetFlex) offsetFlex.toFloat() else rectF.bottom
            var offset = 0
            // In single-day mode the toolbar is visible above the grid, so the anchor moves down
            // by its height to line up on screen.
            if (binding.weekView.numberOfVisibleDays == 1) {
                offset = binding.toolbarLayout.height
            }
            binding.eventAnchor.y = rectF.top + offset
            binding.eventAnchor.x = rectF.left
            binding.eventAnchor.layoutParams.width = rectF.width().toInt()
            binding.eventAnchor.layoutParams.height = rectF.height().toInt()
            binding.eventAnchor.setBackgroundColor(Color.TRANSPARENT)
            binding.eventAnchor.requestLayout()

        }catch (ignored : Exception){

        }
    }

    /**
     * Opens existing events at all times, but new drafts only while canAddEvents is true, passing
     * 1 for new and 0 for existing. The draft is reset and cleared from the grid afterwards in
     * both cases, so a blocked draft simply disappears.
     */
    internal fun openEventEditor(event24Me: Event24Me?) {

        if (event24Me != null) {
            if (event24Me.isNew()) {
                eventViewModel.logAction("Long tap on calendar")
            }
            dismissUndoSnackbar()
            if (event24Me.isNew() && canAddEvents ||!event24Me.isNew()) {
            try {

                mainScreenInterface!!.openEvent(event24Me, if (event24Me.isNew()) 1 else 0, binding.eventAnchor, true)

              }  catch (ignored: Exception) {
                  AppLogger.logException(ignored, TAG)
                }
            }
            eventViewModel.resetNewEvent()
            try {
                binding.weekView.clearNewEvent()
            }catch(ignored : Exception){}
        }

    }



    /**
     * Works on the io scheduler because the group lookup uses blockingFirst.
     */
    @SuppressLint("CheckResult")
    internal fun checkForAddingEventsPossibility(){
        groupsViewModel.let {
            Single.fromCallable {
                // In the ALL mode, the general rule applies when the stored local id is null or
                // not −1, or the group id is not valid. For example, local id −1 with a valid
                // group id uses that group's rule instead.
                if (mainScreenInterface!!.getCalendarMode() == CalendarActivity.CALENDAR_MODE.ALL) {
                    val selectedGroup = spInteractor.getSelectedGroupLocalId()
                    if (selectedGroup == null || selectedGroup != -1L || !isValidString(spInteractor.getSelectedGroupId())) {
                        settingsViewModel.canAddEventsToAll()
                    } else {
                        groupsViewModel.canAddEvents(groupsViewModel.getGroup(spInteractor.getSelectedGroupId()).blockingFirst())
                    }
                } else if (lookingGroup != null) {
                    groupsViewModel.canAddEvents(lookingGroup!!)
                } else {
                    false
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ canAccess ->
                    canAddEvents = canAccess
                    try {
                        mainScreenInterface?.setCanAddEvents(canAccess)
                        binding.weekView.setCanAddEvents(canAccess)

                    }catch(ignored : Exception){
                        Log.e(TAG, "checkForAddingEventsPosibility: ${Log.getStackTraceString(ignored)}" )
                    }

                     }, {t ->
                    Log.e(TAG, "checkForAddingEventsPosibility: ${Log.getStackTraceString(t)}" )
                })
        }
    }

    /**
     * Asks the app's own sync first, sends the "refreshTHis" broadcast and then starts the
     * platform sync. It returns refreshCalendarAccounts' result, and performRefresh calls it on
     * the io scheduler.
     */
    private fun syncCalendars(): Boolean {
        SynchronizationManager.requestSync(requireActivity(), false)
        requireActivity().sendBroadcast(Intent("refreshTHis"))
        return refreshCalendarAccounts()
    }

    /**
     * Records that the dialog was shown. Confirming launches the calendar permission request, and
     * cancelling falls back to the snackbar.
     */
    private fun showCalendarPermissionDialog() {
        settingsViewModel.setCalendarDialogShown(true)
        ReminderDialogs.showPermissionDialog(requireActivity(), getString(R.string.permission_required_calendar, getString(R.string.app_name), getString(R.string.calendar_lowercase)), DialogInterface.OnClickListener { dialogInterface, i -> requestCalendarPermissions(dialogInterface, i) }, getString(R.string.ok),

            getString(R.string.no_unified), null,
            getString(R.string.calendar_permission_not_given,getString(R.string.app_name)),
            object : ReminderDialogs.CancelCallback{
                override fun onCancel(shouldShow: Boolean) {
                    showCalendarPermissionSnack()
                }
            }, ObservableBoolean(true), true)
    }

    private fun requestCalendarPermissions(dialogInterface: DialogInterface, i: Int) {
        requestMultiplePermissions.launch(arrayOf(Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR))
    }

    /**
     * The notification prompt comes first, unless it was already asked for. The location dialog is
     * shown only when weather is enabled and either location permission is missing. Missing
     * calendar access hides the weather, titles the current month and shows the dialog or the
     * snackbar. observeViewModels runs in every branch.
     */
    private fun checkPermissions() {
        if (!settingsViewModel.isNotificationPermissionRequested()) {
            requireActivity().checkNotificationPermission(NOTIFICATION_PERMISSION_REQ, object : ReminderDialogs.CancelCallback {
                override fun onCancel(shouldShow: Boolean) {
                    showNotificationPermissionSnackBar()
                    settingsViewModel.setNotificationPermissionRequested()
                }
            }, DialogInterface.OnClickListener { di, i -> onNotificationDeclined(di, i) }, {
                settingsViewModel.setNotificationPermissionRequested()
            })
        }
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (settingsViewModel.isShowWeather()) {
                    showLocationPermissionDialog()
                }
            }
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED

            ) {
                hideWeatherInfo()
                titleInteractionInterface!!.updateTitle(DateUtils2.monthYear.format(Date()))
                if (settingsViewModel.shouldShowCalendarDialog()) {
                    showCalendarPermissionDialog()
                } else {
                    showCalendarPermissionSnack()
                }

            }
            observeViewModels()
        } else {
            observeViewModels()
        }


    }

    /**
     * Declining the notification prompt shows the settings snackbar and records that the prompt
     * was handled.
     */
    private fun onNotificationDeclined(
        dialogInterface: DialogInterface,
        i: Int
    ) {

        showNotificationPermissionSnackBar()
        settingsViewModel.setNotificationPermissionRequested()
    }

    /**
     * In the ALL mode the weather setting is switched off before the location dialog appears.
     * Confirming asks for coarse and fine location, and the negative button does nothing.
     */
    private fun showLocationPermissionDialog() {
        if (settingsViewModel.isShowWeather()) {
            if (mainScreenInterface?.getCalendarMode() == CalendarActivity.CALENDAR_MODE.ALL) {
                settingsViewModel.setShowWeather(false)
            }
        }
        ReminderDialogs.showPermissionDialog(requireActivity(), getString(R.string.permission_required_calendar, getString(R.string.app_name), getString(R.string.location)), DialogInterface.OnClickListener { dialogInterface, i -> requestLocationPermissions(dialogInterface, i) }, getString(R.string.ok),

            null, { dialog, which ->
                ignoreDialogClick(dialog, which)
                 },
            getString(R.string.location_permission_not_given),null,
            ObservableBoolean(true), true)

    }

    /**
     * Uses the older requestPermissions API, so the answer arrives in onRequestPermissionsResult
     * under LOCATION_PERMISSION_REQ.
     */
    private fun requestLocationPermissions( dialogInterface: DialogInterface, i: Int) {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
            LOCATION_PERMISSION_REQ
        )
    }

    /**
     * Shows the snackbar only while the stored snack time is −1L. When an ad is showing, the
     * snackbar is lifted by twice the bottom padding so it stays above the ad.
     */
    fun showCalendarPermissionSnack() {

        if(settingsViewModel.getCalendarSnackTime() == -1L) {
            showPermissionSnackbar(settingsViewModel, CALENDAR_PERMISSIONS_REQ, isIndefinite = true, bottomOffset = if(mainScreenViewModel.getAdState().isShowing()) AppConstants.getBottomPadding()  * 2 else 0F )
            shouldShowSnack = true
        }

    }
    private fun hideCalendarOptions() {
        if (binding.cardView.getVisibility() == View.VISIBLE) {
            binding.cardView.setVisibility(View.GONE)
        }
    }

    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {

    }
    /**
     * Same −1L gate and ad offset as the calendar snackbar. Its action opens the system
     * notification settings for this package, and dismissing it marks the snack as handled.
     */
    fun showNotificationPermissionSnackBar() {
     if(settingsViewModel.getNotificationSnackTime() == -1L) {
         val message = getString(R.string.notifications_permission, getString(R.string.app_name))
         val bottomOffset = if(mainScreenViewModel.getAdState().isShowing()) AppConstants.getBottomPadding()  * 2 else 0F
         showPermissionSnackbar(messageRes = R.string.notifications_disabled, message = message, onAction = {
             val intent = Intent()
             intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
             intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
             startActivity(intent)

         }, onDismiss = {
             settingsViewModel.markNotificationSnackHandled()
         }, isIndefinite = true, bottomOffset = bottomOffset)
     }
    }

    /**
     * Moves the week grid, the agenda and any month grid to the date. Only the agenda receives
     * exactTime, while the month grid always receives true. Exceptions are logged.
     */
    fun scrollToDate(scrollTo : DateTime, exactTime: Boolean) {
       try {
            binding.weekView.goToDate(scrollTo, false)
            binding.agendaView.scrollToDate(scrollTo, exactTime)
          val monthFragment = parentFragmentManager.findFragmentByTag(MonthViewFragment.tag) as MonthViewFragment?
            monthFragment?.scrollToDate(scrollTo, true)

        } catch (ignored : Exception){
            AppLogger.logException(ignored, TAG)
       }
    }

    /**
     * Writes the formatted title only when it differs from what is shown.
     */
    fun setTitle(title : String) {
       try {
            if(binding.monthText.text != TextFormatter.formatTitle(title)){
                binding.monthText.text =  TextFormatter.formatTitle(title)
            }

        }catch(ignored : Exception){}
    }

    /**
     * Changing the looked-at group recomputes at once whether events can be added.
     */
    fun setLookingGroup(group: Group) {
        lookingGroup = group
        checkForAddingEventsPossibility()
    }

    /**
     * If setPending throws, for example before the agenda exists, it tries again after 200 ms.
     * Through scrollToDateDelayed this repeats for as long as the call keeps throwing.
     */
    fun scrollAgendaTo(go: DateTime) {
        try {
            binding.agendaView.getmAgendaView()?.setPending(go)
        }catch(ignored: Exception ){
            Handler().postDelayed({ scrollToDateDelayed(go) }, 200)
        }
    }

    private fun scrollToDateDelayed(go: DateTime) {
        scrollAgendaTo(go)
    }

    /**
     * The property getter is renamed for the JVM so that the explicit getCurrentMonth below does
     * not clash with it.
     */
    @get:JvmName("currentMonthValue")
    val currentMonth : Int
        get() { return binding.weekView.currentMonth
        }

    fun getCurrentMonth() = currentMonth

    /**
     * Sets a month title for today before initViews. The host must implement
     * TitleInteractionInterface, or this throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
            titleInteractionInterface!!.updateTitle(DateUtils2.monthYear.format(Date()))
        initViews()
      }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSIONS_ACTIVITY && resultCode == Activity.RESULT_OK) {
            observeViewModels()
        }
    }
    /**
     * Exceptions from the superclass attach are swallowed. Each host interface is captured
     * independently, depending on what the context implements.
     */
    override fun onAttach(context: Context) {
        try{
        super.onAttach(context)
        }catch(e: Exception ){}
        if(context is MainScreenInterface) {
            mainScreenInterface = context
        }
        if(context is TitleInteractionInterface) {
            titleInteractionInterface = context
        }
         if(context is MainScreenInterfaceDate) {
            dateInteractionInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, so fields such as currentGroup and
        // the permission flags carry over.
        retainInstance = true
        if (arguments != null) {
            // A null group id in the arguments leaves currentGroup null.
            currentGroup = requireArguments().getString(ARG_GROUP_ID)

       }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      // Inflated without attaching to the container; the fragment manager adds the root itself.
      _binding = CalendarItemsFragmentBinding.inflate(layoutInflater, container, false)
        val root: View = binding.root

        return root
    }

    /**
     * The binding is dropped only in onDestroy, not onDestroyView.
     */
    override fun onDestroy() {
        eventObs?.dispose()
        super.onDestroy()
        _binding = null
    }

    /**
     * Only the first entry of grantResults is checked for each request code. An empty array, which
     * a cancelled request can produce, falls through both checks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.log(TAG, "onRequestPermissionsResult: $requestCode res ${Arrays.toString(grantResults)}")
        // The calendar request uses CALENDAR_PERMISSIONS_REQ, the code given to
        // showPermissionSnackbar. Grant and denial follow the same rules as the launcher callback
        // above.
        if (requestCode == CALENDAR_PERMISSIONS_REQ) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                eventViewModel.onCalendarPermissionGranted()
                observeViewModels()

            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.READ_CALENDAR)) {
                        showCalendarPermissionSnack()

                }else{
                    settingsViewModel.setShowCalendarPermission(false)
                    showCalendarPermissionSnack()

                }
            }
            checkForAddingEventsPossibility()
        }

        if (requestCode == LOCATION_PERMISSION_REQ) {

            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Granting location clears the location warning.
                settingsViewModel.getLocationWarning().update(false)

            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // A denial with no rationale to show turns weather off and opens the app's system
                // settings page.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                    )) {
                    settingsViewModel.setShowWeather(false)
                    requireActivity().openAppSettings()

                }
            }
        }
        if (requestCode == NOTIFICATION_PERMISSION_REQ) {
            // A granted notification permission marks the snack handled; any other answer shows
            // the snackbar again.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                settingsViewModel.markNotificationSnackHandled()
            } else {
                showNotificationPermissionSnackBar()
            }
        }
    }

    /**
     * Recomputes whether events can be added and shows the notification or calendar snackbars
     * again while access is still missing. In WEEK mode it also moves the grid's current-time
     * line.
     */
    override fun onResume() {
        super.onResume()
        checkForAddingEventsPossibility()
        if (settingsViewModel.isNotificationPermissionRequested() && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            showNotificationPermissionSnackBar()
       }
        if(shouldShowSnack){
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_DENIED
            ) {
                showCalendarPermissionSnack()
            }
        }
        if (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode()) == AppConstants.CalendarViewMode.WEEK) {
            binding.weekView.refreshCurrentTime()
        }
    }


    fun getDayForEvent() = getDayForEventValue()

    /**
     * Picks the day a new event should start on from the active view. In the month grid an open
     * agenda dialog wins over the grid. The week list falls back to now, as do other modes and any
     * exception.
     */
    fun getDayForEventValue() : DateTime{
        return try {
            when (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode())) {
                AppConstants.CalendarViewMode.WEEK -> binding.weekView.dayForEvent
                AppConstants.CalendarViewMode.MONTH -> {
                    val monthFragment = parentFragmentManager.findFragmentByTag(MonthViewFragment.tag)
                    val agendaDialog = parentFragmentManager.findFragmentByTag("AgendaDialog") as AgendaDialogFragment?
                    if (agendaDialog != null) {
                        agendaDialog.binding.agendaCalendarView.getmCalendarView()?.selectedCalendarDay!!
                    } else {
                        (monthFragment as MonthViewFragment).getSelectedDate()
                    }
                }
                AppConstants.CalendarViewMode.AGENDA -> binding.agendaView.getmCalendarView()?.selectedCalendarDay!!
                AppConstants.CalendarViewMode.WEEK_LIST -> {
                    val weekListFragment = parentFragmentManager.findFragmentByTag("WeekListFragment") as WeekListFragment?
                    weekListFragment?.getSelectedDate() ?: DateTime()
                }
                else -> DateTime()
            }
        } catch (ignored: Exception) {
            DateTime()
        }
    }

    /**
     * Shows the forecast for the grid's current visible day, or for now when none exists.
     */
    fun showForecastForToday(){
        updateForecast(currentVisibleDate())
    }

    fun goToEvent(event24Me: Event24Me) {
        try {
            // Only the event's start hour is passed to the grid.
            binding.weekView.goToDay(event24Me.dtStart.hourOfDay)
        } catch (ignored: Exception) {
            AppLogger.logException(ignored, TAG)
        }
    }

    /**
     * Asks the active view to bring the event into sight. The week list and other modes do
     * nothing.
     */
    fun scrollToEvent(event: Event24Me){
        when (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode())) {
            AppConstants.CalendarViewMode.WEEK -> {
                binding.weekView.scrollToEvent(event)

            }
            AppConstants.CalendarViewMode.MONTH -> {
                try {
                    val monthFragment = parentFragmentManager.findFragmentByTag(MonthViewFragment.tag) as MonthViewFragment?
                    monthFragment?.scrollToEvent(event)
                } catch (t: Exception) {
                    Log.e(TAG, "error while scroll to today " + Log.getStackTraceString(t))
                }
            }
            AppConstants.CalendarViewMode.AGENDA -> {
                binding.agendaView.getmAgendaView()?.scrollToEvent(event)

            }
            else -> {
            }

        }
    }

    /**
     * Redraws the grid and the strip, reloads the group's events, and then refreshes the agenda's
     * or the week list's own calendar. Any failure is swallowed.
     */
    fun refreshCalendarViews(){
       try {
           binding.weekView.refreshView()
           binding.calendarView.refresh()
            eventViewModel.getEventManager().loadEvents(mainScreenInterface?.getGroupId(), eventViewModel)
              when (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode())) {
                AppConstants.CalendarViewMode.AGENDA -> {
                    binding.agendaView.getmCalendarView()?.refresh()

                }

                AppConstants.CalendarViewMode.WEEK_LIST -> {
                    val weekListFragment = parentFragmentManager.findFragmentByTag("WeekListFragment") as WeekListFragment?
                    weekListFragment?.calendarView?.refresh()
                }
                else -> {
                }
            }
         }catch(ignored: Exception){
        }
    }

    /**
     * With week numbers turned off the previous subtitle is left as it is; otherwise a comma and a
     * space are appended.
     */
    @SuppressLint("SetTextI18n")
    fun setSubtitle(s: String) {
        if(settingsViewModel.isShowWeekNumber()) {
            binding.weekText.text = "$s, "
        }
    }

    /**
     * With cache true, the day count is saved for the current calendar mode and the mode is read
     * back from the settings. With cache false, the mode is derived from the count without saving
     * it. Any open strip is collapsed first.
     */
    fun switchVisibleDaysAmount(showDaysAmount : Int, cache : Boolean, delay : Long)
     {
        if (activity != null) {

            val  showType =
                if (cache) {
                     settingsViewModel.setVisibleDays(showDaysAmount, mainScreenInterface!!.getCalendarMode())

                    settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode())

                }else {
                    settingsViewModel.getViewModeForDays(showDaysAmount)
                }
             val currentGo = dateInteractionInterface!!.getCurrentDate()
            AppLogger.log(
                TAG,
                "switchVisibleDaysAmount: type to show $showType"
            )
            AppLogger.log(
                TAG,
                "switchVisibleDaysAmount: go millis " + currentGo.millis
            )

            AppLogger.log(
                TAG,
                "switchVisibleDaysAmount: show days $showDaysAmount"
            )

            if (binding.cardView.getVisibility() == View.VISIBLE) {
                binding.cardView.setVisibility(View.GONE)
                binding.todayImage.rotation = 0f
            }

            when (showType) {

                AppConstants.CalendarViewMode.WEEK -> {
                    // After the delay the child fragments are removed, the grid shows the
                    // requested number of days and the header switches to week mode.
                    Handler().postDelayed({

                        try {
                           removeWeekListFragment()
                            removeMonthViewFragment()
                            binding.weekView.setNumberOfVisibleDays(showDaysAmount)
                            binding.weekView.refreshView()
                            binding.weekView.setExpandedCalendar(binding.cardView.visibility == View.VISIBLE)

                            binding.emptyLayout.visibility = View.GONE
                            setupCalendarView()

                            mainScreenInterface?.setFirstVisibleDay(getFirstVisibleDayItem())

                            if (context != null) {
                                // One day shows the dates toolbar, and 3 or 7 days hide it; any
                                // other count leaves it as it was.
                                when (showDaysAmount) {
                                    1 -> {
                                        showDatesButton()
                                    }
                                    7, 3 -> {
                                        hideDatesButton()
                                    }
                                }
                            }
                            // The grid jumps to today when today is visible and the agenda holds
                            // it. Otherwise it goes to the shared current date, passing true.
                            if (binding.weekView.todayVisible && binding.agendaView.containsDate(DateTime.now())) {
                                binding.weekView.goToDate(DateTime(), false)

                            } else {
                                binding.weekView.goToDate(DateTime(currentGo.millis), true)

                            }
                            binding.weekView.visibility = View.VISIBLE
                            binding.weekText.visibility = View.VISIBLE



                        } catch (t: Exception) {
                            AppLogger.logException(t, TAG)
                        }
                    }, delay)
                }
                // The month grid is added only after the next layout pass, because
                // setupGlobalLayoutListener needs the measured height.
                AppConstants.CalendarViewMode.MONTH -> {
                    resetCalendarViews()
                    removeWeekListFragment()
                    setupGlobalLayoutListener()
                    hideWeatherInfo()
                    binding.weekText.visibility = View.GONE
                }
                // After the delay the agenda is shown through emptyLayout. Child fragments are
                // removed only when cache is true.
                AppConstants.CalendarViewMode.AGENDA -> {
                    Handler().postDelayed({
                        resetCalendarViews()
                        hideWeatherInfo()
                        binding.weekText.visibility = View.GONE
                        if (cache) {
                            removeWeekListFragment()
                            removeMonthViewFragment()
                        }
                        binding.emptyLayout.visibility = View.VISIBLE
                        showDatesButton()

                    }, delay)

                }
                // Swaps in a fresh week list and hides the week-only header parts at once.
                AppConstants.CalendarViewMode.WEEK_LIST -> {
                    resetCalendarViews()
                    replaceWithWeekList()
                    hideWeatherInfo()
                    binding.weekText.visibility = View.GONE
                }
            }
        }
    }

    private fun hideDatesButton() {
        binding.toolbarLayout.visibility = View.GONE
    }

    fun hideWeatherInfo() {
        try {
            binding.weatherLayout.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    /**
     * Enters fullscreen if not already in it, and hides the toolbar and the agenda header only
     * while in AGENDA mode. It does nothing once detached.
     */
    fun hideAgendaMode() {
        if(isAdded) {
            if(!isFullscreen){
                toggleFullscreen()
            }
            if (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode()) == AppConstants.CalendarViewMode.AGENDA) {
                binding.toolbarLayout.visibility = View.GONE
                binding.agendaView.binding.calendarHeader.visibility = View.GONE
            }
        }
    }

    /**
     * Mirror of hideAgendaMode: it leaves fullscreen and shows the agenda header again.
     */
    fun showAgendaMode() {
        if(isAdded) {
            if(isFullscreen){
                toggleFullscreen()
            }
            if (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode()) == AppConstants.CalendarViewMode.AGENDA) {
                binding.toolbarLayout.visibility = View.VISIBLE
                binding.agendaView.binding.calendarHeader.visibility = View.VISIBLE
            }
        }
    }

    // CalendarEventListener (the agenda views' controller) onto this fragment's handlers
    override fun onEventClicked(veltazaEvent: Event24Me) = onEventSelected(veltazaEvent, binding.clickedEvent)
    /**
     * These overloads take the view to anchor to; the single-argument form anchors on
     * binding.clickedEvent.
     */
    override fun onEventClicked(veltazaEvent: Event24Me, view: View) = onEventSelected(veltazaEvent, view)
    override fun onEventDotClicked(event: Event24Me, view: View) = onEventSelected(event, view)
    override fun onDaySelected(calendar: Long, todayVisible: Boolean) = onScrollToDate(calendar, todayVisible)
    /**
     * Day clicks from the agenda are only logged.
     */
    override fun onDayClicked(dayItem: a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener) = AppLogger.log(TAG, String.format("Selected day: %s", dayItem))

    /**
     * Forwards the change to the host, which must be attached.
     */
    fun onEventChanged(veltazaEvent: Event24Me) {
        mainScreenInterface!!.onEventChanged(veltazaEvent)
    }

    /**
     * Acts only in AGENDA mode. The month title is formatted on the computation scheduler and
     * applied on the main thread, where the weather row is also hidden.
     */
    @SuppressLint("CheckResult")
    fun onScrollToDate(calendar: Long, todayVisible: Boolean) {
        if(settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode()) == AppConstants.CalendarViewMode.AGENDA) {
          Observable.fromCallable { DateUtils2.monthYear.format(Date(calendar)) }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ title ->
              titleInteractionInterface!!.updateTitle(title)
              hideWeatherInfo()
          },  {t ->
            AppLogger.logException(t, TAG)
          }    )
        }
    }

    /**
     * The timestamp updates even when a tap is dropped, so steady rapid tapping keeps being
     * ignored. Taps at 5000, 5800 and 6500 ms each come under 1000 ms after the one before, so
     * only the first passes.
     */
    fun onEventSelected(event: Event24Me?, view: View) {
        AppLogger.log(TAG, String.format("Selected event: %s", event))
        val uptimeMillis = SystemClock.uptimeMillis()
        val time_between_clicks = uptimeMillis - mLastClickTime
        mLastClickTime = uptimeMillis
        if (time_between_clicks <= 1000) {
            return
        }
        if (!isViewClicked) {
            isViewClicked = true
            resetViewClickedDelayed()

            // Events with a nonzero local id open in the event editor with mode 0. Otherwise,
            // local tasks open by their text, and any other event does nothing.
            event?.let {
                if (it.getLocalId() != 0L) {
                    mainScreenInterface!!.openEvent(event, 0, view, true)

                } else if (it.isTask() && it.isLocalTask()) {
                    it.text?.let { it2 -> mainScreenInterface!!.openTask(it2) }
                }
            }

        }

    }


    /**
     * Clears the open guard one second later on the calling thread's looper.
     */
    private fun resetViewClickedDelayed() {
        Handler().postDelayed({ resetViewClicked() }, 1000)
    }

    private fun resetViewClicked() {
        isViewClicked = false
    }

    fun updateEventRevision(id: Long, serverId: String?, rev: String?) = updateEventRevisionFor(id, serverId, rev)

    /**
     * Passes the new server id and revision to the grid's copy of the event; a null binding is
     * ignored.
     */
    fun updateEventRevisionFor(id: Long, serverId: String?, rev: String?) {

      try {
            binding.weekView.updateEventRevision(id, serverId, rev)
    }catch(ignored : Exception){}
    }

    fun onDaySelected(dayItem: AgendaItem) {
        AppLogger.log(
            TAG,
            String.format("Selected day: %s", dayItem)
        )
    }

    /**
     * Despite the name, returns true when the date is not currently shown and a scroll is needed:
     * the grid's own check, the agenda or month grid lacking the date, or the week list not being
     * at today. A missing month grid or week list, or any exception, gives false.
     */
    fun isDateInView(scrollTo: DateTime): Boolean {
        try{
        return when (settingsViewModel.getViewMode(mainScreenInterface!!.getCalendarMode())) {
            AppConstants.CalendarViewMode.WEEK -> {
                binding.weekView.shouldScrollTo(scrollTo)
            }
            AppConstants.CalendarViewMode.AGENDA -> {
                !binding.agendaView.containsDate(scrollTo)


            }
            AppConstants.CalendarViewMode.MONTH -> {
                val monthFragment = getMonthViewFragment()
                monthFragment != null && !monthFragment.containsDate(scrollTo)
            }
            AppConstants.CalendarViewMode.WEEK_LIST -> {
               val weekListFragment =  parentFragmentManager.findFragmentByTag("WeekListFragment") as WeekListFragment?

                weekListFragment != null && !weekListFragment.isAtToday()
            }
        }}catch (ignored : Exception){return false}
    }

    /**
     * Toggles the strip card, tells the strip its new state and animates the arrow between 0° and
     * 180°.
     */
    fun toggleCalendarExpansion() {
        binding.cardView.visibility = if (binding.cardView.visibility == View.GONE) View.VISIBLE else View.GONE
        binding.calendarView.setExpanded(binding.cardView.visibility == View.VISIBLE)
        binding.todayImage.animate().rotation(if (binding.todayImage.rotation == 180f) 0f else 180f).start()
    }

    fun setNeedShowTaskId(addedId: Long) {
        needShowTaskId = addedId
    }

    override fun onSyncsStarted() {
        AppLogger.log(TAG, "onSyncsStarted: sync started")
    }

    /**
     * Called back by the SyncStatusListener that refreshCalendarAccounts registers; it refreshes
     * every view once the syncs end.
     */
    override fun onSyncsFinished() {
        refreshCalendarViews()
    }

    /**
     * The spinner is shown on the next frame and always hidden after 1500 ms, whether or not the
     * sync has ended. Any earlier refresh subscription is dropped, and the sync runs on io before
     * the views refresh on main. The forecast is refreshed in parallel.
     */
    fun performRefresh() {
        binding.refreshLayout.post { showRefreshing() }
        refresh.clear()
        Handler().postDelayed({ hideRefreshing() }, 1500)
        refresh.add(Observable.fromCallable { syncCalendars() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                refreshCalendarViews()
            },  {t ->
                Log.e(TAG, "error while refresh data " + Log.getStackTraceString(t))
            }))
        settingsViewModel.refreshForecast()
    }

    /**
     * Forwards to the host with no extra argument.
     */
    override fun onEventStatusChanged(event24Me: Event24Me, initialEventStartTime: Long, status: String) {
        mainScreenInterface!!.changeEventStatus(event24Me, initialEventStartTime, status, null)
    }


    /**
     * newInstance stores the group id, which may be null, under ARG_GROUP_ID for onCreate to read.
     * CALENDAR_PERMISSIONS_REQ is shared with the permission snackbar.
     */
    companion object {
        private const val ARG_GROUP_ID = "GroupId"
        private const val CALENDAR_PERMISSIONS_REQ = 999
        fun newInstance(groupId: String?) =
            CalendarItemsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GROUP_ID, groupId)
                }
            }
    }
}
