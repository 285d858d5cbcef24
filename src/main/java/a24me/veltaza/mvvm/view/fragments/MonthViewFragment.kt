/*
 * Shows the calendar as a vertical list of week rows, keeps the host's title and "today visible"
 * flag in step with scrolling, and opens an agenda dialog with a snapshot of the grid when a day
 * is chosen. onCreate reads the arguments written by newInstance, and onCreateView inflates the
 * layout only once before initDaysRecycler builds the week list off the main thread. Once the
 * weeks arrive, populateMonthView observes the event LiveData and groups events by month on a
 * computation thread. Host callbacks exist only between onAttach and onDetach, and the EventBus
 * registration spans onAttach to onDestroy.
 */
package a24me.veltaza.mvvm.view.fragments

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import a24me.veltaza.R
import a24me.veltaza.customComponents.DayNamesHeader
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.recyclerViewComponents.CustomLayoutManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.MonthViewWeek
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.MonthViewWeeksAdapter
import a24me.veltaza.mvvm.view.fragments.dialogs.AgendaDialogFragment
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel
import a24me.veltaza.mvvm.viewmodel.MonthViewViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.retrofit.RetryWithDelay
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.executeAfterAnimations
import a24me.veltaza.utils.fadeInTaggedItems
import a24me.veltaza.utils.StringUtils.isEmptyOrNullString
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import app.databinding.CalendarBinding
import a24me.veltaza.events.EventChangedEvent
import a24me.veltaza.events.EventMonthReload
import app.ui.callbacks.CalendarCallbacks
import app.ui.callbacks.ConfigProvider
import app.ui.callbacks.MainScreenInterface
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class MonthViewFragment : Hilt_MonthViewFragment(), MonthViewInterface {

    private val settingsViewModel: SettingsViewModel by activityViewModels()
    internal val eventViewModel: EventViewModel by activityViewModels()
    private val monthViewModel: MonthViewViewModel by activityViewModels()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModels()
    /**
     * Set to true only when initDaysRecycler creates a new adapter, so the weeks-loaded callback
     * jumps to openScrollCalendar; a reused view keeps its current scroll position.
     */
    internal var scrollToOpen: Boolean = false

    /**
     * Holds the first completely visible adapter position recorded when scrolling last stopped; -1
     * means no row was fully visible.
     */
    internal var firstVisibleInListview: Int = 0
    private var viewBinding: CalendarBinding? = null
    /**
     * Throws if read before onCreateView assigns viewBinding; it is assigned once together with
     * rootView and then reused.
     */
    val binding: CalendarBinding get() = viewBinding!!
    private var groupId: String? = null
    /**
     * Epoch milliseconds taken from the arguments; getLong gives 0 when the key is absent.
     */
    private var openDate: Long = 0
    /**
     * Height of one week row, passed to both the adapter and the layout manager so their row sizes
     * agree.
     */
    private var gridHeight: Int = 0
    internal var mainScreenInterface: MainScreenInterface? = null
    private var pendingEventDt: DateTime? = null
    internal var dateInteractionInterface: ConfigProvider? = null
    internal var titleInteractionInterface: CalendarCallbacks? = null
    /**
     * Target of the first jump after the weeks load; onCreate moves it to openDate.
     */
    internal var openScrollCalendar: DateTime = DateTime.now()
    /**
     * Kept across onCreateView calls, so the layout is inflated and the recycler is set up only
     * once per fragment instance.
     */
    private var rootView: View? = null
    /**
     * When non-null, currentDate returns this value directly and skips the visible-row lookup.
     */
    private var pendingEventDate: DateTime? = null
    private var eventObs: Disposable? = null
    /**
     * The LiveData last observed by populateMonthView; each new call removes its observers before
     * a new source is subscribed.
     */
    private var allEventsLiveData: androidx.lifecycle.LiveData<*>? = null

    /**
     * Cache written by currentDate when it falls back to the first fully visible week.
     */
    private var lastVisibleDate: DateTime = DateTime()
    /**
     * Polled every 500 ms by the interval started in onCreate; UP and DOWN keep nudging the list
     * until something sets the state back to IDLE.
     */
    internal var currentState: SCROLL_STATE = SCROLL_STATE.IDLE
    /**
     * Owns the auto-scroll interval and is disposed in onDestroy.
     */
    private val scrollDisposable = CompositeDisposable()
    private var temp: DateTime = DateTime()
    private var todayVisible = true

    companion object {
        val TAG: String = MonthViewFragment::class.java.name

        val logTag get() = TAG
        val tag get() = TAG

        private const val GRID_HEIGHT = "GridHeight"
        /**
         * Distance in days. A non-forced scroll to a date less than 180 days away is animated, and
         * anything farther is a jump; for example, 30 days is animated and 200 days jumps.
         */
        private const val DAY_THRESHOLD = 180L

        /**
         * The three argument keys must match the ones onCreate reads back, so the group id, the
         * open date and the row height survive fragment re-creation.
         */
        fun newInstance(currentGroup: String?, timeInMillis: Long, gridH: Int): MonthViewFragment {
            val args = Bundle()
            args.putString("87386deff94764c4aa2c339721026785", currentGroup)
            args.putLong("OpenDate", timeInMillis)
            args.putInt(GRID_HEIGHT, gridH)

            val fragment = MonthViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    enum class SCROLL_STATE {
        UP, DOWN, IDLE
    }

    @SuppressLint("CheckResult")
    internal fun buildTitle(titleStart: DateTime) {
        Flowable.fromCallable {
            buildTitleText(titleStart)
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { title: String ->
                            if (titleInteractionInterface != null) {
                                titleInteractionInterface!!.updateTitle(title)
                            }
                        },
                        MonthViewFragmentBuildTitleClosure3
                )
    }

    private fun buildTitleText(titleStart: DateTime): String {
        // Formats titleStart as a short month and year, capitalizes it, and falls back to an empty
        // string when capitalize gives null.
        return ViewUtils.capitalize(DateUtils2.getShortMonthYearFormat().format(titleStart.toDate())) ?: ""
    }

    /**
     * Scans the visible positions inclusive of the last one, hence the +1, and stops at the first
     * week whose date DateUtils2.isConsecutiveDaySameHour matches against now. The result is
     * pushed to mainScreenViewModel.
     */
    internal fun refreshTodayVisibility() {

        // Cleared first so that having no match or hitting an exception both report false.
        todayVisible = false
        try {
            val layoutManager = binding.daysRecycler.layoutManager as LinearLayoutManager
            for (position in layoutManager.findFirstVisibleItemPosition() until layoutManager.findLastVisibleItemPosition() + 1) {
                val weekIndicator: MonthViewWeek = (binding.daysRecycler.adapter as MonthViewWeeksAdapter).getItem(position)!!
                if (DateUtils2.isConsecutiveDaySameHour(System.currentTimeMillis(), weekIndicator.date)) {
                    todayVisible = true
                    break
                }
            }
        } catch (e: Exception) {
            todayVisible = false
        }
        mainScreenViewModel.setTodayVisible(todayVisible)
    }

    @SuppressLint("CheckResult")
    private fun initDaysRecycler() {
        var temp = DateTime()
        var titleStart = DateTime()
        var titleEnd = DateTime()

        // scrollRecyclerToDate later casts to CustomLayoutManager, so the layout manager must stay
        // of this type.
        binding.daysRecycler.layoutManager = CustomLayoutManager(requireActivity(), settingsViewModel.getSortOrder())

        binding.daysRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Positions are recorded only once scrolling settles, not on every
                            // frame.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val layoutManager = binding.daysRecycler.layoutManager as LinearLayoutManager
                        val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstCompletelyVisible != firstVisibleInListview) {
                            firstVisibleInListview = firstCompletelyVisible
                            if (firstVisibleInListview != -1) {
                                val monthViewWeek = (binding.daysRecycler.adapter as MonthViewWeeksAdapter).getItem(firstVisibleInListview)
                                        as MonthViewWeek
                                temp = temp.withMillis(monthViewWeek.date)
                            }
                        }
                    }
                }

                        // Runs on every scroll frame. It reads the first fully visible week and
                        // the last visible week, rebuilds the title from the first week, and
                        // refreshes the today flag. Any exception while reading positions or items
                        // is logged, and the remaining updates for that frame are skipped.
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            try {
                                val adapter = binding.daysRecycler.adapter as MonthViewWeeksAdapter
                                val layoutManager = binding.daysRecycler.layoutManager as LinearLayoutManager
                                val firstWeek = adapter.getItem(
                                        layoutManager.findFirstCompletelyVisibleItemPosition()
                                ) as MonthViewWeek
                                val dateStart = firstWeek.date

                                val adapter1 = binding.daysRecycler.adapter as MonthViewWeeksAdapter
                                val layoutManager1 = binding.daysRecycler.layoutManager as LinearLayoutManager
                                val lastWeek =
                                        adapter1.getItem(layoutManager1.findLastVisibleItemPosition()) as
                                                MonthViewWeek

                                val dateEnd = lastWeek.date

                                titleStart = titleStart.withMillis(dateStart)
                                titleEnd = titleEnd.withMillis(dateEnd)

                                // Each frame starts a new computation-thread title job, and the
                                // latest one to finish sets the title.
                                buildTitle(titleStart)

                                if (dateInteractionInterface != null) {
                                    // Runs only while a ConfigProvider host is attached, and waits
                                    // until the recycler's item animations finish.
                                    executeAfterAnimations(
                                        binding.daysRecycler,
                                        MonthViewFragmentInitDaysRecyclerOnScrolledClosure1x1(this@MonthViewFragment)
                                    )
                                }
                                refreshTodayVisibility()
                            } catch (e: Exception) {
                                AppLogger.logException(e, TAG)
                            }
                        }
                    })

        AppLogger.log(TAG, "recycler $binding.daysRecycler")
        // Both !! uses require an attached MainScreenInterface host and a non-null calendar name,
        // or creating the adapter throws. The adapter receives this fragment as its
        // MonthViewInterface.
        if (binding.daysRecycler.adapter == null) {
            binding.daysRecycler.adapter = MonthViewWeeksAdapter(
                settingsViewModel.getSortOrder(),
                mainScreenInterface!!,
                gridHeight,
                requireContext(),
                settingsViewModel.getCalendarName()!!,
                settingsViewModel.getWeatherManager(),
                groupId,
                this
            )

            scrollToOpen = true
        } else {
            scrollToOpen = false
        }

        // The cast is nullable, so a missing layout manager skips the row height instead of
        // failing.
        val layoutManager: CustomLayoutManager? = binding.daysRecycler.layoutManager as CustomLayoutManager?
        layoutManager?.setWeekHeight(gridHeight)

        // Releases the enter transition that onCreateView postponed. This happens before the weeks
        // finish loading, so the transition does not wait for the data.
        startPostponedEnterTransition()

        val fragment = this
        // The week list is built on the computation thread, and the adapter and the layout manager
        // are updated together on the main thread.
        Flowable.fromCallable {
            CalendarUtils.buildMonthWeeks(
                fragment.settingsViewModel.getSortOrder(),
                false
            )
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ monthWeeks: List<MonthViewWeek> ->
                AppLogger.log(TAG, "$binding.daysRecycler")
                (fragment.binding.daysRecycler.adapter as MonthViewWeeksAdapter?)?.updateItems(monthWeeks)
                val layoutManager = fragment.binding
                    .daysRecycler
                    .layoutManager as CustomLayoutManager?
                layoutManager?.setWeeks(monthWeeks)
                // Events are attached only after the weeks exist, and the jump to the open date
                // comes last. Failures are logged here rather than sent to the error closure.
                try {
                    fragment.populateMonthView()
                    if (fragment.scrollToOpen) {
                        fragment.scrollRecyclerToDate(fragment.openScrollCalendar, true)
                    }
                } catch (e: Exception) {
                    AppLogger.logException(e, TAG)
                }
            }, MonthViewFragmentInitDaysRecyclerClosure4)
    }

    /**
     * Looks the header up through rootView, so it must run after inflation. Errors are swallowed
     * so a header problem does not stop the recycler setup that follows.
     */
    private fun setupDayNamesHeader() {

        try {
            val dayNamesHeader =
                rootView?.findViewById<DayNamesHeader>(R.id.dayNamesHeader)
            if (dayNamesHeader != null) {
                dayNamesHeader.setDayNames(
                    CalendarManager.getInstance(requireContext()),
                    17
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from onActivityCreated, when viewLifecycleOwner is available. A FAILED state shows an
     * error dialog, and every other state repopulates the grid.
     */
    private fun initVMs() {
        eventViewModel.getStatesLiveData().observe(
            viewLifecycleOwner
        ) { loadingStatesEventPair ->
            if (loadingStatesEventPair.first == EventViewModel.LOADING_STATES.FAILED) {
                ReminderDialogs.showMessageDialog(
                    activity,
                    getString(R.string.Error_Occurred_while_performing_the_operation)
                )
            } else {
                populateMonthView()
            }
        }
    }

    private fun findDayGrid(cal: DateTime): GridLayout {
        // Fails with an exception when the week row for cal is not bound to a view holder.
        // pointEvent retries this lookup.
        val pos: Int = (binding.daysRecycler.adapter as MonthViewWeeksAdapter).findPositionForDate(cal)
        return (binding.daysRecycler.findViewHolderForAdapterPosition(pos) as MonthViewWeeksAdapter.MonthViewDayHolder).containerView.daysGrid
    }

    /**
     * Only NullPointerException and UninitializedPropertyAccessException are retried, after a 300
     * ms timer, while tryCount is below maxTries. With maxTries 5, tries 1 to 4 wait and retry,
     * while try 5 or any other exception type returns the error.
     */
    private fun retryOnError(maxTries: Int, throwable: Throwable, tryCount: Int): Observable<*> {
        AppLogger.logException(throwable, TAG)
        if (throwable is NullPointerException || throwable is UninitializedPropertyAccessException) {
            if (tryCount < maxTries) {
                return Observable.timer(300, TimeUnit.MILLISECONDS)
            }
        }
        return Observable.error<Any>(throwable)
    }

    @SuppressLint("CheckResult")
    internal fun populateMonthView() {
        val fragment = this
        // Without this removal, each call from initDaysRecycler, initVMs and onReloadMonth would
        // add another observer and group the events repeatedly.
        allEventsLiveData?.removeObservers(viewLifecycleOwner)
        eventViewModel.subscribeOnAllEvents(mainScreenInterface?.getGroupId()).also { allEventsLiveData = it }.observe(viewLifecycleOwner) { events: List<Event24Me> ->
            binding.daysRecycler.post {
                    Single
                            .fromCallable {
                                fragment
                                        .eventViewModel
                                        .groupEventsByMonth(events)
                            }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    MonthViewFragmentPopulateMonthViewClosure1x1x2(fragment),
                                    MonthViewFragmentPopulateMonthViewClosure1x1x3
                            )
                }
            // A pointed task is highlighted only on tab 0 in month mode. The 400 ms delay gives
            // the rows time to bind before their children are searched.
            if (mainScreenInterface!!.getTaskToPoint() != null && mainScreenInterface!!.getSelectedTab() == 0 &&
                    mainScreenInterface!!.getCurrentViewMode() == AppConstants.CalendarViewMode.MONTH) {
                Handler(Looper.getMainLooper())
                        .postDelayed({ fragment.highlightPointedTask() }, 400)
            }
        }
    }

    private fun highlightPointedTask() {
        // Walks only the child views currently attached to the recycler, not all adapter items. It
        // points the host at the first day cell whose barType tag is "Someday", and both loops
        // stop at that hit.
        var found = false
        // Iterate through all visible weeks in the month view
        for (i in 0 until binding.daysRecycler.childCount) {
            val weekHolder = binding.daysRecycler.getChildViewHolder(binding.daysRecycler.getChildAt(i)) as MonthViewWeeksAdapter.MonthViewDayHolder
            // If this week row has days populated
            if (weekHolder.containerView.daysGrid.childCount > 0) {
                // Iterate through all day cells in this week
                for (j in 0 until weekHolder.containerView.daysGrid.childCount) {
                    val dayChild = weekHolder.containerView.daysGrid.getChildAt(j)
                    // If this cell is tagged as the "Someday" bar
                    if (dayChild?.getTag(R.id.barType) != null &&
                        dayChild.getTag(R.id.barType) === "Someday"
                    ) {
                        AppLogger.log(TAG, "populateMonthView: found")
                        (mainScreenInterface!!).pointTaskTo(dayChild)
                        found = true
                        break
                    }
                }
            }
            // If a matching day was found, exit outer loop
            if (found) break
        }
    }

    fun applyScrollScale() {
        // Falls back to a scale of 1.0f when no host is attached.
        binding.daysRecycler.fadeInTaggedItems(mainScreenInterface?.getScrollScale() ?: 1.0f) {
        }
    }

    override fun setCalendarDate(cal: DateTime?) {
        // Stores its own DateTime built from the millis, and null clears the pending value.
        pendingEventDt = if (cal != null) DateTime(cal.millis) else null
    }

    fun isDateInView(checkDate: DateTime): Boolean {
        // A visible row matches when it has the same year as checkDate and its week-of-weekyear
        // equals checkDate's or is one less. For a checkDate in week 10, rows dated in week 9 or
        // week 10 match. Rows that throw are skipped, and the !! requires a layout manager.
        val layoutManager = binding.daysRecycler.layoutManager as LinearLayoutManager?
        val adapter = binding.daysRecycler.adapter as MonthViewWeeksAdapter?
        val position = layoutManager!!.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition() + 1

        for (visiblePosition in position until lastPosition) {
            try {
                val weekIndicator: MonthViewWeek = adapter!!.getItem(visiblePosition)!!
                temp = DateTime(weekIndicator.date)
                if (temp.year ==
                                checkDate.year &&
                                ((temp.weekOfWeekyear == checkDate.weekOfWeekyear - 1) ||
                                        (temp.weekOfWeekyear == checkDate.weekOfWeekyear))
                ) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Tapping a day's background opens the agenda for that date, with the tapped view as the
     * shared element.
     */
    override fun setDayBackground(date: Long, main: View) = showAgenda(date, main)

    /**
     * Snapshots the month grid, saves it through mainScreenViewModel, and hands the saved name to
     * the dialog. If the capture fails the name is null, and the dialog still opens.
     */
    fun showAgenda(date: Long, view: View) {
        var imageName: String?
        try {
            monthViewModel.clearSnapshots()
            // The drawing cache is enabled only around the capture and turned off again straight
            // after creating the bitmap.
            binding.monthRoot.isDrawingCacheEnabled = true
            binding.monthRoot.buildDrawingCache(true)
            val b: Bitmap = Bitmap.createBitmap(binding.monthRoot.drawingCache)
            binding.monthRoot.isDrawingCacheEnabled = false
            imageName = mainScreenViewModel.saveBitmapToCache(b)
        } catch (ex: Exception) {
            AppLogger.logError(TAG, ex, TAG)
            imageName = null
        }
        val agendaDialogFragment = AgendaDialogFragment.newInstance(date, imageName)
        // Observers are removed before observing again, so repeated taps leave a single observer
        // tied to this fragment's lifecycle.
        monthViewModel.getSnapshotLiveData().removeObservers(this)
        monthViewModel.getSnapshotLiveData().observe(
            this,
            MonthViewFragmentShowAgendaClosure(view, date)
        )
        AppLogger.log(TAG, "agenda dialog view ${view.tag}")
        // The dialog is added only when none is already present under "AgendaDialog", so quick
        // repeated taps do not stack dialogs. The !! requires the tapped view to have a transition
        // name.
        if (parentFragmentManager.findFragmentByTag("AgendaDialog") == null) {
            parentFragmentManager.beginTransaction().setReorderingAllowed(true).addSharedElement(
                view,
                ViewCompat.getTransitionName(view)!!
            )
                .replace(R.id.metaContainer, agendaDialogFragment, "AgendaDialog")
                .addToBackStack("AgendaDialog")
                .commit()
        }
    }

    val currentDate: DateTime
        get() {
            val pendingEventDate = this.pendingEventDate
            if (pendingEventDate != null) return pendingEventDate
            val layoutManager: LinearLayoutManager? =
                    binding.daysRecycler.layoutManager as LinearLayoutManager?
            val adapter = binding.daysRecycler.adapter as MonthViewWeeksAdapter?
            if (!isDateInView(
                            CalendarManager.getInstance(
                        requireContext()
                    ).today
                    )
            ) {
                if (layoutManager!!.findFirstCompletelyVisibleItemPosition() != -1
                ) {
                    val weekIndicator: MonthViewWeek =
                            adapter!!.getItem(
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    ) as MonthViewWeek
                    lastVisibleDate = DateTime(weekIndicator.date)
                    return lastVisibleDate
                }
            }
            return DateTime()
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // initVMs needs the view lifecycle. A sticky reload that was posted before registration is
        // handled here once the view exists.
        super.onActivityCreated(savedInstanceState)
        AppLogger.log(TAG, "onActivityCreated: ")
        initVMs()
        EventBus.getDefault().getStickyEvent(EventMonthReload::class.java)?.let { onReloadMonth(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration pairs with the unregister call in onDestroy. The host casts are each
        // optional, so a host that implements only some interfaces leaves the others null.
        EventBus.getDefault().register(this)
        if (context is MainScreenInterface) {
            mainScreenInterface = context
        }
        if (context is CalendarCallbacks) {
            titleInteractionInterface = context
        }
        if (context is ConfigProvider) {
            dateInteractionInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments must come from newInstance, because requireArguments throws when none are
        // set.
        super.onCreate(savedInstanceState)
        groupId = requireArguments().getString("87386deff94764c4aa2c339721026785")
        openDate = requireArguments().getLong("OpenDate")
        gridHeight = requireArguments().getInt("GridHeight")
        openScrollCalendar = openScrollCalendar.withMillis(openDate)
        // The interval runs for the fragment's whole life, from here until onDestroy, and does
        // nothing while currentState is IDLE.
        scrollDisposable.add(Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            when (currentState) {
                                // A positive dy moves toward later rows, and each tick moves 30
                                // pixels.
                                SCROLL_STATE.DOWN -> binding.daysRecycler.smoothScrollBy(0, 30)
                                SCROLL_STATE.UP -> binding.daysRecycler.smoothScrollBy(0, -30)
                                else -> {}
                            }
                        },
                        MonthViewFragmentOnCreateClosure2
                )
        )
        AppLogger.log(TAG, "created ")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The first call inflates, binds, sets the exit transition and postpones the enter
        // transition, which initDaysRecycler later releases. Later calls reuse rootView and detach
        // it from its old parent, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_month_view, container, false)
            viewBinding = CalendarBinding.bind(rootView!!)
            val transition: androidx.transition.Transition? =
                    TransitionInflater.from(
                            requireContext()
                    ).inflateTransition(R.transition.shared_export_calendar)
            transition?.addListener(MonthViewFragmentOnCreateViewClosure())
            exitTransition = transition

            postponeEnterTransition()
            setupDayNamesHeader()
            initDaysRecycler()
        } else {
            (rootView!!.parent as ViewGroup?)?.removeView(rootView)
        }
        return binding.root
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onAttach. Disposing scrollDisposable
        // stops the auto-scroll interval.
        EventBus.getDefault().unregister(this)
        try {
            if (eventObs != null) eventObs!!.dispose()
        } catch (e: Exception) {
        }
        scrollDisposable.dispose()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // After this, paths that use mainScreenInterface!! throw, and null-checked paths skip
        // their host calls.
        mainScreenInterface = null
        titleInteractionInterface = null
        dateInteractionInterface = null
    }

    @Subscribe
    fun onEventActionReceived(eventAction: EventChangedEvent) {
        AppLogger.log(TAG, "onEventActionReceived: received $eventAction")
        if (!isVisible) {
            return
        } else when (eventAction.action) {
            EventChangedEvent.EventActionEnum.DELETED -> {}
            EventChangedEvent.EventActionEnum.ADDED -> {}
            EventChangedEvent.EventActionEnum.EDITED -> {}
            else -> {}
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReloadMonth(m: EventMonthReload) {
        if (view == null) return
        populateMonthView()
        mainScreenViewModel.deleteTempFile()
        eventViewModel.getEventManager()
                .refreshEvents(
                        mainScreenInterface?.getGroupId(),
                        this
                )
        EventBus.getDefault().removeStickyEvent(m)
    }

    fun refreshWeeks() {
        // Rebinds two rows starting at the current week, then makes a non-forced scroll to today,
        // which is animated when today is under 180 days away. Any exception is swallowed.
        try {
            if (binding.daysRecycler.adapter != null) {
                binding.daysRecycler.adapter!!
                        .notifyItemRangeChanged(
                                (binding.daysRecycler.adapter as MonthViewWeeksAdapter)
                                        .findCurrentWeekPosition(),
                                2
                        )
                val activity = activity
                if (activity != null) scrollRecyclerToDate(
                    CalendarManager.getInstance(
                        activity
                    ).today, false
                )
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("CheckResult")
    fun pointEvent(event: Event24Me) {
        if (isEmptyOrNullString(event.getEffectiveStartDate())) return
        val gridDate: DateTime =
                DateTime(event.getEffectiveStartDate()!!.toLong())
        Observable.fromCallable {
                    findDayGrid(
                            gridDate
                    )
                }
                .subscribeOn(Schedulers.computation())
                .retryWhen(
                        RetryWithDelay(5
                        ) { throwable: Throwable, tryCount: Int -> retryOnError(5, throwable, tryCount) }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        MonthViewFragmentPointEventClosure3(event),
                        MonthViewFragmentPointEventClosure4
                )
    }

    fun scrollRecyclerToDate(scrollToDate: DateTime, force: Boolean) {
        // Measures the distance in whole days between the target and currentDate, then either
        // animates the scroll or jumps to the row. For example, with force false a target 45 days
        // away is animated, while force true always jumps.
        AppLogger.log(TAG, "scrollRecyclerToDate: scroll month to $scrollToDate")

        var numberOfDays = 0L
        try {
            // toDays truncates toward zero, so -2.5 days becomes -2 and then 2 after the sign
            // flip.
            val toDays = TimeUnit.MILLISECONDS.toDays(
                    scrollToDate.millis - currentDate.millis
            )
            numberOfDays = if (toDays < 0L) -1 * toDays else toDays
        } catch (e: Exception) {
            Log.e(
                TAG,
                "scrollRecyclerToDate: error while check " + Log.getStackTraceString(e)
            )
        }
        if (binding.daysRecycler.adapter != null) {
            // The pair's first value is the row position, and the second is applied negated as the
            // pixel offset when jumping.
            val posOffset =
                (binding.daysRecycler.adapter as MonthViewWeeksAdapter)
                    .findScrollPosition(scrollToDate)
            if (!force && numberOfDays < DAY_THRESHOLD) {
                // An animated scroll happens only for a non-negative position, while the jump
                // branch passes the position through unchecked.
                if (posOffset.first >= 0) binding.daysRecycler.smoothScrollToPosition(
                    posOffset.first
                )
            } else {
                (binding.daysRecycler.layoutManager as CustomLayoutManager)
                    .scrollToPositionWithOffset(
                        posOffset.first,
                        -posOffset.second
                    )
            }
        }
    }

    // Callers' names (CalendarItemsFragment): the month grid's scroll, selected date and event pointer
    fun scrollToDate(scrollToDate: DateTime, force: Boolean) = scrollRecyclerToDate(scrollToDate, force)

    fun getSelectedDate(): DateTime = currentDate

    fun scrollToEvent(event: Event24Me) = pointEvent(event)

    /** The month grid shows [date] now. */
    fun containsDate(date: DateTime): Boolean = isDateInView(date)
}
