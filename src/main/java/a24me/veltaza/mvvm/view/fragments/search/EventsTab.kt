/*
 * Shows events matching a search as an agenda list and lets the user pick one to return to the
 * calling activity. onCreate builds the AgendaEventAdapter and observes the search word shared
 * through the activity, filtering the adapter on each change. onViewCreated sets up the recycler
 * and observes the event list supplied by the host's SearchInterface, reloading the adapter each
 * time it arrives. The first load keeps the list hidden behind a progress bar until it has
 * scrolled to today; firstAppear tracks this and survives state saving. The adapter reports result
 * counts back through onResultCount, which toggles the empty-results text.
 */
package a24me.veltaza.mvvm.view.fragments.search

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener
import a24me.veltaza.customComponents.recyclerViewComponents.SmoothScroller
import app.veltaza.managers.WeatherManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.activities.SearchVeltazaActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AgendaEventAdapter
import a24me.veltaza.mvvm.view.fragments.abstractFragments.SearchTabFragment
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.SearchViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.executeAfterAnimations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListLoadingBinding

import app.sydabex.VerticalSpaceDecoration

import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.joda.time.DateTime

import app.ui.callbacks.SearchInterface
import app.ui.callbacks.SearchResultListener

class EventsTab : SearchTabFragment(), SearchResultListener {
    private val TAG = EventsTab::class.java.name

    lateinit var weatherManager: WeatherManager

    private var agendaEventAdapter: AgendaEventAdapter? = null

    /**
     * viewModels() scopes an instance to this fragment, while activityViewModels() shares one with
     * the host activity, so a search word set by the activity reaches this tab.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by activityViewModels()
    private val groupsViewModel: GroupsViewModel by viewModels()

    companion object {
        private const val FIRST_APPEAR = "first"
    }

    private var _binding: ListLoadingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!
    private var searchInterface: SearchInterface? = null

    /**
     * Stays false until the first event load has scrolled to today; restored from saved state so a
     * recreated tab does not hide the list and scroll again.
     */
    private var firstAppear = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements SearchInterface; otherwise it stays null and the
        // events observer in onViewCreated throws on its non-null assertion.
        if (context is SearchInterface) {
            searchInterface = context
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendarMode: CalendarActivity.CALENDAR_MODE = CalendarActivity.CALENDAR_MODE.ALL

        // Only onEventDotClicked acts in search; the other callbacks are left empty.
        val calendarEventListener = object : CalendarEventListener {
            override fun onDaySelected(calendar: Long, todayVisible: Boolean) {
            }

            override fun onDayClicked(dayItem: DateChangeListener) {
            }

            override fun onEventClicked(veltazaEvent: Event24Me) {
            }

            // Returns the tapped event under the "event" extra with RESULT_OK and closes the
            // search; the cast requires the host to be a SearchVeltazaActivity.
            override fun onEventDotClicked(event: Event24Me, view: View) {
                val returnIntent = Intent()
                returnIntent.putExtra("event", event)
                activity?.setResult(Activity.RESULT_OK, returnIntent)
                (activity as SearchVeltazaActivity).finish()

            }

            override fun onEventStatusChanged(
                event24Me: Event24Me,
                initialEventStartTime: Long,
                status: String
            ) {
            }
        }

        val calendarPic = groupsViewModel.getCalendarPic(DateTime.now())
        agendaEventAdapter =
            AgendaEventAdapter(calendarMode, requireActivity(), calendarEventListener, calendarPic)
        val searchLiveData = searchViewModel.getSearchWord()
        // Observed with the fragment as owner, so it stays active from onCreate to onDestroy,
        // across view recreation.
        searchLiveData.observe(this, { word ->
            AppLogger.log(TAG, "onViewCreated: word $word")
            if (agendaEventAdapter != null) {
                agendaEventAdapter!!.filter.filter(word)
                // Scrolls only when the word actually changes to empty: going from "gym" to ""
                // scrolls to today, but a repeated "" does not.
                if (lastSearch != word) {
                    if (word.isEmpty()) {
                        moveToToday()
                    }
                }
            }
            // Recorded even when the adapter is null, so the next comparison uses the latest word.
            lastSearch = word;

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListLoadingBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held; binding must not be read after
        // this.
        _binding = null
    }

    override fun onDetach() {
        searchInterface = null
        super.onDetach()
    }

    override fun onResultCount(resultCount: Int) {
        try {
            // Empty text appears only for zero results with a non-empty query; zero results with
            // an empty word keep it hidden. Any exception, such as reading binding with no view,
            // is ignored.
            binding.emptyText.visibility = if (resultCount == 0 && !TextUtils.isEmpty(
                    searchViewModel.getSearchWord().value
                )
            ) View.VISIBLE else View.GONE
        } catch (e: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FIRST_APPEAR, firstAppear)
    }

    private fun moveToToday() {
        // Waits for running recycler animations so findPos works on settled items, then scrolls
        // after 50 ms with offset 0, putting today's position at the top. It also reveals the
        // recycler hidden during the first load.
        executeAfterAnimations(binding.eventsRecycler) {
            Log.d(TAG, "moveToToday: start")
            val adapter = binding.eventsRecycler.adapter as AgendaEventAdapter
            val positionForDate = adapter.findPos(DateTime.now())
            AppLogger.log(TAG, "scrollToCurrentDate: $positionForDate")
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = binding.eventsRecycler.layoutManager as SmoothScroller?
                layoutManager?.scrollToPositionWithOffset(positionForDate, 0)
            }, 50)
            if (binding.eventsRecycler.visibility != View.VISIBLE) {
                binding.eventsRecycler.visibility = View.VISIBLE
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to assert non-null because the adapter is created in onCreate, which runs before
        // onViewCreated.
        agendaEventAdapter!!.setHaveThirdLine(true)
        if (savedInstanceState != null) {
            firstAppear = savedInstanceState.getBoolean(FIRST_APPEAR)
        }
        if (activity != null) {
            binding.eventsRecycler.layoutManager = SmoothScroller(requireActivity())
            val itemDecoration: RecyclerView.ItemDecoration =
                VerticalSpaceDecoration(context!!.resources.getDimensionPixelSize(R.dimen.event_space))
            binding.eventsRecycler.addItemDecoration(itemDecoration)
            binding.eventsRecycler.adapter = agendaEventAdapter
            // On first appearance the list stays invisible with the progress bar shown, so the
            // user never sees it before it scrolls to today.
            if (!firstAppear) {
                binding.eventsRecycler.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
            // Bound to viewLifecycleOwner so this observer is removed with the view and re-added
            // when the view is recreated.
            searchInterface!!.getEvents().observe(viewLifecycleOwner) { event24Mes ->
                AppLogger.log(
                    TAG, "onViewCreated: called"
                )
                // Clears and reloads, passing the current search word so the filter is reapplied
                // to the new events; the word's value must already be set.
                agendaEventAdapter!!.clear()
                agendaEventAdapter!!.updateEvents(event24Mes, searchViewModel.getSearchWord().value!!)
                binding.progressBar.visibility = View.GONE
                if (!firstAppear) {
                    moveToToday()
                    firstAppear = true
                }
            }
            OverScrollDecoratorHelper.setUpOverScroll(binding.eventsRecycler, 0)
            // Lets the adapter report filtered result counts to onResultCount.
            agendaEventAdapter!!.searchableInterface = this

        }
    }

}
