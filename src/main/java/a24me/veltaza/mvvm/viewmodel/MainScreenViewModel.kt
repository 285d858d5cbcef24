/*
 * Holds main-screen state that outlives the UI: the shown date, whether today is visible, page
 * load delays, the week row height and a temporary cached bitmap file. Today's visibility is
 * published through LiveData posts. Most other values are plain fields read and written by paired
 * get and set methods. Properties whose JVM accessors would clash with those methods are renamed
 * with JvmName. Creating the view model records a main-screen analytics event.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DateUtils2
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

class MainScreenViewModel(application: Application, private val analyticsManager: AnalyticsManager, val spInteractor: AppPreferences) : AndroidViewModel(application) {

    private var tempFile: String? = null
    private val snapshotMap: HashMap<Long, android.graphics.drawable.BitmapDrawable> = HashMap()
    /**
     * JvmName renames the JVM accessors so they don't clash with getLastRefresh and setLastRefresh
     * below; todayVisible and lastVisibleDate are renamed for the same reason.
     */
    @get:JvmName("lastRefreshValue") @set:JvmName("lastRefreshValue") var lastRefresh: Long = 0
    private val TAG = MainScreenViewModel::class.java.name!!
    var lineHeightOfWeekListItem = 0

    /** Whether the week list has events in the next days. */
    var hasUpcomingEvents = false
        private set
    private val _todayVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val todayVisible: LiveData<Boolean> @JvmName("todayVisibleValue") get() = _todayVisible
    var lastVisibleDate = System.currentTimeMillis()
        /**
         * A stored 0 reads back as the current time.
         */
        @JvmName("lastVisibleDateValue") get() = field.takeIf { it != 0L } ?: System.currentTimeMillis()
        set(visibleDate: Long) {
            field = visibleDate
            val wasVisible = todayVisible.value
            // Every set posts whether the new date is today, even when the date did not change.
            _todayVisible.postValue(DateUtils2.isToday(visibleDate))
        }
    var notesScreenDelay = 400L
    /**
     * Also reached through initialLoadDelay, so writes through either name change this one value.
     */
    var taskScreenDelay = 600L

    /** The delay before the tasks page loads (the task screen's name for [taskScreenDelay]). */
    var initialLoadDelay: Long
        get() = taskScreenDelay
        set(value) { taskScreenDelay = value }
    /**
     * Only readable outside this class, through getCurrentPage.
     */
    var lastSelectedTab = 0
        private set

    init {
        AppLogger.log(TAG, "MainScreenViewModel: init")
        // Runs each time this view model is constructed.
        analyticsManager.trackFirstMainScreenView()
    }

    fun endAnalyticsScreen() {
        analyticsManager.trackRateUsPopup()
    }

    /**
     * Returns the result of the delete, or false when no file is recorded; the path is cleared
     * even when deletion fails.
     */
    fun deleteTempFile(): Boolean {
        tempFile?.let {
            val del = File(it).delete()
            tempFile = null
            return del
        } ?: return false
    }

    fun saveBitmapToCache(bmp: Bitmap?): String {
        // A null bitmap returns at once and leaves tempFile as it was.
        if (bmp == null) return ""
        val dir: File = getApplication<Application>().cacheDir
        // The file is named by the current millis in the cache directory and written as a JPEG at
        // quality 100.
        val file = File(dir, "" + System.currentTimeMillis())
        AppLogger.log(EventViewModel.TAG, "will save file " + file.path)
        try {
            val fOut = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
            AppLogger.log(EventViewModel.TAG, "savePic: " + file.absolutePath)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The bitmap is recycled whether or not the write succeeded, so callers must not draw it
        // afterwards.
        bmp.recycle()// saved in cache, no need to keep in memory.
        tempFile = file.absolutePath
        return file.absolutePath
    }

    fun setTodayVisible(visible: Boolean) {
        _todayVisible.postValue(visible)
    }

    /** The day the calendar pages show, in millis. */
    private var currentDate: Long = System.currentTimeMillis()

    fun getCurrentDate(): Long = currentDate

    fun setCurrentDate(millis: Long) {
        currentDate = millis
    }

    /** The day changed while the screen was away (midnight passed). */
    private var dayChanged: Boolean = false

    fun setDayChanged(changed: Boolean) {
        dayChanged = changed
    }

    fun getCurrentPage(): Int = lastSelectedTab

    fun onDraftsOpened() {
        analyticsManager.trackCustomEvent("Drafts_Opened")
    }

    /** Whether an ad banner takes room at the bottom of the screen (the app shows none). */
    class AdState(private val showing: Boolean) {
        fun isShowing(): Boolean = showing
    }

    /**
     * Each call builds a new state that reports not showing.
     */
    fun getAdState(): AdState = AdState(false)

    fun getLastRefresh(): Long = lastRefresh

    fun setLastRefresh(millis: Long) {
        lastRefresh = millis
    }

    fun getTodayVisible(): LiveData<Boolean> = todayVisible

    fun getLastVisibleDate(): Long = lastVisibleDate

    /** The delay before the notes page loads. */
    fun getLoadDelay(): Long = notesScreenDelay

    fun setLoadDelay(delay: Long) {
        notesScreenDelay = delay
    }

    /** The measured height of a week list row (0 until measured). */
    fun getItemHeight(): Int = lineHeightOfWeekListItem

    fun setItemHeight(height: Int) {
        lineHeightOfWeekListItem = height
    }

    /**
     * The property's setter is private, so this is the only way to change it from outside.
     */
    @JvmName("updateHasUpcomingEvents")
    fun setHasUpcomingEvents(has: Boolean) {
        hasUpcomingEvents = has
    }
}
