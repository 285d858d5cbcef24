/*
 * Shows tasks grouped by label in a recycler and scrolls to a task that was just added. onCreate
 * builds the adapter with the current task mode. onViewCreated starts the load, either at once or
 * after a delay, and then attaches the adapter. A load observes the view model's labeled tasks and
 * reapplies the task mode, which also reloads tasks and refreshes the SomedayFragment. Each
 * emission replaces the adapter's events while keeping the scroll state, then scrolls to any
 * pending just-added event and clears it.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.TaskCategorizedAdapter
import a24me.veltaza.mvvm.view.fragments.SomedayFragment
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.executeAfterAnimations
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBaseBinding
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.callbacks.TaskInterface
import app.ui.callbacks.currentPage
import app.sydabex.SydaBexCallback
import app.sydabex.VerticalSpaceDecoration

/**
 * Fragment for displaying and managing tasks
 */
@AndroidEntryPoint
class TaskFragment : Hilt_TaskFragment(), TaskInterface {
    private val TAG = javaClass.name
    private var labelsAdapter: TaskCategorizedAdapter? = null
    private var binding: RecyclerBaseBinding? = null
    private val initialLoadHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so onDestroyView can remove this same runnable from the handler.
     */
    private val initialLoadRunnable = Runnable { loadAfterDelay() }

    private val eventViewModel: EventViewModel by viewModels()

    private val userDataViewModel: UserDataViewModel by viewModels()

    private fun setupRecycler() {
        binding!!.labeledTasksRecycler.layoutManager = WrapContentLinearLayoutManager(requireActivity())
        binding!!.labeledTasksRecycler.adapter = labelsAdapter
        binding!!.labeledTasksRecycler.itemAnimator?.changeDuration = 350L
        binding!!.labeledTasksRecycler.itemAnimator?.moveDuration = 350L

        // Adds an 8dp gap between items, converted to pixels for this context.
        binding!!.labeledTasksRecycler.addItemDecoration(VerticalSpaceDecoration(DisplayUtils.dpToPx(8f, context!!).toInt()))
        // Attaches an ItemTouchHelper driven by SydaBexCallback, which gets the adapter, the main
        // screen interface, the recycler, this fragment, spInteractor and the tag "Task".
        ItemTouchHelper(
                SydaBexCallback(
                    labelsAdapter!!,
                    mainScreenInterface,
                    binding!!.labeledTasksRecycler,
                    this@TaskFragment,
                    spInteractor,"Task"
                )
        ).attachToRecyclerView(binding!!.labeledTasksRecycler)
    }

    private fun reloadTasks() {

        subscribeLabelData()

        // Falls back to mode 0 when reading taskMode throws.
        var id =0

        try{
            id = settingsViewModel.taskMode
        }catch (e: java.lang.Exception){
        }
        switchTaskShowingTo(
            id)
    }

    private fun loadAfterDelay(){
        reloadTasks()
        // After the first delayed load the delay becomes 0. For example, a first call with 500
        // posts the load 500 ms later, and any later scheduleInitialLoad reloads at once.
        mainScreenViewModel.initialLoadDelay = 0
    }

    private fun scrollWhenAnimatorIdle(position: Int) {
        // the listener runs at once when no animation is running
        binding!!.labeledTasksRecycler.itemAnimator?.isRunning {
            pointToPosition(position)
        }
    }

    private fun pointToPosition(position: Int) {
        // findViewByPosition returns null when that position is not laid out, and then nothing is
        // pointed at.
        var view: View? = binding!!.labeledTasksRecycler.layoutManager!!.findViewByPosition(position)
        AppLogger.Logger.debug(TAG, "initTasks: view $view")
        if (view != null) {
          mainScreenInterface.pointTaskTo(view)
        }

    }

    private fun subscribeLabelData() {
        // viewLifecycleOwner needs an attached fragment with a view, so the observer is only
        // registered while the fragment is added.
        if(isAdded) {
            val data = taskViewModel.labeledTasks
            // LiveData delivers only once the view lifecycle is started. By then onViewCreated has
            // run setupRecycler, so the adapter cast below finds the attached adapter.
            data.observe(viewLifecycleOwner) {
                    events ->
                run {
                    AppLogger.Logger.debug(TAG,"subscribeLabelData: loaded items ${events.size}")
                    // The layout manager state is saved before the update and restored after it,
                    // so replacing the events does not move the user's scroll position.
                    val parcelable = binding!!.labeledTasksRecycler.layoutManager?.onSaveInstanceState()

                    (binding!!.labeledTasksRecycler.adapter as TaskCategorizedAdapter).updateEvents(
                        events
                    )
                    binding!!.labeledTasksRecycler.layoutManager?.onRestoreInstanceState(parcelable)

                    val event = mainScreenInterface.justAddedEvent
                    AppLogger.Logger.debug(TAG,"just added $event")

                    // Scrolling only happens when an event is waiting and currentPage is 1.
                    // Otherwise the event stays set for a later emission.
                    if (event == null || mainScreenInterface.currentPage !=1){
                        return@run
                    }
                    // Pending events are looked up with findPendingEventPosition and also get
                    // pointed at once item animations finish. Other events only get the scroll.
                    if (event.isPending) {
                        val pos: Int =
                            (binding!!.labeledTasksRecycler.adapter as TaskCategorizedAdapter).findPendingEventPosition(
                                event.eventId
                            )
                        scrollRecyclerToPosition(binding!!.labeledTasksRecycler, pos)


                        binding!!.labeledTasksRecycler.executeAfterAnimations { scrollWhenAnimatorIdle(pos) }
                        // Clearing the event stops the next emission from scrolling to it again.
                        mainScreenInterface.clearJustAddedEvent();

                    } else {
                        val pos: Int =
                            (binding!!.labeledTasksRecycler.adapter as TaskCategorizedAdapter).findEventPosition(
                                event.eventId
                            )
                        AppLogger.Logger.debug(TAG,"pos $pos")
                        scrollRecyclerToPosition(binding!!.labeledTasksRecycler, pos)
                        mainScreenInterface.clearJustAddedEvent();
                    }
                }
            }
        }
    }

    fun scheduleInitialLoad(){
        // A nonzero delay posts loadAfterDelay through the main-thread handler, and zero reloads
        // immediately.
        if(mainScreenViewModel.initialLoadDelay !=0L){
            initialLoadHandler.postDelayed(initialLoadRunnable, mainScreenViewModel.initialLoadDelay)
        } else{
            reloadTasks()
        }
    }

    fun notifySomedayFragment() {
   if(isAdded) {
       try {
           // Reloads tasks for the current mode. The SomedayFragment is found by its tag, and
           // refreshTasks is skipped if none is found. Any exception is logged instead of thrown.
           taskViewModel.loadTasks(settingsViewModel.taskMode,"Task")
           val someFragment =
               parentFragmentManager.findFragmentByTag("SomedayFragment") as SomedayFragment?
           someFragment?.refreshTasks()
       } catch (e: Exception) {
           AppLogger.Logger.error(e,TAG)
       }
   }
    }

    fun switchTaskShowingTo(mode: Int) {
        AppLogger.Logger.debug(TAG, "switchTaskShowingTo: $mode")
        // The adapter is null before onCreate, so only the reload runs in that case.
        if (labelsAdapter != null) labelsAdapter!!.currentMode = mode
        notifySomedayFragment()
    }

    override fun removeEmptyLabels() {
        labelsAdapter!!.removeEmptyLabels(requireContext())


    }

    override fun setTitle(title: String) {
        mainScreenInterface.updateTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter belongs to the fragment instance, not the view, so setupRecycler reattaches
        // the same adapter each time a view is created.
        labelsAdapter =
            TaskCategorizedAdapter(mainScreenInterface, settingsViewModel.taskMode, this,"Task",userDataViewModel,eventViewModel,taskViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =DataBindingUtil.inflate(inflater, R.layout.recycler_base, container, false)
        val view: View = binding!!.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.Logger.debug(TAG, "onActivityCreated: ")
        // The load is scheduled before the recycler is set up. An immediate load only registers
        // the observer, and no data arrives until the view lifecycle starts.
        scheduleInitialLoad()
        setupRecycler()
    }

    override fun onDestroyView() {
        // Removing the pending load stops loadAfterDelay from reaching viewLifecycleOwner after
        // the view is gone.
        initialLoadHandler.removeCallbacks(initialLoadRunnable)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): TaskFragment {
            // The arguments bundle is empty, because the fragment reads no arguments.
            val args = Bundle()
            val fragment = TaskFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
