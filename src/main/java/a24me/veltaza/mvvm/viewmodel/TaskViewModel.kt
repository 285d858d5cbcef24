/*
 * Builds sectioned lists of tasks and notes for the task, notes and someday screens and publishes
 * them through LiveData. Public refresh and getter calls start getEventLoader. It reads events
 * from EventManager on the io scheduler, fills in missing dates with today's midnight stamp, and
 * hands the list to a mapping step. The day stamps todayStamp, tomorrowStamp and laterStamp are
 * shared by the loader, the grouping methods and the day predicates, and refresh recomputes them
 * once the day has changed. Each LiveData holder is created by its getter, and the loaders post
 * only into holders that already exist, so a getter must be called before results can arrive.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.lang3.builder.CompareToBuilder
import a24me.veltaza.R
import app.veltaza.managers.EventManager
import app.veltaza.managers.GoogleTasksManager
import app.veltaza.managers.UserDataManager
import app.veltaza.managers.WeatherManager
import a24me.veltaza.mvvm.model.DateModel
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SectionTaskModel
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import android.util.LongSparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Comparator
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval

/**
 * Reads events, labels, forecasts and preferences through the injected managers and
 * AppPreferences, and keeps UI state only in the LiveData holders and the collapse map.
 */
class TaskViewModel(private val app: Application,
                    private val weatherManager: WeatherManager,
                    private val eventManager: EventManager,
                    private val userDataManager: UserDataManager,
                    private val spInteractor: AppPreferences,
                    private val googleTasksManager: GoogleTasksManager
) : AndroidViewModel(app) {


    /**
     * Each holder stays null until its getter creates it, and a post made while it is null is
     * dropped by the safe call.
     */
    private var calendarItems: MutableLiveData<List<SectionTaskModel>>? = null
    private var numOfSomeday: MutableLiveData<Int>? = null
    private var somedayTasks: MutableLiveData<List<SectionTaskModel>>? = null

    private val TAG = TaskViewModel::class.java.name
    /**
     * Midnight UTC of the current day in epoch millis; tomorrowStamp and laterStamp are one and
     * two days later, and together they bound the Today, Tomorrow and Later sections.
     */
    private var todayStamp = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().millis
    private var tomorrowStamp = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(1).millis
    private var laterStamp = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(2).millis

    /**
     * Collapse flag per label, keyed by label id; getCollapseState reads an absent key as false.
     */
    private val labelsCollapseStates = HashMap<String, Boolean>()

    /**
     * Formats the Today and Tomorrow header subtitles as weekday, month name and day of month in
     * the device locale.
     */
    private var moveSDF = SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault())


    /**
     * Only events spanning more than one day can match; daysBetween receives the start shifted by
     * the raw offset of the event's time zone. A missing or unparsable date, or an end before the
     * start, makes the Interval construction throw, and that is returned as false. Joda's Interval
     * includes its start and excludes its end, so a checkDate equal to endDate is outside.
     */
    private fun isInInterval(veltazaEvent: Event24Me, checkDate: Long): Boolean {
        if (veltazaEvent.daysBetween(veltazaEvent.getStartTimeMillis() + java.util.TimeZone.getTimeZone(veltazaEvent.getTimeZoneName()).rawOffset) > 1) {
            return try {
                Interval(veltazaEvent.getEffectiveStartDate()!!.toLong(), veltazaEvent.endDate!!.toLong()).contains(checkDate)
            } catch (e: Exception) {
                false
            }
        }
        return false
    }

    /**
     * Groups events into a Not labeled section followed by one section per label. Labels are read
     * with blockingFirst and the event streams with blockingGet, so the calling thread blocks
     * until all of them finish.
     */
    internal fun buildLabeledSections(events: List<Event24Me>,
                                     someDay: Boolean,
                                     typeOfDoc: String): ArrayList<SectionTaskModel> {
        val list = ArrayList<SectionTaskModel>()
        val alreadyHere = HashMap<Label, Long>()
        val labels = (userDataManager.getLabelsAsync().blockingFirst() as ArrayList<Label>)
        AppLogger.log(TAG, "labels: $labels")
        labels.forEach {
            // A label without a color gets a fixed default color string before any section is
            // built.
            it.setColor(if (it.getColor().isEmptyOrNullString()) "{0.000, 0.000, 0.000, 0.000}" else it.getColor())
        }
        val comparator: Comparator<in Event24Me>
        // Notes are ordered newest first; other types are ordered by status, then start, then sort
        // rank.
        comparator = if (typeOfDoc == "Note") timeComparator() else comparatorWithStatus(true)
        // otherItems is cold, so each later subscription to it re-runs the flattening and the
        // sort.
        val otherItems = Observable.just(events)
            .flatMapIterable(TaskViewModelFillByLabelsObservableClosure).sorted(comparator)
            .toList().toObservable()
        val noLabelItems = otherItems
            .flatMapIterable(TaskViewModelFillByLabelsNotLabeledClosure)
            .filter(TaskViewModelFillByLabelsNotLabeledClosure2(labels, this))
            .toList().blockingGet()
        // The default header uses today's stamp, as text, for its second argument.
        val defaultHeader = Label(getApplication<Application>().getString(R.string.not_labeled), todayStamp.toString())
        list.add(SectionTaskModel(defaultHeader, 0))
        if (noLabelItems != null && noLabelItems.size > 0) {
            for (veltazaEvent in noLabelItems) {
                val item = SectionTaskModel(veltazaEvent, defaultHeader)
                // alreadyHere is still empty at this point, so an event is skipped only when an
                // equal entry is already in the list.
                if (!list.contains(item) && !alreadyHere.containsValue(veltazaEvent.getLocalId())) {
                    list.add(item)
                }
            }
        }
        // On the regular screen each section ends with a closing entry of code 1; the someday
        // screen leaves it out.
        if (!someDay) {
            list.add(SectionTaskModel(defaultHeader, 1))
        }

        for (label in labels) {
            // A label whose title equals the localized someday string gets no section.
            if (label.getTitle2() == app.getString(R.string.someday)) {
                continue
            }

            // Get Events For Label
            val milestones = otherItems
                .flatMapIterable(TaskViewModelFillByLabelsLabeledClosure)
                .filter(TaskViewModelFillByLabelsLabeledClosure2(label))
                .toList().blockingGet()
            // On the someday screen a label header is added only when the label has events;
            // otherwise every label gets a header, even an empty one.
            if (!someDay || milestones.size > 0) {
                val header = SectionTaskModel(label, 0)
                list.add(header)
                AppLogger.log(TAG, "added header $header")
            }
            for (g in milestones) {
                alreadyHere.containsValue(g.getLocalId())
                val ltm = SectionTaskModel(g, label)
                list.add(ltm)
                // Each put overwrites the previous entry, so alreadyHere keeps only the last event
                // id per label.
                alreadyHere[label] = g.getLocalId()
            }
            if (!someDay) {
                list.add(SectionTaskModel(label, 1))
            }
        }
        return list
    }

    /**
     * Tasks are split into day sections and notes go into a single Today section; any other type
     * yields an empty list.
     */
    internal fun buildSections(events: List<Event24Me>, typeOfDoc: String): ArrayList<SectionTaskModel> {
        if (typeOfDoc == "Task") {
            return provideTimeSortedTasks(events)
        } else if (typeOfDoc == "Note") {
            return provideTimeSortedNotes(events)
        }
        return ArrayList()
    }

    /**
     * Dates stored as the literal text "null" are replaced by today's midnight and the event is
     * flagged as someday. For example, an event whose endDate is "null" gets endDate equal to
     * todayStamp as text. Outside mode 1, late events are moved to start at todayStamp and end one
     * millisecond later, so they fall into Today. The map changes the event objects returned by
     * the manager in place.
     */
    private fun getEventLoader(mode: Int, someDay: Boolean,
                               typeOfDoc: String): Single<List<SectionTaskModel>> {
        return Observable.fromCallable { loadEvents(mode, typeOfDoc) }
            .subscribeOn(Schedulers.io())
            .flatMapIterable(TaskViewModelGetEventLoaderClosure2)
            .filter(TaskViewModelGetEventLoaderClosure3(someDay))
            .map { event: Event24Me ->
                if (event.endDate == "null") {
                    event.endDate = todayStamp.toString()
                    event.setSomeday(true)
                }
                if (event.getEffectiveStartDate() == "null") {
                    event.setStartDate(todayStamp.toString())
                    event.setSomeday(true)
                }
                if (event.isLateEvent() && mode != 1) {
                    event.setStartDate(todayStamp.toString())
                    event.endDate = (todayStamp + 1).toString()
                }
                event
            }
            .toList()
            .map(TaskViewModelGetEventLoaderClosure5(mode, this, typeOfDoc, someDay))
    }

    /**
     * In mode 0 for tasks, entries whose type is not Task are dropped. When the preference asks to
     * group someday items, tasks with no start and no end are counted instead of listed. For
     * example, 5 dated tasks and 3 dateless ones give results of 5 and a count of 3, which is
     * passed to addSomedayPlaceholder together with results. Notes in mode 0 and every type in
     * other modes pass through unchanged.
     */
    private fun loadEvents(mode: Int, typeOfDoc: String): List<Event24Me> {
        val results = ArrayList<Event24Me>()
        var eventsForType: ArrayList<Event24Me> = ArrayList(eventManager.getEventsForType(mode, typeOfDoc))
        if (mode == 0) {
            if (typeOfDoc == "Task") {
                var cnt = 0
                for (it in eventsForType) {
                    if (it.getEffectiveStartDate() == "null" && it.endDate == "null" && it.type == "Task"
                        && spInteractor.isNeedGroupSomeday()) {
                        cnt++
                        continue
                    }
                    if (it.type == "Task") {
                        results.add(it)
                    }
                }
                if (cnt > 0) {
                    eventManager.addSomedayPlaceholder(cnt, results)
                }
            } else if (typeOfDoc == "Note") {
                results.addAll(eventsForType)
            }
        } else {
            results.addAll(eventsForType)
        }
        return results
    }

    /**
     * Each read queries the weather manager again: this one for the current moment,
     * tomorrowForecast for exactly 24 hours later.
     */
    private val todayForecast: ForecastResponse?
        get() = weatherManager.getForecastByDate(Date())

    private val tomorrowForecast: ForecastResponse?
        get() = weatherManager.getForecastByDate(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)))

    @SuppressLint("CheckResult")
    private fun loadCategorizedData(mode: Int, typeOfDoc: String) {
        val results = getEventLoader(mode, false, typeOfDoc)
        results.subscribe({ sectionTaskModels ->
            calendarItems?.value
            try {
                calendarItems?.postValue(sectionTaskModels)
            } catch (ignored: Exception) {
            }
        }, {
            Log.e(TAG, "error process events for task screen " + Log.getStackTraceString(it))
        })
    }

    @SuppressLint("CheckResult")
    private fun loadSomeday() {
        val results = getEventLoader(1, true, "Task")
            .map { sectionTaskModels: List<SectionTaskModel> ->
                var cnt = 0
                for (sectionTaskModel in sectionTaskModels) {
                    if (sectionTaskModel.type == 2) {
                        cnt++
                    }
                }
                numOfSomeday?.postValue(cnt)
                sectionTaskModels
            }
        results.subscribe({ sectionTaskModels ->
            somedayTasks?.postValue(sectionTaskModels)
        }, {
            Log.e(TAG, "error process events for someday screen " + Log.getStackTraceString(it))
        })
    }

    /**
     * Wraps compareByTime so it can be passed to the sorted operators.
     */
    private fun timeComparator(): Comparator<in Event24Me> {
        return Comparator { g1: Event24Me, g2: Event24Me -> compareByTime(g1, g2) }
    }

    private fun comparatorWithStatus(withStatus: Boolean): Comparator<in Event24Me> {
        return Comparator { g1: Event24Me, g2: Event24Me -> compareWithStatus(withStatus, g1, g2) }
    }

    /**
     * Start values are compared as text, with late events using their original time. The rank
     * arguments are swapped, so a higher sort rank comes first. CompareToBuilder places null
     * before any non-null value.
     */
    private fun compareWithStatus(withStatus: Boolean,
                                  g1: Event24Me,
                                  g2: Event24Me): Int {
        val comparator = CompareToBuilder()
        if (withStatus) {
            comparator.append(g1.status, g2.status)
        }
        return comparator.append(
            if (g1.isLateEvent()) g1.getLateOriginalTime().toString() else g1.getEffectiveStartDate(),
            if (g2.isLateEvent()) g2.getLateOriginalTime().toString() else g2.getEffectiveStartDate())
            .append(g2.getSortRank()?.toLong(), g1.getSortRank()?.toLong())
            .toComparison()
    }

    /**
     * Newest start comes first because g2 is the left argument; each event needs a numeric start
     * date for the !! conversion.
     */
    private fun compareByTime(g1: Event24Me, g2: Event24Me): Int {
        return CompareToBuilder()
            .append(
                Date(g2.getEffectiveStartDate()!!.toLong()),
                Date(g1.getEffectiveStartDate()!!.toLong())
            )
            .toComparison()
    }

    /**
     * All notes go under one Today header, newest first, followed by its closing entry of code 1;
     * unlike tasks, no opening entry of code 0 is added.
     */
    private fun provideTimeSortedNotes(events: List<Event24Me>): ArrayList<SectionTaskModel> {
        val list = ArrayList<SectionTaskModel>()
        val notes1Today = Observable.just(events)
            .flatMapIterable(TaskViewModelProvideTimeSortedNotesListOfEventsClosure)
            .sorted(timeComparator())
            .toList().blockingGet()
        val headerToday = DateModel(getApplication<Application>().getString(R.string.today),
            DateUtils2.dateTimeFormat.format(Date(todayStamp)), 0, null, todayStamp)

        for (g in notes1Today) {
            list.add(SectionTaskModel(g, headerToday))
        }
        list.add(SectionTaskModel(headerToday, 1))
        return list
    }

    /**
     * Builds Today, Tomorrow and Later in that order, each as an opening entry, its events and a
     * closing entry. An event accepted by several predicates appears in each of those sections,
     * such as a multi-day event covering both today and tomorrow. Each LongSparseArray drops
     * repeats of a local id only within its own section.
     */
    private fun provideTimeSortedTasks(events: List<Event24Me>): ArrayList<SectionTaskModel> {
        val list = ArrayList<SectionTaskModel>()
        val headerToday = DateModel(getApplication<Application>().getString(R.string.today),
            moveSDF.format(Date(todayStamp)), 0, null, todayStamp)
        val headerTomorrow = DateModel(getApplication<Application>().getString(R.string.tomorrow),
            moveSDF.format(Date(tomorrowStamp)), 0, null, tomorrowStamp)
        val headerNDays = DateModel(getApplication<Application>().getString(R.string.later), null, 0, null, laterStamp)
        val set = LongSparseArray<Int>()
        val set1 = LongSparseArray<Int>()
        val set3 = LongSparseArray<Int>()
        val todayForecast: ForecastResponse? = this.todayForecast
        if (todayForecast != null) {
            // Icon and temperature are set only when a forecast exists; the flag passed to getTemp
            // is true when the degree format preference equals 1.
            headerToday.weatherIcon = WeatherManager.getIconResId(todayForecast.weatherCode!!, todayStamp)
            headerToday.temp = todayForecast.getTemp(spInteractor.getDegreeFormat() == 1)
        }

        val tomorrowForecast: ForecastResponse? = this.tomorrowForecast
        if (tomorrowForecast != null) {
            headerTomorrow.weatherIcon = WeatherManager.getIconResId(tomorrowForecast.weatherCode!!, tomorrowStamp)
            headerTomorrow.temp = tomorrowForecast.getTemp(spInteractor.getDegreeFormat() == 1)
        }
        val eventsObs = Observable.just(events)
            .flatMapIterable(TaskViewModelProvideTimeSortedTasksObservableClosure).toList().toObservable()
        val notes1 = eventsObs
            .flatMapIterable(TaskViewModelProvideTimeSortedTasksTomorrowClosure)
            .sorted(comparatorWithStatus(true))
            .filter { veltazaEvent: Event24Me -> tomorrowPredicate(veltazaEvent) }
            .toList().blockingGet()

        val notes2 = eventsObs
            .flatMapIterable(TaskViewModelProvideTimeSortedTasksTodayClosure)
            .sorted(comparatorWithStatus(true))
            .filter { veltazaEvent: Event24Me -> todayPredicate(veltazaEvent) }
            .toList().blockingGet()

        // Later sorts without status, so done and open tasks are mixed by start time.
        val notes3 = eventsObs
            .flatMapIterable(TaskViewModelProvideTimeSortedTasksLaterClosure)
            .sorted(comparatorWithStatus(false))
            .filter { veltazaEvent: Event24Me -> laterPredicate(veltazaEvent) }
            .toList().blockingGet()

        list.add(SectionTaskModel(headerToday, 0))
        for (g in notes2) {
            if (set.get(g.getLocalId()) == null) {
                list.add(SectionTaskModel(g, headerToday))
                set.put(g.getLocalId(), 1)
            }
        }
        list.add(SectionTaskModel(headerToday, 1))
        list.add(SectionTaskModel(headerTomorrow, 0))
        for (g in notes1) {
            if (set1.get(g.getLocalId()) == null) {
                list.add(SectionTaskModel(g, headerTomorrow))
                set1.put(g.getLocalId(), 1)
            }
        }
        list.add(SectionTaskModel(headerTomorrow, 1))
        list.add(SectionTaskModel(headerNDays, 0))
        for (g in notes3) {
            if (set3.get(g.getLocalId()) == null) {
                list.add(SectionTaskModel(g, headerNDays))
                set3.put(g.getLocalId(), 1)
            }
        }
        list.add(SectionTaskModel(headerNDays, 1))

        return list
    }

    /**
     * A timed event matches when its start is strictly between tomorrowStamp and laterStamp. For
     * example, a start exactly equal to tomorrowStamp fails, because isAfter is false. An all-day
     * event matches only when its start equals tomorrow's UTC midnight, and a multi-day event
     * covering tomorrow's midnight matches either way.
     */
    private fun tomorrowPredicate(veltazaEvent: Event24Me): Boolean {
        var d = veltazaEvent.getEffectiveStartDate().isValidString() &&
                veltazaEvent.getStartDateTime().isAfter(tomorrowStamp) &&
                veltazaEvent.getStartDateTime().isBefore(laterStamp)

        if (veltazaEvent.isAllDay()) {
            val dayStart = DateTime.now().withZone(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(1)
            d = dayStart.isEqual(veltazaEvent.getEffectiveStartDate()!!.toLong())
        }
        return d || isInInterval(veltazaEvent, tomorrowStamp)
    }

    /**
     * Besides today's events and multi-day events covering today's midnight, this also accepts any
     * non-recurring event whose end is before today's start, so overdue items land in Today.
     */
    private fun todayPredicate(veltazaEvent: Event24Me): Boolean {
        var d = veltazaEvent.getEffectiveStartDate().isValidString() && DateUtils2.isToday(
            if (veltazaEvent.getEffectiveStartDate() != null)
                veltazaEvent.getEffectiveStartDate()!!.toLong()
            else
                0L)
        if (veltazaEvent.isAllDay()) {
            val dayStart =
                DateTime.now().withZone(DateTimeZone.UTC).withTimeAtStartOfDay()
            d = dayStart.isEqual(veltazaEvent.getEffectiveStartDate()!!.toLong())
        }
        return d || isInInterval(veltazaEvent,
            todayStamp) || (veltazaEvent.getEndDateTime().isBefore(
            todayStamp) && veltazaEvent.recurrence == null)
    }

    /**
     * Matches a start at or after laterStamp, an all-day start equal to the UTC midnight two days
     * ahead, or a multi-day event covering laterStamp.
     */
    private fun laterPredicate(veltazaEvent: Event24Me): Boolean {
        var d = veltazaEvent.getEffectiveStartDate().isValidString() &&
                veltazaEvent.getEffectiveStartDate()!!.toLong() >= laterStamp
        val ii = isInInterval(veltazaEvent, laterStamp)
        if (veltazaEvent.isAllDay()) {
            if (!d) {
                val dayStart = DateTime.now().withZone(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(2)
                d = dayStart.isEqual(veltazaEvent.getEffectiveStartDate()!!.toLong())
            } else {
                d = true
            }
        }
        return d || ii || false
    }

    /**
     * Creates the holder on first call, which lets loadCategorizedData post into it.
     */
    fun getCalendarItems(): LiveData<List<SectionTaskModel>> {
        if (calendarItems == null) {
            calendarItems = MutableLiveData()
        }
        return calendarItems!!
    }

    fun refreshSomeday() {
        loadSomeday()
    }

    /**
     * The stamps are recomputed only when the current time falls on a different day from
     * todayStamp, before the reload starts.
     */
    fun refresh(mode: Int, typeOfDoc: String) {
        if (!DateUtils2.isSameDay(System.currentTimeMillis(), todayStamp)) {
            todayStamp = DateTime.now().withTimeAtStartOfDay().millis
            tomorrowStamp = DateTime.now().withTimeAtStartOfDay().plusDays(1).millis
            laterStamp = DateTime.now().withTimeAtStartOfDay().plusDays(2).millis
        }
        loadCategorizedData(mode, typeOfDoc)
    }

    fun getNumOfSomeday(): LiveData<Int> {
        if (numOfSomeday == null) {
            numOfSomeday = MutableLiveData()
        }
        return numOfSomeday!!
    }

    /**
     * Only the first call creates the holder and starts a load; later calls need refreshSomeday to
     * reload.
     */
    fun getSomeday(): LiveData<List<SectionTaskModel>> {
        if (somedayTasks == null) {
            somedayTasks = MutableLiveData()
            loadSomeday()
        }
        return somedayTasks!!
    }

    /**
     * Flips the stored flag and returns it, so the first call for a label returns true, the next
     * returns false, and so on. A label without an id returns false and stores nothing.
     */
    fun updateCollapseState(label: Label): Boolean {
        var state = false
        val labelId1 = label.getId2()
        if (labelId1 != null) {
            state = true
            if (labelsCollapseStates.containsKey(labelId1)) {
                state = !labelsCollapseStates[labelId1]!!
            }
            labelsCollapseStates[labelId1] = state
        }
        AppLogger.log(TAG, "state: $state label $label")
        return state
    }

    fun getApp():Application{
        return app;
    }
    /**
     * Note bodies are joined with no separator, and every closing img tag is removed.
     */
    fun joinNotesHtml(notes: ArrayList<Note>): String{
        val noteHtml = StringBuilder()
        for (noteModel in notes) {
            noteHtml.append(noteModel.note.replace("</img>", ""))
        }
        return noteHtml.toString()
    }

    /**
     * An unknown label or a null id reads as false.
     */
    fun getCollapseState(label: Label): Boolean {
        return labelsCollapseStates[label.getId2()] ?: false
    }

    // ---- the forms the task, notes and someday pages use ----

    fun loadTasks(mode: Int, typeOfDoc: String) = refresh(mode, typeOfDoc)

    /**
     * labeledTasks and getNotes both return the calendarItems holder, so the task and notes pages
     * see whichever list was loaded last.
     */
    val labeledTasks: LiveData<List<SectionTaskModel>>
        get() = getCalendarItems()

    fun getNotes(): LiveData<List<SectionTaskModel>> = getCalendarItems()

    /**
     * Calling this creates the someday holders on first use and starts the someday load.
     */
    fun getSomedayTasks(): LiveData<List<SectionTaskModel>> = getSomeday()

    /**
     * Delegates to joinNotesHtml, with the same concatenation and tag stripping.
     */
    fun notesToHtml(notes: ArrayList<Note>): String = joinNotesHtml(notes)
}
