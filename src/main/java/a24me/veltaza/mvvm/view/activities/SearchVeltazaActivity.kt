/*
 * Runs a search screen that is launched for a result. launch packs the title, mode and request
 * code into the intent, and onCreate copies those extras into SearchViewModel before it builds the
 * toolbar, tab pager and search field, because those setup steps read the view model. Each edit to
 * the search field goes to the view model. On page index 2, submitting or selecting the page posts
 * a public search word when it differs from the last one. As a SearchHost it gives fragments event
 * and group LiveData, lets them switch toolbars and accepts selected ids, which end the screen
 * with RESULT_OK.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.view.adapters.viewPagerAdapters.SearchTabAdapter
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.SearchViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkInternetConnection
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout
import app.databinding.MainActivityBinding
import org.joda.time.DateTime
import app.ui.callbacks.SearchHost

class SearchVeltazaActivity: BaseActivity(), SearchHost {

    lateinit var binding: MainActivityBinding
    private val logTag = SearchVeltazaActivity::class.java.name

    /**
     * Events
     */
    private val eventViewModel: EventViewModel by viewModels()

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Companion object of the activity.
     */
    companion object {
        // Intent extra keys. ARG_MODE carries a MODE ordinal rather than the enum, so searchMode
        // is compared against ordinals elsewhere.
        const val ARG_MODE = "Mode"
        const val ARG_REQUEST = "Request"
        const val ARG_EVENT_ID = "EventId"
        private const val LAST_SEARCH = "lastSearch"
        private const val ARG_TITLE = "Title"
        const val SELECTED_GROUP_IDS = "SelectedIds"
        const val argSelectedGroups = "SelectedGroups"
        const val argForwardFrom = "ForwardFrom"

        // The ordinals travel through intents (GROUPS 0, EVENTS 1, BOTH 2), so reordering these
        // entries changes what an existing caller's mode means.
        enum class MODE {
            GROUPS,
            EVENTS,
            BOTH
        }

        /**
         * Starts a new instance for a result.
         *
         * @param from The source activity to launch from.
         * @param title The title
         * @param mode The MODE,
         * @param extras Bundle of intent extras.
         * @param requestActionCode the intent request action code.
         */
        fun launch(from: Activity, title: String, mode: MODE, extras: Bundle, requestActionCode: Int) {
            val intent = Intent(from, SearchVeltazaActivity::class.java)
            intent.putExtra(ARG_TITLE, title)
            intent.putExtra(ARG_MODE, mode.ordinal)
            intent.putExtra(ARG_REQUEST, requestActionCode)
            // The caller's extras are added last, so any key in them named Title, Mode or Request
            // overwrites the value set just above.
            intent.putExtras(extras)
            // The request code goes both to startActivityForResult and into ARG_REQUEST, so
            // searchType can report which action started the screen.
            from.startActivityForResult(intent, requestActionCode)
        }

        // REQUEST_FORWARD_ACTION switches the toolbar and hint texts to their forward variants;
        // any other code gets the search texts.
        const val REQUEST_FORWARD_ACTION = 1
        const val REQUEST_ARCHIVE_ACTION = 2
    }

    /**
     * Reloads the events when a refresh broadcast arrives.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        // Registered only between onResume and onPause, so broadcasts arrive only while the screen
        // is in the foreground.
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.log(CalendarActivity.TAG, "onReceive: refresh receiver")
            refreshData()
        }
    }

    private fun readIntentArguments() {
        intent?.apply {

            // Extract attributes sent in intent.
            searchViewModel.setSearchMode(extras?.getInt(ARG_MODE) ?: MODE.BOTH.ordinal)
            searchViewModel.setRequestActionCode(extras?.getInt(ARG_REQUEST) ?: REQUEST_ARCHIVE_ACTION)
            searchViewModel.setEveId(extras?.getLong(ARG_EVENT_ID) ?: 0)
            // The selected groups and the forward source stay null when their extras are absent.
            searchViewModel.setSelectedGroupIds(extras?.getStringArrayList(argSelectedGroups))
            searchViewModel.setForwardFrom(extras?.getString(argForwardFrom))
        }
    }

    private var searchTabAdapter: SearchTabAdapter? = null

    private fun setupSearchInput(savedInstanceState: Bundle?){
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every edit pushes the whole current text, including an empty string after the
                // field is cleared.
                searchViewModel.setSearchCriteria(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The hint title is visible only while the field is empty.
                if (s.isEmpty()) binding.titleView.visibility = View.VISIBLE
                else binding.titleView.visibility = View.GONE
            }
        })

        binding.searchField.setOnEditorActionListener { v, actionId, event ->
            ViewUtils.hideKeyboardDelayed(binding.searchField)
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_NULL) {
                // Only page index 2 handles submit; on other pages the action returns false and
                // the default handling continues.
                if (binding.viewPager.currentItem == 2 ) {
                    // Trimmed, with spaces turned into '+', e.g. " new york " becomes "new+york".
                    val searchString = binding.searchField.text.toString().trim().replace(' ', '+')
                    if (checkInternetConnection()) {
                        // Skipping the word that was already posted avoids repeating a request.
                        // When offline, nothing is posted, yet the action is still consumed.
                        if (searchString != searchViewModel.lastPublicWord) {
                            searchViewModel.postPublicWord(searchString)
                        }
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        if (savedInstanceState == null) {
            ViewUtils.showKeyboardDelayed(binding.searchField)
        } else {
            ViewUtils.hideKeyboardDelayed(binding.searchField)
        }
    }

    private fun setupViewPager() {

        // This is a MODE ordinal, not the enum value.
        val mode = searchViewModel.searchMode

        searchTabAdapter = SearchTabAdapter(supportFragmentManager, mode)
        binding.viewPager.adapter = searchTabAdapter
        // Update page limit
        binding.viewPager.offscreenPageLimit = 1
        val tabLayout = binding.tabLayout
        // Extending TabLayoutOnPageChangeListener and calling super keeps the tab indicator in
        // step with swipes.
        binding.viewPager.addOnPageChangeListener(object : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Unlike the submit path, this posts the raw text without trimming, '+'
                // replacement or a connectivity check.
                if (position == 2 && binding.searchField.text?.toString().isValidString()
                        && binding.searchField.text.toString() != searchViewModel
                                .lastPublicWord) {
                    searchViewModel.postPublicWord(
                            binding.searchField.text.toString())

                }
            }
        })
        // This runs after setupToolbar, so the tab strip ends up hidden in every mode.
        binding.tabLayout.visibility = View.GONE
        // getTabAt returns null when the strip has no tabs, and then the label is left unchanged.
        val searchTab = binding.tabLayout.getTabAt(0)
        if (searchTab != null) {
            searchTab.text = this.getString(R.string.events).capitalize()
        }

    }

    private fun setupToolbar() {


        setSupportActionBar(binding.secondaryToolbar)
        binding.secondaryToolbar.setNavigationOnClickListener { handleNavigationClick(it) }

        if (searchViewModel.searchMode != MODE.BOTH.ordinal) binding.tabLayout.visibility = View.GONE

        // Set the title properly
        binding.secondaryToolbar.title = if (searchViewModel.requestActionCode == REQUEST_FORWARD_ACTION)
            "${getString(R.string.forwardVeltaza)}:" else this.getString(R.string.searchTitle)

        // Set the title properly
        binding.titleView.text = if (searchViewModel.requestActionCode == REQUEST_FORWARD_ACTION)
            getString(R.string.searchMatchingCalendarsForwardTitle) else
            getString(R.string.searchMatchingCalendarsTitle)
    }

    // Closes the screen
    private fun handleNavigationClick(view: View) {
        finish()
    }

    private fun refreshData() {
        // Load events
        loadEvents()
    }

    @SuppressLint("CheckResult")
    override fun returnSelectedIds(idList: ArrayList<String>) {
        val list = ArrayList<String>()
        list.addAll(idList)
        list.distinct()
        val resultIntent = Intent()
        resultIntent.putExtra(SELECTED_GROUP_IDS, list)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    fun loadEvents() {
        // Loads events up to one year from now. Results reach fragments through allEventsLiveData,
        // which is the LiveData that getEvents returns.
        eventViewModel.loadAllEventsUntil(
            DateTime.now().plusYears(1)
        )
    }

    /**
     * This is to return all events.
     */
    override   fun getEvents(): LiveData<List<Event24Me>> {
        return  eventViewModel.allEventsLiveData
    }

    /**
     * Groups
     */
    override  fun getGroups(): LiveData<List<Group>> {
        return groupsViewModel.setShowName(false)
    }

    /**
     * Tabs
     */
    override  fun getCurrentTabPosition(): Int {
        // Index 2 is the page that posts public search words.
        return binding.viewPager.currentItem
    }

    /**
     * Returns the request code from the intent, e.g. 1 for forward or 2 for archive when the extra
     * was absent.
     */
    override fun searchType(): Int = searchViewModel.requestActionCode

    override  fun updateToolbar(
        inEditMode: Boolean,
        navigationIconClickListener: View.OnClickListener,
        selectedNum: Int
    ) {
        // Edit mode uses binding.toolbar, whose title shows the selection count; otherwise it uses
        // secondaryToolbar.
        val toolbar = if (inEditMode) binding.toolbar else binding.secondaryToolbar

        setSupportActionBar(toolbar) // set the toolbar as usual
        // Only the edit toolbar displays its title.
        supportActionBar!!.setDisplayShowTitleEnabled(toolbar == binding.toolbar)

        // Force invalidating options
        invalidateOptionsMenu()

        // showNext is called only when the displayed child does not match the mode (1 in edit
        // mode, 0 otherwise), so repeated calls do not flip it back.
        if (inEditMode && binding.secondarySwitcher.displayedChild == 0) {
            binding.secondarySwitcher.showNext()
        } else if (!inEditMode && binding.secondarySwitcher.displayedChild == 1) {
            binding.secondarySwitcher.showNext()
        }
        // For example, 3 selected shows "3", and 0 shows a blank title.
        binding.toolbar.title = if (selectedNum > 0) "$selectedNum" else ""
        // The secondary title is blank in edit mode.
        binding.secondaryToolbar.title = if (!inEditMode) if(searchViewModel.requestActionCode == REQUEST_FORWARD_ACTION){
            this.getString(R.string.forwardTitle) } else this.getString(R.string.searchTitle) else ""
        // Set the title properly
        binding.titleView.text = if (searchViewModel.requestActionCode == REQUEST_FORWARD_ACTION)
            this.getString(R.string.searchMatchingCalendarsForwardSelectTitle) else
            this.getString(R.string.searchMatchingCalendarsTitle)
        // Passes the edit flag and the listener together with the done and back-arrow drawables.
        toolbar.setNavigationState(inEditMode, navigationIconClickListener, R.drawable.ic_done, R.drawable.ic_arrow_back)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that both the back path and the result path close with the
        // scale-down exit animation.
        overridePendingTransition(0, R.anim.scale_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read intent arguments to initialize view model once.
        readIntentArguments()
        setupToolbar()
        setupViewPager()
        // A null savedInstanceState means a first creation, so the keyboard opens. When the
        // activity is recreated, it stays hidden.
        setupSearchInput(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so each resume/pause cycle registers exactly
        // once.
        unregisterReceiver(refreshReceiver)
    }

    override fun onResume() {
        super.onResume()
        // From API 33 on, registerReceiver takes an export flag, and RECEIVER_EXPORTED lets
        // broadcasts from other apps reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(refreshReceiver, IntentFilter(
                "refreshTHis"),
                Context.RECEIVER_EXPORTED) } else {
            registerReceiver(refreshReceiver, IntentFilter(
                "refreshTHis")
            )
        }
        // Events reload on every resume, including a return from another screen.
        refreshData()
    }

    /**
     * This is to save last value of the search.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current field text under LAST_SEARCH.
        outState.putString(LAST_SEARCH, binding.searchField.text.toString())
    }
}
