/*
 * Turns a map of account name to calendars into sections sorted by name. Each section is a
 * vertical LinearLayout built in code, with a title TextView above a nested RecyclerView. Each
 * bind creates a fresh AccountsAdapter, passing it this adapter and the shared listener, and fills
 * it with that section's calendars.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.CalendarAccount
import android.annotation.SuppressLint
import android.app.Application
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The calendar accounts screen: one section per account (its name, then its calendars in an [AccountsAdapter]).
 */
class SectionsAdapter(
    private val application: Application,
    private val onCalendarAccountsListener: AccountsAdapter.OnCalendarAccountsListener,
) : RecyclerView.Adapter<SectionsAdapter.SectionHolder>() {

    /**
     * Stays empty until updateData is first called.
     */
    private var sections: List<Pair<String, List<CalendarAccount>>> = emptyList()

    class SectionHolder(val root: LinearLayout, val title: TextView, val list: RecyclerView) : RecyclerView.ViewHolder(root)

    /** Shows the calendars of [data], by account name. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: Map<String, List<CalendarAccount>>) {
        // Sorting by key gives a fixed order whatever the map's iteration order; for example, keys
        // "Work" and "Home" show as Home, then Work.
        sections = data.entries.sortedBy { it.key }.map { it.key to it.value }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val root = LinearLayout(parent.context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = TextView(parent.context)
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val list = RecyclerView(parent.context)
        list.layoutManager = LinearLayoutManager(parent.context)
        // The inner list passes on no nested scrolling; with a WRAP_CONTENT height it lays out all
        // its rows, and the outer list does the scrolling.
        list.isNestedScrollingEnabled = false
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return SectionHolder(root, title, list)
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val (name, accounts) = sections[position]
        holder.title.text = name
        // A new adapter on each bind means a recycled holder never shows another section's
        // calendars, but the inner rows are rebuilt every time.
        val adapter = AccountsAdapter(application, this, onCalendarAccountsListener)
        adapter.setItems(accounts)
        holder.list.adapter = adapter
    }

    override fun getItemCount(): Int = sections.size
}
