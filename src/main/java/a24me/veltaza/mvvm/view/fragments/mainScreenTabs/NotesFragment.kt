/*
 * Shows the notes list in a RecyclerView and keeps it in step with the notes LiveData from
 * taskViewModel. The adapter is built once in onCreate, so it exists before onViewCreated attaches
 * it with a layout manager, spacing and an ItemTouchHelper. Loading then waits for any delay set
 * in mainScreenViewModel, subscribes to the notes and asks taskViewModel to load tasks of kind
 * "Note" for the current show mode. Each emission refreshes the adapter and scrolls either to a
 * pending note or back to the top.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.TaskCategorizedAdapter
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractRecyclerBinding
import app.ui.callbacks.TaskInterface
import app.sydabex.SydaBexCallback
import app.sydabex.VerticalSpaceDecoration
import androidx.recyclerview.widget.ItemTouchHelper

class NotesFragment : Hilt_NotesFragment(), TaskInterface {

    lateinit var binding: AbstractRecyclerBinding

    /**
     * Created in onCreate, so one instance outlives view recreation; the nullable type lets the
     * let-blocks skip work when it is absent.
     */
    private var notesAdapter: TaskCategorizedAdapter? = null
    private val TAG: String = this::class.java.name
    private val eventViewModel: EventViewModel by viewModels()
    private val userDataViewModel: UserDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notesAdapter = TaskCategorizedAdapter(
            mainScreenInterface, settingsViewModel.getShowMode(), this, "Note", userDataViewModel, eventViewModel, taskViewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        scheduleInitialLoad()
    }

    private fun setupRecyclerView() {
        binding.notesRecycler.layoutManager = LinearLayoutManager(activity)
        binding.notesRecycler.adapter = notesAdapter
        // The 8 dp gap is converted for the screen density, so a density of 2 gives 16 px between
        // items.
        binding.notesRecycler.addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(8f, context!!).toInt()))

        notesAdapter?.let {
            val simplerCallback = SydaBexCallback(it, mainScreenInterface, binding.notesRecycler, this, spInteractor, "Note")
            val touchTarget = ItemTouchHelper(simplerCallback)
            touchTarget.attachToRecyclerView(binding.notesRecycler)
        }
    }

    fun scheduleInitialLoad() {
        AppLogger.Logger.logDebug(TAG, "delay: ${mainScreenViewModel.getLoadDelay()}")
        // A nonzero delay defers the first load on the main looper; zero loads at once.
        if (mainScreenViewModel.getLoadDelay() != 0L) {
            val pendingHandler = Handler(Looper.getMainLooper())
            pendingHandler.postDelayed(
                { refreshAfterDelay(this) },
                mainScreenViewModel.getLoadDelay()
            )
        } else {
            reloadData()
        }
    }

    private fun refreshAfterDelay(owner: NotesFragment) {
        owner.reloadData()
        // Resetting the delay to 0 makes later calls to scheduleInitialLoad take the immediate
        // branch.
        owner.mainScreenViewModel.setLoadDelay(0)
    }

    private fun reloadData() {
        // Errors from subscribing or loading are logged and not rethrown.
        try {
            subscribeOnData()
            switchShowMode(settingsViewModel.getShowMode())
        } catch (e: Exception) {
            AppLogger.Logger.logError(TAG, e, TAG)
        }
    }

    private fun subscribeOnData() {
        // Without this check, a delayed load that runs after the fragment is detached would still
        // register an observer.
        if (isAdded) {
            val liveData = taskViewModel.getNotes()
            // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
            liveData.observe(viewLifecycleOwner) { taskList ->
                (binding.notesRecycler.adapter as TaskCategorizedAdapter).updateEvents(taskList)
                val scrollToNote = mainScreenInterface.getPendingNote()
                // The pending note is cleared only after it is scrolled to on tab 2, so it
                // survives emissions while another tab shows; in every other case the list returns
                // to the top.
                if (scrollToNote != null && mainScreenInterface.getCurrentTab() == 2) {
                    val position = (binding.notesRecycler.adapter as TaskCategorizedAdapter).findEventPosition(
                        scrollToNote.getEventId()
                    )
                    scrollToPosition(binding.notesRecycler, position)
                    mainScreenInterface.clearPendingNote()
                } else {
                    scrollToPosition(binding.notesRecycler, 0)
                }
            }
        }
    }

    fun switchShowMode(showMode: Int) {
        AppLogger.Logger.logDebug(TAG, "switchShowModeTo: $showMode")
        // persistShowMode reloads using the mode stored in settingsViewModel, not this showMode
        // argument.
        notesAdapter?.setCurrentMode(showMode)
        persistShowMode()
    }

    fun persistShowMode() {
        try {
            taskViewModel.loadTasks(settingsViewModel.getShowMode(), "Note")
        } catch (e: Exception) {
            AppLogger.Logger.logThrowable(e, TAG)
        }
    }

    override fun update() {
        // This block intentionally left blank.
    }

    override fun updateTitle(title: String) {
        // This block intentionally left blank.
    }
}
