/*
 * Caches month snapshot drawables by a Long date key and publishes the map through LiveData.
 * putSnapshot stores or replaces one entry and posts the whole map. clearSnapshots empties the map
 * without posting.
 */
package a24me.veltaza.mvvm.viewmodel

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.HashMap

class MonthViewViewModel(private val app: Application) : AndroidViewModel(app) {

    private val snapshotMap: HashMap<Long, BitmapDrawable?> = HashMap()
    private val snapshotLD = MutableLiveData<HashMap<Long, BitmapDrawable?>>()
    val snapshotLiveData: LiveData<HashMap<Long, BitmapDrawable?>> @JvmName("snapshotLiveDataValue") get() = snapshotLD

    fun getSnapshotLiveData(): LiveData<HashMap<Long, BitmapDrawable?>> = snapshotLD

    fun clearSnapshots() {
        snapshotMap.clear()
    }

    fun putSnapshot(date: Long, bitmapDrawable: BitmapDrawable?) {
        snapshotMap[date] = bitmapDrawable
        // The same map instance is posted each time, so observers hold the live map, which later
        // puts and clears change.
        snapshotLD.postValue(snapshotMap)
    }
}
