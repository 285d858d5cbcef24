/*
 * Holds one day's row of title, date text, weather icon and temperature, and takes identity and
 * hash from stamp alone.
 */
package a24me.veltaza.mvvm.model

class DateModel(
    val title: String,
    val date: String?,
    var weatherIcon: Int,
    var temp: String?,
    val stamp: Long
) {

    override fun equals(other: Any?): Boolean {
        return stamp == if (other != null) (other as? DateModel ?: return false).stamp else 0L
    }

    override fun hashCode(): Int {
        // Keeps only the low 32 bits of stamp, e.g. 4294967297 and 1 both hash to 1.
        return stamp.toInt()
    }

    override fun toString(): String {
        return "DateModel{" +
                "title='" + title + '\''.toString() +
                ", date='" + date + '\''.toString() +
                ", weatherIcon=" + weatherIcon +
                ", temp='" + temp + '\''.toString() +
                ", stamp=" + stamp +
                '}'.toString()
    }


}
