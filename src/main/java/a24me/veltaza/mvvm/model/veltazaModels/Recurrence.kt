package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The repeat rule of a 24me item: every [interval] units of [unit] until [recurEndDate],
 * with its [exclusion]s (changed or removed occurrences) keyed by their date.
 * Stored embedded in the events table (unit, interval, exclusion, recurEndDate).
 */
class Recurrence {

    @JvmField
    @Expose
    @SerializedName("Unit")
    var unit: Int = 0

    @JvmField
    @Expose
    @SerializedName("Interval")
    var interval: String? = null

    @JvmField
    @Expose
    @SerializedName("Exclusion")
    var exclusion: HashMap<Long, Exclusion>? = null

    @JvmField
    @Expose
    @SerializedName("EndDate")
    var recurEndDate: String? = null

    val exclusionList: ArrayList<Exclusion>?
        get() = exclusion?.let { ArrayList(it.values) }

    fun setExclusions(exclusions: List<Exclusion>) {
        val map = HashMap<Long, Exclusion>()
        exclusions.forEach { map[it.date?.toLongOrNull() ?: 0L] = it }
        exclusion = map
    }
}
