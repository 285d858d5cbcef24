/*
 * Shows a searchable, selectable list of groups for the host activity and runs actions on the
 * selected groups. The mode string set by newInstance is read in onCreate, and that method also
 * builds the GroupsAdapter, so the adapter exists before onViewCreated attaches it and wires the
 * observers on the shared search word. A selection change makes the host enter edit mode. The
 * options menu is then rebuilt from the adapter's selection state, and the chosen item either
 * archives or unarchives the groups through UserDataViewModel or hands them to the host. A sticky
 * ScrollToTopEvent from EventBus, registered between onAttach and onDetach, scrolls the list to
 * the top.
 */
package a24me.veltaza.mvvm.view.fragments.search

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupsAdapter
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.SearchViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ProgressListBinding
import app.sydabex.VerticalSpaceDecoration

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import a24me.veltaza.events.ScrollToTopEvent

import app.ui.callbacks.GroupSelectionInterface
import app.ui.callbacks.SearchInterface
import app.ui.callbacks.SearchableInterface

@AndroidEntryPoint
class GroupsTab : Hilt_GroupsTab(), SearchableInterface {

    private var _binding: ProgressListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    val binding get() = _binding!!

    lateinit var groupsAdapter: GroupsAdapter
    internal var searchInterface: SearchInterface? = null
    internal var mode = "1"
    internal val logTag = GroupsTab::class.java.name

    internal val groupsViewModel: GroupsViewModel by activityViewModels()
    internal val searchViewModel: SearchViewModel by activityViewModels()
    private val userDataViewModel: UserDataViewModel by viewModels()

    private fun createScrollToTopIntent(): Intent {
        val intent = Intent()
        intent.putExtra("ScrollToTop", true)
        return intent
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SearchInterface)
            searchInterface = context

        EventBus.getDefault()?.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "1" both when the arguments are missing and when the key is absent.
        mode = arguments?.getString(PRIVACY_MODE, "1") ?: "1"
        val itemClickListener = object : GroupSelectionInterface {
            override fun onGroupClicked(group: Group) {
                AppLogger.debug(logTag, "showGroup: $group")
                CalendarActivity.openGroupCalendar(requireActivity(), group.id, group.name)
            }

            override fun onSelectionChanged(select: Boolean) {
                // The host's edit-mode callback resets the selection if the adapter has changes,
                // and otherwise finishes the activity.
                searchInterface?.setEditMode(select, {
                    if (groupsAdapter.hasChanges())
                        groupsAdapter.resetSelection()
                    else
                        activity?.finish()
                }, groupsAdapter.selected.size +
                        if (searchViewModel.requestActionCode == 1 && select) 1 else 0)
            }
        }
        // Built in onCreate, before any view exists. The preselected ids are copied into a mutable
        // list, or an empty ArrayList is used when the view model has none.
        groupsAdapter = GroupsAdapter(itemClickListener, groupsViewModel, requireActivity(),
                mode, searchViewModel.requestActionCode == 2,
                searchViewModel.selectedGroupIds?.toMutableList() ?: ArrayList()).apply {
            searchableInterface = this@GroupsTab
            clickActionType = searchViewModel.requestActionCode
            leftSelection = searchViewModel.leftSelection
        }

        // Lets onCreateOptionsMenu run, where the menu is chosen by whether the adapter has
        // changes.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (groupsAdapter.hasChanges()) {
            inflater.inflate(R.menu.groups_menu, menu)
            // With requestActionCode 1 the archive item is reused as the attach action, and mute
            // and delete are hidden.
            if (searchViewModel.requestActionCode == 1) {
                menu.findItem(R.id.action_archive).icon = null
                menu.findItem(R.id.action_archive).setTitle(R.string.attach)
                menu.findItem(R.id.action_mute).isVisible = false
                menu.findItem(R.id.action_deletegroup).isVisible = false
            } else {
                // The icon follows the first selected group, so a selection that starts with an
                // archived group offers unarchive.
                menu.findItem(R.id.action_archive).setIcon(if (groupsAdapter.firstSelected == GroupsAdapter.FirstSelection.ARCHIVED)
                    R.drawable.ic_unarchive else R.drawable.ic_archive)
            }
        } else
            inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Nulled again in onDestroyView, so the fragment does not hold the binding after its view
        // is gone.
        _binding = ProgressListBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        searchInterface = null
        // Matches the registration in onAttach, so the bus stops delivering events once the
        // fragment is detached.
        EventBus.getDefault()?.unregister(this)
        super.onDetach()
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_archive) {
            if (searchViewModel.requestActionCode == 2) {
                val observable = if (groupsAdapter.firstSelected == GroupsAdapter.FirstSelection.ARCHIVED)
                    userDataViewModel.unArchiveGroups(groupsAdapter.getSelectedGroups()) else
                    userDataViewModel.archiveGroups(groupsAdapter.getSelectedGroups())
                // Reload and republish run only when the archive call succeeds, and errors are
                // just logged. The selection reset below does not wait for the call to finish.
                observable.subscribe({
                    groupsViewModel.reloadGroups(false)
                    searchViewModel.republishSearchPublic()
                },
                        { t -> AppLogger.error(t, logTag) })
                groupsAdapter.resetSelection()
            } else {
                // Copied first, so the list handed to forwardGroups is independent of clearing the
                // adapter's selection.
                val selected = ArrayList(groupsAdapter.selected)
                groupsAdapter.clearAllSelections()
                searchInterface?.forwardGroups(selected)
            }
        }
        // Always returns the superclass result, even after the archive item has been handled.
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onScrollEvent(scrollToTop: ScrollToTopEvent) {
        AppLogger.debug(logTag, "onScrollEvent: ")
        // Registering in onAttach delivers a sticky event before the view exists. That event is
        // kept here and picked up again at the end of onViewCreated.
        if (_binding == null) return
        binding.recyclerView.scrollToPosition(0)

        requireActivity().setResult(Activity.RESULT_OK, createScrollToTopIntent())
        // Removed only after scrolling, so the same request is not replayed on the next
        // registration or view creation.
        EventBus.getDefault().removeStickyEvent(scrollToTop)
    }

    override fun onCountChanged(size: Int) {
        binding.emptyText.visibility = when {
            // The empty message appears only for zero results while a search word is present, so
            // an empty list without a query shows nothing.
            size == 0 && !TextUtils.isEmpty(searchViewModel.getSearchWord().value) -> View.VISIBLE
            else -> View.GONE
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { ctx ->
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
            val margin = DisplayUtils.dpToPx(18f, view.context).toInt()
            binding.recyclerView.addItemDecoration(VerticalSpaceDecoration(margin, true))
            binding.recyclerView.adapter = groupsAdapter

            searchViewModel.getSearchWord().observe(viewLifecycleOwner) {
                groupsAdapter.refreshItems()
                // Drops any observers on the full group list for this view lifecycle, so only the
                // host's observable groups below drive the adapter.
                groupsViewModel.getGroups().removeObservers(viewLifecycleOwner)
                if (searchViewModel.requestActionCode == 1) {
                    searchInterface!!.observableGroups.observe(viewLifecycleOwner) {
                        searchViewModel.prepareGroupsForForward(it)?.subscribe({
                            if (it != null)
                                groupsAdapter.setFilteredItems(it, searchViewModel.getSearchWord().value!!)
                        }, { AppLogger.error(it, logTag) })
                    }
                } else {
                    if (mode == "1")
                        searchInterface!!.observableGroups.observe(viewLifecycleOwner,
                                GroupsTabOnViewCreatedClosure1x2(this@GroupsTab))
                }
            }
            // The public search runs only in mode "3", and only for a non-empty word. The progress
            // bar is shown just when the list is still empty, and the two closure objects handle
            // the result and the error.
            if (mode == "3")
                searchViewModel.searchPublicWord.observe(viewLifecycleOwner) {
                    if (it.isNotEmpty()) {
                        if (groupsAdapter.itemCount == 0)
                            binding.progressBar.visibility = View.VISIBLE
                        searchViewModel.searchGroups(it).subscribe(GroupsTabOnViewCreatedClosure2x1(this@GroupsTab),
                                GroupsTabOnViewCreatedClosure2x2(this@GroupsTab))
                    }
                }
            OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, 0)
        }
        AppLogger.debug(logTag, "mode $mode")
        // Handles a scroll request that arrived while the view was missing, now that the binding
        // is set.
        EventBus.getDefault().getStickyEvent(ScrollToTopEvent::class.java)?.let { onScrollEvent(it) }
        // A second observer on the same search word. Mode "1" filters the adapter locally.
        searchViewModel.getSearchWord().observe(viewLifecycleOwner) {
            lastSearch = it
            if (mode == "1") {
                groupsAdapter.filter.filter(it)
                if (lastSearch != it) {
                    if (TextUtils.isEmpty(it))
                        binding.recyclerView.scrollToPosition(0)
                }
            } else if (searchInterface?.searchType() != 2)
                groupsAdapter.clear()
        }
    }

    companion object {
        const val PRIVACY_MODE = "MODE"

        /**
         * Stores the mode under PRIVACY_MODE, which onCreate reads back.
         */
        fun newInstance(mode: String) = GroupsTab().apply {
            arguments = Bundle().apply {
                putString(PRIVACY_MODE, mode)
            }
        }
    }

}
