/*
 * Drives the main calendar screen: a three-page pager (calendar, tasks and notes at indices 0, 1
 * and 2), a toolbar spinner that switches the calendar layout, a navigation drawer with a profile
 * header, a pending bar for unseen group items and an add button. The screen runs in ALL or GROUP
 * mode, chosen from the "calendarMode" extra that openAllCalendars and openGroupCalendar write as
 * an enum ordinal. onCreate builds the pager adapter and reads the mode at once, then repeats the
 * mode work on an RxJava IO thread and attaches the adapter and sets up the screen only when that
 * completes, on the main thread. The field go and mainScreenViewModel's current date together hold
 * the date being viewed, and most scroll paths update both. Broadcast receivers registered in
 * onResume and sticky EventBus events feed refreshes, day changes and added items back into
 * calendarPagerAdapter.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.customComponents.NDSpinner
import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarController
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.ProfileHeaderBinder
import app.veltaza.managers.PhotoPickerManager
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.mvvm.view.activities.webapp_promo.WebappPromoActivity
import a24me.veltaza.mvvm.view.adapters.spinnerAdapters.CurrentViewAdapter
import a24me.veltaza.mvvm.view.adapters.viewPagerAdapters.CalendarPagerAdapter
import a24me.veltaza.mvvm.view.fragments.MonthViewFragment
import a24me.veltaza.mvvm.view.fragments.SomedayFragment
import a24me.veltaza.mvvm.view.fragments.WeekListFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.AgendaDialogFragment
import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel
import a24me.veltaza.mvvm.viewmodel.PurchaseViewModel
import a24me.veltaza.mvvm.viewmodel.TeachUserViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.receivers.NotificationStatusReceiver
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ImageUtils
import a24me.veltaza.utils.ThemeColors
import a24me.veltaza.utils.checkProFeature
import a24me.veltaza.utils.hasGalleryPermission
import a24me.veltaza.utils.isEmptyString
import a24me.veltaza.utils.isRestrictedVersion
import a24me.veltaza.utils.isValidString
import a24me.veltaza.utils.setShadow
import a24me.veltaza.utils.showBlockedGroupDialog
import a24me.veltaza.utils.showPermissionExplanation
import android.accounts.AccountManager
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainDrawerBinding
import app.databinding.DetailRowBinding
import a24me.veltaza.events.DegreeChangedEvent
import a24me.veltaza.events.ErrorEvent
import a24me.veltaza.events.RefreshEvent
import a24me.veltaza.events.ReloadUiEvent
import a24me.veltaza.events.ScrollToTodayEvent
import a24me.veltaza.events.SpecialCalendarItem
import feedback.FeedbackManager
import app.ui.callbacks.CalendarCallbacks
import app.ui.callbacks.ConfigProvider
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.OnCompleteCallback
import app.ui.callbacks.TipCallback
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import permissions.dispatcher.ktx.constructPermissionsRequest
import app.ui.callbacks.ScreenCallbacks
import java.text.DateFormatSymbols
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CalendarActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener, CalendarCallbacks,
    MainScreenInterface, ConfigProvider {

    companion object {
        /**
         * Extra key read by handleIntent into fromWidget; when the extra is absent the flag is
         * reset to false, as long as the intent carries any extras at all.
         */
        const val FROM_WIDGET: String = "fromWidget"
        /**
         * Extra key whose long value handleIntent scrolls to. A missing key reads as 0, and 0
         * means no scroll, so a caller cannot ask for the epoch instant itself.
         */
        const val SHOW_DATE: String = "scrollToDate"

        var TAG: String = CalendarActivity::class.java.name
            private set

        /**
         * Starts the screen in ALL mode. With clearAll the intent's flags are assigned, not
         * combined, so the fixed mask replaces every flag the intent had before.
         */
        fun openAllCalendars(activity: Activity, clearAll: Boolean) {
            val bundle = Bundle()
            val intent = Intent(activity, CalendarActivity::class.java)
            if (clearAll) {
                intent.flags = 872464384
            }
            // The mode travels as an ordinal and is turned back into the enum with
            // CALENDAR_MODE.values()[mode] in initModeFromIntent and initModeAndAdapter, so the
            // enum must keep ALL at 0 and GROUP at 1.
            bundle.putInt("calendarMode", CALENDAR_MODE.ALL.ordinal)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Opens the screen for one group. No "groupcolor" extra is written here, so
         * initModeAndAdapter leaves the add button's tint alone and initScreenWithGroup sets it
         * later from the loaded group's color.
         */
        fun openGroupCalendar(activity: Activity, groupId: String?, groupName: String?) {
            val bundle = Bundle()
            bundle.putInt("calendarMode", CALENDAR_MODE.GROUP.ordinal)
            bundle.putString("showGroup", groupId)
            bundle.putString("groupName", groupName)
            val intent = Intent(activity, CalendarActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Layout direction 1 is Android's right-to-left value. finish() uses, for each
            // direction, the transition pair this method uses for the other direction, so closing
            // plays the opening animation reversed.
            if (activity.resources.configuration.layoutDirection == 1) {
                activity.overridePendingTransition(2130772016, 2130772019)
            } else {
                activity.overridePendingTransition(2130772018, 2130772017)
            }
        }
    }

    /**
     * Id of the item most recently delivered to onTaskAdded.
     */
    private var addedTaskId: Long = 0
    lateinit var binding: MainDrawerBinding
    lateinit var calendarPagerAdapter: CalendarPagerAdapter
    /**
     * Id of the group shown in GROUP mode and null in ALL mode. loadEvents, loadPendingCount and
     * createEvent pass it straight through, while showGroupOnScreen asserts it is non-null.
     */
    private var currentGroup: String? = null
    internal var currentTabIcon: ImageView? = null
    /**
     * Zero-based position in the unseen-events list that the pending bar's arrows step through;
     * onSaveInstanceState and restoreState carry it across recreation under CURRENT_UNSEEN.
     */
    private var currentUnseenEvent: Int = 0
    internal var currentViewIcon: ImageView? = null
    private var currentViewSelector: NDSpinner? = null
    private var fromWidget: Boolean = false
    private var group: Group? = null
    private var groupColor: Int = 0
    /**
     * Created in initToolbar. Many later calls use it with !!, so initToolbar must run before
     * them; onCreate calls it before any click or observer can reach those calls.
     */
    private var mHeaderViewHolder: ProfileHeaderBinder? = null
    /**
     * Once participant names have been shown, initSubTitle no longer writes the placeholder
     * subtitle and shortens the wait before writing names from 3000 ms to 1 ms. The flag is saved
     * and restored with the instance state.
     */
    private var namesShown: Boolean = false
    /**
     * Limits loadParticipants to the first initScreenWithGroup call of this activity instance,
     * although that method runs again on every group reload.
     */
    private var participantsLoaded = false
    /**
     * Item most recently added through onTaskAdded. getPointedTask hands it out, and
     * clearPointedTask or a successful pointTaskTo sets it back to null.
     */
    private var specialCalendarItemPointTo: SpecialCalendarItem? = null
    private var stamp: Long = 0
    private var takePhotoManager: PhotoPickerManager? = null
    /**
     * Becomes true at the first onUserInteraction and is never reset. The view spinner's listener
     * ignores selections until then, so the setSelection calls made while building the spinner
     * cannot change the layout.
     */
    var userInteracted: Boolean = false
        private set

    private val CURRENT_UNSEEN = "CurrentUnseen"
    private val NAMES_SHOWN = "NameShown"
    private val groupModifyChecker = io.reactivex.disposables.CompositeDisposable()
    /**
     * Month names of the default locale. onCreate indexes them with
     * calendarPagerAdapter.currentMonth, so that value must be zero-based, with January at 0.
     */
    private val dateFormatSymbols = DateFormatSymbols()
    /**
     * Request code shared by the search and settings screens; onActivityResult treats any
     * RESULT_OK carrying an "event" extra under this code as an item to show and scroll to.
     */
    private val REQ_SEARCH: Int = 99
    /**
     * Date cursor of the screen. getCurrentDate reloads it from mainScreenViewModel, while the
     * midnight receiver, handleIntent and showCurrentUnseen move it together with the view model
     * or the adapter.
     */
    private var go: DateTime = DateTime.now()
    private var currentMode: CALENDAR_MODE = CALENDAR_MODE.ALL
    /**
     * Set through setCanAddEvents. When false, performEventAdding refuses ordinary events and
     * calls showBlockToast, while special items are still created.
     */
    private var canAddEvents = true

    private val eventViewModel: EventViewModel by viewModels()

    private val mainScreenViewModel: MainScreenViewModel by viewModels()

    private val eventDetailViewModel: EventDetailViewModel by viewModels()

    private val teachUserViewModel: TeachUserViewModel by viewModels()

    internal val purchaseViewModel: PurchaseViewModel by viewModels()

    /**
     * Passes the local id, server id and revision of a just-synced event to the adapter so the
     * item on screen gets its server identity. A missing "localId" reads as 0, and an intent
     * without extras is ignored.
     */
    private val veltazaEventSync = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                val serverId = intent.extras!!.getString("serverId")
                val rev = intent.extras!!.getString("rev")
                val localId = intent.extras!!.getLong("localId")
                calendarPagerAdapter.onEventSynced(localId, serverId, rev)
            }
        }
    }

    /**
     * Every "UserDataUpdate" broadcast triggers a user data refresh; the intent's content is not
     * read.
     */
    private val userDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            AppLogger.debug(TAG, "onReceive: user data refresh")
            userDataViewModel.refreshUserData()
        }
    }

    /**
     * Refreshes the pager and the group view model. A broadcast within 250 ms of the previous one
     * is dropped: with refreshes at 1000 and 1100 ms the second returns early, while one at 1300
     * ms runs because 300 is not below 250.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.debug(TAG, "onReceive: refresh receiver")

            // ignore refresh bursts
            if (System.currentTimeMillis() - mainScreenViewModel.getLastRefresh() < 250L) return

            // The timestamp is written before the work runs, so a refresh that then throws still
            // counts toward the 250 ms window.
            mainScreenViewModel.setLastRefresh(System.currentTimeMillis())

            try {
                calendarPagerAdapter.refresh()
                syncViewModel.refresh()

                // In GROUP mode the group is fetched again so the header, subtitle and pending bar
                // show its current state. Any exception from these steps is caught and ignored, so
                // the receiver leaves the screen as it was.
                if (currentMode == CALENDAR_MODE.GROUP) {
                    showGroupOnScreen()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs when the "midnight" broadcast arrives. It moves the stored date and go forward by
     * exactly one day instead of reading the clock, so a stored 14:00 becomes 14:00 of the next
     * day.
     */
    private val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mainScreenViewModel.setCurrentDate(mainScreenViewModel.getCurrentDate() + TimeUnit.DAYS.toMillis(1L))
            go = go.plusDays(1)
            // Only the month view has its own today marker to redraw, and only when its fragment
            // is attached; refreshForNewDay then updates the shared today value and the pager in
            // every view mode.
            if (settingsViewModel.getViewMode(getCalendarMode()) == AppConstants.ViewMode.MONTH) {
                if (supportFragmentManager.findFragmentByTag(MonthViewFragment.TAG) != null) {
                    (supportFragmentManager.findFragmentByTag(MonthViewFragment.TAG) as MonthViewFragment).refreshToday()
                }
            }
            refreshForNewDay()
        }
    }

    /**
     * Refreshes the pager on each "CALENDAR_UPDATE" broadcast. It is registered in onResume and
     * unregistered only in finish().
     */
    private var calendarUpdates: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.debug(TAG, "calendar update received")
            calendarPagerAdapter.refresh()
        }
    }

    private val syncGroupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                val groupId = intent.extras!!.getString("87386deff94764c4aa2c339721026785", "")
                AppLogger.debug(TAG, "onReceive: groupid $groupId")
                groupId == currentGroup
            }
        }
    }

    /**
     * Reads the mode extras again off the main thread and emits 0 once. Every view change inside
     * is posted with runOnUiThread because the callable runs on the IO scheduler; onCreate
     * observes the result on the main thread and attaches the pager adapter only then.
     */
    private fun initModeAndAdapter(): io.reactivex.Observable<Int> {
        return io.reactivex.Observable.fromCallable<Int> {
            if (intent.extras != null) {
                // A missing mode reads as -1 and leaves currentMode at ALL. A value of 2 or more
                // has no enum constant and makes values()[mode] throw.
                val mode = intent.extras!!.getInt("calendarMode", -1)
                if (mode >= 0) {
                    currentMode = CALENDAR_MODE.values()[mode]
                    if (currentMode == CALENDAR_MODE.GROUP) {
                        currentGroup = intent.extras!!.getString("showGroup")
                        val groupName = intent.extras!!.getString("groupName")
                        // A color of 0 counts as absent, so the tint stays unchanged; a color
                        // whose int value happens to be 0 cannot be passed this way.
                        val groupColorExtra = intent.extras!!.getInt("groupcolor", 0)
                        runOnUiThread {
                            binding.toolbarContent.setGroupName(groupName)
                            if (groupColorExtra != 0) {
                                ViewCompat.setBackgroundTintList(
                                    binding.addEventBtn,
                                    ColorStateList.valueOf(groupColorExtra)
                                )
                            }
                        }
                        // Runs on the IO thread, before the main-thread block posted above has
                        // necessarily run.
                        settingsViewModel.setCurrentGroup(currentGroup!!)
                    }
                }
            }
            AppLogger.debug(TAG, "initModeAndAdapter: mode $currentMode")
            AppLogger.debug(TAG, "initModeAndAdapter: current group $currentGroup")
            AppLogger.debug(TAG, "initModeAndAdapter: can modify $canAddEvents")
            // Subscribers ignore the value; only the completion matters, because it marks the
            // point after which the mode and group fields are set.
            0
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Shows the group photo cropped to a circle, with the given drawable resource as the fallback
     * image.
     */
    private fun loadGroupPhoto(profilePicture: String?, icGroupDefaultPhotoOneMan: Int) {
        ImageUtils.loadCirclePhoto(binding.groupPhoto, profilePicture, icGroupDefaultPhotoOneMan)
    }

    /**
     * Applies a loaded group to the screen and runs on every fetch: at start, after each refresh
     * broadcast in GROUP mode and after joining a blocked group. The stored group is what
     * isUserNotJoined, showBlockToast and openGroupDetails read later.
     */
    private fun initScreenWithGroup(group: Group) {
        AppLogger.debug(TAG, "initScreenWithGroup: $group")
        this.group = group
        calendarPagerAdapter.setGroup(group)
        binding.toolbarContent.setGroupName(group.name)
        binding.toolbarContent.setIsPrivate(group.getGroupType() == "2")
        try {
            loadGroupPhoto(group.getPhotoUrl(), groupsViewModel.getDefaultGroupPhoto(group))
            // An exception from the photo or the badge step is caught, so the click listeners,
            // color and subtitle below are still set.
            binding.organizerBadge.visibility = if (group.getMemberStatus() == "3") View.VISIBLE else View.GONE
        } catch (e: Exception) {
        }

        binding.groupTitleHolder.setOnClickListener(DebouncedClickListener { _: View -> openGroupDetails() })
        binding.groupPhoto.setOnClickListener(DebouncedClickListener { _: View -> openGroupDetails() })
        // Color.parseColor throws IllegalArgumentException for an unreadable color string; this
        // line is outside the try, so such a group stops the method here, before the tint,
        // subtitle, pending bar and participants steps.
        groupColor = Color.parseColor(group.getColor())
        ViewCompat.setBackgroundTintList(binding.addEventBtn, ColorStateList.valueOf(groupColor))
        initSubTitle(group)
        showPendingBarIfNeeded(group)
        // The flag is set before the early return, so for a user who is not the owner and whose
        // member status is "3" the participants are never loaded for this activity instance, even
        // after later refreshes.
        if (!participantsLoaded) {
            participantsLoaded = true
            if (accountViewModel.getUserId() != group.getOwnerId() && group.getMemberStatus() == "3") {
                return
            }
            groupsViewModel.loadParticipants(group)
        }
    }

    /**
     * Fetches the unseen events on the computation scheduler and works with them on the main
     * thread. A null group does nothing, and an empty list returns without touching the bar, so a
     * bar shown earlier stays visible.
     */
    @SuppressLint("SetTextI18n")
    private fun showPendingBarIfNeeded(group: Group?) {
        if (group != null) {
            io.reactivex.Flowable.fromCallable<ArrayList<Event24Me>> { groupsViewModel.getUnseenEvents() }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ unseenEvents: ArrayList<Event24Me> ->
                    if (unseenEvents.isEmpty()) {
                        return@subscribe
                    }
                    binding.pendingBar.visibility = View.VISIBLE
                    binding.pendingCount.text = "" + unseenEvents.size
                    binding.pendingCountHolder.visibility = View.VISIBLE
                    // The counter uses currentUnseenEvent as it stands, which after restoreState
                    // may be any saved value; only the click listener below keeps it inside the
                    // list.
                    updateUnseenCounter(unseenEvents.size)
                    // One button id moves the position forward and another moves it back; any
                    // other view leaves it. Out-of-range values wrap: with 3 items, next from
                    // index 2 gives 3, which is above 2, so it becomes 0, and back from 0 gives
                    // -1, which becomes 2.
                    val listener = View.OnClickListener { view ->
                        val id = view.id
                        if (id != 2131428629) {
                            if (id == 2131428776) {
                                currentUnseenEvent--
                            }
                        } else {
                            currentUnseenEvent++
                        }
                        Log.d(TAG, "showPendingBarIfNeeded: $currentUnseenEvent")
                        if (currentUnseenEvent < 0) {
                            currentUnseenEvent = unseenEvents.size - 1
                        }
                        if (currentUnseenEvent > unseenEvents.size - 1) {
                            currentUnseenEvent = 0
                        }
                        // An exception in the counter or in scrolling is caught, so an error on
                        // one step leaves the listener working for the next click.
                        try {
                            currentUnseenEvent %= unseenEvents.size
                            updateUnseenCounter(unseenEvents.size)
                            showCurrentUnseen(unseenEvents)
                        } catch (e: Exception) {
                        }
                    }
                    binding.unseenPrevious.setOnClickListener(listener)
                    binding.unseenNext.setOnClickListener(listener)
                    // The first display uses the current index without wrapping; showCurrentUnseen
                    // catches an out-of-range index and only logs it.
                    showCurrentUnseen(unseenEvents)
                }, { })
        }
    }

    /**
     * Writes the subtitle under the group name. A user who is invited or has left sees a fixed
     * message in one color, chosen by hasLeft. A member sees a placeholder and then the
     * participant names, which are built off the main thread each time the participants LiveData
     * emits.
     */
    @SuppressLint("CheckResult")
    private fun initSubTitle(group: Group) {
        binding.subtitle.visibility = View.VISIBLE
        if (isUserNotJoined()) {
            binding.subtitle.text = getString(
                if (group.hasLeft(settingsViewModel.getUserId())) 2132084227 else 2132084229
            )
            binding.subtitle.setTextColor(ContextCompat.getColor(this, 2131100925))
        } else {
            if (!namesShown) {
                binding.subtitle.text = getString(2132084055)
            }
            binding.subtitle.setTextColor(ContextCompat.getColor(this, 2131099751))

            // Each emission waits 3000 ms before the first names appear and 1 ms after that, so a
            // group opened at t=0 shows names at about 3000 ms. Names are built on the computation
            // scheduler and written on the main thread; errors are ignored.
            groupsViewModel.getParticipants().observe(this) { participants: List<ParticipantModel> ->
                io.reactivex.Observable.timer(if (namesShown) 1L else 3000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map { _: Long -> groupsViewModel.getParticipantsNames(group, participants) }
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ names: String ->
                        binding.subtitle.text = names
                        namesShown = true
                    }, { })
            }
            groupsViewModel.observeParticipants(group)
        }
    }

    /**
     * Fills the toolbar spinner for the tasks or notes page with the task_variatns strings and
     * three icons. currentViewSelector must already be set by onCreateOptionsMenu, or the !! calls
     * throw.
     */
    private fun initTimeLabelMode(forType: Int) {
        val stringArray = resources.getStringArray(R.array.task_variatns)
        val list = ArrayList(listOf(*stringArray))
        val icons = intArrayOf(2131231676, 2131231673, 2131231475)
        val adapter = CurrentViewAdapter(this, 2131624186, list.toTypedArray(), icons, userDataViewModel)
        currentViewSelector!!.adapter = adapter
        // The old listener is removed before setSelection(position, false), so restoring the
        // stored position cannot trigger the handler of the previous page.
        currentViewSelector!!.onItemSelectedListener = null
        val position = getTimeLabelPosition(forType)
        currentViewIcon?.setImageResource(getTimeLabelIcon(forType))
        currentViewSelector!!.setSelection(position, false)
        adapter.setSelectedPosition(position)
        // A selection here only moves the adapter's highlight and reloads the icon; the icon is
        // read from the stored layout position for forType, not from the position just chosen.
        currentViewSelector!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                adapter.setSelectedPosition(position)
                currentViewIcon?.setImageResource(getTimeLabelIcon(forType))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Sets up the toolbar, drawer and drawer header. It creates mHeaderViewHolder, which later
     * code uses with !!, so onCreate calls it before the asynchronous setup starts.
     */
    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    private fun initToolbar(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(2131231758)
        adoptViewsToPro()
        binding.upgradeBanner.visibility = View.GONE
        binding.printBanner.visibility = View.GONE
        binding.toolbar.title = getString(2132082855)
        binding.toolbar.setNavigationContentDescription("Navigation")
        // The first tap records in settings that the menu has been opened; every tap opens the
        // drawer.
        binding.toolbar.setNavigationOnClickListener {
            if (!settingsViewModel.isMenuOpened()) {
                settingsViewModel.setMenuOpened(true)
                binding.toolbar.setNavigationIcon(2131231758)
            }
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        // Any drawer menu item only closes the drawer; the header's actions arrive through
        // clickAction below.
        binding.navView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
            true
        }
        val headerView = DetailRowBinding.bind(binding.navView.getHeaderView(0))

        // Dispatches header item clicks by view id. Search and settings both use REQ_SEARCH, so
        // both results go through the same branch of onActivityResult.
        val clickAction = object : ProfileHeaderBinder.ClickAction {
            override fun onItemClick(id: Int) {
                when (id) {
                    2131428600 -> goToActivity(VeltazaHelpCenterActivity::class.java, -999)
                    2131428605 -> {
                        val promo = purchaseViewModel.getPromo()
                        AppLogger.debug(TAG, "have promo? $promo")
                        // The promo path applies while a promo exists and the clock has not passed
                        // its end time; one millisecond after the end the standard purchase screen
                        // opens instead.
                        if (promo != null && System.currentTimeMillis() <= purchaseViewModel.getPromoEndTime()) {
                            // A promo without a product id opens nothing at all.
                            if (promo.getProductId() != null) {
                                MakePurchaseActivity.startPurchase(
                                    this@CalendarActivity, "Menu", 0, false, promo,
                                    subscriptionType = userDataViewModel.getUser().getSubscriptionType()
                                )
                            }
                        } else {
                            MakePurchaseActivity.startPurchase(
                                this@CalendarActivity, "Menu", 1, true,
                                subscriptionType = userDataViewModel.getUser().getSubscriptionType()
                            )
                        }
                    }
                    2131428606 -> {
                        FeedbackManager.open(this@CalendarActivity)
                        mainScreenViewModel.onDraftsOpened()
                    }
                    2131428607 -> startActivity(Intent(this@CalendarActivity, RemovedItemsActivity::class.java))
                    2131428608 -> goToActivity(SearchVeltazaActivity::class.java, REQ_SEARCH)
                    2131428609 -> goToActivity(SettingsActivity::class.java, REQ_SEARCH)
                    2131428610 -> goToActivity(SmartAlertsActivity::class.java, -999)
                    2131428611 -> {
                        val appName = getString(R.string.app_name)
                        WebViewActivity.start(this@CalendarActivity, appName, AppConstants.webAppUrl)
                    }
                    2131428613 -> goToActivity(SelectAccountActivity::class.java, 0)
                    2131428614 -> startActivity(WebappPromoActivity.createIntent(this@CalendarActivity, "Menu"))
                    else -> {}
                }
            }

            // Opens the photo flow through the permission explanation, which returns early in the
            // restricted version.
            override fun onPhotoClick() {
                showExplanationDialog()
            }
        }

        // The binder gets this activity and userDataViewModel; the observers and listeners below
        // call it with !!, so it must exist before they are attached.
        mHeaderViewHolder = ProfileHeaderBinder(headerView, clickAction, userDataViewModel, this)
        mHeaderViewHolder!!.bindHeader() // the invitation to log in, until an account is shown

        AppLogger.debug(TAG, "initToolbar: mheader ${mHeaderViewHolder!!}")
        AppLogger.debug(TAG, "initToolbar: $userDataViewModel")
        // Null profiles are skipped, so the header keeps showing the last profile it got.
        userDataViewModel.getProfile().observe(this) { profile: Profile? ->
            AppLogger.debug(TAG, "initUserDataOnScreen: looking profile $profile")
            if (profile != null) {
                mHeaderViewHolder!!.setProfile(profile)
            }
        }

        val showAccount = CalendarActivityInitToolbarClosure6(savedInstanceState, this)
        // On a fresh start the header is refreshed before each account is shown; after recreation
        // (saved state present) the account is shown without that refresh.
        userDataViewModel.getAccountsLiveData().observe(this) { account ->
            if (savedInstanceState == null) {
                mHeaderViewHolder?.refresh()
            }
            showAccount(account)
        }
        // Tapping the profile area opens NewUserActivity, and the guest badge opens the guest mode
        // dialog.
        mHeaderViewHolder!!.getBinding().profileContainer.setOnClickListener(DebouncedClickListener { _: View ->
            startActivity(Intent(this, NewUserActivity::class.java))
        })
        mHeaderViewHolder!!.getBinding().guestBadge.setOnClickListener(DebouncedClickListener { _: View ->
            showGuestModeDialog()
        })
        if (settingsViewModel.hasPendingPhotoUpdate()) {
            mHeaderViewHolder!!.refreshPhoto()
        }
        // Tapping the dim overlay acts as Back. It starts non-clickable; dimToolbar makes it
        // clickable and unDimToolbar turns that off again.
        binding.dimOverlay.setOnClickListener { onBackPressed() }
        binding.dimOverlay.isClickable = false
    }

    /**
     * Shows the guest mode dialog: the positive choice opens NewUserActivity and then dismisses,
     * the negative choice only dismisses, and the dialog can be cancelled.
     */
    private fun showGuestModeDialog() {
        val title = getString(R.string.guest_mode)
        ReminderDialogs.showDialog(
            this, title,
            DialogInterface.OnClickListener { dialog, _ ->
                startActivity(Intent(this, NewUserActivity::class.java))
                dialog.dismiss()
            },
            getString(2132082724), getString(2132082878),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
            getString(2132083381, getString(R.string.app_name)), null,
            cancelable = true
        )
    }

    /**
     * Opens the purchase screen once, the first time the pro status emits -1, the same value
     * adoptViewsToPro uses to show the upgrade row. The shown flag is written before the screen
     * starts, so later emissions do not open it again. The restricted version never opens it.
     */
    @SuppressLint("CheckResult")
    private fun showYearlyProIfNeeded() {
        userDataViewModel.getProStatus().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ status: Int? ->
            if (isRestrictedVersion()) {
                return@subscribe
            }
            if (status != null && status == -1 && !userDataViewModel.wasYearlyProShown()) {
                userDataViewModel.setYearlyProShown(true)
                MakePurchaseActivity.startPurchase(
                    this, "First time after permissions", 0,
                    subscriptionType = userDataViewModel.getUser().getSubscriptionType()
                )
            }
        }, { })
    }

    /**
     * Builds the calendar page once the adapter is attached. offscreenPageLimit 3 keeps all three
     * pages alive together.
     */
    private fun setupCalendarScreen(savedInstanceState: Bundle?) {
        binding.viewPager.offscreenPageLimit = 3
        // The layout is applied 50 ms later on the main looper. Phones in landscape always get the
        // 7-day layout and lose the week header; tablets and portrait use the stored layout days
        // for the current mode.
        Handler(Looper.getMainLooper()).postDelayed({
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (DisplayUtils.isTablet(this)) {
                    calendarPagerAdapter.setLayout(settingsViewModel.getLayoutDays(getCalendarMode()), false, 0L)
                } else {
                    calendarPagerAdapter.setLayout(7, false, 0L)
                    hideWeekHeader()
                }
            } else {
                calendarPagerAdapter.setLayout(settingsViewModel.getLayoutDays(getCalendarMode()), false, 0L)
            }
            // group is still null unless showGroupOnScreen has finished, and then
            // showPendingBarIfNeeded does nothing; initScreenWithGroup makes the same call once
            // the group arrives.
            showPendingBarIfNeeded(group)
        }, 50L)
        subscribeUI()
        // Rotation callbacks. Portrait turns layout CHANGING transitions back on, reloads go from
        // the view model and shows the week header after 300 ms; landscape hides it. On phones
        // each side also switches the layout and removes fragments that do not fit, and both sides
        // remove the agenda dialog.
        setAdjustInterface(object : BaseActivity.AdjustableInterface {
            override fun onPortraitMode() {
                AppLogger.debug(TAG, "onPortrait: ")
                binding.calendarContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                go = go.withMillis(mainScreenViewModel.getCurrentDate())
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.weekHeader.visibility = View.VISIBLE
                }, 300L)
                if (!DisplayUtils.isTablet(this@CalendarActivity)) {
                    calendarPagerAdapter.setLayout(settingsViewModel.getLayoutDays(getCalendarMode()), false, 0L)
                }
                removeAgendaDialog()
                removeWeekListFragment()
            }

            override fun onLandscapeMode() {
                AppLogger.debug(TAG, "onLandscape: isTablet ${DisplayUtils.isTablet(this@CalendarActivity)}")
                AppLogger.debug(TAG, "last ${mainScreenViewModel.getCurrentDate()}")
                hideWeekHeader()
                if (!DisplayUtils.isTablet(this@CalendarActivity)) {
                    binding.calendarContainer.layoutTransition.disableTransitionType(LayoutTransition.CHANGING)
                    calendarPagerAdapter.setLayout(7, false, 0L)
                    removeMonthFragment()
                    removeWeekListFragment()
                }
                removeAgendaDialog()
            }
        })
        // handleIntent runs after the adapter and layout work has been scheduled, so a date or
        // event in the launch intent scrolls the adapter just set up.
        handleIntent(intent)
        initFab(savedInstanceState)
    }

    /**
     * Binds the back-to-today button, follows print mode and follows the bottom tabs. Print mode
     * hides the toolbar, add button and pager controls, and leaving it shows them again.
     */
    private fun subscribeUI() {
        binding.backToTodayButton.setOnClickListener { goToTodayClick() }
        printViewModel.getPrintMode().observe(this) { print: Boolean ->
            AppLogger.debug(TAG, "print mode? $print")
            if (print) {
                calendarPagerAdapter.hideControls()
                binding.toolbar.visibility = View.GONE
                binding.addEventBtn.visibility = View.GONE
            } else {
                calendarPagerAdapter.showControls()
                binding.toolbar.visibility = View.VISIBLE
                binding.addEventBtn.visibility = View.VISIBLE
            }
        }
        binding.bottomTabs.visibility = View.VISIBLE
        // Tab 0, 1 or 2 selects the page of the same index and fills the spinner for that page;
        // the pager is only moved when it is on another page. Null or any other value only hides
        // the back-to-today button.
        binding.bottomTabs.getSelectedTab().observe(this) { screen: Int? ->
            if (screen == null || screen != 0) {
                binding.backToTodayButton.visibility = View.GONE
            }
            if (screen != null && screen == 0) {
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                }
                initCurrentViewSelector()
            } else if (screen != null && screen == 1) {
                if (binding.viewPager.currentItem != 1) {
                    binding.viewPager.currentItem = 1
                }
                initTimeLabelMode(AppConstants.LabelTypes.tasks)
            } else if (screen != null && screen == 2) {
                if (binding.viewPager.currentItem != 2) {
                    binding.viewPager.currentItem = 2
                }
                initTimeLabelMode(AppConstants.LabelTypes.notes)
            }
        }
    }

    /**
     * Creates the photo picker with the saved state, so an open pick survives recreation, and
     * binds the add button.
     */
    private fun initFab(savedInstanceState: Bundle?) {
        binding.toolbarContent.titleText.setTextAppearance(android.R.style.TextAppearance_Material_Widget_Toolbar_Title)
        takePhotoManager = PhotoPickerManager(this, savedInstanceState, object : PhotoPickerManager.PhotoCallback {
            override fun onPreviewOpened() {
                binding.drawerLayout.closeDrawer(Gravity.START)
            }

            // Clearing the photo uploads an empty path; guests also get their header photo
            // redrawn.
            override fun onPhotoCleared() {
                userDataViewModel.uploadProfilePhoto("")
                if (accountViewModel.isGuest()) {
                    mHeaderViewHolder!!.refreshPhoto()
                }
            }

            // A chosen photo is stored as the local path first. Guests only redraw the header;
            // other users upload a compressed copy, and the !! throws when compression returns
            // null.
            override fun onPhotoSaved(pathToFile: String) {
                AppLogger.debug(TAG, "choosenPhoto: path to pic $pathToFile")
                userDataViewModel.setLocalPhotoPath(pathToFile)
                if (accountViewModel.isGuest()) {
                    mHeaderViewHolder!!.refreshPhoto()
                } else {
                    userDataViewModel.uploadProfilePhoto(ImageUtils.compressImage(pathToFile)!!)
                }
            }
        })
        // With the Someday list shown, the add button creates an undated task: the date is null
        // and docType "Task", which performEventAdding turns into no date.
        binding.addEventBtn.setOnClickListener(DebouncedClickListener { _: View ->
            if (supportFragmentManager.findFragmentByTag("SomedayFragment") as SomedayFragment? != null) {
                performEventAdding(null, true, null, "Task", false)
            } else {
                // On the calendar page the kind follows isTaskMode and the day is the adapter's
                // selected date; the tasks and notes pages add a task or a note on the current
                // day.
                when (binding.viewPager.currentItem) {
                    0 -> performEventAdding(
                        calendarPagerAdapter.getSelectedDate(), isTaskMode(), null,
                        if (isTaskMode()) "Task" else null, false
                    )
                    1 -> performEventAdding(DateTime(), true, null, "Task", false)
                    2 -> performEventAdding(DateTime(), true, null, "Note", false)
                }
            }
        })
    }

    /**
     * Asks the calendar provider to sync. The restricted version does nothing, and the work needs
     * GET_ACCOUNTS (0 is PackageManager.PERMISSION_GRANTED); it runs on the computation scheduler
     * and errors are ignored. onResume calls it 200 ms after resuming.
     */
    @SuppressLint("MissingPermission", "CheckResult")
    private fun syncCalendars() {
        if (isRestrictedVersion()) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.GET_ACCOUNTS") == 0) {
            io.reactivex.Flowable.fromCallable<Unit> {
                for (item in eventViewModel.getCalendarAccounts()) {
                    val account = item as CalendarAccount
                    // Every visible calendar gets SYNC_EVENTS set to 1 before the sync request, so
                    // the providers sync those calendars.
                    if (account.isVisible()) {
                        val values = ContentValues()
                        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                        contentResolver.update(
                            ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, account.calendarId),
                            values, null, null
                        )
                    }
                }
                // Each Google account gets a manual, expedited sync request on the calendar
                // authority.
                val bundle = Bundle()
                bundle.putBoolean("expedited", true)
                bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                val accounts = AccountManager.get(this).getAccountsByType("com.google")
                if (accounts.isNotEmpty()) {
                    for (account in accounts) {
                        ContentResolver.requestSync(account, CalendarContract.AUTHORITY, bundle)
                    }
                }
            }.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe({ }, { })
        }
    }

    private fun updateMenuState() {}

    /**
     * Creates an item and opens it. Special items (tasks and notes) are created whatever
     * canAddEvents says; ordinary events need canAddEvents, or showBlockToast explains the
     * refusal.
     */
    @SuppressLint("CheckResult")
    private fun performEventAdding(
        dateToAdd: DateTime?,
        isSpecialCalendarItem: Boolean,
        label: Label?,
        docType: String?,
        shouldKeepDayAfterCreate: Boolean = true
    ) {
        eventViewModel.trackAddSource("Plus icon")
        val now = DateTime()
        // Keeps the day, seconds and milliseconds of dateToAdd and takes the hour and minute from
        // now: a selected day at 00:00 with the clock at 14:37 gives that day at 14:37. A null
        // dateToAdd starts from the current time.
        val time = DateTime(dateToAdd?.millis ?: System.currentTimeMillis()).withHourOfDay(now.hourOfDay).withMinuteOfHour(now.minuteOfHour)
        // Only a null dateToAdd with docType "Task" produces an undated item; every other
        // combination gets the computed time.
        val date = if (dateToAdd == null && docType == "Task") null else time
        AppLogger.debug(TAG, "performEventAdding: date $date")
        AppLogger.debug(TAG, "performEventAdding: istask $isSpecialCalendarItem")
        AppLogger.debug(TAG, "performEventAdding: label $label")
        AppLogger.debug(TAG, "performEventAdding: can add $canAddEvents")
        if (isSpecialCalendarItem) {
            // A special item without a docType creates nothing.
            if (docType != null) {
                eventViewModel.createSpecialItem(date, false, label, docType)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ event: Event24Me? ->
                        AppLogger.debug(TAG, "performEventAdding: event $event")
                        if (event != null) {
                            try {
                                // Action 1 becomes the request code of the detail screen, so its
                                // result reaches the requestCode 1 branch of onActivityResult,
                                // which scrolls to the item and refreshes.
                                showEvent(event, 1, calendarPagerAdapter.getCurrentEventView(), false)
                            } catch (e: Exception) {
                                Log.e(TAG, "performEventAdding: " + Log.getStackTraceString(e))
                            }
                        }
                    }, { })
            }
        } else if (canAddEvents) {
            // The event is created in currentGroup, which is null in ALL mode.
            eventViewModel.createEvent(date!!, false, isSpecialCalendarItem, currentGroup, shouldKeepDayAfterCreate)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ event: Event24Me? ->
                    if (event != null) {
                        try {
                            showEvent(event, 1, calendarPagerAdapter.getCurrentEventView(), false)
                        } catch (e: Exception) {
                            Log.e(TAG, "performEventAdding: " + Log.getStackTraceString(e))
                        }
                    }
                }, { })
        } else {
            showBlockToast(isSpecialCalendarItem)
        }
    }

    /**
     * Moves every date helper to the new day: DateUtils2 gets today's start of day,
     * CalendarManager the current instant. The pager is refreshed, the options menu is rebuilt
     * through invalidateOptionsMenu, and the view model is told the day changed.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshForNewDay() {
        val today = DateTime().withTimeAtStartOfDay()
        DateUtils2.setToday(today)
        CalendarManager.getInstance(this).setToday(DateTime())
        calendarPagerAdapter.refresh()
        invalidateOptionsMenu()
        mainScreenViewModel.setDayChanged(true)
    }

    @SuppressLint("CheckResult")
    private fun adoptViewsToPro() {
        // The upgrade row is shown only for status -1; null and any other value hide it. Before
        // the header exists the safe calls change nothing.
        userDataViewModel.getProStatusLiveData().observe(this) { status: Int? ->
            AppLogger.debug(TAG, "adoptViewsToPro: have pro $status")
            val upgradeView = mHeaderViewHolder?.getBinding()?.tier
            upgradeView?.visibility = if (status == null || status != -1) View.GONE else View.VISIBLE
        }
    }

    private fun updateUnseenCounter(unseenEvents: Int) {
        // The counter is shown one-based: index 0 of 5 unseen items passes 1 and 5 to the format
        // string.
        binding.unseenPosition.text = getString(2132083447, currentUnseenEvent + 1, unseenEvents)
    }

    /**
     * Handles a launch or new intent. An event extra takes priority and opens that event;
     * otherwise a non-zero SHOW_DATE value scrolls there. An intent without extras changes
     * nothing, not even fromWidget.
     */
    @SuppressLint("CheckResult")
    private fun handleIntent(intent: Intent) {
        if (intent.extras != null) {
            val notificationEvent = intent.extras!!.getParcelable<Event24Me>("event")
            val scrollTo = intent.extras!!.getLong(SHOW_DATE)
            fromWidget = intent.extras!!.getBoolean(FROM_WIDGET, false)
            AppLogger.debug(TAG, "notification open $notificationEvent")
            // The event opened from a notification is first reported as seen through
            // NotificationStatusReceiver, using its type and notification id.
            if (notificationEvent != null) {
                sendBroadcast(
                    NotificationStatusReceiver.createSeenIntent(
                        this,
                        notificationEvent.getType(),
                        notificationEvent.getNotificationId()
                    )
                )
                showEventAndScroll(notificationEvent)
            } else if (DateTime(scrollTo).millis != 0L) {
                go = go.withMillis(scrollTo)
                scrollAllToDate(go, true)
                mainScreenViewModel.setCurrentDate(scrollTo)
                calendarPagerAdapter.setCurrentDate(go)
            }
        }
    }

    /**
     * False when no group is loaded, which covers ALL mode and the time before showGroupOnScreen
     * finishes; otherwise true when the user is invited to the group or has left it.
     */
    private fun isUserNotJoined(): Boolean {
        if (group == null) {
            return false
        }
        return group?.isInvited(userDataViewModel.getUserId())!! || group?.hasLeft(userDataViewModel.getUserId())!!
    }

    /**
     * Closes the Someday list through onBackPressed, which also clears the group selection before
     * popping the back stack.
     */
    private fun closeSomedayIfShown() {
        if (supportFragmentManager.findFragmentByTag("SomedayFragment") as SomedayFragment? != null) {
            onBackPressed()
        }
    }

    /**
     * Turning print mode on makes the print-mode observer in subscribeUI hide the controls;
     * without the "Print" feature nothing happens.
     */
    private fun openPrintIfAllowed() {
        if (isFeatureAllowed("Print")) {
            printViewModel.setPrintMode(true)
        }
    }

    /**
     * Stored layout position of the tasks or notes page; any other type gives 0.
     */
    private fun getTimeLabelPosition(type: Int): Int {
        if (type == AppConstants.LabelTypes.tasks) {
            return settingsViewModel.getTasksLayoutPosition()
        }
        if (type == AppConstants.LabelTypes.notes) {
            return settingsViewModel.getNotesLayoutPosition()
        }
        return 0
    }

    /**
     * Opens an item. A Someday task opens the Someday list instead when the calendar page is shown
     * or the tasks layout position is 0, as long as that list is not already shown.
     */
    internal fun performEventShowing(
        event24Me: Event24Me,
        action: Int,
        fromView: View?,
        withAnimation: Boolean
    ) {
        if (event24Me.isTask() && event24Me.isSomeday
            && (binding.viewPager.currentItem == 0 || settingsViewModel.getTasksLayoutPosition() == 0)
            && supportFragmentManager.findFragmentByTag("SomedayFragment") == null
        ) {
            openSomeday(event24Me.text ?: "")
        } else {
            // The detail screen gets the event's bundle plus the group id, the transition name of
            // the source view and the event color; action is used as the request code.
            val intent = Intent(this, EventDetailActivity::class.java)
            val bundle = event24Me.toBundle()
            bundle.putString("showGroup", event24Me.getGroupId())
            bundle.putString("transitionName", fromView?.transitionName)
            bundle.putInt("transitionColor", getEventColor(event24Me))
            AppLogger.debug(TAG, "performEventShowing: args $bundle")
            intent.putExtras(bundle)
            try {
                // The shared-element transition needs animation requested, a source view and a
                // valid transition name on it; in every other case "defTrans" is set and a fixed
                // window transition plays. Start failures are reported, not thrown.
                if (withAnimation && fromView != null && fromView.transitionName.isValidString()) {
                    ActivityCompat.startActivityForResult(
                        this, intent, action,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this, fromView, fromView.transitionName)
                            .toBundle()
                    )
                } else {
                    intent.putExtra("defTrans", true)
                    startActivityForResult(intent, action)
                    overridePendingTransition(2130772008, 2130772010)
                }
            } catch (e: Exception) {
                AppLogger.reportError(TAG, e, TAG)
            }
        }
    }

    /**
     * Maps the stored layout days to a spinner position: 1 or any unknown value gives 0, 3 gives
     * 1, 7 gives 2, 8 gives 3, -1 gives 4 and 30 gives 5. This is the inverse of the setLayout
     * calls in initCurrentViewSelector, and the two must change together.
     */
    private fun getCurrentViewPosition(): Int {
        return when (settingsViewModel.getLayoutDays(getCalendarMode())) {
            -1 -> 4
            3 -> 1
            30 -> 5
            7 -> 2
            8 -> 3
            else -> 0
        }
    }

    private fun highlightEvent(event: Event24Me) {
        calendarPagerAdapter.highlightEvent(event)
    }

    /**
     * Missing keys read as false and 0.
     */
    private fun restoreState(savedInstanceState: Bundle) {
        namesShown = savedInstanceState.getBoolean(NAMES_SHOWN)
        currentUnseenEvent = savedInstanceState.getInt(CURRENT_UNSEEN)
    }

    /**
     * Reads the mode before the asynchronous setup. A GROUP launch without a usable "showGroup"
     * finishes the activity; finish() only schedules the close, so the rest of onCreate still
     * runs.
     */
    private fun initModeFromIntent() {
        if (intent.extras != null) {
            val mode = intent.extras!!.getInt("calendarMode", -1)
            if (mode >= 0) {
                currentMode = CALENDAR_MODE.values()[mode]
                if (currentMode == CALENDAR_MODE.GROUP) {
                    currentGroup = intent.extras!!.getString("showGroup")
                    if (currentGroup.isEmptyString()) {
                        finish()
                        return
                    }
                    settingsViewModel.setCurrentGroup(currentGroup!!)
                }
            }
        }
    }

    private fun scrollToDate(scrollTo: DateTime, exactTime: Boolean) {
        calendarPagerAdapter.scrollToDate(scrollTo, exactTime)
    }

    /**
     * A null result, a missing event or an undated event does nothing. Otherwise the pager scrolls
     * to the start date, and 300 ms later the event's rectangle in the week view, if found, is
     * scrolled into view; errors in that step are ignored.
     */
    private fun scrollToResultEvent(data: Intent?) {
        if (data != null) {
            val scrollToEvent = data.getParcelableExtra<Event24Me>("event")
            AppLogger.debug(TAG, "scroll to event $scrollToEvent")
            if (scrollToEvent != null && !scrollToEvent.isUndated()) {
                scrollAllToDate(DateTime(scrollToEvent.getStartDate().millis), true)
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val rect: RectF? = calendarPagerAdapter.getWeekView().findEventRect(scrollToEvent)
                        if (rect != null) {
                            calendarPagerAdapter.scrollToRect(rect)
                        }
                    } catch (e: Exception) {
                    }
                }, 300L)
            }
        }
    }

    /**
     * Scrolls to today with the exact time only in WEEK mode. The view model's date follows 500 ms
     * later; the visibility value is only logged.
     */
    private fun goToTodayClick() {
        val notVisible = calendarPagerAdapter.isDateNotVisible(DateTime.now())
        AppLogger.debug(TAG, "goToTodayClick: notvisible $notVisible")
        scrollAllToDate(DateTime(), settingsViewModel.getViewMode(getCalendarMode()) == AppConstants.ViewMode.WEEK)
        Handler(Looper.getMainLooper()).postDelayed({
            mainScreenViewModel.setCurrentDate(System.currentTimeMillis())
        }, 500L)
    }

    /**
     * Opens the event at once with action 0, so its result reaches the requestCode 0 branch of
     * onActivityResult, and scrolls to it 500 ms later. In WEEK mode the adapter also scrolls to
     * the event itself.
     */
    private fun showEventAndScroll(event24Me: Event24Me) {
        Handler(Looper.getMainLooper()).postDelayed({
            scrollAllToDate(event24Me.getStartDate(), true)
            if (settingsViewModel.getViewMode(getCalendarMode()) == AppConstants.ViewMode.WEEK) {
                calendarPagerAdapter.scrollToEvent(event24Me)
            }
        }, 500L)
        try {
            showEvent(event24Me, 0, calendarPagerAdapter.getCurrentEventView(), false)
        } catch (e: Exception) {
            Log.e(TAG, "performEventAdding: " + Log.getStackTraceString(e))
        }
    }

    /**
     * The link is handled on each pro status emission, on whatever thread getProStatus emits,
     * since no scheduler is set here; errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun handleDynamicLink(intent: Intent) {
        userDataViewModel.getProStatus().subscribe({ _: Int? ->
            userDataViewModel.handleDynamicLink(this, intent)
        }, { })
    }

    /**
     * Uses the same mapping as getCurrentViewPosition into six icons, so positions 6 and 7, print
     * and view options, never pick the icon.
     */
    private fun getCurrentViewIcon(): Int {
        val icons = intArrayOf(2131231437, 2131231443, 2131231447, 2131231798, 2131231647, 2131231677)
        val index = when (settingsViewModel.getLayoutDays(getCalendarMode())) {
            -1 -> 4
            3 -> 1
            30 -> 5
            7 -> 2
            8 -> 3
            else -> 0
        }
        return icons[index]
    }

    /**
     * Decides whether scrolling to a returned item waits for the screen change. A dated task
     * closes the Someday list and waits; an ordinary event returned while another page is shown
     * switches to page 0 without waiting, and on page 0 it closes Someday and waits.
     */
    private fun handleEventResult(data: Intent?, resultCode: Int) {
        var delayed = false
        if (data != null) {
            val event = data.getParcelableExtra<Event24Me>("event")
            if (resultCode == Activity.RESULT_OK && event != null) {
                // For an ordinary event shown from the tasks page: not a task gives false, not
                // special switches the pager, and delayed stays false, so scrollToResultEvent runs
                // after 0 ms.
                if (event.isTask() && !event.isSomeday) {
                    closeSomedayIfShown()
                    delayed = true
                } else {
                    delayed = false
                }
                if (!event.isSpecialItem()) {
                    if (binding.viewPager.currentItem != 0) {
                        binding.viewPager.currentItem = 0
                    } else {
                        closeSomedayIfShown()
                        delayed = true
                    }
                }
            }
        }
        // The scroll is always posted, even without RESULT_OK; a null result or undated event
        // makes it do nothing.
        Handler(Looper.getMainLooper()).postDelayed(
            { scrollToResultEvent(data) },
            if (delayed) resources.getInteger(2131492948).toLong() else 0L
        )
    }

    private fun processEvent(veltazaEvent: Event24Me) {
        eventViewModel.handleEventAction(veltazaEvent, this)
    }

    /**
     * Removes the agenda dialog fragment, drops the dim at once (no view is passed, so alpha goes
     * straight to 0) and pops the back stack.
     */
    private fun removeAgendaDialog() {
        if (supportFragmentManager.findFragmentByTag("AgendaDialog") != null) {
            supportFragmentManager.beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag("AgendaDialog")!!)
                .commit()
            unDimToolbar(null)
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Only phones hide the week header; the adapter's header is collapsed when visible, and any
     * exception from the adapter is ignored.
     */
    private fun hideWeekHeader() {
        if (!DisplayUtils.isTablet(this)) {
            try {
                binding.weekHeader.visibility = View.GONE
                if (calendarPagerAdapter.getHeaderView().visibility == View.VISIBLE) {
                    calendarPagerAdapter.collapseHeader()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Moves the screen to the unseen event at currentUnseenEvent and highlights it. A missing
     * start time falls back to now. An out-of-range index throws inside the try and is only
     * logged, so the screen stays where it was.
     */
    private fun showCurrentUnseen(unseenEvents: List<Event24Me>) {
        val calendar = DateTime()
        try {
            val event = unseenEvents[currentUnseenEvent]
            Log.d(TAG, "showCurrentUnseen: event $event")
            val date = calendar.withMillis(event.getStartTime()?.toLong() ?: System.currentTimeMillis())
            go = go.withMillis(event.getStartTime()?.toLong() ?: System.currentTimeMillis())
            calendarPagerAdapter.setCurrentDate(go)
            scrollAllToDate(date, true)
            highlightEvent(event)
        } catch (e: Exception) {
            AppLogger.logError(e, TAG)
        }
    }

    /**
     * Removes the week list fragment if one is attached.
     */
    private fun removeWeekListFragment() {
        if (supportFragmentManager.findFragmentByTag("WeekListFragment") != null) {
            supportFragmentManager.beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag("WeekListFragment")!!)
                .commit()
        }
    }

    /**
     * The restricted version does nothing. From API level 28 the picker opens directly, and
     * pickProfilePhoto still checks gallery permission. Older versions first show an explanation
     * and then request READ_EXTERNAL_STORAGE; only a grant opens the picker, while a denial or
     * never-ask-again does nothing.
     */
    private fun showExplanationDialog() {
        if (isRestrictedVersion()) return
        if (Build.VERSION.SDK_INT >= 28) {
            pickProfilePhoto()
        } else {
            val title = getString(2132083789, getString(R.string.app_name), getString(2132082876))
            val message = getString(2132082877, getString(R.string.app_name))
            showPermissionExplanation(
                "android.permission.READ_EXTERNAL_STORAGE",
                title,
                message,
                {
                    constructPermissionsRequest(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        onPermissionDenied = { },
                        onNeverAskAgain = { },
                        requiresPermission = { pickProfilePhoto() }
                    ).launch()
                },
                null,
                cancelText = getString(2132082878),
                dialogTheme = settingsViewModel.getDialogTheme()
            )
        }
    }

    /** The names the CalendarActivityInit* closures use. */
    internal var isNamesShown: Boolean
        get() = namesShown
        set(value) {
            namesShown = value
        }

    /**
     * Public entry points that forward to private members of this screen.
     */
    fun isUserInteracted() = userInteracted

    fun initCalendarViewSpinnerOf() = initCurrentViewSelector()

    fun setTimeLabelMode(forType: Int) = initTimeLabelMode(forType)

    fun triggerPrint() = openPrintIfAllowed()

    fun viewIconResOf(forType: Int) = getTimeLabelIcon(forType)

    /** The names [CalendarActivityPermissionsDispatcher] and the explanation closures call. */
    fun showChooser() = pickProfilePhoto()

    fun openPhotoPicker() = pickProfilePhoto()

    fun requestStoragePermission() = showExplanationDialog()

    fun onShowChooserDenied() = CalendarActivityShowExplanationDialogClosure1x1(this)()

    fun onShowChooserNeverAskAgain() = CalendarActivityShowExplanationDialogClosure1x2(this)()

    /**
     * Without a loaded group the !! throws; the exception is logged and no screen opens.
     */
    private fun openGroupDetails() {
        try {
            startActivity(GroupDetailActivity.newIntent(this, group?.getId()!!))
            overrideOpenTransition()
        } catch (e: Exception) {
            AppLogger.logError(e, TAG)
        }
    }

    /**
     * Both page types share one pair of icons chosen by whether the stored position is 0; any
     * other type returns 0.
     */
    private fun getTimeLabelIcon(type: Int): Int {
        if (type == AppConstants.LabelTypes.tasks) {
            return if (settingsViewModel.getTasksLayoutPosition() == 0) 2131231674 else 2131231671
        }
        if (type == AppConstants.LabelTypes.notes) {
            return if (settingsViewModel.getNotesLayoutPosition() == 0) 2131231674 else 2131231671
        }
        return 0
    }

    /**
     * Needs currentGroup set, or the !! throws. The group is fetched on the IO scheduler, applied
     * on the main thread, and errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun showGroupOnScreen() {
        groupsViewModel.getGroup(currentGroup!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ group: Group -> initScreenWithGroup(group) }, { })
    }

    /**
     * Runs before initModeFromIntent, so the adapter takes the group id straight from the
     * "showGroup" extra, which is null for ALL mode launches.
     */
    private fun initPagerAdapter() {
        val fm = supportFragmentManager
        val groupId = intent.extras?.getString("showGroup")
        calendarPagerAdapter = CalendarPagerAdapter(fm, groupId)
    }

    /**
     * Fills the toolbar spinner for the calendar page: the calendar_view_variatns strings plus two
     * more entries at positions 6 and 7, with eight icons. The listener is removed before
     * setSelection so restoring the position does not run it.
     */
    private fun initCurrentViewSelector() {
        AppLogger.debug(TAG, "init called")
        val stringArray = resources.getStringArray(R.array.calendar_view_variatns)
        val list = ArrayList(listOf(*stringArray))
        list.add(getString(2132083825))
        list.add(getString(2132083873))
        val icons = intArrayOf(
            2131231439, 2131231445, 2131231449, 2131232068,
            2131231649, 2131231679, 2131231475, 2131231728
        )
        val adapter = CurrentViewAdapter(this, 2131624186, list.toTypedArray(), icons, userDataViewModel)
        currentViewSelector!!.adapter = adapter
        currentViewSelector!!.onItemSelectedListener = null
        currentViewSelector!!.setSelection(getCurrentViewPosition(), false)
        currentViewIcon?.setImageResource(getCurrentViewIcon())
        adapter.setSelectedPosition(getCurrentViewPosition())

        // The icon fades to 0.3 while the list is open and returns to full opacity when it closes.
        currentViewSelector!!.setSpinnerEventsListener(object : NDSpinner.SpinnerEventsListener {
            override fun onSpinnerClosed() {
                currentViewIcon?.alpha = 1f
            }

            override fun onSpinnerOpened() {
                currentViewIcon?.alpha = .3f
            }
        })
        currentViewSelector!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                AppLogger.debug(TAG, "onItemSelected: position $position user interact? $userInteracted")

                // Selections before any user touch come from setup, not the user, and are ignored.
                if (!userInteracted) {
                    return
                }

                // Only the six layout positions move the highlight; print and view options leave
                // it on the current layout.
                if (position < 6) {
                    adapter.setSelectedPosition(position)
                }
                AppLogger.debug(TAG, "onItemSelected: selected $position")
                // Positions 0 to 5 set 1, 3, 7, 8, -1 and 30 layout days with a 300 ms animation;
                // print opens after 300 ms.
                when (position) {
                    0 -> calendarPagerAdapter.setLayout(1, true, 300L)
                    1 -> calendarPagerAdapter.setLayout(3, true, 300L)
                    2 -> calendarPagerAdapter.setLayout(7, true, 300L)
                    3 -> calendarPagerAdapter.setLayout(8, true, 300L)
                    4 -> calendarPagerAdapter.setLayout(-1, true, 300L)
                    5 -> calendarPagerAdapter.setLayout(30, true, 300L)
                    6 -> Handler(Looper.getMainLooper()).postDelayed({ openPrintIfAllowed() }, 300L)
                    7 -> calendarPagerAdapter.openViewOptions()
                }

                // The icon is read back from the stored layout days rather than from position.
                currentViewIcon?.setImageResource(getCurrentViewIcon())
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                AppLogger.debug(TAG, "nothing called ")
            }
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun getActivity(): AppCompatActivity = this

    /**
     * Features are checked through checkProFeature with userDataViewModel.
     */
    override fun isFeatureAllowed(s: String): Boolean {
        return checkProFeature(userDataViewModel, s)
    }

    override fun onFirstVisibleDayChanged(newFirstVisibleDay: DateTime) {
        calendarPagerAdapter.getDateNavigator().setFirstVisibleDay(newFirstVisibleDay)
    }

    override fun isGroupAdmin(currentGroup: String): io.reactivex.Observable<Boolean> = groupsViewModel.isAdmin(currentGroup)

    override fun getStartHour(): Int = settingsViewModel.getStartHour()

    override fun clearPointedTask() {
        specialCalendarItemPointTo = null
    }

    /**
     * Adds the Someday list to the back stack under the same name as its fragment tag; other
     * methods look it up by that tag, and onBackPressed pops it.
     */
    override fun openSomeday(title: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(2130772018, 2130772019, 2130772018, 2130772019)
            .addToBackStack("SomedayFragment")
            .replace(2131428155, SomedayFragment.newInstance(title), "SomedayFragment")
            .commit()
    }

    override fun getCalendarMode(): CALENDAR_MODE = currentMode

    override fun formatText(text: String, moveUp: Boolean, offset: Float): CharSequence {
        return userDataViewModel.formatText(text, moveUp, offset)
    }

    fun hideBackToToday() {
        binding.backToTodayButton.visibility = View.INVISIBLE
    }

    /**
     * In ALL mode currentGroup is null and is passed on as null.
     */
    override fun loadPendingCount(): io.reactivex.Observable<Int> {
        return eventDetailViewModel.getPendingCount(currentGroup)
    }

    override fun getTextScale(): Float = settingsViewModel.getTextScale()

    override fun setCanAddEvents(canAddEvents: Boolean) {
        this.canAddEvents = canAddEvents
    }

    /**
     * Records when the request was made and hands the isEventMine result to
     * CalendarActivityShowEventClosure together with the same arguments.
     */
    @SuppressLint("CheckResult")
    override fun showEvent(event24Me: Event24Me, action: Int, fromView: View?, withAnimation: Boolean) {
        AppLogger.debug(TAG, "showEvent: eve to show $event24Me")
        stamp = System.currentTimeMillis()
        groupsViewModel.isEventMine(event24Me).subscribe(CalendarActivityShowEventClosure(this, event24Me, action, fromView, withAnimation), CalendarActivityShowEventClosure2)
    }

    override fun collapseHeader() {
        calendarPagerAdapter.collapseHeader()
    }

    override fun getContext(): Context = this

    override fun getHourHeight(): Float = settingsViewModel.getHourHeight()

    /**
     * The initial start time is passed on as a decimal string.
     */
    override fun changeEventStatus(
        event24Me: Event24Me,
        initialEventStartTime: Long,
        status: String,
        onComplete: OnCompleteCallback?
    ) {
        eventViewModel.changeStatus(event24Me, this, initialEventStartTime.toString(), status, onComplete)
    }

    /**
     * ALL mode counts as task mode when a default list id is set; GROUP mode always does.
     */
    override fun isTaskMode(): Boolean {
        if (currentMode == CALENDAR_MODE.ALL && accountViewModel.getDefaultListId().isValidString()) {
            return true
        }
        AppConstants.personalListId
        return currentMode == CALENDAR_MODE.GROUP
    }

    /**
     * Shows the group title tip in GROUP mode only; tapping the tip opens the group details.
     * onCreate and every configuration change call it.
     */
    fun teachUserIfNeeded() {
        if (currentMode != CALENDAR_MODE.ALL) {
            teachUserViewModel.showGroupTitleTip(this, binding.screenshotTitleHolder, object : TipCallback {
                override fun onTipClick() {
                    openGroupDetails()
                }
            })
        }
    }

    override fun showSnack(text: String) {
        AppLogger.debug(TAG, "showSnack: showing snack $text")
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show()
    }

    override fun isWeekNumbersShown(): Boolean = settingsViewModel.isWeekNumbersShown()

    override fun getCurrentPage(): Int {
        return binding.viewPager.currentItem
    }

    override fun onVeltazaEventAction(veltazaEvent: Event24Me) {
        processEvent(veltazaEvent)
    }

    /**
     * Reads currentMode directly, which getCalendarMode also returns.
     */
    fun getCurrentLayoutDays(): Int {
        return settingsViewModel.getLayoutDays(currentMode)
    }

    override fun getEventColor(veltazaEvent: Event24Me): Int {
        return groupsViewModel.getEventColor(veltazaEvent)
    }

    override fun getParticipantColor(id: String): io.reactivex.Observable<Int> {
        return userDataViewModel.getUserColor(id)
    }

    /**
     * Mirrors the print-mode observer: pager controls, toolbar and add button come back.
     */
    override fun showViewsAfterPrint() {
        super.showViewsAfterPrint()
        calendarPagerAdapter.showControls()
        binding.toolbar.visibility = View.VISIBLE
        binding.addEventBtn.visibility = View.VISIBLE
    }

    /**
     * Makes the overlay clickable, so a tap acts as Back, and fades it to 0.5 opacity over 375 ms.
     */
    override fun dimToolbar(hover: View) {
        binding.dimOverlay.isClickable = true
        org.viewanimation.ViewAnimator().animate(binding.dimOverlay, hover).alpha(0.5f).duration(375L).start()
    }

    override fun hideViewsForPrint() {
        super.hideViewsForPrint()
        calendarPagerAdapter.hideControls()
        binding.toolbar.visibility = View.GONE
        binding.addEventBtn.visibility = View.GONE
    }

    /**
     * Scrolls every calendar view to date, but only when that date is off screen; a visible date
     * does nothing. A zero date counts as now for the visibility check.
     */
    @SuppressLint("CheckResult")
    fun scrollAllToDate(date: DateTime, exactTime: Boolean) {
        AppLogger.debug(TAG, "scrollAllToDate: called to $date")
        val goal = DateTime(if (date.millis == 0L) System.currentTimeMillis() else date.millis)
        var notVisible = calendarPagerAdapter.isDateNotVisible(goal)
        // In agenda mode today always counts as off screen, so a request for today always scrolls.
        if (settingsViewModel.getViewMode(getCalendarMode()) == AppConstants.ViewMode.AGENDA &&
            DateUtils2.isToday(date.millis)
        ) {
            notVisible = true
        }
        AppLogger.debug(TAG, "scrollAllToDate: date not visible? $notVisible")
        if (notVisible) {
            // Phones in landscape scroll the pager first, whatever the view mode.
            if (!DisplayUtils.isTablet(this) &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                scrollToDate(goal, exactTime)
            }
            when (settingsViewModel.getViewMode(getCalendarMode())) {
                AppConstants.ViewMode.AGENDA, AppConstants.ViewMode.WEEK -> {
                    try {
                        // When the header is expanded it collapses 50 ms after the scroll.
                        if (calendarPagerAdapter.getHeaderView().visibility == View.VISIBLE) {
                            scrollToDate(date, exactTime)
                            Handler(Looper.getMainLooper()).postDelayed({
                                calendarPagerAdapter.collapseHeader()
                            }, 50L)
                        } else {
                            scrollToDate(date, exactTime)
                        }
                    } catch (e: Exception) {
                    }
                }
                // Month and week list only act when their fragments are attached.
                AppConstants.ViewMode.MONTH -> {
                    val fragment =
                        supportFragmentManager.findFragmentByTag(MonthViewFragment.TAG) as MonthViewFragment?
                    fragment?.scrollToDate(goal, false)
                }
                AppConstants.ViewMode.WEEK_LIST -> {
                    val fragment =
                        supportFragmentManager.findFragmentByTag("WeekListFragment") as WeekListFragment?
                    fragment?.scrollToDate(goal)
                }
                else -> {}
            }
        }
    }

    /**
     * Dims the views for the current layout. Phones in landscape always use the week view;
     * otherwise -1 uses the agenda, 1, 3 and 7 the week view, 30 the month view and agenda dialog,
     * and 8 the week list, while other values dim nothing.
     */
    @SuppressLint("CheckResult")
    override fun showHideDimmed() {
        if (!DisplayUtils.isTablet(this) &&
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            calendarPagerAdapter.showDimmedWeek()
        } else {
            when (getCurrentLayoutDays()) {
                -1 -> calendarPagerAdapter.showDimmedAgenda()
                1, 3 -> calendarPagerAdapter.showDimmedWeek()
                30 -> {
                    val dialog = supportFragmentManager.findFragmentByTag("AgendaDialog") as AgendaDialogFragment?
                    dialog?.getBinding()?.agendaCalendarView?.showDimmed()
                    val monthView =
                        supportFragmentManager.findFragmentByTag(MonthViewFragment.TAG) as MonthViewFragment?
                    monthView?.showDimmed()
                }
                7 -> calendarPagerAdapter.showDimmedWeek()
                8 -> {
                    val weekList = supportFragmentManager.findFragmentByTag("WeekListFragment") as WeekListFragment?
                    weekList?.showDimmed()
                }
            }
        }
        // The next tip appears 2300 ms later on the main thread; errors are ignored.
        io.reactivex.Observable.timer(2300L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ _: Long? ->
                tipsManager.showNextTip(this)
            }, { })
    }

    /**
     * A null listener is ignored.
     */
    override fun addDateChangeListener(listener: DateChangeListener?) {
        if (listener != null) {
            calendarPagerAdapter.getDateNavigator().addDateChangeListener(listener)
        }
    }

    /**
     * Disposes the tip subscriptions, finishes, unregisters two receivers and plays the closing
     * transition. Both unregistrations share one try, so when the first receiver is not registered
     * the second is not attempted; the exception is logged.
     */
    override fun finish() {
        teachUserViewModel.getDisposables().dispose()
        super.finish()
        try {
            unregisterReceiver(syncGroupReceiver)
            unregisterReceiver(calendarUpdates)
        } catch (e: Exception) {
            Log.e(TAG, "error while unregister receiver " + Log.getStackTraceString(e))
        }
        if (resources.configuration.layoutDirection == 1) {
            overridePendingTransition(2130772018, 2130772017)
        } else {
            overridePendingTransition(2130772016, 2130772019)
        }
    }

    /**
     * Reloads go from the view model on every call, so go follows whatever date the view model
     * holds.
     */
    override fun getCurrentDate(): DateTime {
        go = go.withMillis(mainScreenViewModel.getCurrentDate())
        return go
    }

    override fun getGroupId(): String? {
        return currentGroup
    }

    override fun setCurrentDate(date: Long) {
        mainScreenViewModel.setCurrentDate(date)
    }

    override fun getPointedTask(): SpecialCalendarItem? {
        return specialCalendarItemPointTo
    }

    override fun getEventTextScale(): Float = settingsViewModel.getEventTextScale()

    override fun getTabletDays(): Int = settingsViewModel.getTabletDays()

    override fun getCurrentDateMillis(): Long {
        return mainScreenViewModel.getCurrentDate()
    }

    override fun getViewMode(): AppConstants.ViewMode {
        return settingsViewModel.getViewMode(getCalendarMode())
    }

    override fun setMonthTitle(title: String) {
        calendarPagerAdapter.setMonthTitle(title)
    }

    override fun getWeekStartDay(): Int = settingsViewModel.getWeekStartDay()

    override fun setScaleFactor(scaleFactor: Int) {
        settingsViewModel.setScaleFactor(scaleFactor)
    }

    /**
     * An ordinary event at date with no label, keeping shouldKeepDayAfterCreate at its default of
     * true.
     */
    override fun addEventAt(date: DateTime) {
        performEventAdding(date, false, null, null)
    }

    /**
     * Events of the AppConstants type checked here with no participants only refresh the pager;
     * all others are saved, and status "3" also notifies the tips.
     */
    override fun onEventUpdated(veltazaEvent: Event24Me) {
        if (veltazaEvent.getType() == AppConstants.veltazaEventType && veltazaEvent.getParticipants().isEmpty()) {
            calendarPagerAdapter.refresh()
        } else {
            eventViewModel.updateEvent(veltazaEvent)
            if (veltazaEvent.status == "3") {
                tipsManager.onEventDone(this, null)
            }
        }
    }

    /**
     * The photo picker sees every result first; then the request code chooses the handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.debug(TAG, "onActivityResult: req $requestCode res ${resultCode}data $data")
        // Copied to a local so the null check and the call use the same reference.
        val takePhotoManager = this.takePhotoManager
        if (takePhotoManager != null) {
            takePhotoManager.onActivityResult(requestCode, resultCode, data)
        }
        // Search and settings results with an event open it and scroll there; data!! throws when
        // RESULT_OK comes without data.
        if (requestCode == REQ_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                val event = data!!.getParcelableExtra<Event24Me>("event")
                if (event != null) {
                    showEventAndScroll(event)
                }
            }
        } else if (requestCode == 1) {
            // Request code 1 is the detail screen opened after creating an item in
            // performEventAdding.
            if (resultCode == Activity.RESULT_OK) {
                handleEventResult(data, resultCode)
                FeedbackManager.getInstance(this).onUserAction(this)
                calendarPagerAdapter.refresh()
            }
        } else if (requestCode == 0) {
            // Request code 0 is the detail screen opened by showEventAndScroll; it always triggers
            // feedback and a refresh, whatever the result.
            val event = data?.getParcelableExtra<Event24Me>("event")
            FeedbackManager.getInstance(this).onUserAction(this)
            calendarPagerAdapter.refresh()
            AppLogger.debug(TAG, "onActivityResult: event $event")
            if (resultCode != -111 && event != null) {
                // A recurring event whose start is in the past is not scrolled to.
                if (event.isRecurring && event.getStartDate().isBeforeNow) {
                    return
                }
                handleEventResult(data, resultCode)
            } else if (event != null) {
                // With result code -111, status "3" notifies the tips.
                val status = event.status
                if (status != null && status == "3") {
                    tipsManager.onEventDone(this, null)
                }
            }
        }
    }

    /**
     * Clears the group selection on every Back, then closes Someday, lets the calendar page
     * consume Back, lets the photo picker consume it, closes the drawer or finally leaves.
     */
    override fun onBackPressed() {
        groupsViewModel.clearSelection()
        if (supportFragmentManager.findFragmentByTag("SomedayFragment") != null) {
            supportFragmentManager.popBackStack()
        } else if (binding.viewPager.currentItem != 0 || !calendarPagerAdapter.handleBackPress()) {
            // takePhotoManager is set in initFab; while it is null a Back that reaches here does
            // nothing.
            val takePhotoManager = this.takePhotoManager
            if (takePhotoManager != null) {
                if (!takePhotoManager.handleBackPressed()) {
                    if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                        binding.drawerLayout.closeDrawer(Gravity.START)
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onBackStackChanged() {}

    /**
     * Shows the group title tip again after each configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLogger.debug(TAG, "changed config")
        teachUserIfNeeded()
    }

    /**
     * Sets up the screen in an order later steps depend on: the binding before any view use, the
     * adapter before the mode, the mode before the tip, and restored state before initToolbar.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showYearlyProIfNeeded()
        initPagerAdapter()
        initModeFromIntent()
        teachUserIfNeeded()
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
        setSupportActionBar(binding.toolbar)
        initToolbar(savedInstanceState)
        // The rest waits for initModeAndAdapter to finish, so the adapter is attached only after
        // the mode and group fields are set; errors are ignored.
        initModeAndAdapter().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ _: Int? ->
            loadEvents(System.currentTimeMillis())
            binding.viewPager.adapter = calendarPagerAdapter
            // Phones in landscape stay on the first page instead of restoring the last one.
            if (DisplayUtils.isTablet(this) ||
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                binding.viewPager.currentItem = mainScreenViewModel.getCurrentPage()
            }
            if (currentMode == CALENDAR_MODE.GROUP) {
                showGroupOnScreen()
            }
            setupCalendarScreen(savedInstanceState)
            // The month title comes from the default locale's month names.
            if (settingsViewModel.getViewMode(getCalendarMode()) == AppConstants.ViewMode.WEEK) {
                setMonthTitle(dateFormatSymbols.months[calendarPagerAdapter.currentMonth])
            }
            if (currentMode == CALENDAR_MODE.ALL) {
                binding.groupPhoto.visibility = View.GONE
            }
        }, { })
        AppLogger.debug("APP_STARTUP", "onCreate: $TAG")
        initCommonObservers()
        handleDynamicLink(intent)
        // The back-to-today button follows whether today is visible, but only on the calendar
        // page; a null value makes the !! throw.
        mainScreenViewModel.getTodayVisible().observe(this) { todayVisible: Boolean? ->
            if (binding.viewPager.currentItem == 0) {
                if (todayVisible!!) {
                    hideBackToToday()
                } else {
                    showBackToToday()
                }
            }
        }
        // Custom shadows use the account's shadow color on both floating buttons.
        if (accountViewModel.hasCustomShadow()) {
            binding.addEventBtn.setShadow(
                shadowColor = ThemeColors.getShadowColor(this, accountViewModel.getShadowColor())
            )
            binding.backToTodayButton.setShadow(
                shadowColor = ThemeColors.getShadowColor(this, accountViewModel.getShadowColor())
            )
        }
        binding.addEventBtn.visibility = View.VISIBLE
    }

    /**
     * Creates the view spinner in the toolbar menu. It sets currentViewSelector and
     * currentViewIcon, which the spinner-filling methods need, and fills the spinner for the
     * current page.
     */
    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131755023, menu)
        val view = menu.findItem(2131427859).actionView as FrameLayout
        currentViewSelector = view.findViewById<NDSpinner>(2131427858)
        currentViewIcon = view.findViewById<ImageView>(2131427861)
        when (binding.viewPager.currentItem) {
            0 -> initCurrentViewSelector()
            1 -> initTimeLabelMode(AppConstants.LabelTypes.tasks)
            2 -> initTimeLabelMode(AppConstants.LabelTypes.notes)
        }
        TooltipCompat.setTooltipText(currentViewSelector!!, getString(2132082862))
        updateMenuState()
        AppLogger.debug("APP_STARTUP", "onCreateOptionsMenu: finished create")
        return true
    }

    /**
     * Refreshes the pager. Removing the sticky copy keeps EventBus from delivering the same event
     * to a later subscriber.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDegreeChanged(event: DegreeChangedEvent) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
        calendarPagerAdapter.refresh()
    }

    /**
     * In GROUP mode the stored current group is cleared; refreshReceiver is unregistered here and
     * an error is ignored; the screen callback is cleared.
     */
    override fun onDestroy() {
        if (currentMode == CALENDAR_MODE.GROUP) {
            settingsViewModel.setCurrentGroup("")
        }
        try {
            unregisterReceiver(refreshReceiver)
        } catch (e: Exception) {
        }
        ScreenCallbacks.setCallback(null)
        super.onDestroy()
    }

    /**
     * Shows a fixed error message for every ErrorEvent.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorEvent(errorEvent: ErrorEvent) {
        ReminderDialogs.showMessage(this, getString(R.string.cant_do_that), getString(2132084221), onDismiss = null)
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(errorEvent)
    }

    /**
     * A new intent refreshes the header and goes through the same intent and link handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mHeaderViewHolder?.refresh()
        handleIntent(intent)
        handleDynamicLink(intent)
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefresh(refresh: RefreshEvent) {
        calendarPagerAdapter.refresh()
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(refresh)
    }

    /**
     * Receivers are registered 200 ms after resuming, marked not exported so only broadcasts from
     * this app reach them, and the calendar sync is requested afterwards.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            val flags = ContextCompat.RECEIVER_NOT_EXPORTED
            ContextCompat.registerReceiver(this, veltazaEventSync, IntentFilter("VeltazaEventSynced"), flags)
            ContextCompat.registerReceiver(this, refreshReceiver, IntentFilter("refreshTHis"), flags)
            ContextCompat.registerReceiver(this, midnightReceiver, IntentFilter("midnight"), flags)
            ContextCompat.registerReceiver(this, userDataReceiver, IntentFilter("UserDataUpdate"), flags)
            ContextCompat.registerReceiver(this, syncGroupReceiver, IntentFilter("groupUpdated"), flags)
            ContextCompat.registerReceiver(this, calendarUpdates, IntentFilter("CALENDAR_UPDATE"), flags)
            syncCalendars()
        }, 200L)
        if (userDataViewModel.shouldRefreshProfile()) {
            userDataViewModel.refreshProfile()
        }
    }

    /**
     * Saves the picker state and the two fields that restoreState reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        takePhotoManager?.onSaveInstanceState(outState)
        outState.putBoolean(NAMES_SHOWN, namesShown)
        outState.putInt(CURRENT_UNSEEN, currentUnseenEvent)
    }

    /**
     * The sync and midnight receivers are unregistered here; a receiver that is not registered
     * makes unregisterReceiver throw, and the exception is logged.
     */
    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(veltazaEventSync)
            unregisterReceiver(midnightReceiver)
        } catch (e: Exception) {
            Log.e(TAG, "error while unregistering receivers " + Log.getStackTraceString(e))
        }
    }

    /**
     * An added item is scrolled to on the calendar page, and on the tasks page the task list is
     * refreshed; it is also kept for getPointedTask.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTaskAdded(specialCalendarItemAdded: SpecialCalendarItem) {
        AppLogger.debug(TAG, "onTaskAdded: task added ${specialCalendarItemAdded.id}")
        addedTaskId = specialCalendarItemAdded.id
        if (binding.viewPager.currentItem == 0) {
            calendarPagerAdapter.scrollToTask(specialCalendarItemAdded.id)
        } else if (binding.viewPager.currentItem == 1) {
            calendarPagerAdapter.refreshTasks()
        }
        specialCalendarItemPointTo = specialCalendarItemAdded
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(specialCalendarItemAdded)
    }

    /**
     * Marks the first user touch, which lets the view spinner's listener act.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteracted = true
    }

    /**
     * The !! throws while the scale LiveData holds no value.
     */
    override fun getScaleValue(): Int {
        return settingsViewModel.getScale().value!!
    }

    /**
     * Points a tip at view and then clears the stored item; on error the item stays stored and the
     * error is logged.
     */
    override fun pointTaskTo(view: View) {
        try {
            tipsManager.pointTo(this, view)
            clearPointedTask()
        } catch (e: Exception) {
            Log.e(TAG, "err " + Log.getStackTraceString(e))
        }
    }

    /**
     * A null start time means now.
     */
    override fun getDayBitmap(startTime: DateTime?): Bitmap? {
        return groupsViewModel.getDayBitmap(startTime ?: DateTime())
    }

    /**
     * Removes the month fragment before recreating and selects the first page without animation.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun reloadUI(re: ReloadUiEvent) {
        AppLogger.debug(TAG, "reloading UI")
        removeMonthFragment()
        recreate()
        binding.viewPager.setCurrentItem(0, false)
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(re)
    }

    override fun getAgendaCalendar(): AgendaCalendarController? {
        return calendarPagerAdapter.getAgendaController()
    }

    /**
     * Does nothing without gallery permission. A failing photo URL lookup leaves an empty URL, and
     * the options open anchored to the header arrow.
     */
    fun pickProfilePhoto() {
        if (hasGalleryPermission()) {
            var photoUrl = ""
            try {
                photoUrl = userDataViewModel.getPhotoUrl()
            } catch (e: Exception) {
            }
            takePhotoManager!!.showPhotoOptions(photoUrl, mHeaderViewHolder!!.getBinding().arrowView)
        }
    }

    /**
     * Scrolls to today with the exact time and hides the back-to-today button 500 ms later;
     * INVISIBLE keeps its space in the layout.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun scrollToToday(scrollToToday: ScrollToTodayEvent) {
        scrollAllToDate(DateTime.now(), true)
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(scrollToToday)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.backToTodayButton.visibility = View.INVISIBLE
        }, 500L)
    }

    override fun getParticipantsImages(event: Event24Me, max: Int): List<Bitmap> {
        return eventDetailViewModel.getParticipantPhotos(event, max)
    }

    /**
     * Removes the month view fragment if one is attached.
     */
    fun removeMonthFragment() {
        if (supportFragmentManager.findFragmentByTag(MonthViewFragment.TAG) != null) {
            supportFragmentManager.beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag(MonthViewFragment.TAG)!!)
                .commit()
        }
    }

    /**
     * The view model's date is set first, then events are loaded for currentGroup, which is null
     * in ALL mode.
     */
    override fun loadEvents(millis: Long) {
        mainScreenViewModel.setCurrentDate(millis)
        eventViewModel.loadEvents(millis, currentGroup)
    }

    /**
     * Without a view the overlay's alpha drops straight to 0 instead of fading.
     */
    override fun unDimToolbar(hover: View?) {
        AppLogger.debug(TAG, "undim called ")
        binding.dimOverlay.isClickable = false
        if (hover != null) {
            org.viewanimation.ViewAnimator().animate(binding.dimOverlay, hover).alpha(0.0f).duration(375L).start()
        } else {
            binding.dimOverlay.alpha = 0f
        }
    }

    /**
     * Special items are created whatever canAddEvents says, keeping the day after creation.
     */
    override fun addSpecialItem(instance: DateTime, label: Label?, docType: String) {
        performEventAdding(instance, true, label, docType)
    }

    fun showBackToToday() {
        binding.backToTodayButton.visibility = View.VISIBLE
    }

    override fun isDeclinedShown(): Boolean {
        return settingsViewModel.isDeclinedShown()
    }

    /**
     * The recurrence rule passed on is the event's own current rule.
     */
    override fun editEvent(
        event24Me: Event24Me,
        initialRule: String?,
        initialTime: Long,
        force_recurrent: EventViewModel.FORCE_RECURRENT,
        showMode: EventViewModel.SHOW_MODE
    ) {
        eventViewModel.editEvent(event24Me, event24Me.getRecurrenceRule(), initialTime, this, force_recurrent)
    }

    /**
     * Explains why an item cannot be added. A blocked group offers to join and reloads the group
     * after joining; otherwise a toast is chosen by mode, membership and item kind.
     */
    @SuppressLint("CheckResult")
    override fun showBlockToast(specialEvent: Boolean) {
        val group = this.group
        if (group != null && group.isBlocked) {
            val blockedGroup = this.group
            if (blockedGroup != null) {
                showBlockedGroupDialog(
                    groupsViewModel.getBlockMessage(blockedGroup),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        groupsViewModel.joinGroup(blockedGroup, this)
                            .subscribe({ _: Any? -> showGroupOnScreen() }, { })
                    },
                    groupsViewModel,
                    blockedGroup,
                    "Add item"
                )
            }
            return
        }
        // Example: in ALL mode with canAddEvents false and an ordinary event, no group is loaded,
        // so neither test matches and the last branch picks the message for ordinary events.
        if (!canAddEvents && currentMode == CALENDAR_MODE.GROUP) {
            Toast.makeText(this, 2132084221, Toast.LENGTH_SHORT).show()
        } else if (isUserNotJoined()) {
            Toast.makeText(
                this,
                if (currentMode == CALENDAR_MODE.GROUP) 2132083864 else 2132084220,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(this, if (!specialEvent) 2132084220 else 2132084221, Toast.LENGTH_SHORT).show()
        }
    }

    /** The names this screen uses for the base screen's managers and view models. */
    private val tipsManager get() = tooltipManager

    private val accountViewModel get() = userDataViewModel

    /**
     * syncViewModel is groupsViewModel, so the refresh receiver's sync refresh goes to the group
     * view model.
     */
    private val syncViewModel get() = groupsViewModel

    /** After an item is shown the dimmed state of the views is brought up to date. */
    internal fun getGroupModifyChecker(): MainScreenInterface = this

    /**
     * Null until initToolbar has created the header binder.
     */
    internal val headerViewHolder: ProfileHeaderBinder? get() = mHeaderViewHolder

    /** Loads the account and profile the drawer header shows (the base screen subscribes its own view models). */
    private fun initCommonObservers() = userDataViewModel.init()

    /**
     * Opens the enter-name dialog for account.
     */
    fun openAccount(account: a24me.veltaza.mvvm.model.responses.signupResponse.Account) = showEnterNameDialog(account)

    /**
     * Maps each label list emission to the label with this id; when none matches, first throws
     * NoSuchElementException and the Observable fails with it.
     */
    override fun getLabelById(id: String): io.reactivex.Observable<Label> =
        userDataViewModel.observeLabels().map { labels -> labels.first { it.labelId == id } }

    override fun getDefaultCalendarId(): Long = spInteractor.getDefEmail()

    override fun onBusySlotClicked() = showSnack(getString(R.string.busy_slot_details_hidden))

    /**
     * Adds an undated task, as the add button does while the Someday list is shown.
     */
    override fun onAddClicked() = performEventAdding(null, true, null, "Task", false)

    override fun getCalendarEventListener(): a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener? =
        calendarPagerAdapter.getCalendarPickerController()

    /**
     * Passed between screens as an ordinal, so the order ALL, GROUP must stay.
     */
    enum class CALENDAR_MODE {
        ALL, GROUP
    }
}
