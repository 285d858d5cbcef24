/*
 * Offers a dialog for choosing how a change or deletion applies to a recurring event: this
 * occurrence only (index 0), this and following (1), or all (2). The choice is reported through
 * RecurringInterface. newInstance packs the arguments, onCreate unpacks them and picks the
 * starting selection, and onCreateDialog builds the list. When the event is not dirty and a forced
 * choice is given, the callback fires at once and the dialog is dismissed instead of shown.
 * isDirty queries the OS calendar on every call, and a dirty event leaves only the all option
 * enabled.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs

import a24me.veltaza.R
import app.veltaza.managers.OsCalendarManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.adapters.alertAdatpers.RecurrenceAdapter
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.Logger
import a24me.veltaza.utils.ReminderDialogs
import app.ui.callbacks.RecurringInterface

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

@AndroidEntryPoint
class RecurrenceTypeFragment : Hilt_RecurrenceTypeFragment() {

    /**
     * Read in onCreateDialog when a forced choice applies, so setting it after that call misses
     * the callback; while null, every callback is skipped through the ?. calls.
     */
    private var recurringInterface: RecurringInterface? = null
    fun setRecurringInterface(recurringInterface: RecurringInterface?) {
        this.recurringInterface = recurringInterface
    }

    lateinit var event24Me: Event24Me
    lateinit var title: String
    private var forDelete = false
    private lateinit var positiveButton: String
    private lateinit var showMode: EventViewModel.SHOW_MODE
    lateinit var force_recurrent: EventViewModel.FORCE_RECURRENT

    @Inject
    lateinit var osCalendarManager: OsCalendarManager

    /**
     * Index of the chosen option, written by the list click handler and read when the positive
     * button is pressed; RecurrenceAdapter receives this same object rather than its current
     * value.
     */
    private var selected = AtomicInteger(0)
    /**
     * Kept so the positive button can be looked up once the dialog is showing.
     */
    private lateinit var alert: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key read here is written by newInstance; a missing event, title or positive button
        // text throws at the !! operators.
        arguments?.apply {
            event24Me = getParcelable<Event24Me>("event")!!
            title = getString("ARG_TITLE")!!
            forDelete = getBoolean(forDeleteKey)
            positiveButton = getString(positiveButtonKey)!!
            // A dirty event overrides the caller's mode and forced choice, so only the all option
            // stays enabled and ALL is recorded as the forced choice.
            showMode = if (isDirty(event24Me)) {
                EventViewModel.SHOW_MODE.ONLY_ALL
            } else {
                get(showModeKey) as EventViewModel.SHOW_MODE
            }
            force_recurrent = if (isDirty(event24Me)) {
                EventViewModel.FORCE_RECURRENT.ALL
            } else {
                get(forceRecurrentKey) as EventViewModel.FORCE_RECURRENT
            }
        }

        // Both modes start on index 2, the all option, which is also the only option ONLY_ALL
        // leaves enabled.
        selected = when (showMode) {
            EventViewModel.SHOW_MODE.REGULAR,
            EventViewModel.SHOW_MODE.ONLY_ALL -> AtomicInteger(2)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.log(EventViewModel.TAG, "showRecurringDialog: for event $event24Me")
        Logger.log(EventViewModel.TAG, "showRecurringDialog: ${isDirty(event24Me)}")
        val builder = AlertDialog.Builder(requireActivity())
        val optionsArray = activity?.resources!!.getStringArray(R.array.change_recurring_synced)

        val customOptions = buildOptionLabels()

        // One flag per option, in list order; ONLY_ALL disables this event and this and following.
        val disabled = when (showMode) {
            EventViewModel.SHOW_MODE.REGULAR ->
                booleanArrayOf(false, false, false)
            EventViewModel.SHOW_MODE.ONLY_ALL ->
                booleanArrayOf(true, true, false)
        }

        // Deleting shows the plain labels, while editing shows labels with a styled description
        // line from buildOptionLabels.
        val items = if (forDelete) optionsArray as Array<CharSequence> else customOptions

        builder.setAdapter(RecurrenceAdapter(items, disabled, selected), null)
           .setSingleChoiceItems(items, selected.get()) { di, which ->
               onItemSelected(this, di, which)
           }
           .setCustomTitle(ReminderDialogs.createTitleView(title, requireActivity()))
           .setPositiveButton(positiveButton, null)
           .setNegativeButton(R.string.dialog_cancel) { di, i ->
               dismissDialog(di, i)
           }

        val dialog = builder.create()
        alert = dialog

        // The positive button gets its own click listener only after the dialog is shown, because
        // getButton returns null before then. Replacing the builder's listener also stops the
        // automatic dismiss, so onPositiveClick decides when to close.
        dialog.setOnShowListener { attachPositiveClickListener(this, it)}
        dialog.setOnDismissListener { onDialogDismissed(it)}

        // Dirty events never take this branch, so the ALL forced in onCreate does not fire here
        // and the user still sees the dialog; NONE also always shows it.
        if (!isDirty(event24Me) &&
            force_recurrent != EventViewModel.FORCE_RECURRENT.NONE
        ) {
            when (force_recurrent) {
                EventViewModel.FORCE_RECURRENT.ALL -> recurringInterface?.onAll()
                EventViewModel.FORCE_RECURRENT.SINGLE -> recurringInterface?.onSingle()
                EventViewModel.FORCE_RECURRENT.THIS_AND_FOLLOWING ->
                    recurringInterface?.onThisAndFollowing()
                else -> {}
            }
            dismissAllowingStateLoss() // the choice is made: the dialog isn't shown
        } else {
            dialog.show()
        }

        ReminderDialogs.tintButtons(dialog)
        return dialog
    }

    private fun buildOptionLabels(): Array<CharSequence> {
        // For a dirty event, options 0 and 1 both get the edit_no_upload description; otherwise
        // each gets its own description. Option 2 keeps its plain label, and each isDirty call is
        // a fresh calendar lookup.
        val array = requireActivity().application.resources.getStringArray(R.array.change_recurring_synced)
        val one = buildSequenceLabel(
            array[0],
            requireActivity().application.getString(
                if (isDirty(event24Me)) R.string.edit_no_upload
                else R.string.this_event_desc
            )
        )

        val two = buildSequenceLabel(
            array[1],
            requireActivity().application.getString(
                if (!isDirty(event24Me)) R.string.this_and_following_desc
                else R.string.edit_no_upload
            )
        )

        return arrayOf(one, two, array[2])
    }

    private fun buildSequenceLabel(initial: String, desc: String) : SpannableStringBuilder {
        val builder = SpannableStringBuilder(initial)
        builder.append("\n").append(desc)
        // The three spans cover only the description: they start at initial.length + 1 to skip the
        // newline, so for a 10 character label the styling runs from index 11 to the end.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireActivity().application, R.color.primaryDarkColor)
            ),
            initial.length + 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The size 12 is in density-independent pixels because the second argument is true.
        builder.setSpan(
            AbsoluteSizeSpan(12, true),
            initial.length + 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            TypefaceSpan("sans-serif-light"),
            initial.length + 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    // An event counts as dirty when its OS calendar copy is missing or not yet synced.
    private fun isDirty(toCheck: Event24Me): Boolean {

        // Local events are never treated as dirty, so they skip the OS calendar lookup.
        if(toCheck.isLocal()){
            return false
        }

        val mBase = osCalendarManager.getEventById(toCheck.getLocalId())

        Logger.log(EventViewModel.TAG, "isDirty: $mBase")
        // A found event counts as dirty only when it has no sync id and its dirty flag is exactly
        // 1; having a sync id alone makes it clean.
        return if(mBase == null) {
            true
        } else {
            (mBase.getSyncId() == null) && (mBase.getDirty() == 1)
        }
    }

    private fun onItemSelected(
        fragment: RecurrenceTypeFragment,
        di: DialogInterface,
        i: Int
    ) {
        // Only records the index; the dialog stays open until a button is pressed.
        fragment.selected.set(i)
    }

    private fun dismissDialog(di: DialogInterface?, i: Int) {
        di?.dismiss()
    }

    private fun attachPositiveClickListener(
        fragment: RecurrenceTypeFragment,
        di: DialogInterface
    ) {

        val positive = fragment.alert.getButton(AlertDialog.BUTTON_POSITIVE)

        positive.setOnClickListener {
            onPositiveClick(fragment, di, it)
        }
    }

    private fun onPositiveClick(
        fragment: RecurrenceTypeFragment,
        di: DialogInterface,
        view: View
    ) {
        val selected = fragment.selected.get()
        // Only option 0 is refused for a dirty event: a toast is shown and the dialog stays open.
        // Options 1 and 2 report and close without that check, and any other index does nothing.
        when (selected) {
            0 -> {
                if (isDirty(fragment.event24Me)) {
                    Toast.makeText(activity, R.string.upload_it_first, Toast.LENGTH_SHORT)
                        .show()
                }else {
                    fragment.recurringInterface?.onSingle()
                    di.dismiss()
                }
            }
            1 -> {
                fragment.recurringInterface?.onThisAndFollowing()
                di.dismiss()
            }
            2 -> {
                fragment.recurringInterface?.onAll()
                di.dismiss()
            }
        }
    }

    private fun onDialogDismissed(it: DialogInterface) {
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; the event and title keys are written as
         * literals in both places and must match as well.
         */
        private val forDeleteKey = "ForDelete"
        private val positiveButtonKey = "PositiveButton"
        private val showModeKey = "ShowMode"
        private val forceRecurrentKey = "ForceRecurrent"

        /**
         * positiveButton has to be non-null in practice, because onCreate reads it back with !!.
         */
        fun newInstance(
            event24me: Event24Me,
            title: String,
            forDelete: Boolean,
            positiveButton: String?,
            showMode: EventViewModel.SHOW_MODE,
            forceRecurrent: EventViewModel.FORCE_RECURRENT
        ): RecurrenceTypeFragment {
            val args = Bundle().apply {
                putParcelable("event", event24me)
                putString("ARG_TITLE", title)
                putBoolean(forDeleteKey, forDelete)
                putString(positiveButtonKey, positiveButton)
                // The enums are stored as Serializable and read back in onCreate with get() and a
                // cast.
                putSerializable(showModeKey, showMode)
                putSerializable(forceRecurrentKey, forceRecurrent)
            }

            return RecurrenceTypeFragment().apply {
                arguments = args
            }
        }
    }
}
