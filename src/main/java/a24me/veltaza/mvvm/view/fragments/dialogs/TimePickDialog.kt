/*
 * Shows a dialog with a time picker set from its arguments and a time-zone button bound to the
 * activity-scoped EventDetailViewModel's selected zone. newInstance packs hour, minute and zone
 * into the arguments, and onCreateView reads the hour, the minute and the noTimeZoneButton flag
 * once. onCreateView registers a property callback that keeps the button text in step with the
 * selected zone, and onDestroyView removes it. OK passes the picker's hour and minute to the
 * listener and dismisses; Cancel only dismisses.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs

import a24me.veltaza.mvvm.viewmodel.EventDetailViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkTimeZonePermission
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TimePicker
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.callbacks.KeyboardCallbacks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TimePickerBinding
import java.util.TimeZone

@AndroidEntryPoint
class TimePickDialog : Hilt_TimePickDialog() {
    /**
     * Scoped to this fragment, unlike eventDetailViewModel, so each dialog instance gets its own.
     */
    val userDataViewModel : UserDataViewModel by viewModels()

    private var listener: TimePicker.OnTimeChangedListener? = null

    /**
     * Read only in onCreateView, so setNoTimeZoneButton must be called before the view is created
     * to take effect.
     */
    private var noTimeZoneButton : Boolean = false

    private val TAG = javaClass.name

    /**
     * When the host activity implements KeyboardCallbacks, onAttach overwrites any value given to
     * setTimeZoneInterface.
     */
    private var timeZoneInterface : KeyboardCallbacks? = null

    /**
     * Kept so onDestroyView can remove this exact instance; otherwise the shared view model would
     * keep calling into a destroyed binding.
     */
    private var timeZoneCallback : Observable.OnPropertyChangedCallback? = null

    companion object{
        private const val HOUR = "hour"
        private const val MINUTE = "min"
        private const val TIMEZONE_ID = "Timezone"

        fun newInstance(hour:Int,min: Int,tz : String?):TimePickDialog{
            val bundle = Bundle()
            bundle.putInt(HOUR,hour)
            bundle.putInt(MINUTE,min)
            bundle.putString(TIMEZONE_ID,tz)
            return TimePickDialog().apply {
                arguments = bundle
            }
        }
    }

    private var _binding : TimePickerBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding : TimePickerBinding get() = _binding!!

    fun setOnTimeChangedListener(listener: TimePicker.OnTimeChangedListener?){
        this.listener = listener
    }

    fun setNoTimeZoneButton(state : Boolean){
        noTimeZoneButton = state
    }

    fun setTimeZoneInterface(timeZoneInterface: KeyboardCallbacks?) {
        this.timeZoneInterface = timeZoneInterface
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is KeyboardCallbacks) {
            timeZoneInterface = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TimePickerBinding.inflate(layoutInflater, container, false)
        binding.text = eventDetailViewModel.selectedTimeZone
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(context))

        // getInt yields 0 for a missing key; the !! only fails when no arguments bundle was set.
        binding.timePicker.hour = arguments?.getInt(HOUR)!!
        binding.timePicker.minute = arguments?.getInt(MINUTE)!!

        binding.timeZone.visibility = if(noTimeZoneButton) View.GONE else View.VISIBLE

        val callback = object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Writes the raw zone id, without the withProIconDefaults step that the initial
                // text receives.
                binding.timeZone.text = eventDetailViewModel.selectedTimeZone.timeZoneId
            }
        }
        timeZoneCallback = callback
        eventDetailViewModel.selectedTimeZone.addOnPropertyChangedCallback(callback)

        val tz = eventDetailViewModel.selectedTimeZone.timeZoneId
        // A null or empty selected id falls back to the device's default zone id.
        binding.timeZone.text = if(tz != null && tz != "") tz else TimeZone.getDefault().id
        binding.timeZone.setOnClickListener { onTimeZoneClick(it) }
        binding.timeZone.text = userDataViewModel.withProIconDefaults(binding.timeZone.text.toString())

        binding.okBtn.setOnClickListener { onOkClick(binding.timePicker,it) }
        binding.cancelBtn.setOnClickListener { onCancelClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        timeZoneCallback?.let { eventDetailViewModel.selectedTimeZone.removeOnPropertyChangedCallback(it) }
        timeZoneCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Size the dialog to a fraction of the screen width unless the device has a hinge sensor
        if(!ViewUtils.hasHingeSensor(requireContext())){
            val params = dialog!!.window!!.attributes
            // For example, 1080 px wide in portrait gives (1080 * 0.85).toInt() = 918 px; 2400 px
            // in landscape gives 1800 px.
            val ratio = if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.75f else 0.85f
            params.width = (resources.displayMetrics.widthPixels * ratio).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog!!.window!!.attributes = params
        }
    }

    private fun onTimeZoneClick(it: View){
        // The zone list opens only when checkTimeZonePermission returns true; otherwise the click
        // does nothing further here.
        if(requireActivity().checkTimeZonePermission(userDataViewModel,"Time zone")){
            timeZoneInterface?.showTimeZoneList()
        }
    }

    private fun onOkClick(picker:TimePicker,it:View){
        // currentHour is always in 0 to 23, even when the picker shows 12-hour format.
        listener?.onTimeChanged(picker,picker.currentHour,picker.currentMinute)
        dialog?.dismiss()
    }

    private fun onCancelClick(it:View){
        dialog?.dismiss()
    }
    /**
     * Activity-scoped, so the selected zone is shared with the host and its other fragments.
     */
    private val eventDetailViewModel: EventDetailViewModel by activityViewModels()
}
