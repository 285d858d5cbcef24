/*
 * Shows a dialog where the user builds a custom recurrence rule for one event and passes the
 * resulting rule string to the host activity. onCreate reads the event and any existing rule from
 * the arguments and parses the rule. onCreateView binds three observables to the layout.
 * onViewCreated then sets up the repeat, until and monthly spinners, lets loadExistingRule
 * overwrite those defaults from the parsed rule, disables controls for locked or simple
 * recurrences, and attaches click listeners. The fields days, repeatModeObs, untilMode,
 * monthInterval and untilDate hold the user's choices, and saveRule passes them all to
 * RecurrenceTextHelper.buildRRule.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventRecurrence
import a24me.veltaza.mvvm.view.adapters.spinnerAdapters.UntilAdapter
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.RecurrenceTextHelper
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.isFeatureDisabled
import a24me.veltaza.utils.nextDayOfWeek
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.databinding.EditEventBinding
import a24me.veltaza.utils.removeAllSpaces
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max
import app.ui.callbacks.RecurrenceSelectionListener
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Create it through newInstance so the event and rule arrive as arguments; a result is delivered
 * only when the host context implements RecurrenceSelectionListener.
 */
class CustomRecurrenceDialog : Hilt_CustomRecurrenceDialog() {

    private val TAG = CustomRecurrenceDialog::class.java.simpleName
    private var binding: EditEventBinding? = null
    /**
     * Calendar day constants of the selected weekday buttons; toggleDay keeps them sorted
     * ascending and saveRule sends them to buildRRule.
     */
    private val days = ArrayList<Int>()
    private var recurrenceSelectionInterface: RecurrenceSelectionListener? = null
    /**
     * Raw rule string from the arguments; null or empty means the dialog starts without an
     * existing rule.
     */
    private var currentRule: String? = null
    /**
     * Filled from the count field at save time; it is 0 when the field is empty or not an integer.
     */
    private var untilEventsNum = 0
    /**
     * Index in the repeat spinner: 0 days, 1 weeks, 2 months, 3 years, 4 weekdays, 5 weekends.
     * saveRule sends the index plus one.
     */
    private val repeatModeObs = ObservableInt()//repeat mode: Days, weeks etc.
    /**
     * Index of the until spinner; loadExistingRule uses 1 for an until date and 2 for an
     * occurrence count.
     */
    private val untilMode = ObservableInt() //until mode: selected until condition
    private val repeatEvery =
        ObservableField<String>() //shows string in repeat UI field like "every {N} Days"
    /**
     * Non-null only when currentRule was non-empty in onCreate.
     */
    private var parsedRule: EventRecurrence? = null
    /**
     * End date in epoch millis. onCreateView sets it first; loadExistingRule or the date picker
     * can replace it later.
     */
    private var untilDate: Long = 0
    /**
     * Starts empty when the event has a simple recurrence or is month based; otherwise it defaults
     * to the event's day of month.
     */
    private var monthInterval: String? = null // monthly BYMONTHDAY/BYDAY rule part
    private var event24Me: Event24Me? = null

    @Inject
    lateinit var spInteractor: SpInteractor

    /**
     * Refreshes the unit label next to the repeat number and the label after the count field. An
     * empty or zero repeat number returns early, so the count label is not refreshed either.
     * Example: number 3 in mode 1 takes the plural string for 3 weeks and keeps only its letters,
     * which drops the digit and the spaces.
     */
    private fun updateRepeatText() {
        val repeatInput = binding!!.repeatNumText

        val str = repeatInput.text.toString()

        if (str.isEmpty()) return
        val num: Int = str.toInt()

        if (num == 0) {
            return
        }

        // first text view
        if (str.isNotEmpty()) {
            when (repeatModeObs.get()) {
                0 -> repeatEvery.set(context?.resources?.getQuantityString(R.plurals.numberOfDays, num, num)?.filter {
                    it.isLetter()
                })

                1 -> repeatEvery.set(context?.resources?.getQuantityString(R.plurals.numberOfWeeks, num, num)?.filter {
                    it.isLetter()
                })

                2 -> repeatEvery.set(context?.resources?.getQuantityString(R.plurals.numberOfMonths, num, num)?.filter {
                    it.isLetter()
                })

                3 -> repeatEvery.set(context?.resources?.getQuantityString(R.plurals.numberOfYears, num, num)?.filter {
                    it.isLetter()
                })

                // The weekday and weekend modes use fixed strings with no number, with spaces
                // removed.
                4 -> repeatEvery.set(getString(R.string.every_bus_day).removeAllSpaces())
                5 -> repeatEvery.set(getString(R.string.week_days).removeAllSpaces())
            }
        }

        // second text view
        val untilInput = binding!!.untilCountText
        // Counts above 1 get the plural "times" wording; 0 and 1 fall back to the lowercase
        // singular event string.
        val str1 = untilInput.text.toString()

        if (str1.isNotEmpty()) {
            val untilCount = str1.toInt()

            if (untilCount > 1) {
                binding!!.untilCountLabel.text =
                    context?.resources?.getQuantityString(R.plurals.timesLowercase, untilCount, untilCount)
                        ?.filter { it.isLetter() }
            } else {
                binding!!.untilCountLabel.text =
                    getString(R.string.event).lowercase()
            }
        }
    }


    /**
     * Toggles the button instead of setting it, so selecting the same day twice leaves it
     * deselected.
     */
    private fun selectWeekday(dayOfWeek: Int) {
        when (dayOfWeek) {
            // dayButton1 is Sunday and dayButton2 to dayButton7 are Monday to Saturday; toggleDay
            // uses the same mapping in reverse.
            Calendar.MONDAY -> toggleDay(binding!!.dayButton2)

            Calendar.TUESDAY -> toggleDay(binding!!.dayButton3)

            Calendar.WEDNESDAY -> toggleDay(binding!!.dayButton4)

            Calendar.THURSDAY -> toggleDay(binding!!.dayButton5)

            Calendar.FRIDAY -> toggleDay(binding!!.dayButton6)

            Calendar.SATURDAY -> toggleDay(binding!!.dayButton7)

            Calendar.SUNDAY -> toggleDay(binding!!.dayButton1)

            else -> {}
        }
    }

    /**
     * disables the monthly spinner and the weekday buttons
     */
    private fun disableControls() {
        binding!!.monthlySpinner.isEnabled = false

        // Disables every child of the weekday layout, not only the seven day buttons.
        for (i in 0..<binding!!.weekDaysLayout.childCount) {
            binding!!.weekDaysLayout.getChildAt(i).isEnabled = false
        }
    }

    /**
     * Runs last in onViewCreated, so the day toggles made by selectEventWeekday and
     * loadExistingRule happen before user clicks are handled.
     */
    private fun setupListeners() {
        binding!!.saveButton.setOnClickListener { v: View? -> this.saveRule() }
        binding!!.cancelButton.setOnClickListener { v: View? -> this.dismissDialog() }
        // All seven day buttons share one listener; toggleDay works out the day from the view id.
        val toggleListener: View.OnClickListener = View.OnClickListener { v: View -> this.toggleDay(v) }
        binding!!.dayButton2.setOnClickListener(toggleListener)
        binding!!.dayButton3.setOnClickListener(toggleListener)
        binding!!.dayButton4.setOnClickListener(toggleListener)
        binding!!.dayButton5.setOnClickListener(toggleListener)
        binding!!.dayButton6.setOnClickListener(toggleListener)
        binding!!.dayButton7.setOnClickListener(toggleListener)
        binding!!.dayButton1.setOnClickListener(toggleListener)
        binding!!.untilDateText.setOnClickListener { v: View -> this.showUntilPicker(v) }
    }

    /**
     * The adapter receives isUntilEventBased together with the full and the short condition
     * labels.
     */
    private fun setupUntilSpinner() {
        binding!!.untilSpinner.setAdapter(
            UntilAdapter(
                this.isUntilEventBased,
                requireContext(),
                R.layout.spinner_layout,
                resources.getStringArray(R.array.recurrence_conditions),
                resources.getStringArray(R.array.recurrence_conditions_short)
            )
        )

        // After the first layout pass, widens the minimum width by 24dp over the measured width.
        // The listener then removes itself, so the widening happens only once.
        binding!!.untilSpinner.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Set minimum width based on content dynamically
                binding!!.untilSpinner.setMinimumWidth((binding!!.untilSpinner.width + DisplayUtils.dpToPx(
                    24f,
                    context!!
                )).toInt()
                )
                AppLogger.log(
                    TAG,
                    "onGlobalLayout: spinner w " + binding!!.untilSpinner.width
                )
                binding!!.untilSpinner.getViewTreeObserver().removeOnGlobalLayoutListener(this) // Clean up listener
            }
        })

        binding!!.untilSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // saveRule later passes this index to buildRRule through the untilMode observable.
                untilMode.set(i)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })

        // Preselects index 1, the same index loadExistingRule uses for an until date.
        if (isFeatureDisabled()) {
            binding!!.untilSpinner.setSelection(1)
        }
    }

    /**
     * Offers two monthly options: the event's day of month, or its weekday in the Nth week. Both
     * are computed in the event's own time zone.
     */
    private fun setupMonthlySpinner() {
        val spinnerOptions = ArrayList<String>()
        val dayTime = event24Me!!.dtStart.withZone(DateTimeZone.forID(event24Me!!.timeZoneId))
        val dayOfMonth = dayTime.dayOfMonth
        // The result is used as a Calendar day constant, both for fromCalendarDay and as an index
        // into DateFormatSymbols weekdays.
        val curDayOfWeek = dayTime.dayOfWeek.nextDayOfWeek()
        monthInterval = if (!event24Me!!.hasSimpleRecurrence() && !event24Me!!.isMonthBased()) "BYMONTHDAY=$dayOfMonth" else ""
        var currentWeekDayNum = 0
        // week of the month the day falls in
        for (key in 0 until dayOfMonth) {
            if (key % 7 == 0) {
                currentWeekDayNum++
            }
        }
        // The day of month is at least 1, so key 0 is always counted; this keeps the result at 1
        // or more in any case.
        currentWeekDayNum = max(1, currentWeekDayNum)
        spinnerOptions.add(getString(R.string.repeat_monthly_on_the_day, dayOfMonth))
        spinnerOptions.add(
            getString(
                R.string.repeat_monthly_on_the_day_of_the_week,
                RecurrenceTextHelper.ordinalWord(requireContext(), currentWeekDayNum),
                DateFormatSymbols().weekdays[curDayOfWeek]
            )
        )

        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.spinner_layout, spinnerOptions)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.monthlySpinner.adapter = adapter

        binding!!.monthlySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                when (p2) {
                    // Example: an event on the 15th gives "BYMONTHDAY=15".
                    0 -> monthInterval = "BYMONTHDAY=$dayOfMonth" // select current date in month

                    1 -> {
                        // Example: the 15th falling on a Wednesday gives "BYDAY=3" followed by
                        // Wednesday's code from dayToString.
                        monthInterval = "BYDAY=" + currentWeekDayNum +
                                EventRecurrence.dayToString(EventRecurrence.fromCalendarDay(curDayOfWeek))
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

    /**
     * Rebuilds the repeat spinner's entries so the unit names agree in number with the typed
     * value. It falls back to 1 when the field is empty or cannot be parsed.
     */
    private fun populateRepeatModes() {
        val context = requireContext()
        val num = try {
            binding!!.repeatNumText.text.toString().toInt()
        } catch (_: Exception) {
            1
        }

        // This local days list hides the selected-weekday field inside this method only.
        val days = resources.getQuantityString(R.plurals.numberOfDays, num, num).filter { it.isLetter() }
        val weeks = resources.getQuantityString(R.plurals.numberOfWeeks, num, num).filter { it.isLetter() }
        val months = resources.getQuantityString(R.plurals.numberOfMonths, num, num).filter { it.isLetter() }
        val years = resources.getQuantityString(R.plurals.numberOfYears, num, num).filter { it.isLetter() }

        val modes = listOf<CharSequence>(
            days, weeks, months, years,
            getString(R.string.repeat_weekdays),
            getString(R.string.repeat_weekends)
        )

        val adap = ArrayAdapter<CharSequence>(context, R.layout.spinner_repeat_item, modes)
        adap.setDropDownViewResource(R.layout.spinner_repeat_dropdown)
        val repeatSpinner = binding!!.repeatSpinner
        // Replacing the adapter would lose the current choice, so the next line selects the stored
        // mode again without animation.
        repeatSpinner.adapter = adap

        // Restore prior choice
        repeatSpinner.setSelection(repeatModeObs.get(), false)
    }




    /**
     * Builds the repeat spinner. Its selection listener sets which rows are visible and the unit
     * label, and text watchers keep both labels in step with the two number fields.
     */
    private fun setupRepeatSpinner() {
        populateRepeatModes()

        binding!!.repeatSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stored first, because the visibility checks below and updateRepeatText read it
                // back.
                repeatModeObs.set(position)

                // Sets a placeholder label; updateRepeatText below replaces it with the pluralized
                // form when the number is valid.
                when (position) {
                    0 -> repeatEvery.set(getString(R.string.x_days))
                    1 -> repeatEvery.set(getString(R.string.number_of_weeks))
                    2 -> repeatEvery.set(getString(R.string.number_of_months))
                    3 -> repeatEvery.set(getString(R.string.number_of_years))
                    4 -> repeatEvery.set(getString(R.string.every_bus_day).removeAllSpaces())
                    5 -> repeatEvery.set(getString(R.string.week_days).removeAllSpaces())
                }

                // The weekdays and weekends modes have no interval, so the "repeat every" row is
                // hidden for positions 4 and 5.
                binding!!.repeatEveryLayout.visibility = if (position >= 4) View.GONE else View.VISIBLE

                // For event-based recurrences the weekday row stays hidden and the monthly
                // spinner's visibility is left unchanged.
                if (isUntilEventBased) {
                    binding!!.weekDaysLayout.visibility = View.GONE
                } else {
                    binding!!.weekDaysLayout.visibility =
                        if (repeatModeObs.get() == 1) View.VISIBLE else View.GONE
                    binding!!.monthlySpinner.visibility =
                        if (repeatModeObs.get() == 2) View.VISIBLE else View.GONE
                }

                updateRepeatText()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { /* ignored */ }
        }

        //adjusting spinner
        binding!!.repeatSpinner.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Same one-time widening by 24dp as on the until spinner.
                override fun onGlobalLayout() {
                    // Set minimum width based on content dynamically
                    binding!!.repeatSpinner.setMinimumWidth((binding!!.repeatSpinner.width + DisplayUtils.dpToPx(
                        24f,
                        context!!
                    )).toInt()
                    )
                    binding!!.repeatSpinner.getViewTreeObserver().removeOnGlobalLayoutListener(this) // Clean up listener
                }
            })


        binding!!.repeatNumText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit of the number refreshes the label and rebuilds the mode list, so the unit
            // names stay singular or plural as needed.
            override fun afterTextChanged(p0: Editable?) {
                updateRepeatText()
                populateRepeatModes()
            }
        })


        binding!!.untilCountText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) = updateRepeatText()

        })

        // Sets the starting interval of 1, which also fires the watcher, and puts the cursor after
        // the digit. loadExistingRule may replace the value later.
        binding!!.repeatNumText.setText("1")
        binding!!.repeatNumText.setSelection(1)
        updateRepeatText()
    }

    /**
     * Toggles the button for the weekday of the event's start.
     */
    private fun selectEventWeekday() {
        selectWeekday(event24Me!!.dtStart.dayOfWeek.nextDayOfWeek())
    }

    /**
     * True for locked or simple recurrences; in that case onViewCreated disables the controls and
     * the weekday row stays hidden.
     */
    private val isUntilEventBased: Boolean
        get() = event24Me!!.isRecurrenceLocked() || event24Me!!.hasSimpleRecurrence()

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Flips the button's selected state and adds or removes its Calendar day in days. Sorting
     * keeps the list order independent of click order.
     */
    private fun toggleDay(v: View) {
        val selected = v.isSelected

        var dayInt = -1

        when (v.id) {
            R.id.dayButton6 -> dayInt = Calendar.FRIDAY
            R.id.dayButton2 -> dayInt = Calendar.MONDAY
            R.id.dayButton7 -> dayInt = Calendar.SATURDAY
            R.id.dayButton1 -> dayInt = Calendar.SUNDAY
            R.id.dayButton5 -> dayInt = Calendar.THURSDAY
            R.id.dayButton3 -> dayInt = Calendar.TUESDAY
            R.id.dayButton4 -> dayInt = Calendar.WEDNESDAY
        }

        if (selected) {
            days.remove(dayInt)
        } else {
            days.add(dayInt)
        }

        days.sort()
        v.isSelected = !selected
    }

    /**
     * Builds and sends a rule only when the repeat number is positive; otherwise the dialog closes
     * with no callback.
     */
    private fun saveRule() {
        if (binding!!.repeatNumText.text.isNotEmpty() && binding!!.repeatNumText.text.toString()
                .toInt() > 0
        ) {
            val rValue = binding!!.repeatNumText.text.toString().toInt()
            untilEventsNum = binding!!.untilCountText.text.toString().toIntOrNull() ?: 0
            // freq holds the week-start day code taken from the user's setting, not a frequency.
            val freq = EventRecurrence.dayToString(EventRecurrence.fromCalendarDay(spInteractor.getWeekStart()))
            // Shifts the spinner index to start at 1. Example: weeks at position 1 becomes 2.
            val eField = repeatModeObs.get() + 1
            val result = RecurrenceTextHelper.buildRRule(
                freq,
                eField,
                rValue,
                days,
                monthInterval,
                untilMode,
                untilDate,
                untilEventsNum,
                event24Me!!
            )
            recurrenceSelectionInterface!!.onRecurrenceSelected(result)
        }

        // Called on both paths, so the keyboard is hidden and the dialog closes whether or not a
        // rule was sent.
        dismiss()
    }


    /**
     * Copies the parsed rule into the spinners, fields and day buttons. It needs the spinners'
     * adapters in place, which is why onViewCreated calls it after the setup methods.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun loadExistingRule() {
        if (currentRule != null && currentRule != "") {
            val rule = parsedRule!!
            AppLogger.log(TAG, "parseExistingRule: parsed rule $rule")
            // Frequencies 4 to 7 map to modes 0 to 3 (days to years). Example: frequency 6 gives
            // mode 2, months.
            var repeatMode = rule.frequency - 4
            // Frequencies below 4 leave the repeat spinner at its default.
            if (rule.frequency >= 4) {
                //will set weekday/weekend mode
                if (rule.isWeekendsRule()) {
                    // Weekend and weekday rules use their own modes only when the event supports
                    // workday repeat; otherwise they show as weekly.
                    repeatMode = if (event24Me?.supportsWorkdayRepeat() == true) 5 else 1
                } else if (rule.isWeekdaysRule()) {
                    repeatMode = if (event24Me?.supportsWorkdayRepeat() == true) 4 else 1
                }
                // The interval row is hidden only for a frequency 4 rule that is a weekday or
                // weekend rule.
                binding!!.repeatEveryLayout.visibility = if (rule.frequency == 4 &&
                    (rule.isWeekdaysRule() || rule.isWeekendsRule())) View.GONE else View.VISIBLE
                try {
                    binding!!.repeatSpinner.setSelection(repeatMode, false)
                } catch (e: Exception) {
                    AppLogger.logError(e, TAG)
                }
            }
            if (rule.interval > 0) {
                binding!!.repeatNumText.setText(rule.interval.toString())
                binding!!.repeatNumText.setSelection(rule.interval.toString().length)
            }
            // When a rule has both a count and an until, the until check below runs later, so
            // index 1 is what remains selected.
            if (rule.count > 0) {
                binding!!.untilSpinner.setSelection(2)
                binding!!.untilCountText.setText(rule.count.toString())
            }
            if (!rule.until.isNullOrEmpty()) {
                binding!!.untilSpinner.setSelection(1)
                try {
                    val format: DateFormat = SimpleDateFormat((RecurrenceTextHelper.getDatePattern()))
                    // A parse that returns null falls back to the current time.
                    untilDate =
                        format.parse(rule.until!!)?.time ?: System.currentTimeMillis()
                    // The label shows month/day read in UTC.
                    val until = DateTime(untilDate, DateTimeZone.UTC)
                    binding?.untilDateText?.text = until.monthOfYear.toString() + "/" + until.dayOfMonth
                } catch (e: ParseException) {
                    Log.e(
                        TAG,
                        "error while parse date" + Log.getStackTraceString(e)
                    )
                }
            }
            when (rule.frequency) {
                4 -> {
                    selectEventWeekday()
                }

                5 -> {
                    // Weekly rules toggle each BYDAY weekday; without BYDAY they select the
                    // event's own weekday.
                    if (rule.byDayCount > 0) { // number of days
                        val weekdayNum = rule.byDay
                        for (dayIndex in weekdayNum.indices) {
                            selectWeekday(EventRecurrence.toCalendarDay(weekdayNum[dayIndex]))
                        }
                    } else {
                        selectEventWeekday()
                    }
                }

                6 -> {
                    // If both parts are present, BYDAY wins because it is selected second.
                    if (rule.byMonthDay.isNotEmpty()) {
                        binding!!.monthlySpinner.setSelection(0)
                    }
                    if (rule.byDay.isNotEmpty()) {
                        binding!!.monthlySpinner.setSelection(1)
                    }
                    // The event weekday is also added to days for monthly and yearly rules, even
                    // though the weekday row is hidden in those modes.
                    selectEventWeekday()
                }

                7 -> {
                    selectEventWeekday()
                }

                else -> {}
            }
        }

        // Moves focus off the number field to focusHolder after the text was set from the rule.
        binding!!.repeatNumText.clearFocus()
        binding!!.focusHolder.requestFocus()
    }

    /**
     * Opens a date picker that starts at the existing rule's until date, or one month after the
     * event start, and stores the picked date in untilDate.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun showUntilPicker(v: View) {
        var cal: DateTime
        if (parsedRule != null && !TextUtils.isEmpty(
                parsedRule!!.until
            )
        ) {
            // This base is in UTC, while the else branch keeps dtStart's zone; the adjustment
            // below works in that same zone.
            cal = DateTime(DateTimeZone.UTC)
            try {
                val format: DateFormat = SimpleDateFormat(
                    RecurrenceTextHelper.getDatePattern()
                )
                val untilDate = format.parse(
                    parsedRule!!.until!!
                )
                    ?.time ?: System.currentTimeMillis()
                cal = cal.withMillis(untilDate)
            } catch (e: ParseException) {
                Log.e(
                    TAG,
                    "error while parse date" + Log.getStackTraceString(e)
                )
            }
        } else {
            cal = event24Me!!.dtStart.plusMonths(1) // one month after the start
        }


        ReminderDialogs.showDatePicker(
            requireActivity(),
            { view, year, month, dayOfMonth ->
                cal = cal.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth)
                binding!!.untilDateText.text = ((month + 1).toString() + "/" + dayOfMonth)
                // For events that neither support workday repeat nor are all-day, the stored date
                // moves to the start of the next day. Example: picking 3/10 stores 3/11 at 00:00,
                // while the label still shows 3/10.
                if (event24Me?.supportsWorkdayRepeat() == false && event24Me?.isAllDay() == false) {
                    cal = cal.plusDays(1).withTimeAtStartOfDay()
                }
                untilDate = cal.millis
            },
            cal.year,
            cal.monthOfYear - 1,
            cal.dayOfMonth,
            { },
            ObservableBoolean(false)
        )
    }

    /**
     * Hides the keyboard from both number fields before closing. It uses binding, so it assumes
     * the view has been created.
     */
    override fun dismiss() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(binding!!.untilCountText.windowToken, 0)
        imm.hideSoftInputFromWindow(binding!!.repeatNumText.windowToken, 0)
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is RecurrenceSelectionListener) {
            // The listener comes only from the context being attached; without it saveRule has
            // nowhere to send the rule.
            recurrenceSelectionInterface = context
        }
    }

    /**
     * Parses the rule once here; the setup methods and the picker read parsedRule and event24Me
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            event24Me = requireArguments().getParcelable(EVENT)
            currentRule = requireArguments().getString(RRULE)

            if (currentRule != null && currentRule != "") {
                parsedRule = EventRecurrence()
                parsedRule!!.parse(currentRule!!)
            }
        }
    }

    /**
     * Resets the three observables on each view creation and sets the default until date before
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_edit_repeat, container, false)
        repeatEvery.set(getString(R.string.x_days))
        repeatModeObs.set(0)
        untilMode.set(0)

        // The default end is the start date itself when the feature check is disabled, and one
        // month later otherwise.
        val cal = if (isFeatureDisabled()) {
            event24Me!!.dtStart
        } else {
            event24Me!!.dtStart.plusMonths(1)
        }

        untilDate = cal.millis

        binding = DataBindingUtil.bind(root)

        // repeatEvery, repeatModeObs and untilMode reach the layout through these setters, so the
        // layout shows their changes.
        binding!!.setSearchTextObservable(repeatEvery)
        binding!!.setStartHourObservable(repeatModeObs)
        binding!!.setEndHourObservable(untilMode)


        return root
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        // Shrinks the dialog's current window width to 80% and lets the height wrap its content.
        params.width = (params.width * 0.8f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setAttributes(params)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read in the default zone here, unlike the UTC reading in loadExistingRule.
        val cal = DateTime(
            untilDate
        )
        binding!!.untilDateText.text =  cal.monthOfYear.toString() + "/" + cal.dayOfMonth
        // set the initial until date text

        setupRepeatSpinner()

        // For an existing rule, loadExistingRule selects the days instead, so they are not toggled
        // twice.
        if (parsedRule == null) { // by default check the event's weekday
            selectEventWeekday()
        }
        // The spinners must have adapters before loadExistingRule sets selections on them.
        setupUntilSpinner()
        setupMonthlySpinner()
        loadExistingRule()

        // Runs after loadExistingRule so the values it loaded stay visible but cannot be edited.
        if (isUntilEventBased) {
            disableControls()
        }

        setupListeners()
    }

    companion object {
        /**
         * Argument keys used by newInstance and read back in onCreate.
         */
        private const val RRULE = "rrule"
        private const val EVENT = "event"

        fun newInstance(
            rrule: String,
            event24Me: Event24Me
        ): CustomRecurrenceDialog {
            val instance = CustomRecurrenceDialog()

            val bundle = Bundle()
            bundle.putString(RRULE, rrule)
            bundle.putParcelable(EVENT, event24Me)

            instance.arguments = bundle
            return instance
        }
    }
}
