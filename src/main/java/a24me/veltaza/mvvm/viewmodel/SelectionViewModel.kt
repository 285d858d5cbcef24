/*
 * Supplies a selection screen with two lists, a full list and a recent list, of either contacts
 * (type 0) or time zones (type 1). getAllData and getRecentData create their LiveData on the first
 * call and start the matching loader. Each loader reads its source on the io scheduler and hands
 * the models to publishAllData or publishRecentData. Those mark any model found in alreadySelected
 * as selected and post it. setAlreadySelected must run before results arrive for that marking to
 * apply. saveRecent adds a picked item to the recent tables only when it is not already stored.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.veltaza.managers.ContactsManager
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.SearchableDataModel
import a24me.veltaza.mvvm.model.TimezoneModel
import a24me.veltaza.mvvm.model.recentModels.RecentContact
import a24me.veltaza.mvvm.model.recentModels.RecentTimeZone
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.StringUtils2
import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SelectionViewModel(
        application: Application,
        private val contactsManager: ContactsManager,
        private val veltazaDatabase: VeltazaDatabase
) : AndroidViewModel(application) {
    /**
     * Stays null until the first getAllData call. publishAllData dereferences it with !!, so
     * loaders must only start after it is created, which getAllData guarantees.
     */
    private var allData: MutableLiveData<List<SearchableDataModel>>? = null
    private var recentData: MutableLiveData<List<SearchableDataModel>>? = null
    /**
     * Matching uses contains, so a model counts as already selected through its equality, not
     * through identity.
     */
    private var alreadySelected: ArrayList<out SearchableDataModel>? = null

    companion object {
        private val TAG = SelectionViewModel::class.java.simpleName
    }

    @SuppressLint("CheckResult")
    private fun loadRecentContacts() {
        // After observeOn, the flatMap filter runs on the main thread. A row whose contactModel is
        // null is dropped, because the let adds nothing.
        veltazaDatabase.recurrenceDao().allRecentContacts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { rccs ->
                    val res = ArrayList<ContactModel>()
                    // keep only contacts that have an email list or a single email
                    for (rcc in rccs) {
                        if ((rcc.contactModel?.emails != null && rcc.contactModel?.emails?.isNotEmpty() == true) ||
                                StringUtils2.isNotEmpty(rcc.contactModel?.email)) {
                            rcc.contactModel?.let { res.add(it) }
                        }
                    }
                    Flowable.just(res)
                }
                .subscribe({
                    publishRecentData(it)
                },
                        { error ->
                            Log.e(TAG, "error while load recent contacts = " + Log.getStackTraceString(error))
                        })
    }

    @SuppressLint("CheckResult")
    private fun loadRecentTimezones() {
        // The flatMap returns a Single, so this source emits one list. Rows without a
        // timezoneModel are skipped.
        veltazaDatabase.exclusionDao().allRecentTimeZones
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { recentTimeZones: List<RecentTimeZone> ->
                    val res = ArrayList<TimezoneModel>()
                    for (recentTimeZone in recentTimeZones) {
                        recentTimeZone.timezoneModel?.let { res.add(it) }
                    }
                    Single.just(res)
                }
                .subscribe({
                    publishRecentData(it)
                },
                        { error ->
                            Log.e(TAG, "error while load recent contacts = " + Log.getStackTraceString(error))
                        })
    }

    /**
     * Marks the passed models in place rather than copying them. It uses postValue because
     * loadAllContacts calls it from an io thread.
     */
    private fun publishAllData(searchableDataModels: List<SearchableDataModel>) {
        if (alreadySelected != null) {
            for (searchableDataModel in searchableDataModels) {
                if (alreadySelected?.contains(searchableDataModel) == true) searchableDataModel.setSelected(true)
            }
        }
        allData!!.postValue(searchableDataModels)
    }

    private fun publishRecentData(searchableDataModels: List<SearchableDataModel>) {
        if (alreadySelected != null) {
            for (searchableDataModel in searchableDataModels) {
                if (alreadySelected?.contains(searchableDataModel) == true) searchableDataModel.setSelected(true)
            }
        }
        recentData!!.postValue(searchableDataModels)
    }

    @SuppressLint("CheckResult")
    private fun loadAllContacts() {
        // There is no observeOn, so publishAllData runs on the io thread. Only contacts with a
        // non-empty single email or a non-empty emails list are published.
        Observable.fromCallable { contactsManager.emailContacts }
                .subscribeOn(Schedulers.io())
                .subscribe({ contactModels ->
                    publishAllData(contactModels.filter { contact -> StringUtils2.isNotEmpty(contact.email) || contact.emails?.isNotEmpty() == true })
                }
                ) { throwable -> AppLogger.e(throwable, TAG) }
    }

    private fun loadAllTimezones() {
        val timeZonesString = TimeZone.getAvailableIDs()
        val allTimeZones = ArrayList<TimezoneModel>()
        var offset: Long
        var nextTimeZone: TimeZone
        var timezoneModel: TimezoneModel
        // Minutes are zeroed but seconds are not. The same instant drives both each zone's offset,
        // including any daylight saving in effect then, and the time shown in the label.
        val dateTime = DateTime().withMinuteOfHour(0)
        for (ts in timeZonesString) {
            nextTimeZone = TimeZone.getTimeZone(ts)
            timezoneModel = TimezoneModel(nextTimeZone.id, nextTimeZone.displayName)
            // The offset is in whole minutes. For example, 19800000 ms gives 330, which renders as
            // "GMT+5:30", and 0 renders as "GMT+0".
            offset = TimeUnit.MILLISECONDS.toMinutes(nextTimeZone.getOffset(dateTime.millis).toLong())
            // A negative remainder is handled through abs. For -210, the sign is "-", 210/60 is 3,
            // and -210 % 60 is -30, which is non-zero, so the label reads "GMT-3:30". Whole hours
            // omit the ":mm" part.
            timezoneModel.currentOffset = (DateUtils2.getTimeFormat(getApplication()).format(dateTime.toDate())
                    + " GMT" + (if (offset >= 0) "+" else "-") + Math.abs(offset) / 60
                    + (if (offset % 60 != 0L) ":" + (Math.abs(offset) % 60).toString().padStart(2, '0') else ""))
            // Deduplication depends on TimezoneModel equality. Zone IDs that produce equal models
            // keep only the first one.
            if (!allTimeZones.contains(timezoneModel)) allTimeZones.add(timezoneModel)
        }
        publishAllData(allTimeZones)
    }

    /**
     * Type 0 wraps the typed text s as the second constructor argument, with an empty first
     * argument. Type 1 ignores s and returns the device's default zone. Any other type returns
     * null.
     */
    fun createSearchableModel(selectionType: Int, s: String): SearchableDataModel? {
        return when (selectionType) {
            0 -> {
                return ContactModel("", s, null)
            }

            1 -> {
                return TimezoneModel(TimeZone.getDefault().id, TimeZone.getDefault().displayName)
            }

            else -> null
        }
    }

    /**
     * The cast follows selectionType, so passing a model of the other kind throws
     * ClassCastException. The stored recent list is read on io, and the insert happens inside the
     * subscriber on that thread.
     */
    @SuppressLint("CheckResult")
    fun saveRecent(searchableDataModel: SearchableDataModel, selectionType: Int) {
        when (selectionType) {
            0 -> {
                (searchableDataModel as ContactModel).let {
                    veltazaDatabase.recurrenceDao().allRecentContacts
                            .subscribeOn(Schedulers.io())
                            .subscribe({ contactModels ->
                                val recentContact = RecentContact(it)
                                // Skipped when an equal RecentContact is already stored or when
                                // the contact has no email at all, which matches the filter
                                // loadRecentContacts applies.
                                if (!contactModels.contains(recentContact) &&
                                        (StringUtils2.isNotEmpty(recentContact.contactModel?.email) ||
                                                recentContact.contactModel?.emails?.isNotEmpty() == true)
                                ) {
                                    veltazaDatabase.recurrenceDao().insertContact(
                                            recentContact
                                    )
                                }
                            }) { error ->
                                Log.e(TAG, "error while read recent = $error")
                            }
                }
            }

            1 -> {
                (searchableDataModel as TimezoneModel).let {
                    veltazaDatabase.exclusionDao().allRecentTimeZones
                            .subscribeOn(Schedulers.io())
                            .subscribe({ contactModels ->
                                val recentTimeZone = RecentTimeZone(it)
                                // Time zones need no email check. Only presence in the stored list
                                // prevents a duplicate.
                                if (!contactModels.contains(recentTimeZone)) {
                                    veltazaDatabase.exclusionDao().saveRecentTimeZone(
                                            recentTimeZone
                                    )
                                }
                            }) { error ->
                                Log.e(TAG, "error while read recent = $error")
                            }

                }
            }
        }
    }

    fun setAlreadySelected(alreadySelected: ArrayList<out SearchableDataModel>?) {
        this.alreadySelected = alreadySelected
    }

    /**
     * selectionType matters only on the first call. Later calls return the existing LiveData
     * whatever type they pass. A type other than 0 or 1 leaves the LiveData without a value.
     */
    fun getAllData(selectionType: Int): LiveData<List<SearchableDataModel>> {
        if (allData == null) {
            allData = MutableLiveData()
            when (selectionType) {
                0 -> {
                    loadAllContacts()
                }

                1 -> {
                    loadAllTimezones()
                }
            }
        }
        return allData!!
    }

    fun getVeltazaDatabase(): VeltazaDatabase {
        return veltazaDatabase
    }

    /**
     * Behaves like getAllData. The first call fixes the type, and an unknown type yields LiveData
     * that never receives a value.
     */
    fun getRecentData(selectioType: Int): LiveData<List<SearchableDataModel>> {
        if (recentData == null) {
            recentData = MutableLiveData()
            when (selectioType) {
                0 -> {
                    loadRecentContacts()
                }

                1 -> {
                    loadRecentTimezones()
                }
            }
        }
        return recentData!!
    }
}
