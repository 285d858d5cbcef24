/*
 * Shows each calendar account as a data-bound list row and hands every tap back to an
 * OnCalendarAccountsListener. The constructor pulls SpInteractor and OsCalendarManager from the
 * Hilt entry point. onBindViewHolder sets each row's email, avatar and select states from the
 * account and the stored default emails. onCreateViewHolder wires the row, select and icon clicks,
 * and each handler looks up its account by the holder's current position. A long press goes to the
 * listener and redraws the parent SectionsAdapter, or shows a dialog when the access level is too
 * low.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import app.veltaza.managers.OsCalendarManager
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils as ColorUtils
import a24me.veltaza.utils.ReminderDialogs as MessageUtils
import a24me.veltaza.utils.SpInteractor
import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarAccountItemBinding
import dagger.hilt.android.EntryPointAccessors
import app.di.AppEntryPoint

class AccountsAdapter(
    private val application: Application,
    private val sectionsAdapter: SectionsAdapter,
    private val onCalendarAccountsListener: OnCalendarAccountsListener
) : BaseRecyclerViewAdapter<CalendarAccount>() {
    private val TAG = AccountsAdapter::class.java.simpleName

    private var spInteractor: SpInteractor
    private var osCalendarManager: OsCalendarManager

    init {
        // An application without a context fails fast here, before any dependency is looked up.
        val applicationContext = application.applicationContext ?: throw IllegalStateException()
        // The adapter is built by hand rather than injected, so its dependencies come from the
        // application-scoped Hilt entry point.
        val entryPoint =
            EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java)

        spInteractor = entryPoint.spInteractor()
        osCalendarManager = entryPoint.osCalendarManager()
        // Stable ids come from getItemId, so RecyclerView can keep a row's views across data-set
        // changes.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountHolder) {
            val calendarAccount = getItem(position)
            holder.binding.let {
                it.account = calendarAccount
                // The layout's binding expressions get the stored default email next to the
                // account.
                it.accountId = spInteractor.defEmail
                it.iconView.setColorFilter(ColorUtils.mapColor(calendarAccount!!.color))
                // The email line shows only on the row that matches the stored default. Shared
                // calendars compare sharedCalendarId with defSharedEmail, and the others compare
                // calendarId with defEmail.
                if (calendarAccount?.isShared == true) {
                    it.emailView.visibility =
                        if (calendarAccount.sharedCalendarId == spInteractor.defSharedEmail) View.VISIBLE else View.GONE
                } else {
                    it.emailView.visibility =
                        if (calendarAccount?.calendarId == spInteractor.defEmail) View.VISIBLE else View.GONE
                }
                // A null visible flag reads as not selected.
                it.avatarView.isSelected = calendarAccount?.visible ?: false
                // Shared calendars show their own notification flag as the selection state. The
                // listener decides selection for every other account.
                when {
                    calendarAccount?.isShared == true -> {
                        it.selectView.isSelected = calendarAccount.isNotificationOn
                    }
                    else -> {
                        it.selectView.isSelected =
                            onCalendarAccountsListener.isAccountSelected(calendarAccount)
                    }

                }
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.calendar_account_item, parent, false
            ) as CalendarAccountItemBinding
        val holder = AccountHolder(binding)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read when the click happens, so the handler gets the row's
            // current position, not the one it was created at.
            val calendarAccount = getItem(holder.bindingAdapterPosition)
            onCalendarAccountsListener.onAccountClicked(calendarAccount)
        }
        holder.itemView.setOnLongClickListener {
            val calendarAccount = getItem(holder.bindingAdapterPosition)
            calendarAccount?.let {
                AppLogger.log(TAG, "it $it")
                // Only accounts with an access level above 200 can be set as default
                if (it.accessLevel > 200) {
                    onCalendarAccountsListener.onAccountLongClicked(it)
                    // The parent sections adapter is refreshed in full, so every row rebinds and
                    // reflects the change the listener just made.
                    sectionsAdapter.notifyDataSetChanged()
                } else {
                    // For example, accessLevel 200 lands here, and the dialog text says whether
                    // the calendar is shared or local; 500 would have reached the listener.
                    val isShared = if (it.isShared) application.getString(
                        R.string.str_it_is_shared_calendar
                    ) else application.getString(
                        R.string.str_it_is_local_calendar
                    )

                    MessageUtils.showMessageDialog(
                        parent.context,
                        application.getString(R.string.str_longclick),
                        isShared,
                        onDismiss = null
                    )

                }


            }
            // Returning true consumes the long press, so the row's normal click does not fire
            // after it.
            true
        }

        binding.selectView.setOnClickListener {
            val calendarAccount = getItem(holder.bindingAdapterPosition)
            onCalendarAccountsListener.onAccountSelectClicked(calendarAccount)
        }

        binding.iconView.setOnClickListener {
            val calendarAccount = getItem(holder.bindingAdapterPosition)
            if (calendarAccount != null) {
                // Null accounts are skipped, and the listener gets the account with its current
                // adapter position.
                onCalendarAccountsListener.onAccountIconClicked(calendarAccount, holder.bindingAdapterPosition)
            }

        }

        return holder
    }

    inner class AccountHolder(val binding: CalendarAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        /**
         * A missing item gets id 0.
         */
        return getItem(position)?.calendarId ?: 0
    }

    /**
     * The host implements these callbacks to act on clicks and to report which non-shared accounts
     * are selected.
     */
    interface OnCalendarAccountsListener {
        fun onAccountClicked(calendarAccount: CalendarAccount?)
        fun onAccountSelectClicked(calendarAccount: CalendarAccount?)
        fun onAccountLongClicked(calendarAccount: CalendarAccount)
        fun onAccountIconClicked(calendarAccount: CalendarAccount?, position:Int)
        fun isAccountSelected(calendarAccount: CalendarAccount?): Boolean

    }
}
