/*
 * Shows a titled list of someday tasks with a footer count and an add icon. onAttach captures the
 * host as MainScreenInterface, and onCreate needs it to build the adapter. onViewCreated attaches
 * that adapter to the RecyclerView, adds spacing and an ItemTouchHelper callback, then starts
 * observing the view model's sections and count. On each section update, the adapter is refreshed
 * and any scroll target the host has pending is scrolled to after a short delay.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.TeachStepManager
import a24me.veltaza.mvvm.model.SectionTaskModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.TaskCategorizedAdapter
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.scrollTo
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.TaskViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.SpInteractor
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListTitleBaseBinding
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.TaskInterface
import javax.inject.Inject
import app.sydabex.SydaBexCallback
import app.sydabex.VerticalSpaceDecoration

@AndroidEntryPoint
class SomedayFragment : Hilt_SomedayFragment() {
    /**
     * Set in onCreateView; every later !! access assumes the view exists.
     */
    private var binding: ListTitleBaseBinding? = null
    private var title: String? = null
    /**
     * Stays null when the host does not implement the interface, so the !! in onCreate would
     * throw.
     */
    private var mainScreenInterface: MainScreenInterface? = null
    private var taskCategorizedAdapter: TaskCategorizedAdapter? = null

    @Inject
    lateinit var tooltipManager: TeachStepManager
    @Inject
    lateinit var spInteractor: SpInteractor

    private val taskViewModel: TaskViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()
    private val userDataViewModel: UserDataViewModel by viewModels()

    private fun observeSections() {
        // Bound to viewLifecycleOwner, so updates arrive only while the view and its binding
        // exist.
        taskViewModel.getSomedayTasks().observe(viewLifecycleOwner, object : Observer<List<SectionTaskModel>> {
            override fun onChanged(sectionTaskModels: List<SectionTaskModel>) {
                AppLogger.Logger.log(TAG, "section $sectionTaskModels")
                // Reads the adapter back from the recycler, which works only because onViewCreated
                // assigns it before this observer is registered.
                val categorizedAdapter = binding!!.tasksRecycler.adapter as TaskCategorizedAdapter
                categorizedAdapter.updateEvents(sectionTaskModels)
                // A null pending item means no scroll is requested.
                mainScreenInterface!!.getPendingScrollItem()?.let { item ->
                    val handler = Handler(Looper.getMainLooper())
                    // The 200 ms delay lets the adapter apply the new list first; the position is
                    // looked up inside the runnable, so it reflects the data present when it runs.
                    handler.postDelayed({
                        binding!!.tasksRecycler.scrollTo((binding!!.tasksRecycler.getAdapter() as TaskCategorizedAdapter).findEventPosition(
                            item.eventId
                        ))
                        // Tells the host the pending scroll has been performed.
                        mainScreenInterface!!.onScrollHandled()
                    }, 200)
                }
            }
        })
    }

    private fun observeCount(){
        taskViewModel.getNumOfSomeday().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {
                // The count is formatted into the string resource as its argument.
                binding!!.footerText.text = getString(R.string.number_of_someday_tasks, t)
            }
        })
    }

    private fun onAddClick(view: View) {
        mainScreenInterface!!.onAddClicked()
    }

    fun refreshTasks(){
        taskViewModel.refreshSomeday()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainScreenInterface) {
            mainScreenInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the title stays null and is bound as null.
        if (getArguments() != null) {
            title = getArguments()!!.getString(ARG_TITLE)
        }
        // Relies on onAttach having already run; the adapter is built once per fragment instance
        // and reused each time the view is recreated.
        taskCategorizedAdapter = TaskCategorizedAdapter(mainScreenInterface!!, 1, null, "Task", userDataViewModel, eventViewModel, taskViewModel)
        taskCategorizedAdapter!!.setSomeday(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_title_base, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setTitle(title)
        // getActivity() is non-null here because the view is being created while attached.
        binding!!.tasksRecycler.layoutManager = LinearLayoutManager(getActivity())
        binding!!.tasksRecycler.adapter = taskCategorizedAdapter
        // The 8 dp gap is converted to pixels and truncated to an Int.
        val size = DisplayUtils.dpToPx(8f, requireContext()).toInt()
        binding!!.tasksRecycler.addItemDecoration(VerticalSpaceDecoration(size))
        // The TaskInterface passed in ignores title entries and dismissals on this screen.
        val callback = SydaBexCallback(
            taskCategorizedAdapter!!,
            mainScreenInterface!!,
            binding!!.tasksRecycler,
            object : TaskInterface {
                override fun onTitleEntered(title: String) {}
                override fun onDismissed() {}
            },
            spInteractor,
            "Task"
        )
        // Attaches the callback so the recycler's item touch gestures go through it.
        ItemTouchHelper(callback).attachToRecyclerView(binding!!.tasksRecycler)

        // Each tap on the icon forwards to the host's onAddClicked.
        binding!!.iconView.setOnClickListener(DebouncedClickListener(DebouncedClickListener.ClickAction { onAddClick(it) }))
        // Observers start only after the adapter and binding are ready.
        observeCount()
        observeSections()
        tooltipManager.showSomedayHint(requireActivity())
    }

    companion object {
        const val TAG: String = "SomedayFragment"
        /**
         * Shared key between newInstance and onCreate.
         */
        private const val ARG_TITLE = "param1"

        /**
         * Stores the title in arguments, which the framework restores when it recreates the
         * fragment.
         */
        fun newInstance(title: String): SomedayFragment {
            val fragment = SomedayFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            fragment.setArguments(args)
            return fragment
        }
    }
}
