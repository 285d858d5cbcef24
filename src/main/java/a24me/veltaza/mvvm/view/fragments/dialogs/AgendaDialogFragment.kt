/*
 * Shows the agenda calendar for one date over a background image, entered and left through
 * shared-element transitions. newInstance packs the date and an image file path into arguments,
 * onCreate reads them, and onCreateView inflates the layout, decodes the image and installs the
 * transitions. When the enter transition ends, the fragment observes events for the host's group,
 * fills the agenda from CalendarManager data, scrolls to the date and hands a bitmap snapshot to
 * monthViewModel keyed by openDate. The return transition undims the toolbar, posts
 * ReturnAnimationEvent and clears that snapshot, and tapping the hover area pops the back stack.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.MonthViewViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.executeAfterAnimations
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.activityViewModels
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AgendaCalendarBinding
import a24me.veltaza.events.ReturnAnimationEvent
import app.ui.callbacks.MainScreenInterface
import org.greenrobot.eventbus.EventBus
import a24me.veltaza.events.RefreshAgendaEvent
import org.joda.time.DateTime
import java.util.concurrent.CopyOnWriteArrayList

@AndroidEntryPoint
class AgendaDialogFragment : Hilt_AgendaDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: AgendaCalendarBinding? = null
    val binding get() = _binding!!
    private var bgPath: String? = null
    /**
     * Holds the construction time until onCreate replaces it with the "OpenDate" argument; it also
     * keys the transition name and the stored snapshot.
     */
    private var openDate: Long = System.currentTimeMillis()
    /**
     * Disposed in onDestroy if set.
     */
    private var subs: io.reactivex.disposables.Disposable? = null
    val settingsViewModel by activityViewModels<SettingsViewModel>()
    val eventViewModel by activityViewModels<EventViewModel>()
    var mainScreenInterface: MainScreenInterface? = null
        private set
    val monthViewModel by activityViewModels<MonthViewViewModel>()
    /**
     * Moved to openDate in onCreate, then used as the point scroll date in onCreateView and as the
     * pending scroll date once data arrives.
     */
    var cal: DateTime = DateTime.now()
        private set
    private var listener: TimePicker.OnTimeChangedListener? = null

    companion object {
        const val TAG = "AgendaDialog"
        const val BG_PIC = "BG"
        /**
         * The keys written here must match those read in onCreate; a null bmpAddr means no
         * background image is decoded.
         */
        fun newInstance(openDate: Long, bmpAddr: String?): AgendaDialogFragment {
            val bundle = Bundle()
            bundle.putLong("OpenDate", openDate)
            bundle.putString(BG_PIC, bmpAddr)
            val args = AgendaDialogFragment()
            args.arguments = bundle
            return args
        }
    }

    // Dims the toolbar and closes the agenda when the hover area is tapped
    private fun initHoverClick() {
        // Runs from onViewCreated, after the binding exists; unDimToolbar in the return transition
        // undoes it.
        mainScreenInterface?.dimToolbar(binding.hover)

        binding.hover.setOnClickListener {
            this.parentFragmentManager.popBackStack()
        }
    }

    private fun initTransitions(){
        // Both come from the same resource but are separate instances, so each carries only its
        // own listener.
        val popUp = TransitionInflater.from(requireContext()).inflateTransition(R.transition.from_under_inactive_256)
        val fromOver = TransitionInflater.from(requireContext()).inflateTransition(R.transition.from_under_inactive_256)

        popUp?.addListener(
        object : Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                Log.d(TAG, "onTransitionEnd: open ended")
                // The transition can end after the fragment is detached, when viewLifecycleOwner
                // and requireContext would throw.
                if (this@AgendaDialogFragment.isAdded) {
                    val model = eventViewModel
                    try {
                        model.subscribeOnAllEvents(
                            mainScreenInterface?.getGroupId()
                        )
                            .observe(this@AgendaDialogFragment.viewLifecycleOwner) { events ->
                                val cal = CalendarManager.getInstance(context)
                                val eventList = cal.events
                                val dayArray = cal.days
                                val weekArray = cal.weeks
                                binding.agendaCalendar.setupCalendar(
                                    weekArray,
                                    dayArray,
                                    eventList ?: CopyOnWriteArrayList(),
                                    mainScreenInterface!!.getCalendarEventListener(),
                                    settingsViewModel.sortOrder,
                                    mainScreenInterface!!.getCalendarMode(),
                                    settingsViewModel.isWeekNumbersEnabled()
                                )
                                // onCreateView cleared pendingScrollDate, so the restore only
                                // scrolls once the calendar has been set up with data.
                                binding.agendaCalendar.getmAgendaView()?.pendingScrollDate = this@AgendaDialogFragment.cal
                                binding.agendaCalendar.getmAgendaView()?.restoreScrollPosition()
                                // The refresh is posted 3000 ms later on devices with a hinge
                                // sensor and 2000 ms later otherwise, once per emission of the
                                // observed data.
                                android.os.Handler().postDelayed({
                                    EventBus.getDefault().post(RefreshAgendaEvent())
                                }, if (ViewUtils.hasHingeSensor(requireContext())) 3000 else 2000)
                                // Waiting for the list animations means the snapshot shows the
                                // settled layout rather than a half-animated one.
                                binding.agendaCalendar.getmAgendaView()?.agendaListView?.executeAfterAnimations {
                                    try {
                                        // Store a bitmap snapshot of the agenda for this date
                                        binding.agendaBg.isDrawingCacheEnabled = true
                                        // createBitmap makes a separate bitmap, so the drawing
                                        // cache can be switched off right after; any failure here
                                        // only leaves the snapshot unstored.
                                        val bmpSnapshot = Bitmap.createBitmap(binding.agendaBg.drawingCache)

                                        monthViewModel.putSnapshot(openDate, BitmapDrawable(activity?.resources, bmpSnapshot))
                                        binding.agendaBg.isDrawingCacheEnabled = false
                                    }catch (e: Exception){
                                    }
                                }
                            }
                    }catch (e: Exception){
                        val err = Log.getStackTraceString(e)
                        AppLogger.info(TAG, err)
                    }
                }
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        fromOver?.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    Log.d(TAG, "onTransitionEnd: return ended")
                    EventBus.getDefault().post(ReturnAnimationEvent())
                    try {
                        // Uses the same openDate key as the snapshot stored after the enter
                        // transition.
                        monthViewModel.putSnapshot(this@AgendaDialogFragment.openDate, null)
                    }catch(e: Exception){
                        AppLogger.error(TAG, e, TAG)
                    }
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {
                    AppLogger.info(TAG, "started return anim")
                    AppLogger.info(TAG, "main? $mainScreenInterface")
                    mainScreenInterface?.unDimToolbar(binding.hover)
                }
            })
        // Enter uses popUp, while both return and exit use fromOver, so the return listener can
        // run for either transition.
        sharedElementEnterTransition = popUp
        sharedElementReturnTransition = fromOver
        exitTransition = fromOver
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave mainScreenInterface null, and the safe
        // calls on it do nothing.
        if (context is MainScreenInterface){
            this.mainScreenInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments

        if (args != null) {
            // Falls back to the current time when the key is absent.
            openDate = args.getLong("OpenDate", System.currentTimeMillis())
            bgPath = args.getString(BG_PIC)
            cal = cal.withMillis(openDate)
        }
    }

    @SuppressLint("CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AgendaCalendarBinding.inflate(inflater, container, false)
        // The name is "TR" followed by the millis, for example "TR123456" for openDate 123456, so
        // each date gets its own shared-element name.
        binding.agendaBg.transitionName = "TR${openDate}"
        binding.agendaCalendar.mainScreenInterface = mainScreenInterface
        binding.agendaCalendar.getmAgendaView()?.pointScrollDate = cal
        binding.agendaCalendar.getmAgendaView()?.pendingScrollDate = null
        initTransitions()

        if (bgPath != null) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // decodeFile returns null when the file cannot be decoded, leaving the drawable
            // without a bitmap.
            val bmp = BitmapFactory.decodeFile(bgPath, options)

            binding.calendarContainer.background = BitmapDrawable(resources, bmp)
        }
        return binding.root
    }

    override fun onDestroy() {
        subs?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view tree while
        // it stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHoverClick()
    }

}
