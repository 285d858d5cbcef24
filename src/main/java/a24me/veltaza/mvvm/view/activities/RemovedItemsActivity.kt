/*
 * Shows removed events from the view model's removedLiveData in a list grouped under sticky
 * headers, and lets the user act on them one at a time or in a multi-select edit mode. onCreate
 * must inflate the binding before initToolbar and initRecycler, since both use it. The adapter is
 * the shared state: the header callbacks, the empty-state check, the options menu and the toolbar
 * all read its items and its edit mode. The adapter is built with this activity as its
 * RemovedItemsInterface, and refreshToolbar swaps between the normal and selection toolbars and
 * rebuilds the menu.
 */
package a24me.veltaza.mvvm.view.activities

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.RemovedItemsAdapter
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.AppLogger

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.MainScreenBinding2
import app.sydabex.StickyHeaderDecoration

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import java.text.DateFormat
import java.util.Date
import java.util.Locale

class RemovedItemsActivity : BaseActivity(), RemovedItemsInterface {

    lateinit var binding: MainScreenBinding2
    val TAG: String = RemovedItemsActivity::class.java.simpleName

    val eventViewModel: EventViewModel by viewModels()

    /**
     * Built at construction with this activity as its interface; it holds the list that every
     * other method here reads.
     */
    val adapter = RemovedItemsAdapter(this)

    private fun initRecycler() {

        val decoration = StickyHeaderDecoration(resources.getDimensionPixelSize(2131166358), true, object : StickyHeaderDecoration.SectionCallback {
            // a new header starts wherever the day of an item differs from the previous one
            override fun isHeaderPosition(position: Int): Boolean {
                if (position < 0) return false

                // Position 0 always starts a section, so the first item always gets a header.
                if (position == 0) {
                    return true
                } else {
                    val veltazaEvent = adapter.getItem(position)
                    val previousElement = adapter.getItem(position - 1)
                    // Starts true so that a missing item at either position never opens a new
                    // section.
                    var sameDay = true

                    if (veltazaEvent != null && previousElement != null)
                        sameDay = DateUtils2.isSameDayMillis(
                            veltazaEvent.sortCriteria?.toLong(),
                            previousElement.sortCriteria?.toLong()
                        )
                    AppLogger.log(TAG, "section check ${!sameDay}")
                    // A header is shown only when the days differ; for example, a Tuesday item
                    // following a Monday item returns true.
                    return !sameDay
                }
            }

            override fun getHeaderTitle(position: Int): CharSequence {
                val veltazaEvent = adapter.getItem(position)

                // getItem runs before this check, so a negative position or an unknown row yields
                // an empty title.
                if (position < 0 || veltazaEvent == null) {
                    return ""
                } else if (veltazaEvent.isSomeday) {
                    return getString(R.string.dateless_tasks)
                } else if (veltazaEvent.recurrence != null) {
                    return getString(R.string.recurring_tasks)
                } else {
                    val df = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                    // Uses the current time when effectiveStartDate is null.
                    return df.format(Date(veltazaEvent.effectiveStartDate?.toLong() ?: System.currentTimeMillis()))
                }
            }
        }, 2131624342)

        binding.list.itemAnimator = null
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(decoration)

        // Each emission replaces the adapter's whole list and then recomputes the empty state.
        eventViewModel.removedLiveData.observe(this, {
            AppLogger.log(TAG, "removed ${it.size}")
            adapter.setItems(it)
            updateEmptyState()
        })

        OverScrollDecoratorHelper.setUpOverScroll(binding.list, 0)
    }

    private fun initToolbar() {
        binding.removedItemsToolbar.setNavigationOnClickListener { finish() }
    }

    override fun removeEvent(veltazaEvent: Event24Me) {
        AppLogger.log(TAG, "removing $veltazaEvent")
        eventViewModel.deleteVeltazaEvent(veltazaEvent)
        updateEmptyState()
    }

    override fun restoreEvent(gro: Event24Me) {
        // Sets the event's status to "1" with its own start date, then broadcasts the
        // "refreshTHis" action through the application context.
        eventViewModel.updateEventStatus(gro, this, gro.effectiveStartDate, "1")
        applicationContext.sendBroadcast(Intent("refreshTHis"))
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // The subtitle is visible only when the list is empty, and the title is disabled in that
        // same case.
        binding.subtitle.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.title.isEnabled = adapter.itemCount != 0
    }

    fun clearAllClick(view: View) {
        ReminderDialogs.showDialog(this,
            getString(R.string.clear_all_removed_tasks),
            { _, _ ->
                val items = ArrayList(adapter.getAllItems())
                restoreItems(items)
                adapter.clear()
                updateEmptyState()
            },
            getString(2132084114),
            getString(2132082878), null, getString(2132083885), null,
            ObservableBoolean(true), true
        )
    }

    override fun countTasksForLabel(labelId: String): Observable<Int> {
        return userDataViewModel.countTasksForLabel(labelId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initRecycler()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu depends on edit mode; invalidateOptionsMenu in refreshToolbar makes this run
        // again after a mode change.
        if (adapter.isInEditMode())
            menuInflater.inflate(2131755017, menu)
        else
            menuInflater.inflate(2131755022, menu)
        return true
    }

    override fun refreshToolbar(updateToolbar: Boolean) {
        val toolbar = if (adapter.isInEditMode()) binding.selectionToolbar else binding.removedItemsToolbar

        // Only when updateToolbar is true is the action bar replaced and the switcher advanced, so
        // callers pass true once per mode change to keep the switcher in step with the mode.
        if (updateToolbar) {
            setSupportActionBar(toolbar)
            invalidateOptionsMenu()
            binding.switcher.showNext()
        }

        // The listener is set on every call; in edit mode, navigation leaves edit mode and calls
        // back with true to swap the toolbars back.
        toolbar.setNavigationOnClickListener {
            if (adapter.isInEditMode()) {
                adapter.exitEditMode()
                refreshToolbar(true)
            } else {
                finish()
            }
        }
        if (adapter.isInEditMode()) {
            // The title shows the selection count, for example "3" for three selected items, or
            // nothing when none are selected.
            supportActionBar?.setTitle(if (adapter.getSelectedItems().isNotEmpty()) "" + adapter.getSelectedItems().size else "")
        } else {
            supportActionBar?.setTitle(getString(2132083891))
        }
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // Each selected event gets status "1" and NEED_TO_SYNC before the batch update; on
                // success, edit mode ends and the removed list is reloaded, while errors are only
                // logged.
                val gCalEvents = adapter.getSelectedItems()
                gCalEvents.forEach {
                    it.status = "1"
                    it.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
                }
                eventViewModel.updateEventsBatch(ArrayList(gCalEvents))
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            adapter.exitEditMode()
                            eventViewModel.initRemovedEvents()
                            refreshToolbar(true)
                        },
                        { e: Throwable -> AppLogger.logException(e, TAG) })
            }
            R.id.action_restore -> {
                val gCalEvents = adapter.getSelectedItems()
                restoreItems(ArrayList(gCalEvents))
                adapter.removeItems(adapter.getSelectedItems())
                adapter.exitEditMode()
                refreshToolbar(true)
            }
        }
        // Returns super's result whichever action ran.
        return super.onOptionsItemSelected(item)
    }

    private fun restoreItems(items: ArrayList<Event24Me>) {
        items.forEach {
            // Passes each event to eraseEvent with false, then plays one sound and refreshes the
            // empty state once for the whole batch.
            eventViewModel.eraseEvent(it, false)
        }
        eventViewModel.mediaPlayerManager.playSound(2132017202)
        updateEmptyState()
    }

}
