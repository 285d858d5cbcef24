/*
 * Runs the home screen that lists the user's groups, with a navigation drawer whose header shows
 * the profile and account. Taps lead to the calendar, add-group, search, purchase, settings and
 * help screens. onCreate builds things in a fixed order: the adapter and groups observer come
 * before the recycler attaches that adapter, and the drawer header comes before the user-data
 * observers that dereference it. Group lists flow from groupsViewModel's LiveData into
 * GroupsAdapter and the overlap preview. Refreshes come from onResume, activity results and sticky
 * EventBus events. The adapter's edit mode picks which toolbar and options menu are shown.
 * Incoming links either join a group or are stored while the user is sent to the splash screen.
 */
package a24me.veltaza.mvvm.view.activities

import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.ProfileHeaderBinder
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.PhotoPickerManager
import app.veltaza.managers.UpgradeRequiredEvent
import a24me.veltaza.mvvm.model.OverlapModel
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.view.activities.webapp_promo.WebappPromoActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupsAdapter
import a24me.veltaza.mvvm.viewmodel.PurchaseViewModel
import a24me.veltaza.mvvm.viewmodel.TeachUserViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ContentFormatter
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.executeAfterAllAnimationsAreFinished
import a24me.veltaza.utils.checkInternetConnection
import a24me.veltaza.utils.showPermissionRationale
import a24me.veltaza.utils.setMarginsDp
import a24me.veltaza.workers.CalendarEventsWorker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.databinding.DetailRowBinding
import app.databinding.NavDrawerBinding
import app.sydabex.VerticalSpaceDecoration
import a24me.veltaza.events.ErrorAddGroupEvent
import a24me.veltaza.events.RefreshGroupsEvent
import a24me.veltaza.events.ScrollToTopEvent
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import app.ui.callbacks.GroupActionCallbacks
import app.ui.callbacks.ScreenshotListener
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.ktx.constructPermissionsRequest
import rating.RatingManager
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Also acts as the drawer's item listener and implements GroupActionCallbacks, whose showGroup and
 * updateToolbarMode overrides are below; the activity is handed to GroupsAdapter at construction.
 */
class SelectGroupActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, GroupActionCallbacks {

    companion object {
        /**
         * Matched in onActivityResult to refresh the groups and, on RESULT_OK, notify the rating
         * manager after AddGroupActivity returns.
         */
        private const val REQ_ADD_GROUP = 101

        /**
         * CLEAR_TASK with NEW_TASK empties the existing task so this screen becomes its only
         * activity, and TASK_ON_HOME puts the launcher behind it, so Back from here leaves the
         * app.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent()
            intent.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_TASK_ON_HOME
            intent.setClass(context, SelectGroupActivity::class.java)
            return intent
        }
    }

    /**
     * Shared by the settings and search launches; onActivityResult scrolls to the top only when
     * such a result is RESULT_OK and carries a true "ScrollToTop" extra.
     */
    internal val REQ_SEARCH = 99
    internal val TAG: String = javaClass.name
    /**
     * Reset at the start of onCreate and read by the debug logs, which print milliseconds elapsed
     * since then, e.g. "groups loaded 340".
     */
    private var start = System.currentTimeMillis()
    val startTime: Long
        get() = start
    /**
     * Created in initToolbarAndNavigation; the user-data observers and setProfileImage use it with
     * !!, so they depend on that method having run first.
     */
    internal var mHeaderViewHolder: ProfileHeaderBinder? = null
    /**
     * Set only while the edit-mode menu is inflated and nulled when the normal menu is built.
     */
    private var showAction: MenuItem? = null
    private var unreadAction: MenuItem? = null

    /**
     * Built in initViewModels; onSaveInstanceState and onActivityResult use it with !!, and
     * onBackPressed asks it first whether it consumed Back.
     */
    private var takePhotoManager: PhotoPickerManager? = null

    /**
     * The viewModels delegates create these lazily, scoped to this activity, so they survive
     * configuration changes.
     */
    internal val teachUserViewModel by viewModels<TeachUserViewModel>()
    internal val purchaseViewModel by viewModels<PurchaseViewModel>()

    lateinit var groupsAdapter: GroupsAdapter
    lateinit var binding: NavDrawerBinding

    /**
     * Each init step depends on the one before: initAdaptersViewModels creates the lateinit
     * groupsAdapter that initGroupsRecycler attaches, and the drawer header must exist before
     * initUserDataOnScreen's observers use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        start = System.currentTimeMillis()
        // Only a fresh launch checks for a dynamic link; after recreation the saved state is
        // present, so the same link is not acted on twice. Links arriving later go through
        // onNewIntent.
        if (savedInstanceState == null) handleDynamicLink(intent)
        super.onCreate(savedInstanceState)
        groupsViewModel.initGroups()
        binding = NavDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppLogger.logger.debug(TAG, "oncreate called with intent $intent")
        initAdaptersViewModels(savedInstanceState)
        initToolbarAndNavigation(savedInstanceState)
        initGroupsRecycler()
        initViewModels(savedInstanceState)
        checkCalendarPermissions()
        // The stored bottom inset is in pixels; it is converted with pxToSp and applied as the add
        // button's bottom margin so the button clears the system bar.
        if (spInteractor.hasBottomInset()) {
            binding.includedLayout.contentSelectGroup.addGroupFab.setMarginsDp(
                bottom = DisplayUtils.pxToSp(this, spInteractor.getBottomInset().toFloat())
            )
        }
    }

    /**
     * The prompt appears only when calendar sync is on, the user hasn't dismissed it and
     * READ_CALENDAR isn't granted. Confirming requests both read and write permission. The
     * negative button records a dismissal so the prompt is not shown again. The extra action is
     * offered only when canSkipCalendarPrompt allows it.
     */
    private fun checkCalendarPermissions() {
        if (AppConstants.isCalendarSyncEnabled &&
                !settingsViewModel.isCalendarPermissionDismissed() &&
                ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") !=
                        PackageManager.PERMISSION_GRANTED
        ) {
            val message = getString(2132083789, getString(R.string.app_name), getString(2132082855))
            ReminderDialogs.showConfirmationDialog(
                    this,
                    message,
                    { _, _ ->
                        constructPermissionsRequest(
                                "android.permission.READ_CALENDAR",
                                "android.permission.WRITE_CALENDAR",
                                onPermissionDenied = SelectGroupActivityCheckCalendarPermissionsClosure1x1,
                                onNeverAskAgain = SelectGroupActivityCheckCalendarPermissionsClosure1x2(this),
                                requiresPermission = SelectGroupActivityCheckCalendarPermissionsClosure1x3(this)
                        ).launch()
                    },
                    getString(2132084114),
                    getString(2132083019),
                    { _, _ -> settingsViewModel.dismissCalendarPermission() },
                    getString(2132082860, getString(R.string.app_name)),
                    null,
                    ObservableBoolean(true),
                    false,
                    extraActionListener = if (settingsViewModel.canSkipCalendarPrompt()) {
                        View.OnClickListener { settingsViewModel.setCalendarPromptSkipped(true) }
                    } else {
                        null
                    },
                    extraActionText = getString(2132083020)
            )
        }
    }

    private fun initToolbarAndNavigation(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.includedLayout.toolbar)
        // The !! holds because setSupportActionBar on the previous line has just installed an
        // action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.includedLayout.toolbar.navigationContentDescription = "Navigation"
        binding.includedLayout.toolbar.setNavigationIcon(2131231758)
        binding.includedLayout.toolbar.setNavigationOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        binding.navigationView.setNavigationItemSelectedListener(this)

        // The header's callback receives the drawer menu ids; ids without a branch in the when
        // below do nothing.
        mHeaderViewHolder =
                ProfileHeaderBinder(
                        DetailRowBinding.bind(binding.navigationView.getHeaderView(0)),
                        object : ProfileHeaderBinder.HeaderCallback {
                            override fun onMenuItemClicked(itemId: Int) {
                                when (itemId) {
                                    R.id.navHelpCenter -> {
                                        goToActivity(VeltazaHelpCenterActivity::class.java, -999)
                                    }
                                    // The promo flow runs only while a promo exists and the
                                    // current time has not passed its end time; a promo without a
                                    // productId opens nothing. Otherwise the standard purchase
                                    // screen opens with different start arguments.
                                    R.id.navUpgradeToPftItem -> {
                                        val upgradePromo = purchaseViewModel.getActivePromo()
                                        AppLogger.logger.debug(
                                            CalendarActivity.TAG,
                                            "have promo? $upgradePromo"
                                        )
                                        if (upgradePromo != null &&
                                                        System.currentTimeMillis() <=
                                                                purchaseViewModel.getPromoEndTime()
                                        ) {
                                            upgradePromo.productId?.let {
                                                MakePurchaseActivity.startFromActivity(
                                                    this@SelectGroupActivity,
                                                    "Menu",
                                                    0,
                                                    false,
                                                    upgradePromo,
                                                    promoDismissedIfAddGroup = userDataViewModel.getUserSettings().isPromoDismissed()
                                                )
                                            }
                                        } else {
                                            MakePurchaseActivity.startFromActivity(
                                                this@SelectGroupActivity,
                                                "Menu",
                                                1,
                                                true,
                                                promoDismissedIfAddGroup = userDataViewModel.getUserSettings().isPromoDismissed()
                                            )
                                        }
                                    }
                                    // Opens the rating flow and records that the app was rated.
                                    2131428606 -> {
                                        RatingManager.openRating(this@SelectGroupActivity)
                                        settingsViewModel.markAppRated()
                                    }
                                    R.id.navSettings -> {
                                        goToActivity(SettingsActivity::class.java, REQ_SEARCH)
                                    }
                                    R.id.navSmartAlerts -> {
                                        goToActivity(SmartAlertsActivity::class.java, -999)
                                    }
                                    R.id.navyoutube -> {
                                        WebViewActivity.start(
                                                this@SelectGroupActivity,
                                                getString(R.string.app_name),
                                                AppConstants.youtubeUrl
                                        )
                                    }
                                    R.id.navSwitchAccount -> {
                                        goToActivity(SelectAccountActivity::class.java, 0)
                                    }
                                    R.id.navVeltazaWebCalendar -> {
                                        startActivity(
                                                WebappPromoActivity.createIntent(
                                                        this@SelectGroupActivity,
                                                        "Menu"
                                                )
                                        )
                                    }
                                }
                            }

                            override fun onProfileImageClicked() {
                                showExplanationDialog()
                            }
                        },
                        userDataViewModel,
                        this@SelectGroupActivity
                )
        // Must run after mHeaderViewHolder is assigned, because both observers below dereference
        // it with !!.
        initUserDataOnScreen(savedInstanceState)
    }

    /**
     * Both observers ignore null emissions, so the header keeps whatever it last showed until real
     * data arrives.
     */
    private fun initUserDataOnScreen(savedInstanceState: Bundle?) {
        userDataViewModel.getProfile().observe(this) { profile: Profile? ->
            AppLogger.logger.debug(TAG, "initUserDataOnScreen: looking profile $profile")
            if (profile != null) {
                mHeaderViewHolder!!.loadProfileImage(profile)
            }
        }

        userDataViewModel.getAccount().observe(this) { account: Account? ->
            AppLogger.logger.debug(TAG, "initUserDataOnScreen: looking account $account")
            if (account != null) {
                // The name dialog is re-shown automatically only after the activity is recreated
                // and isShowName is set, so a dialog open at rotation comes back.
                if (savedInstanceState != null && isShowName) {
                    showEnterNameDialog(account)
                }
                mHeaderViewHolder!!.bindAccount(account)
                // The footer listener is replaced on every account emission, so it always captures
                // the latest account; offline taps do nothing beyond the connectivity check.
                mHeaderViewHolder!!.containerView.footerLayout.setOnClickListener(
                        DebouncedClickListener {
                            if (checkInternetConnection()) {
                                showEnterNameDialog(account)
                            }
                        }
                )
            }
        }
    }

    /**
     * Both listeners are bound to this activity, so they are dropped if it stops before the lookup
     * finishes.
     */
    @SuppressLint("CheckResult")
    private fun handleDynamicLink(intent: Intent?) {
        if (intent != null) {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                        val link = data?.link
                        if (link != null) {
                            val host = link.host
                            // Hosts beginning with "openapp", in any letter case, only open the
                            // app and are not treated as group joins.
                            if (host != null && !host.lowercase(Locale.ROOT).startsWith("openapp")) {
                                // The join code is the name of the last query parameter, not its
                                // value: a link ending "?abc" gives "abc". A link without
                                // parameters leaves it empty, and nothing happens.
                                var joinCode = ""
                                for (query in link.queryParameterNames) {
                                    joinCode = query
                                }
                                if (!host.isEmptyOrNullString() &&
                                                !joinCode.isEmptyOrNullString()
                                ) {
                                    // A logged-in user joins at once. Otherwise the host and code
                                    // are stored and this activity finishes before opening the
                                    // splash screen, which is left to use the stored link after
                                    // login.
                                    if (loginStatusViewModel.isLoggedIn(true).value == true) {
                                        val onGroupJoined = SelectGroupActivityHandleDynamicLinkClosure1x1x1x2(this)
                                        val onJoinError = SelectGroupActivityHandleDynamicLinkClosure1x1x1x3(this)
                                        groupsViewModel
                                                .joinGroupByLink(host, joinCode)
                                                .subscribe(
                                                        { onGroupJoined(it) },
                                                        { onJoinError(it) }
                                                )
                                    } else {
                                        AppLogger.logger.debug(TAG, "going to splash")
                                        groupsViewModel.storePendingLink(host, joinCode)
                                        val splashIntent = Intent(this, SplashActivity::class.java)
                                        finish()
                                        startActivity(splashIntent)
                                    }
                                }
                            }
                        }
                    }
                    .addOnFailureListener(this) { e -> Log.w(TAG, "getDynamicLink:onFailure", e) }
        }
    }

    /**
     * On recreation the tooltip controller is reset so the tooltip sequence starts over.
     */
    private fun initAdaptersViewModels(savedInstanceState: Bundle?) {
        groupsAdapter = GroupsAdapter(this, groupsViewModel, this, "1")
        if (savedInstanceState != null) {
            teachUserViewModel.getTooltipController().reset()
        }
        // Every emission updates the overlap preview first. An empty list, or a recycler with no
        // adapter yet, shows the empty view and clears the adapter; otherwise the list replaces
        // the adapter's items. The follow-up handler runs only after the recycler's animations
        // finish.
        groupsViewModel.getGroups().observe(this) { groups: List<Group> ->
            AppLogger.logger.debug(
                    TAG,
                    "initGroupsRecycler: groups loaded ${System.currentTimeMillis() - startTime}"
            )
            updateOverlapModels(groups)
            if (binding.includedLayout.contentSelectGroup.groupsRecycler.adapter != null &&
                            groups.isNotEmpty()
            ) {
                binding.includedLayout.contentSelectGroup.emptyView.visibility = View.GONE
                groupsAdapter.setGroups(groups)
            } else {
                binding.includedLayout.contentSelectGroup.emptyView.visibility = View.VISIBLE
                groupsAdapter.clear()
            }
            binding.includedLayout.contentSelectGroup.groupsRecycler.executeAfterAllAnimationsAreFinished(
                    SelectGroupActivityInitAdaptersViewModelsClosure1x1(this)
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun initViewModels(savedInstanceState: Bundle?) {
        AppLogger.logger.debug(TAG, "initViewModels: groups ${System.currentTimeMillis() - start}")

        // The PhotoPickerManager receives savedInstanceState so it can restore what
        // onSaveInstanceState stored through saveState.
        userDataViewModel.loadUserData()
        takePhotoManager =
                PhotoPickerManager(
                        this,
                        savedInstanceState,
                        object : PhotoPickerManager.PhotoCallback {
                            override fun onPreviewOpened() {
                                binding.drawerLayout.closeDrawer(Gravity.START)
                            }

                            override fun onPhotoCleared() {
                                // An empty path is passed on to updateProfilePicture when the user
                                // clears the photo.
                                userDataViewModel.updateProfilePicture("")
                            }

                            override fun onPhotoSaved(pathToFile: String) {
                                AppLogger.logger.debug(TAG, "choosenPhoto: path to pic $pathToFile")
                                userDataViewModel.updateProfilePicture(ContentFormatter.formatPath(pathToFile)!!)
                            }
                        }
                )
        // Users without access to the LANDLINE feature get a sticky UpgradeRequiredEvent instead
        // of the add-group screen; being sticky, it stays available to subscribers that register
        // later.
        binding.includedLayout.contentSelectGroup.addGroupFab.setOnClickListener(
                DebouncedClickListener {
            if (proTierValidator.hasAccess(IapBillingManager.Plans.Feature.LANDLINE, null)) {
                addNewGroup()
            } else {
                EventBus.getDefault().postSticky(UpgradeRequiredEvent())
            }
        }
        )
    }

    /** The names [SelectGroupActivityPermissionsDispatcher] and the explanation closures call. */
    fun showChooser() = setProfileImage()

    /**
     * These entry points invoke the same handler objects that are passed to
     * constructPermissionsRequest, so both routes behave alike.
     */
    fun onShowChooserDenied() = SelectGroupActivityShowExplanationDialogClosure1x1(this)()

    fun onShowChooserNeverAskAgain() = SelectGroupActivityShowExplanationDialogClosure1x2(this)()

    /**
     * Alias for showExplanationDialog.
     */
    internal fun invokeStoragePermissionCheck() = showExplanationDialog()

    fun onCalendarPermissionsGranted() = SelectGroupActivityCheckCalendarPermissionsClosure1x3(this)()

    fun onCalendarPermissionsNeverAskAgain() = SelectGroupActivityCheckCalendarPermissionsClosure1x2(this)()

    /**
     * The click is tracked first; openAddGroupScreen then launches with REQ_ADD_GROUP so the
     * result triggers a refresh.
     */
    internal fun addNewGroup() {
        groupsViewModel.trackAddGroupClicked()
        openAddGroupScreen()
    }

    /**
     * On API 28 and above the storage rationale is skipped and the chooser opens directly;
     * setProfileImage still checks connectivity. Below 28, the rationale is shown only when
     * online, and its button requests READ_EXTERNAL_STORAGE.
     */
    internal fun showExplanationDialog() {
        if (Build.VERSION.SDK_INT >= 28) {
            setProfileImage()
        } else if (checkInternetConnection()) {
            val explanationTitle = getString(2132083789, getString(R.string.app_name), getString(2132082876))
            val explanationMessage = getString(2132082877, getString(R.string.app_name))
            showPermissionRationale(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    explanationTitle,
                    explanationMessage,
                    {
                        constructPermissionsRequest(
                                "android.permission.READ_EXTERNAL_STORAGE",
                                onPermissionDenied = SelectGroupActivityShowExplanationDialogClosure1x1(this),
                                onNeverAskAgain = SelectGroupActivityShowExplanationDialogClosure1x2(this),
                                requiresPermission = SelectGroupActivityShowExplanationDialogClosure1x3(this)
                        ).launch()
                    },
                    null,
                    buttonText = getString(2132082878),
                    isDarkTheme = settingsViewModel.isDarkMode()
            )
        }
    }

    /**
     * Starts CalendarActivity, applies the open transition, then posts the runnable on the main
     * thread after a delay read from an integer resource, in milliseconds. Both callers pass an
     * empty runnable.
     */
    private fun runWithAnimatedUpdate(args: Bundle, runnable: Runnable) {
        startActivity(createCalendarActivityIntent(args))
        overrideOpenTransition()
        Handler(Looper.getMainLooper()).postDelayed(runnable, resources.getInteger(2131492948).toLong())
    }

    /**
     * calendarMode holds the enum ordinal, so the reader must map it back with the same
     * CALENDAR_MODE order.
     */
    private fun createGroupBundle(group: Group): Bundle {
        val bundle = Bundle()
        bundle.putInt("calendarMode", CalendarActivity.CALENDAR_MODE.GROUP.ordinal)
        bundle.putString("showGroup", group.id)
        bundle.putString("groupName", group.getName())
        return bundle
    }

    private fun createCalendarActivityIntent(args: Bundle): Intent {
        val intent = Intent(this, CalendarActivity::class.java)
        intent.putExtras(args)
        return intent
    }

    /**
     * Variant "A" anchors the first tooltip on the first child the recycler has laid out and shows
     * nothing if none exists yet. Other variants use a new, detached View as that anchor. In both
     * cases the actions open the first group, start adding a group, or open all calendars.
     */
    internal fun showCalendarSelector() {
        if (groupsViewModel.getUserState().getTooltipVariant() == "A") {
            val firstGroupView = binding.includedLayout.contentSelectGroup.groupsRecycler.getChildAt(0)
            if (firstGroupView != null) {
                teachUserViewModel.showTooltips(
                        this@SelectGroupActivity,
                        firstGroupView,
                        object : ScreenshotListener {
                            override fun onAction() {
                                teachUserViewModel.markTooltipShown("sharedcalendar")
                                groupsAdapter.getItem(0)?.let { showGroup(it) }
                            }
                        },
                        binding.includedLayout.contentSelectGroup.addGroupFab,
                        object : ScreenshotListener {
                            override fun onAction() {
                                teachUserViewModel.markTooltipShown("addsharedcalendar")
                                addNewGroup()
                            }
                        },
                        binding.includedLayout.allCalendarItem,
                        object : ScreenshotListener {
                            override fun onAction() {
                                showAllCalendars(binding.includedLayout.allCalendarItem)
                            }
                        }
                )
            }
        } else {
            teachUserViewModel.showTooltips(
                    this@SelectGroupActivity,
                    View(this@SelectGroupActivity),
                    object : ScreenshotListener {
                        override fun onAction() {
                            teachUserViewModel.markTooltipShown("sharedcalendar")
                            groupsAdapter.getItem(0)?.let { showGroup(it) }
                        }
                    },
                    binding.includedLayout.contentSelectGroup.addGroupFab,
                    object : ScreenshotListener {
                        override fun onAction() {
                            teachUserViewModel.markTooltipShown("addsharedcalendar")
                            addNewGroup()
                        }
                    },
                    binding.includedLayout.allCalendarItem,
                    object : ScreenshotListener {
                        override fun onAction() {
                            showAllCalendars(binding.includedLayout.allCalendarItem)
                        }
                    }
            )
        }
    }

    /**
     * Waits 100 ms on the computation scheduler so the list can lay out, then shows the tooltips
     * on the main thread. Errors go through the retry handler, and the final error is only logged.
     */
    @SuppressLint("CheckResult")
    internal fun tooltipHandle() {
        Observable.timer(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .retryWhen { error: Observable<Throwable> ->
                    val retryHandler = SelectGroupActivityTooltipHandleClosure1x1(this)
                    error.flatMap { retryHandler(it) }
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            showCalendarSelector()
                        },
                        {
                            Log.e(TAG, "err " + Log.getStackTraceString(it))
                        }
                )
    }

    /**
     * Items are spaced 18 dp apart; the boolean passed with that spacing goes to
     * VerticalSpaceDecoration unchanged.
     */
    private fun initGroupsRecycler() {
        binding.includedLayout.contentSelectGroup.groupsRecycler.run {
            layoutManager = LinearLayoutManager(this@SelectGroupActivity)
            adapter = groupsAdapter
            addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(18f, applicationContext).toInt(), true))
        }
        AppLogger.logger.debug(TAG, "initGroupsRecycler: lm adap ${System.currentTimeMillis() - start}")
        (binding.includedLayout.contentSelectGroup.groupsRecycler.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        AppLogger.logger.debug(TAG, "initGroupsRecycler: todayAnimator ${System.currentTimeMillis() - start}")
        AppLogger.logger.debug(TAG, "initGroupsRecycler: ld ${System.currentTimeMillis() - start}")
        OverScrollDecoratorHelper.setUpOverScroll(binding.includedLayout.contentSelectGroup.groupsRecycler, 0)
        // Scheduling happens on every onCreate, including recreations.
        CalendarEventsWorker.schedule(this)
        AppLogger.logger.debug(TAG, "initGroupsRecycler: overscroll ${System.currentTimeMillis() - start}")
    }

    /**
     * Works only when online. Any exception, including one from a profile that has not loaded yet,
     * is logged and no chooser appears.
     */
    fun setProfileImage() {
        if (checkInternetConnection()) {
            try {
                takePhotoManager?.showChooser(
                        userDataViewModel.getProfile().value!!.profilePicture,
                        mHeaderViewHolder!!.containerView.arrowView
                )
            } catch (ex: Exception) {
                AppLogger.logger.error(ex, TAG)
            }
        }
    }

    /**
     * A group without an id still opens the calendar, but neither the last opened group nor the
     * active group is updated.
     */
    override fun showGroup(group: Group) {
        AppLogger.logger.debug(TAG, "showGroup: looking group $group")
        group.id?.apply {
            groupsViewModel.setLastOpenedGroup(this)
            groupsViewModel.getEventManager().setActiveGroup(this, this@SelectGroupActivity)
        }
        runWithAnimatedUpdate(createGroupBundle(group)) {}
    }

    fun reloadGroups() {
        groupsViewModel.reloadGroups()
    }

    /**
     * toolbarFlipper child 0 is the normal toolbar and child 1 the edit toolbar. showNext runs
     * only when the shown child disagrees with the adapter's edit mode, e.g. edit mode on with
     * child 0 shown flips to child 1.
     */
    override fun updateToolbarMode(showEditToolbar: Boolean) {
        val targetToolbar =
                if (showEditToolbar) binding.includedLayout.editToolbar
                else binding.includedLayout.toolbar

        setSupportActionBar(targetToolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(targetToolbar == binding.includedLayout.editToolbar)
        invalidateOptionsMenu()

        val shouldSwitchToEditToolbar: Boolean? =
                if (groupsAdapter.isEditMode() && binding.includedLayout.toolbarFlipper.displayedChild == 0)
                        true
                else if (!groupsAdapter.isEditMode() && binding.includedLayout.toolbarFlipper.displayedChild == 1)
                        false
                else null

        if (shouldSwitchToEditToolbar != null) binding.includedLayout.toolbarFlipper.showNext()

        // The edit title is the selection count, so three selected groups show "3", and an empty
        // selection shows nothing.
        binding.includedLayout.editToolbar.title =
                if (groupsAdapter.getSelectedGroups().isNotEmpty()) "${groupsAdapter.getSelectedGroups().size}" else ""
        binding.includedLayout.toolbarTitle.text =
                if (!groupsAdapter.isEditMode()) getString(2132082863)
                else ""
        targetToolbar.setNavigationIcon(if (showEditToolbar) 2131231522 else 2131231664)
        // In edit mode the navigation button clears the selection, which leaves edit mode;
        // otherwise it opens the drawer.
        targetToolbar.setNavigationState(
                groupsAdapter.isEditMode(),
                { _ ->
                    if (groupsAdapter.isEditMode()) {
                        groupsAdapter.clearSelection()
                    } else {
                        binding.drawerLayout.openDrawer(Gravity.START)
                    }
                },
                2131231522,
                2131231664
        )
        invalidateOptionsMenu()
    }

    /**
     * The sticky event is removed after handling so it is not delivered again on the next
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun errorAddGroup(group: ErrorAddGroupEvent) {
        AppLogger.logger.debug(TAG, "errorAddGroup: received ")
        ReminderDialogs.showErrorDialog(this, "")
        groupsViewModel.refreshGroups()
        EventBus.getDefault().removeStickyEvent(group)
    }

    /**
     * The edit menu's icons reflect the current selection: any selected group with unread items,
     * or any hidden group, switches the matching icon. The normal menu instead wires the search
     * action view to open search with REQ_SEARCH.
     */
    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (groupsAdapter.isEditMode()) {
            menuInflater.inflate(2131755012, menu)
            unreadAction = menu.findItem(R.id.cabMarkRead)
            showAction = menu.findItem(R.id.cabShowHide)
            showAction?.title = getString(2132083998, getString(2132082763))
            unreadAction?.setIcon(
                    if (groupsAdapter.getSelectedGroups().any { it.unreadCount != 0 }) 2131231725
                    else 2131231769
            )

            showAction?.setIcon(
                    if (groupsAdapter.getSelectedGroups().any { it.isHidden }) 2131231766
                    else 2131231607
            )
        } else {
            // Clearing these keeps menu items from the previous edit menu from lingering once it
            // is gone.
            unreadAction = null
            showAction = null
            menuInflater.inflate(2131755020, menu)
            val searchMenu = menu.findItem(R.id.appBarSearchButton)
            if (searchMenu.actionView != null) {
                TooltipCompat.setTooltipText(searchMenu.actionView!!, getString(2132083952))
            }
            (searchMenu.actionView as ConstraintLayout).setOnClickListener {
                goToActivity(SearchVeltazaActivity::class.java, REQ_SEARCH)
            }
        }
        return true
    }

    private fun openAddGroupScreen() {
        goToActivity(AddGroupActivity::class.java, REQ_ADD_GROUP)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshSystemUi()
    }

    /**
     * Each selection action clears the selection right away. Sorting does not wait for
     * updateGroupsOrder; groups are refreshed only when that call succeeds. Every item then still
     * reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cabMarkRead -> {
                groupsViewModel.markAsRead(groupsAdapter.getSelectedGroups())
                groupsAdapter.clearSelection()
            }
            R.id.cabShowHide -> {
                groupsViewModel.toggleHidden(groupsAdapter.getSelectedGroups())
                groupsAdapter.clearSelection()
            }
            R.id.cab_sort_by_name -> {
                userDataViewModel
                        .updateGroupsOrder(groupsAdapter.getSelectedGroups())
                        .subscribe(
                                {
                                    groupsViewModel.refreshGroups()
                                },
                                { AppLogger.logger.error(it, TAG) }
                        )
                groupsAdapter.clearSelection()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tooltips are scheduled only when the adapter already holds groups; groups are refreshed on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.logger.debug(TAG, "resume intent $intent")
        if (groupsAdapter.itemCount > 0) {
            tooltipHandle()
        }
        groupsViewModel.refreshGroups()
        refreshSystemUi()
    }

    /**
     * With SINGLE_TOP, links delivered to the running instance arrive here rather than in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLogger.logger.debug(TAG, "new intent called with intent $intent")
        handleDynamicLink(intent)
    }

    /**
     * The photo manager's state is written before the superclass saves, so onCreate can hand it
     * back through savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        takePhotoManager!!.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.logger.debug(TAG, "onActivityResult: req $requestCode res ${resultCode}data $data")
        // The photo manager sees every result first, whatever the request code.
        takePhotoManager!!.handleActivityResult(requestCode, resultCode, data)
        // Both outcomes refresh groups afterwards. RESULT_OK tells the rating manager a group was
        // added, and the code 999 triggers a connectivity check.
        if (requestCode == REQ_ADD_GROUP) {
            if (resultCode == Activity.RESULT_OK) {
                RatingManager.getInstance(this).onGroupAdded(this)
            } else if (resultCode == 999) {
                checkInternetConnection()
            }
            groupsViewModel.refreshGroups()
        } else if (
        requestCode == REQ_SEARCH && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("ScrollToTop", false)
        ) {
            // scroll to top
            binding.includedLayout.contentSelectGroup.groupsRecycler.scrollToPosition(0)
        }
    }

    /**
     * Back first goes to the photo overlay; when clearOverlay returns true it consumed the press.
     * Otherwise an open drawer is closed, and only then does the default Back run.
     */
    override fun onBackPressed() {
        if (!takePhotoManager?.clearOverlay()!!) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The preview always has four slots: all calendars first, then up to three group photos,
     * padded with placeholders. One group gives all, that group and two placeholders; five groups
     * give all and the first three.
     */
    internal fun updateOverlapModels(groups: List<Group>) {
        val overlapModels = arrayListOf<OverlapModel>()
        overlapModels.add(groupsViewModel.getAllCalendarsOverlap())
        overlapModels.addAll(groups.take(3).map {
            OverlapModel(groupsViewModel.getGroupPhoto(it), it.color)
        })

        // Premium users get a different placeholder icon, used as both fields of each padding
        // model.
        val placeholderIcon =
                if (groupsViewModel.getUserState().isPremium()) 2131231592
                else 2131231591

        while (overlapModels.size < 4) {
            overlapModels.add(
                    OverlapModel(
                            placeholderIcon, placeholderIcon
                    )
            )
        }

        binding.includedLayout.overlapView.setModels(overlapModels)
        binding.includedLayout.allCalendarItem.contentDescription = "all_calendars"
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> true
        }
    }

    /**
     * Refreshes, then scrolls to the top immediately, without waiting for the refresh to finish.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onScrollEvent(scrollToTop: ScrollToTopEvent) {
        AppLogger.logger.debug(TAG, "onScrollEvent: ")
        groupsViewModel.refreshGroups()
        binding.includedLayout.contentSelectGroup.groupsRecycler.scrollToPosition(0)
        EventBus.getDefault().removeStickyEvent(scrollToTop)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshGroups(refreshGroups: RefreshGroupsEvent) {
        AppLogger.logger.debug(TAG, "refreshGroups: received ")
        groupsViewModel.refreshGroups()
        EventBus.getDefault().removeStickyEvent(refreshGroups)
    }

    /**
     * Only sets the calendar prompt's skipped flag, the same flag the prompt's extra action sets.
     */
    fun enterEditMode() {
        settingsViewModel.setCalendarPromptSkipped(true)
    }

    /**
     * Resets the selected calendars and clears the active group before opening the calendar in ALL
     * mode, so no earlier group filter carries over.
     */
    fun showAllCalendars(view: View) {
        val extras = Bundle()
        extras.putInt("calendarMode", CalendarActivity.CALENDAR_MODE.ALL.ordinal)
        groupsViewModel.getEventManager().resetSelectedCalendars()
        groupsViewModel.getEventManager().setActiveGroup(null, this)
        runWithAnimatedUpdate(extras) {}
    }
}
