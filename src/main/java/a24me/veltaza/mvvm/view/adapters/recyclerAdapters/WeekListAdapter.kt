package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.events.DayClickedEvent
import a24me.veltaza.events.RxBus
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PendingLayoutBinding
import app.ui.callbacks.MainScreenInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The days of the week-list screen, [columnCount] per row of the grid: each cell shows the day's number,
 * weekday and items; a tap selects the day. Positions of dates are looked up off the main thread ([observePositionFor]).
 */
class WeekListAdapter(
    private val recyclerView: RecyclerView?,
    private val columnCount: Int,
) : BaseRecyclerViewAdapter<DateChangeListener>() {

    /** Running subscriptions of the cells (e.g. hiding a pending frame); cleared when a new one starts. */
    val disposables = CompositeDisposable()
    private var itemHeight = 0
    private var mainScreenInterface: MainScreenInterface? = null
    private var userScrolling = false
    private var settling = false
    private val weekModel = WeekModel()
    private val redrawTicker = RedrawTicker()
    private val weekdayFormat = DateTimeFormat.forPattern("EEE")

    /** Today, as the cells see it. */
    inner class WeekModel {
        fun getCurrentDate(): DateTime = redrawTicker.today
    }

    /** Redraws the cells when the day changed since the last check (e.g. after midnight). */
    inner class RedrawTicker {
        var today: DateTime = DateTime().withTimeAtStartOfDay()
            private set

        fun check() {
            val now = DateTime().withTimeAtStartOfDay()
            if (now != today) {
                today = now
                notifyDataSetChanged()
            }
        }
    }

    class DayHolder(val binding: PendingLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun getWeekModel(): WeekModel = weekModel

    fun getRedrawTicker(): RedrawTicker = redrawTicker

    fun setItemHeight(itemHeight: Int) {
        this.itemHeight = itemHeight
        notifyDataSetChanged()
    }

    fun setMainScreenInterface(mainScreenInterface: MainScreenInterface) {
        this.mainScreenInterface = mainScreenInterface
    }

    fun setUserScrolling(userScrolling: Boolean) {
        this.userScrolling = userScrolling
        if (userScrolling) settling = false
    }

    fun setSettling(settling: Boolean) {
        this.settling = settling
    }

    /** The position of the day holding [millis] (-1 when it is not in the list). */
    fun observePositionFor(millis: Long): Observable<Int> =
        Observable.fromCallable { findPosition(DateTime(millis)) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    fun positionOf(date: DateTime): Observable<Int> = observePositionFor(date.millis)

    private fun findPosition(date: DateTime): Int {
        val day = date.withTimeAtStartOfDay()
        return getItems().indexOfFirst { DateTime(it.date.time).withTimeAtStartOfDay() == day }
    }

    /** The user picked the day of [date]. */
    fun onDateSelected(date: Date) {
        val position = findPosition(DateTime(date.time))
        val day = getItem(position) ?: return
        RxBus.getInstance().post(DayClickedEvent(day))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PendingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.layoutCard.visibility = View.GONE // the day's cell, not the task row the layout also holds
        binding.layoutRow.visibility = View.GONE
        binding.linearContainer.visibility = View.VISIBLE
        return DayHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val day = getItem(position) ?: return
        val dayHolder = holder as DayHolder
        val date = DateTime(day.date.time)
        if (itemHeight > 0) dayHolder.itemView.layoutParams?.height = itemHeight
        dayHolder.binding.textView.text = date.dayOfMonth.toString()
        dayHolder.binding.textView2.text = weekdayFormat.print(date)
        // the day's items, as CalendarManager placed them on the days handed here
        val todayRow = holder.itemView.context.getString(R.string.agenda_today_events) // the agenda's row of a today without items
        dayHolder.binding.textView3.text = CalendarManager.getInstance(holder.itemView.context).getEvents().orEmpty()
            .filter { !it.isPlaceholder() && it.getName() != todayRow && it.getDay()?.getDayKey() == day.getDayKey() }.joinToString("\n") { it.getName() }
        dayHolder.itemView.isSelected = date.withTimeAtStartOfDay() == redrawTicker.today
        dayHolder.itemView.setOnClickListener {
            if (!userScrolling && !settling) onDateSelected(day.date)
        }
    }
}
