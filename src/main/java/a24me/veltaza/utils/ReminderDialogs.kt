/*
 * Builds and shows the app's dialogs: reminder offset lists, a custom reminder entry, generic
 * confirm and message dialogs, a notification sound list, text input, date and time pickers, and a
 * distance and trigger picker for location reminders. The builder-based methods usually call
 * show() before they look up and wire child views, and many end by calling tintButtons. Results go
 * back through caller-supplied listeners and callbacks rather than return values; showInfoDialog
 * is the one method that returns its dialog. Many public methods only forward to showAlertDialog,
 * showMessageDialog or createTitleView under other names. Per-dialog state lives in local atomics
 * and Ref cells that the listeners capture; logTag is the only mutable field.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.ReminderSoundModel
import a24me.veltaza.mvvm.model.ReminderVariant
import a24me.veltaza.mvvm.model.SearchableDataModel
import a24me.veltaza.mvvm.model.TypeVariant
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.view.adapters.alertAdatpers.ReminderVariantAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SelectionDataAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.StringListAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.TypesAdapter
import a24me.veltaza.mvvm.view.fragments.dialogs.TimePickDialog
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.KeyboardCallbacks
import app.ui.callbacks.MapCallbacks
import app.ui.callbacks.SelectionCallback
import app.ui.callbacks.TextChangeListener
import com.google.android.material.slider.Slider
import app.databinding.DatePickerBinding
import app.databinding.EditTextBindingBase
import app.databinding.ObservableTextBinding
import app.databinding.TitledListBinding
import app.databinding.ToggleItemBinding
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object ReminderDialogs {
    @JvmField var logTag = "Alerts"

    /**
     * Opens a dialog where the user types an amount, picks a unit from TypesAdapter and, for
     * all-day items, a time of day. On confirm it turns the input into a ReminderVariant offset in
     * minutes and passes it to remindersInterface. Nothing is passed when the field is empty or no
     * unit is selected.
     */
    fun showCustomReminderDialog(
        context: FragmentActivity,
        remindersInterface: MapCallbacks,
        allDay: Boolean
    ) {
        val dialEventBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        // The hour is kept and minutes are zeroed, so the time label starts on a whole hour. Only
        // the all-day branch reads this value back later.
        var reminderCal: DateTime = DateTime().withMinuteOfHour(0)
        dialEventBuilder.setView(2131624054)

        val alertDialog = dialEventBuilder.create()

        // Asks for the soft keyboard to be visible when the window appears, so the amount field
        // can be typed into at once.
        alertDialog.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // The child views below are looked up after show(), because the dialog's content view is
        // only installed once it is shown.
        alertDialog.show()
        val positive: View? = alertDialog.findViewById<TextView>(2131428951)
        val readBtn = alertDialog.findViewById<EditText>(2131427572)
        val readTypes = alertDialog.findViewById<RecyclerView>(2131429304)
        val time = alertDialog.findViewById<TextView>(2131429201)

        // Atomics act as mutable holders that both the time-picker callback and the confirm click
        // can write and read. The 9:00 start only counts when allDay is false, and then the offset
        // math ignores it.
        val selectedHour = AtomicInteger(9)
        val selectedMinute = AtomicInteger(0)

        // The label always shows the starting time, but it is made visible and clickable only in
        // the all-day branch below.
        time!!.setText(context.getString(2132083875, DateFormat.getTimeInstance(DateFormat.SHORT).format((reminderCal.toDate()))))
        if (allDay) {
            time.setVisibility(View.VISIBLE)
            // The stored hour and minute are replaced with the starting time (current hour, minute
            // 0), so an untouched picker still gives a consistent offset.
            selectedHour.set(reminderCal.getHourOfDay())
            selectedMinute.set(reminderCal.getMinuteOfHour())
            time.setOnClickListener {
                // Opens the fragment time picker in the device's default zone. Each change updates
                // reminderCal, both atomics and the label together, so the confirm click reads the
                // latest choice.
                showTimePickDialog(context, ObservableField(TimeZone.getDefault().id),
                    DateTime(reminderCal.getMillis()),
                    null,
                    TimePicker.OnTimeChangedListener { _, hourOfDay: Int, minute: Int ->
                        reminderCal = reminderCal
                            .withHourOfDay(hourOfDay)
                            .withMinuteOfHour(minute)

                        selectedHour.set(hourOfDay)
                        selectedMinute.set(minute)

                        time.setText(
                            context.getString(
                                2132083875,
                                DateFormat.getTimeInstance(DateFormat.SHORT)
                                    .format((reminderCal.toDate()))
                            )
                        )
                    }
                    , true)
            }
            ViewUtils.applyUnderline(time)
        }

        // TypesAdapter holds the unit choice; the confirm click reads it back through
        // selectedVariant.
        readTypes!!.setLayoutManager(LinearLayoutManager(context))
        readTypes.setAdapter(TypesAdapter(context, allDay, object : TypesAdapter.TypeSelectedInterface {
            override fun onTypeSelected(selected: TypeVariant?) {
                // Each unit pick resets the amount field to numeric input.
                readBtn?.setInputType(InputType.TYPE_CLASS_NUMBER)
            }
        }))
        readBtn!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Refresh the unit labels for the entered amount
                if (readBtn.getText().isNotEmpty()) {
                    // Redraws the unit rows as text is entered; an empty field leaves them
                    // unchanged.
                    readTypes.adapter?.notifyDataSetChanged()
                }
            }
        })

        positive!!.setOnClickListener(View.OnClickListener {
            // When the field is empty, no variant is built and the dialog stays open with a toast.
            if (readBtn.getText().toString().length > 0) {
                val selected: TypeVariant? = (readTypes.adapter as TypesAdapter).selectedVariant
                Logger.log(logTag, "selected = $selected")
                if (selected != null) {
                    // For all-day items the offset is shifted by the minutes left from the chosen
                    // time to the end of the day. For example, 9:00 gives 1440 - 540 - 0 = 900.
                    val allDayOffset = if (allDay)
                        (1440L -
                                TimeUnit.HOURS.toMinutes(selectedHour.get().toLong()) -
                                selectedMinute.get()).toInt()
                        else
                        0
                    // Subtracting one full day means an entry of 1 day adds nothing beyond
                    // allDayOffset.
                    val allTypesUnit = if (allDay)
                        1440
                        else
                        0
                    // Worked example: 1 day at 9:00 gives 1440 - 1440 + 900 = 900; 2 days gives
                    // 2880 - 1440 + 900 = 2340. For a timed event, 2 hours gives just 120.
                    val amount: Int =
                        toMinutesByType(selected, readBtn.getText().toString().toInt()) - allTypesUnit + allDayOffset

                    // The label comes from the all-day formatter or from the plain offset
                    // formatter, depending on allDay. The last argument is 1, the same value
                    // provideVariants uses for its selectable offsets.
                    val variant: ReminderVariant =
                        ReminderVariant((if (allDay)
                            DateUtils2.formatAllDayReminder(context, amount)
                            else
                            DateUtils2.formatReminderOffset(amount, context)), amount, 1)
                    // Marked custom and already selected, so the receiver can treat it as the
                    // user's current choice.
                    variant.setCustom(true)
                    variant.setSelected(true)

                    // Only timed reminders get their name wrapped in the extra format string;
                    // all-day ones use the name as is.
                    if (!allDay) {
                        variant.setTitle(context.getString(2132082814, variant.getName()))
                    } else {
                        variant.setTitle(variant.getName())
                    }

                    // Applied after the branch above, so the custom-reminder wrapper always goes
                    // around whichever title was set.
                    variant.setTitle(context.getString(R.string.custom_reminder, variant.getTitle()))

                    remindersInterface.onReminderSelected(variant)
                }

                // Runs whether or not a unit was selected, so the dialog closes even when no
                // variant was sent.
                ViewUtils.hideKeyboardAndClearFocus(readBtn)
                alertDialog.dismiss()
            } else {
                Toast.makeText(context, 2132083082, Toast.LENGTH_SHORT).show()
            }
        })
        // tintButtons guards each standard button separately with try/catch, so a custom layout
        // without them does no harm here.
        tintButtons(alertDialog)
    }

    /**
     * Converts an amount in the unit given by the variant's type code to minutes: 0 minutes, 1
     * hours (×60), 2 days (×1440), 3 weeks (×10080). For example, 2 of type 1 gives 120.
     */
    private fun toMinutesByType(selected: TypeVariant, amount: Int) =
        when (selected.getType()) {
            0 -> amount // min
            1 -> amount * 60 // hour
            2 -> amount * 1440 // day
            3 -> amount * 10080 // week
            else -> 1
        }

    /**
     * The shared two-button dialog used by most of the renamed entry points in this object. It
     * inflates the action layout, puts in the button labels (with fallbacks), the optional message
     * and an optional third action, and routes each click to the matching listener before it
     * dismisses.
     */
    fun showAlertDialog(
        context: Context, title: String, approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?, negativeButton: String?,
        declineListener: DialogInterface.OnClickListener? = null,
        message: String?,
        cancelListener: CancelCallback? = null,
        declineEnabled: ObservableBoolean? = ObservableBoolean(true),
        cancelable: Boolean,
        dismissListener: DialogInterface.OnDismissListener? = null,
        thirdButtonClick: View.OnClickListener? = null,
        thirdButtonTitle: String? = null,
        messageGravity: Int = Gravity.START,
        titleGravity: Int = Gravity.START
    ) {
        val remDialog = AlertDialog.Builder(context)
        // A custom title view replaces the platform title, so gravity and styling come from
        // createTitleView plus titleGravity.
        val customTitle: TextView =
            createTitleView(title, context)
        customTitle.gravity = titleGravity
        val dialViewCred: ToggleItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_action, null, false)
        // The third button's text is set here, but the button only becomes visible further down
        // when a click handler is also given.
        if (thirdButtonTitle != null) {
            dialViewCred.detailView.setText(thirdButtonTitle)
        }
        remDialog.setView(dialViewCred.getRoot())
        remDialog.setCustomTitle(customTitle as View)
        remDialog.setCancelable(cancelable)
        val alertDialog = remDialog.create()
        // Runs on back-press or outside touch, when cancelable allows them; it always reports
        // false.
        alertDialog.setOnCancelListener { cancelListener?.onCancel(false) }
        // Shown before the button views are looked up, because findViewById on the dialog only
        // finds its content once it is installed.
        alertDialog.show()
        if (thirdButtonClick != null) {
            dialViewCred.detailView.setVisibility(View.VISIBLE)
            // The third action runs its handler first and then closes the dialog.
            dialViewCred.detailView.setOnClickListener { view ->
                thirdButtonClick.onClick(view)
                alertDialog.dismiss()
            }
        }
        val positive = alertDialog.findViewById<View>(2131428663) as TextView
        // A null label falls back to a string resource, and the same holds for the negative label
        // below.
        positive.setText((if (positiveButton != null) positiveButton else context.getString(2132083747)))
        val negative = alertDialog.findViewById<View>(2131427726) as TextView
        negative.setText((if (negativeButton != null) negativeButton else context.getString(2132082878)))
        alertDialog.findViewById<View>(2131428663)!!.setOnClickListener(View.OnClickListener {
            // Dismisses before calling approveListener, so the listener runs while the dialog is
            // already closing; any dismissListener has not been attached yet at this point in
            // setup, but is by the time a click happens.
            alertDialog.dismiss()
            approveListener?.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE)
        })
        alertDialog.findViewById<View>(2131427726)!!.setOnClickListener(View.OnClickListener {
            // An explicit declineListener takes priority; otherwise the decline is reported as a
            // cancel with false, the same as a back-press.
            if (declineListener != null) {
                declineListener.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE)
            } else {
                cancelListener?.onCancel(false)
            }
            alertDialog.dismiss()
        })
        if (dismissListener != null) {
            alertDialog.setOnDismissListener(dismissListener)
        }
        // The message view is filled only when a message is given; its visibility is set at the
        // end from the same null check.
        if (message != null) {
            (alertDialog.findViewById<View>(2131428516) as TextView).setText(message)
            (alertDialog.findViewById<View>(2131428516) as TextView).setGravity(messageGravity)
        }
        // The binding's toggle receives the declineEnabled flag; showAlertDialog's own default is
        // true, while showConfirmDialog passes its showCancel value.
        dialViewCred.toggle = declineEnabled
        dialViewCred.valueView.setVisibility(if (message == null) View.GONE else View.VISIBLE)
    }

    /**
     * A one-button message dialog. The default arguments are worked out from the context at call
     * time, and a null context returns before anything else happens.
     */
    @SuppressLint("CheckResult")
    fun showMessageDialog(
        context: Context?,
        message: String? = context?.getString(2132083911) ?: "",
        title: String? = context?.getString(2132083912),
        onDismiss: DialogInterface.OnDismissListener? = null
    ) {
        // A null context makes the call do nothing, so callers with a detached fragment don't have
        // to check for it first.
        if (context == null) return
        // Any exception while building or showing is logged under logTag instead of being thrown
        // to the caller.
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            // A null title becomes an empty title view rather than no title.
            val customTitle: TextView = createTitleView(title ?: "", context)
            builder.setCustomTitle(customTitle as View)
            // Both null and empty messages are replaced by the default message string, so the
            // dialog never shows a blank body.
            builder.setMessage(if (TextUtils.isEmpty(message)) context.getString(2132083911) else message)
            builder.setPositiveButton(context.getString(2132083747)) { di, _ ->
                di.dismiss()
            }
            val dialog: AlertDialog = builder.create()
            if (onDismiss != null) {
                dialog.setOnDismissListener(onDismiss)
            }
            dialog.show()
            // Runs after show(), because getButton returns the buttons only after the dialog has
            // been created and shown.
            tintButtons(dialog)
        } catch (e: Exception) {
            Logger.logException(e, logTag)
        }
    }

    /** The same message dialog, title first (callers' AlertDialogs.showMessage). */
    fun showMessage(
        context: Context?,
        title: String?,
        message: String?,
        onDismiss: DialogInterface.OnDismissListener? = null
    ) = showMessageDialog(context, message, title, onDismiss)

    /** Error message dialog (callers' ErrorDialog.createErrorDialog). */
    fun createErrorDialog(context: Context?, message: String?) = showMessageDialog(context, message)

    /** Callers' name for [CancelCallback]: told when the dialog is cancelled. */
    interface DismissListener {
        // Receives the cancelEdits value from CancelCallback.onCancel unchanged; showAlertDialog
        // always passes false.
        fun onDismissed(dismissed: Boolean)
    }

    /** [showAlertDialog] under the name and parameter list callers use (DialogUtils/AlertDialogs.showDialog). */
    fun showDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?,
        negativeButton: String?,
        declineListener: DialogInterface.OnClickListener? = null,
        message: String?,
        dismissListener: DismissListener? = null,
        cancelable: Boolean
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        dismissListener?.let { listener ->
            object : CancelCallback {
                // Adapts the caller's DismissListener to CancelCallback, so showAlertDialog only
                // deals with one interface. A null listener stays null.
                override fun onCancel(cancelEdits: Boolean) = listener.onDismissed(cancelEdits)
            }
        },
        cancelable = cancelable
    )

    /** The object itself, for callers that reach it as `ReminderDialogs.instance`. */
    val instance: ReminderDialogs
        get() = this

    /**
     * Shows a custom title, two text lines and a list of strings, with two text views acting as
     * the buttons. The buttons call their listeners but do not dismiss the dialog, so closing it
     * is left to the listeners or to a cancel.
     */
    fun showDescriptionListDialog(
        activity: Activity,
        title: String,
        desc1: String,
        desc2: String,
        items: List<String>,
        positiveButton: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeButton: String?,
        negativeListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnCancelListener?
    ) {
        val remDialog = AlertDialog.Builder(activity)
        val customTitle: TextView =
            createTitleView(title, activity)
        remDialog.setCustomTitle(customTitle as View)
        val dialViewCred: TitledListBinding =
            TitledListBinding.inflate(LayoutInflater.from(activity))
        // Each list entry is drawn at 15sp by StringListAdapter.
        val adapter = StringListAdapter(items, fontSizeInSp = 15.0f)
        dialViewCred.list.setAdapter(adapter)
        remDialog.setView(dialViewCred.getRoot())

        // The cancel listener is set on the builder before create(), so the created dialog carries
        // it; the dialog can always be cancelled.
        remDialog.setOnCancelListener(cancelListener)
        remDialog.setCancelable(true)
        val alertDialog = remDialog.create()
        alertDialog.show()
        // The texts are set after show(); the binding pushes them to the already-visible views.
        dialViewCred.setPrimaryText(desc1)
        dialViewCred.setSecondaryText(desc2)
        dialViewCred.footer.setText(positiveButton)

        // The view named title is used as the negative action: it takes the negative label and a
        // separate color.
        dialViewCred.title.setText(negativeButton)
        dialViewCred.title.setTextColor(ContextCompat.getColor(activity, 2131100925))
        dialViewCred.footer.setOnClickListener(View.OnClickListener {
            if (positiveListener != null) positiveListener.onClick(
                alertDialog,
                DialogInterface.BUTTON_POSITIVE
            )
        })
        dialViewCred.title.setOnClickListener(View.OnClickListener {
            if (negativeListener != null) negativeListener.onClick(
                alertDialog,
                DialogInterface.BUTTON_NEGATIVE
            )
        })
        // Only runs the guarded button tinting; this dialog has no standard buttons, so both tint
        // attempts fail inside their try/catch.
        tintButtons(alertDialog)
    }

    /**
     * Shows the items of an array resource as a plain list. The listener gets the tapped index,
     * and for a plain item list the platform closes the dialog after the tap.
     */
    fun showItemsDialog(activity: Activity, listener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(activity)
        builder.setItems(2130903041, listener)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Getter for logTag, kept for callers that call it as a method.
     */
    fun getLogTag(): String {
        return logTag
    }

    /**
     * Builds the bold 18sp title view with equal padding on all sides, used as the custom title by
     * several dialogs here. The fixed id lets code find it in the dialog's hierarchy.
     */
    fun createTitleView(title: String, context: Context): TextView {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        tv.setTypeface(Typeface.DEFAULT_BOLD)
        tv.setTextColor(context.getResources().getColor(2131100967))
        val padding = context.getResources().getDimensionPixelSize(2131165500)
        tv.setPadding(padding, padding, padding, padding)
        tv.setText(title)
        tv.setId(2131429215)
        tv.setLinkTextColor(ContextCompat.getColor(context, 2131099837))
        return tv
    }

    /** [createTitleView] under the name callers use. */
    fun createCustomTitle(title: String, context: Context): TextView = createTitleView(title, context)

    /** [showAlertDialog] called as showDialog with all its first ten arguments. */
    fun showDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?,
        negativeButton: String?,
        declineListener: DialogInterface.OnClickListener?,
        message: String?,
        cancelListener: CancelCallback?,
        declineEnabled: ObservableBoolean,
        cancelable: Boolean
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        cancelListener, declineEnabled, cancelable
    )

    /** [showAlertDialog] with its optional parts defaulted (callers' showConfirmDialog). */
    fun showConfirmDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String? = null,
        negativeButton: String? = null,
        declineListener: DialogInterface.OnClickListener? = null,
        message: String? = null,
        cancelListener: CancelCallback? = null,
        declineEnabled: ObservableBoolean? = null,
        cancelable: Boolean = true,
        showCancel: Boolean = true
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        cancelListener, declineEnabled ?: ObservableBoolean(showCancel), cancelable
    )

    /** The permission request dialog: [showAlertDialog] under the name callers use. */
    fun showPermissionDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?,
        negativeButton: String?,
        declineListener: DialogInterface.OnClickListener?,
        message: String?,
        cancelListener: CancelCallback?,
        declineEnabled: ObservableBoolean,
        cancelable: Boolean
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        cancelListener, declineEnabled, cancelable
    )

    /** [showAlertDialog] with an extra action button (callers' showConfirmationDialog). */
    fun showConfirmationDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?,
        negativeButton: String?,
        declineListener: DialogInterface.OnClickListener?,
        message: String?,
        cancelListener: CancelCallback?,
        declineEnabled: ObservableBoolean,
        cancelable: Boolean,
        extraActionListener: View.OnClickListener? = null,
        extraActionText: String? = null
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        cancelListener, declineEnabled, cancelable,
        thirdButtonClick = extraActionListener, thirdButtonTitle = extraActionText
    )

    /** [showAlertDialog] under the name callers use for the two-action dialogs. */
    fun showTwoActionsDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?,
        negativeButton: String?,
        declineListener: DialogInterface.OnClickListener?,
        message: String?,
        cancelListener: CancelCallback?,
        declineEnabled: ObservableBoolean,
        cancelable: Boolean,
        dismissListener: DialogInterface.OnDismissListener?,
        thirdButtonClick: View.OnClickListener?,
        thirdButtonTitle: String?
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        cancelListener, declineEnabled, cancelable, dismissListener, thirdButtonClick, thirdButtonTitle
    )

    /** The background-location permission explanation: [showAlertDialog] under the callers' name. */
    fun showBackgroundLocationDialog(
        context: Context,
        title: String,
        approveListener: DialogInterface.OnClickListener?,
        positiveButton: String?,
        negativeButton: String?,
        declineListener: DialogInterface.OnClickListener?,
        message: String?,
        cancelListener: CancelCallback?,
        cancelable: Boolean
    ) = showAlertDialog(
        context, title, approveListener, positiveButton, negativeButton, declineListener, message,
        cancelListener, cancelable = cancelable
    )

    /** The error message dialog; an empty [message] shows the general error text. */
    fun showErrorDialog(context: Context?, message: String?) = createErrorDialog(context, message)

    /**
     * Same as showErrorDialog: an empty message shows the default text, and the default title
     * comes from showMessageDialog.
     */
    fun showError(context: Context?, message: String?) = createErrorDialog(context, message)

    fun showToast(context: Context?, message: String?) {
        // A null context makes the call do nothing, the same as in showMessageDialog.
        if (context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The platform time picker at [dateToWork] in the time zone held by [timeZoneObs]. */
    fun showTimePickerDialog(
        context: Context,
        timeZoneObs: ObservableField<String>,
        dateToWork: DateTime,
        timeZoneInterface: KeyboardCallbacks?,
        listener: android.app.TimePickerDialog.OnTimeSetListener
    ) {
        // A null zone id falls back to the JVM's default Joda zone. A non-null id goes straight to
        // forID with no fallback, unlike showTimePickDialog.
        val zone = timeZoneObs.get()?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()
        // The picker starts at the wall-clock hour and minute of dateToWork in the chosen zone,
        // not in the device zone.
        val time = dateToWork.withZone(zone)
        // The platform dialog follows the device's 24-hour setting; the chosen time reaches the
        // caller only through listener.
        android.app.TimePickerDialog(
            context, listener, time.hourOfDay, time.minuteOfHour,
            android.text.format.DateFormat.is24HourFormat(context)
        ).show()
    }

    /**
     * A one-button info dialog that is returned to the caller, for example so it can be dismissed
     * later from code.
     */
    fun showInfoDialog(
        context: Context,
        title: String,
        message: String?,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        onCancelListener: DialogInterface.OnCancelListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setCustomTitle(createTitleView(title, context))
        // A null message leaves the dialog with only a title and the button.
        if (message != null) {
            builder.setMessage(message)
        }
        builder.setPositiveButton(context.getString(2132083747)) { di, _ -> di.dismiss() }
        val dialog = builder.create()
        // Both listeners are set even when null, which clears any listener set earlier.
        dialog.setOnDismissListener(onDismissListener)
        dialog.setOnCancelListener(onCancelListener)
        // A failure in show() is swallowed, so the dialog is still returned and tinted even if it
        // never appeared.
        try {
            dialog.show()
        } catch (_: Exception) {
        }
        tintButtons(dialog)
        return dialog
    }

    /**
     * A dialog whose texts are ObservableFields bound into the layout, so a caller can change the
     * title, message or button labels while it is showing.
     */
    fun showBindingDialog(
        activity: Activity,
        title: ObservableField<String>,
        message: ObservableField<String>,
        positiveButton: ObservableField<String>,
        negativeButton: ObservableField<String>,
        shouldCloseOnPositive: ObservableBoolean,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener
    ) {
        val remDialog = AlertDialog.Builder(activity)
        val dialViewCred = ObservableTextBinding.inflate(LayoutInflater.from(activity))
        remDialog.setView(dialViewCred.getRoot())
        dialViewCred.setFirstValue(title)
        dialViewCred.setSecondValue(message)
        dialViewCred.setThirdValue(positiveButton)
        dialViewCred.setFourthValue(negativeButton)
        val alertDialog = remDialog.create()
        alertDialog.show()
        // label1 acts as the negative action: its listener runs first and then the dialog always
        // closes.
        dialViewCred.label1.setOnClickListener { view ->
            negativeListener.onClick(view)
            alertDialog.dismiss()
        }
        dialViewCred.label3.setOnClickListener { view ->
            if (shouldCloseOnPositive.get()) alertDialog.dismiss()
            positiveListener.onClick(view)
        }
    }

    /**
     * Sets both standard buttons to one color. Each button has its own try/catch, so a missing
     * button or a dialog not yet shown fails silently and does not stop the other from being
     * tinted.
     */
    fun tintButtons(dialog: AlertDialog) {
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        dialog.getContext(),
                        2131100967
                    )
                )
        } catch (e: Exception) {
        }
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        dialog.getContext(),
                        2131100967
                    )
                )
        } catch (e: Exception) {
        }
    }

    /**
     * A radio-style list. checkedItem is the pre-selected index. Selecting a row does not close
     * the dialog by itself, so the callback or a cancel has to end it.
     */
    fun showSingleChoiceDialog(
        activity: Activity,
        items: Array<String>,
        checkedItem: Int,
        callback: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setSingleChoiceItems(items, checkedItem, callback)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Shows the sound list in a custom layout. Row selection goes through selectionInterface via
     * SelectionDataAdapter; the positive button only tells setNotificationSoundListener to apply
     * the result and then closes.
     */
    fun showNotificationSoundDialog(
        activity: Activity,
        selectionInterface: SelectionCallback,
        setNotificationSoundListener: SoundSelectionListener,
        soundId: Int,
        dismissListener: DialogInterface.OnDismissListener,
        userDataViewModel: UserDataViewModel
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setView(2131624068)
        // The adapter is created before the dialog so it can be attached right after show(); its
        // items are set last.
        val selectionLabelsAdapter = SelectionDataAdapter(selectionInterface)

        builder.setPositiveButton(
            activity.getString(2132083948),
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
                setNotificationSoundListener.onSoundSelected()
                dialogInterface.dismiss()
            })
        // The negative button only closes the dialog; onSoundSelected is not called.
        builder.setNegativeButton(
            2132082878,
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() })
        val dialog = builder.create()
        dialog.show()
        // The list is looked up after show(). It is looked up twice by the same id; both lookups
        // give the same RecyclerView, so its layout manager is set before its adapter.
        val refsList = dialog.findViewById<RecyclerView>(2131428334)
        refsList?.setLayoutManager(LinearLayoutManager(activity))

        val refsList1 = dialog.findViewById<RecyclerView>(2131428334)
        refsList1?.setAdapter(selectionLabelsAdapter)
        // Set after show(), so it replaces any dismiss listener from the builder and fires for
        // either button and for a cancel.
        dialog.setOnDismissListener(dismissListener)
        // soundId marks which row starts out selected.
        val labels = buildReminderSounds(activity, soundId, userDataViewModel)
        selectionLabelsAdapter.setItems(labels)
        tintButtons(dialog)
    }

    interface SoundSelectionListener {
        fun onSoundSelected()
    }

    /**
     * Builds the fixed list of 18 sound entries, marks the one whose resource id equals value as
     * selected, flags some as pro (changing their file name through withProIcon), and sorts by
     * file name.
     */
    private fun buildReminderSounds(
        activity: Activity,
        value: Int,
        userDataViewModel: UserDataViewModel
    ): List<SearchableDataModel> {
        val reminderSounds: MutableList<ReminderSoundModel> = ArrayList<ReminderSoundModel>()
        reminderSounds.add(ReminderSoundModel(2132017201, activity))
        reminderSounds.add(ReminderSoundModel(2132017204, activity))
        reminderSounds.add(ReminderSoundModel(2132017153, activity))
        reminderSounds.add(ReminderSoundModel(2132017154, activity))
        reminderSounds.add(ReminderSoundModel(2132017155, activity))
        reminderSounds.add(ReminderSoundModel(2132017156, activity))
        reminderSounds.add(ReminderSoundModel(2132017197, activity))
        reminderSounds.add(ReminderSoundModel(2132017198, activity))
        reminderSounds.add(ReminderSoundModel(2132017207, activity))
        reminderSounds.add(ReminderSoundModel(2132017209, activity))
        reminderSounds.add(ReminderSoundModel(2132017698, activity))
        reminderSounds.add(ReminderSoundModel(2132017703, activity))
        reminderSounds.add(ReminderSoundModel(2132017704, activity))
        reminderSounds.add(ReminderSoundModel(2132017705, activity))
        reminderSounds.add(ReminderSoundModel(2132017706, activity))
        reminderSounds.add(ReminderSoundModel(2132017707, activity))
        reminderSounds.add(ReminderSoundModel(2132017708, activity))
        reminderSounds.add(ReminderSoundModel(2132017709, activity))

        // Only the first entry gets a file name from a string resource; the others keep what
        // ReminderSoundModel gives them.
        reminderSounds.get(0).setFileName(activity.getString(2132083000))
        for (model in reminderSounds) {
            // Selection is an exact resource-id match; if no entry matches value, nothing is
            // selected.
            model.setSelected(model.getResId() == value)
            // Pro-only sounds get the pro flag and icon
            if (model.getResId() == 2132017155 || model.getResId() == 2132017156 || model.getResId() == 2132017157 || model.getResId() == 2132017197 || model.getResId() == 2132017198 || model.getResId() == 2132017207 || model.getResId() == 2132017209 || model.getResId() == 2132017703 || model.getResId() == 2132017704 || model.getResId() == 2132017706 || model.getResId() == 2132017707 || model.getResId() == 2132017708 || model.getResId() == 2132017709) {
                // Pro entries get the pro icon added to their file name before sorting, so that
                // decorated name is what the sort compares.
                model.setPro(true)
                model.setFileName(userDataViewModel.withProIcon(model.getFileName().toString()))
            }
        }

        // sortBy is stable, so entries with equal file names keep the order they were added in.
        reminderSounds.sortBy { it.getFileName() }

        return reminderSounds
    }

    /**
     * Shows the reminder offset list: a leading entry, the preset offsets, a custom option and,
     * for notes or tasks, a nag header with nag offsets. The confirm button reads the adapter's
     * selection and passes it to selectReminderInterface.
     */
    fun showReminderDialog(
        activity: FragmentActivity,
        eventreminder: List<EventReminder>?,
        selectReminderInterface: MapCallbacks,
        existing: List<EventReminder>?,
        withNoVariant: Boolean,
        allDay: Boolean,
        cancelListener: CancelCallback?,
        userDataViewModel: UserDataViewModel,
        isNoteOrTask: Boolean = false
    ) {
        val remDialog: AlertDialog.Builder = AlertDialog.Builder(activity)

        // For example, allDay false and withNoVariant true give [-1, 0, 5, 10, 15, 30, 60].
        val minutesArr = buildMinuteOptions(allDay, withNoVariant)

        val array: ArrayList<ReminderVariant> = ArrayList<ReminderVariant>()
        // The first row has amount 0 and type 0, unlike the selectable offsets, which use type 1.
        val reminderVariant = ReminderVariant(activity.getString(2132083879), 0, 0)
        array.add(reminderVariant)
        array.addAll(provideVariants(minutesArr, existing, allDay, activity, eventreminder, withNoVariant))
        // A custom option is added after the presets, so it is always present after them; it is
        // flagged custom and has amount 0.
        val customOption = ReminderVariant(activity.getString(2132082979), 0, 1)
        customOption.setCustom(true)
        array.add(customOption)
        if (isNoteOrTask) {
            // The nag header also has type 0 and amount 0, but carries the nag flag, which tells
            // it apart from the leading entry.
            val header = ReminderVariant(activity.getString(2132083677), 0, 0)
            header.setNag(true)
            array.add(header)
            array.addAll(buildNagVariants(eventreminder, activity, existing))
        }

        // an array adapter for the event options
        val reminderAdapter =
            ReminderVariantAdapter(
                activity,
                2131624343,
                array,
                allDay,
                cancelListener,
                userDataViewModel
            )

        val builder = remDialog
        // The item click handler is empty; the choice is read from reminderAdapter when the
        // positive button is pressed.
        builder.setAdapter(reminderAdapter) { _, _ -> }

        // positive button listener
        builder.setPositiveButton(2132083747, DialogInterface.OnClickListener { dialog, _ ->
            val selected = reminderAdapter.resolveSelectedVariant()
            Logger.log(
                logTag,
                "selected $selected"
            )
            if (selected != null) {
                selectReminderInterface.onReminderSelected(selected)
            }
            dialog.dismiss()
        })

        // negative button listener
        builder.setNegativeButton(
            2132082878,
            DialogInterface.OnClickListener { d, _ -> d.dismiss() })
        val alertDialog = builder.create()
        // Cancelling by back-press or outside touch reports false to cancelListener; the negative
        // button only closes the dialog and does not call it.
        alertDialog.setOnCancelListener(DialogInterface.OnCancelListener {
            cancelListener?.onCancel(false)
        })
        // Only the longer note/task list gets a fixed window of 90% × 80% of the screen, and only
        // on devices without a hinge sensor.
        if (isNoteOrTask && !ViewUtils.hasHingeSensor(activity)) {
            val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (activity.resources.displayMetrics.heightPixels * 0.8).toInt()
            val w = alertDialog.window
            w?.setLayout(width, height)
        }

        // Scrolls to the top before show(), so the list always opens at its first row.
        alertDialog.listView.scrollTo(0, 0)
        alertDialog.show()
        // The overscroll effect is attached after show(), once the list view is in the window.
        OverScrollDecoratorHelper.setUpOverScroll(alertDialog.listView)

        tintButtons(alertDialog)
    }

    /**
     * Returns the preset offsets in minutes. All-day items get 720, 360 and 240 (12, 6 and 4
     * hours); others get 5, 10, 15, 30 and 60. The list always starts with 0, and with -1 before
     * that when withNoVariant is set.
     */
    private fun buildMinuteOptions(allDay: Boolean, withNoVariant: Boolean): List<Int> {
        val minutesArr: ArrayList<Int> = if (allDay)
            ArrayList(
                mutableListOf(
                    TimeUnit.HOURS.toMinutes(12).toInt(),
                    TimeUnit.HOURS.toMinutes(6).toInt(),
                    TimeUnit.HOURS.toMinutes(4).toInt()
                )
            )
        else
            ArrayList(mutableListOf(5, 10, 15, 30, 60))

        // Adding at index 0 puts the on-time entry first, ahead of the larger offsets.
        minutesArr.add(0, 0)

        if (withNoVariant) {
            // Also added at index 0, so -1 ends up ahead of 0.
            minutesArr.add(0, -1)
        }
        return minutesArr
    }

    /**
     * Callback used when a dialog is cancelled; in this object every call passes false for
     * cancelEdits.
     */
    interface CancelCallback {
        fun onCancel(cancelEdits: Boolean)
    }

    /**
     * Builds nag entries for offsets 1, 5, 30, 60 and 120 minutes, leaving out any offset already
     * in eventreminder or existing. A null list counts as empty.
     */
    private fun buildNagVariants(
        eventreminder: List<EventReminder>?,
        context: Context,
        existing: List<EventReminder>?
    ): List<ReminderVariant> {
        val nagOffsets: MutableList<Int> = mutableListOf(1, 5, 30, 60, 120)
        val nagVariants: MutableList<ReminderVariant> = ArrayList<ReminderVariant>()
        for (i in nagOffsets.indices) {
            // The probe reminder gets the nag flag before the contains checks, so matches depend
            // on how EventReminder.equals treats that flag.
            val rem: EventReminder = EventReminder(nagOffsets.get(i))
            rem.setNag(true)
            if ((eventreminder == null || !eventreminder.contains(rem)) &&
                (existing == null || !existing.contains(rem))
            ) {
                val offset: Int = nagOffsets.get(i)
                val nv: ReminderVariant = ReminderVariant(
                    DateUtils2.formatReminderOffset(offset, context),
                    offset,
                    1
                )
                nv.setNag(true)
                // Nag titles wrap the formatted offset name in their own format string; for
                // example, offset 30 gives a label built from the 30-minute text.
                nv.setTitle(context.getString(2132083127, nv.getName()))
                nagVariants.add(nv)
            }
        }
        return nagVariants
    }

    /**
     * Turns each minute value into a ReminderVariant with a name and title. Values already in
     * eventreminder or existing are dropped, unless a no-reminder option is present, in which case
     * they are kept and shown as selected.
     */
    private fun provideVariants(
        minutesArr: List<Int>,
        existing: List<EventReminder>?,
        allDay: Boolean,
        context: Context,
        eventreminder: List<EventReminder>?,
        withNoVariant: Boolean
    ): List<ReminderVariant> {
        val array: MutableList<ReminderVariant> = ArrayList<ReminderVariant>()
        Logger.log(
            logTag,
            "provideVariantsArray: eventreminder $eventreminder"
        )
        Logger.log(
            logTag,
            "provideVariantsArray: existing $existing"
        )
        // The preset order from buildMinuteOptions is kept in the output.
        for (i in minutesArr.indices) {
            Logger.log(
                logTag,
                "provideVariantsArray: minutes " + minutesArr.get(i).toString()
            )
            Logger.log(
                logTag,
                "provideVariantsArray: " + EventReminder(minutesArr.get(i))
            )
            // 0 becomes the on-time entry (the midnight text when allDay). Positive values are
            // formatted as offsets, with the all-day formatter when allDay. Negative values, such
            // as the -1 from buildMinuteOptions, get a fixed string.
            val reminderVariant =
                if (minutesArr.get(i) == 0)
                    ReminderVariant(context.getString(if (allDay) R.string.on_time_midnight else R.string.on_time), 0, 1)
                else if (!allDay)
                    ReminderVariant(
                        if (minutesArr.get(i) > 0)
                            DateUtils2.formatReminderOffset(minutesArr.get(i), context)
                            else
                            context.getString(2132083707),
                        minutesArr.get(i),
                        1
                    )
                else
                    ReminderVariant(
                        if (minutesArr.get(i) > 0)
                            DateUtils2.formatAllDayReminder(context, minutesArr.get(i))
                        else
                            context.getString(2132083707),
                        minutesArr.get(i),
                        1
                    )

            // Only timed entries with a positive amount get the extra wrapper in their title. For
            // example, 15 gets the wrapped title, while 0 and -1 use their name as is.
            if (!allDay && reminderVariant.getAmount() > 0) {
                reminderVariant.setTitle(context.getString(2132082814, reminderVariant.getName()))
            } else {
                reminderVariant.setTitle(reminderVariant.getName())
            }

            // Already chosen minutes are skipped, or shown as selected when a "no reminder" option exists
            if (eventreminder?.contains(EventReminder(minutesArr.get(i))) == true ||
                existing?.contains(EventReminder(minutesArr.get(i))) == true
            ) {
                // Example: if existing holds 10 and withNoVariant is false, the 10-minute entry is
                // left out. With withNoVariant true it stays and is marked selected.
                if (!withNoVariant) {
                    continue
                }
                reminderVariant.setSelected(true)
            }

            array.add(reminderVariant)
        }
        return array
    }

    /**
     * Shows an edit field prefilled with initialText. OK sends the current text, which may be
     * empty, to textInputCallback; Cancel sends nothing.
     */
    fun showTextInputDialog(
        context: Activity,
        initialText: String,
        textInputCallback: TextChangeListener
    ) {
        val builder = AlertDialog.Builder(context)

        val binding: EditTextBindingBase =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_input_text,
                null,
                false
            )
        builder.setView(binding.getRoot())

        builder.setPositiveButton(
            2132083747,
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                textInputCallback.onTextChanged(binding.editText.getText().toString())

                // The keyboard is hidden with a delay, because the dialog is dismissed right
                // after.
                ViewUtils.hideKeyboardDelayed(binding.editText)
                dialog.dismiss()
            })

        builder.setNegativeButton(
            2132082878,
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() })

        val alertDialog = builder.create()

        alertDialog.show()

        // executePendingBindings pushes the bound text to the field right away, so it is already
        // in place when the keyboard opens.
        binding.setText(initialText)
        binding.executePendingBindings()

        // Brings up the keyboard a moment after show(), once the field can take focus.
        ViewUtils.showKeyboardDelayed(binding.editText)
        tintButtons(alertDialog)
    }

    /**
     * A date picker dialog in a custom layout. Date changes reach the caller through
     * onDateSetListener as the picker changes, so both buttons only close the dialog. The clear
     * action calls onClearListener and then closes.
     */
    fun showDatePicker(
        context: Context,
        onDateSetListener: DatePicker.OnDateChangedListener,
        year: Int,
        month: Int,
        day: Int,
        onClearListener: View.OnClickListener,
        isVeltazaEvent: ObservableBoolean
    ) {
        val builder = AlertDialog.Builder(context)
        val dateBinding: DatePickerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_date, null, false)
        builder.setView(dateBinding.getRoot())
        val dialog = builder.create()

        dialog.show()
        val datePicker = dialog.findViewById<DatePicker>(2131427873)
        val textView = dialog.findViewById<TextView>(2131428663)
        val textView2 = dialog.findViewById<TextView>(2131427726)
        val clear = dialog.findViewById<TextView>(2131427766)
        // The flag is bound into the layout; what it changes is decided by the layout.
        dateBinding.setFlag(isVeltazaEvent)
        // year, month and day are passed to DatePicker.init, whose month is zero-based (0 is
        // January).
        datePicker?.init(year, month, day, onDateSetListener)
        // Both the confirm and cancel views only dismiss; neither sends a date, since changes have
        // already been delivered.
        textView?.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        textView2?.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        clear?.setOnClickListener(View.OnClickListener { v: View ->
            onClearListener.onClick(v)
            dialog.dismiss()
        })

        // Size the dialog window to the date picker
        dialog.setOnShowListener({
            // Copies the window's current attributes first, so only width and height change and
            // everything else stays.
            val layoutParams = WindowManager.LayoutParams()
            val dialogWindow = dialog.getWindow()
            layoutParams.copyFrom(dialogWindow!!.getAttributes())
            val pickerView = dialogWindow.findViewById<View>(2131427873)
            // Uses the picker's measured size; a picker that has not been laid out yet reports 0.
            layoutParams.width = pickerView.width
            layoutParams.height = pickerView.height
            dialogWindow.setAttributes(layoutParams)
        })

        tintButtons(dialog)
    }

    /**
     * Opens TimePickDialog at dateToWork's hour and minute in the zone from timeZoneObs. An id
     * that forID rejects falls back to the default zone here.
     */
    fun showTimePickDialog(
        context: FragmentActivity,
        timeZoneObs: ObservableField<String>,
        dateToWork: DateTime,
        timeZoneInterface: KeyboardCallbacks?,
        listener: TimePicker.OnTimeChangedListener,
        noTimeZoneButton: Boolean = false
    ) {
        Logger.log(logTag, "default " + DateTimeZone.getDefault())
        val beginTime = dateToWork.getMillis()
        var dateTimeZone: DateTimeZone
        try {
            dateTimeZone = DateTimeZone.forID(timeZoneObs.get())
        } catch (e: Exception) {
            dateTimeZone = DateTimeZone.getDefault()
        }
        // The hour and minute shown come from this zone-adjusted time. For example, 18:00 UTC
        // shown in a zone at UTC+2 opens at 20:00.
        val beginTimeDate = DateTime(beginTime, dateTimeZone)
        // The fragment receives the raw zone id, not the resolved zone, so a rejected id is still
        // passed on as is.
        val newFragment: TimePickDialog = TimePickDialog.newInstance(
            beginTimeDate.getHourOfDay(), beginTimeDate.getMinuteOfHour(),
            timeZoneObs.get()
        )
        newFragment.setOnTimeChangedListener(listener)
        newFragment.setTimeZoneInterface(timeZoneInterface)
        newFragment.setNoTimeZoneButton(noTimeZoneButton)
        // Shown through the activity's fragment manager with the tag "TimePick".
        newFragment.show(context.getSupportFragmentManager(), "TimePick")
    }

    /**
     * Popup for the distance unit. The menu resource depends on hasFullAccess. Choosing a unit
     * updates the label and the shared lenType ref, sets a default radius on radiusBinding and
     * resets the slider range for that unit.
     */
    private fun showLengthMenu(
        context: Context,
        radiusBinding: LocationReminder?,
        lenType: Ref.ObjectRef<String>,
        reminderLen: TextView,
        slider: Slider,
        sliderValue: TextView,
        type: View?
    ) {
        val popup = PopupMenu(context, type)
        val inflater = popup.getMenuInflater()

        if (NetworkUtils.hasFullAccess(context)) {
            inflater.inflate(2131755015, popup.getMenu())
        } else {
            inflater.inflate(2131755014, popup.getMenu())
        }
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
            if (radiusBinding != null) {
                // Yard and meter titles get radius 500; any other title gets 5. These match the
                // slider midpoints that updateSliderState sets just after: 1000/2 and 10/2.
                radiusBinding.setRadius(
                    if (menuItem.getTitle().toString() != context.getString(R.string.yard) && menuItem.getTitle().toString() != context.getString(R.string.meters)) 5L else 500L
                )
            }

            // Writing to the shared ref lets the slider listener and the positive button in
            // showLengthDialog see the new unit.
            lenType.element = menuItem.getTitle().toString()
            reminderLen.setText(lenType.element)

            // prevRadius is null here, so the slider jumps to its midpoint for the new unit
            // instead of keeping the old value.
            updateSliderState(lenType, context, slider, sliderValue, null)

            true
        })

        popup.show()
    }

    /**
     * Popup for the trigger type; the chosen title is written to the shared ref and to the label,
     * and the positive button in showLengthDialog reads it back.
     */
    private fun showTypeMenu(
        context: Context,
        type: Ref.ObjectRef<String>,
        reminderType: TextView,
        anchor: View?
    ) {
        val popup = PopupMenu(context, anchor)
        popup.getMenuInflater().inflate(2131755016, popup.getMenu())
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
            type.element = menuItem.getTitle().toString()

            reminderType.setText(type.element)

            true
        })

        popup.show()
    }

    /**
     * Sets the slider range by unit: yard or meters give 100–1000, any other unit gives 1–10. The
     * value becomes prevRadius when given, otherwise the midpoint (500 or 5). The text label is
     * set to the same number.
     */
    private fun updateSliderState(
        apDeTypeRef: Ref.ObjectRef<String>,
        context: Context,
        radiusInput: Slider,
        sliderValue: TextView,
        prevRadius: Long?
    ) {
        val sliderMin = if (apDeTypeRef.element == context.getString(R.string.yard) || apDeTypeRef.element == context.getString(R.string.meters)) 100 else 1
        val sliderMax =
            if (apDeTypeRef.element == context.getString(R.string.yard) || apDeTypeRef.element == context.getString(R.string.meters)) 1000 else 10
        // The range is set before the value, so the new value is checked against the new bounds.
        radiusInput.setValueFrom(sliderMin.toFloat())
        radiusInput.setValueTo(sliderMax.toFloat())
        sliderValue.setText(if (prevRadius != null) prevRadius.toString() else (sliderMax / 2).toString())
        radiusInput.setValue(if (prevRadius != null) prevRadius.toFloat() else (sliderMax / 2).toFloat())
    }

    /**
     * Shows the radius dialog for a location reminder: a unit popup, a trigger-type popup and a
     * slider. Three Ref cells carry the popup choices to the slider listener and the positive
     * button. A valid confirm sends length, unit id and type to callback.
     */
    fun showLengthDialog(
        context: Context,
        radiusBinding: LocationReminder?,
        callback: (len: Long, lenType: String, type: String) -> Unit
    ) {
        val dialBuilder = AlertDialog.Builder(context)
        val alertLayout =
            LayoutInflater.from(context).inflate(2131624064, null)

        // The saved radius, if any, becomes the slider's starting value instead of the midpoint.
        val prevRadius = radiusBinding?.getRadius()
        val reminderType = alertLayout.findViewById<TextView>(2131429298)
        val reminderLen = alertLayout.findViewById<TextView>(2131428366)
        val radiusInput = alertLayout.findViewById<Slider>(2131429044)
        val sliderValue = alertLayout.findViewById<TextView>(2131429046)

        val apDeType = Ref.ObjectRef<String>()
        // Default unit when there is no saved reminder; it depends on hasFullAccess and is
        // replaced below when radiusBinding exists.
        apDeType.element = if (NetworkUtils.hasFullAccess(context)) context.getString(2132084201) else context.getString(2132083592)

        val reminderTypeS = Ref.ObjectRef<String>()
        // Approach wins when both flags are set. A reminder with neither flag, or no reminder,
        // also starts on the approach text.
        reminderTypeS.element = if (radiusBinding?.getApproachEnabled() == true) {
            context.getString(2132082794)
        } else if (radiusBinding?.getDepartureEnabled() == true) {
            context.getString(2132083021)
        } else {
            context.getString(2132082794)
        }
        reminderType.text = reminderTypeS.element
        reminderType.setOnClickListener { v ->
            showTypeMenu(context, reminderTypeS, reminderType, v)
        }

        // A saved reminder's unit id is mapped back to its label: two yard, three miles, four
        // kilometers, and any other id meters.
        if (radiusBinding != null) {
            val valueType: String = radiusBinding.getLenType()

            val lengthTypeIDs = AppConstants.TypeIds

            apDeType.element = if (valueType == lengthTypeIDs.two)
                context.getString(R.string.yard)
            else if (valueType == lengthTypeIDs.three)
                context.getString(R.string.miles)
            else if (valueType == lengthTypeIDs.four)
                context.getString(R.string.abbr_kmeters)
            else
                context.getString(R.string.meters)
        }

        // The label is lowercased for display; the ref keeps the original casing, because the
        // comparisons with string resources need it.
        reminderLen.text = apDeType.element?.lowercase(Locale.ROOT)
        reminderLen.setOnClickListener { v ->
            showLengthMenu(context, radiusBinding, apDeType, reminderLen, radiusInput, sliderValue, v)
        }
        updateSliderState(apDeType, context, radiusInput, sliderValue, prevRadius)

        // Snaps the slider to steps of 10 for yard and meters and steps of 1 otherwise, then
        // clamps to [step, max]. Example in meters: 437 → 43.7 rounds to 44 → 440; 3 → 0 is raised
        // to 10.
        radiusInput.addOnChangeListener(Slider.OnChangeListener { _, value, _ ->
            val targetValue =
                if (apDeType.element == context.getString(R.string.yard) || apDeType.element == context.getString(R.string.meters)) 10 else 1
            val maxRange =
                if (apDeType.element == context.getString(R.string.yard) || apDeType.element == context.getString(R.string.meters)) 1000 else 10
            var vul = (value / targetValue).roundToInt() * targetValue
            vul = if (vul > maxRange) maxRange else
                if (vul < targetValue) targetValue else vul
            // Writing back the snapped value lets the slider show the rounded position, and the
            // label shows the same number.
            radiusInput.value = vul.toFloat()
            sliderValue.text = vul.toString()
        })

        dialBuilder.setTitle(context.getString(2132083436))
        dialBuilder.setView(alertLayout)
        // clicking negative button cancels, making no changes
        dialBuilder.setNegativeButton(2132082878, null)
        // A null listener here only creates the button; its real handler is attached in the show
        // listener, so clicking it does not close the dialog automatically.
        dialBuilder.setPositiveButton(2132083747, null)

        val alertDialog = dialBuilder.create()

        // overriding the positive button's onclick listener to prevent default dismissing of dialog
        alertDialog.setOnShowListener {
            val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            buttonPositive.setOnClickListener {
                // The slider float is truncated to a Long, but the change listener has already
                // snapped it to a whole step.
                val lengthVal: Long = radiusInput.getValue().toLong()
                val lengthType = apDeType.element
                reminderLen.text = lengthType?.lowercase(Locale.ROOT)
                val lengthTypeIDs = AppConstants.TypeIds

                // Maps the unit label back to its id, mirroring the mapping above: yard two, miles
                // three, kilometers four, otherwise one.
                val apDeLenType = if (lengthType == context.getString(R.string.yard))
                    lengthTypeIDs.two
                 else if (lengthType == context.getString(R.string.miles))
                    lengthTypeIDs.three
                 else if (lengthType == context.getString(R.string.abbr_kmeters))
                    lengthTypeIDs.four
                else
                    lengthTypeIDs.one

                // callback runs and the dialog closes only for values up to 999. At 1000 nothing
                // is sent and the dialog stays open.
                if (!(radiusInput.getValue() > 999)) {
                    callback(
                        lengthVal,
                        apDeLenType,
                        reminderTypeS.element ?: "",
                    )
                    alertDialog.dismiss()
                }
            }
        }

        // The show listener, with the positive button handler, was attached above before this
        // show() call.
        alertDialog.show()
        tintButtons(alertDialog)
    }

}
