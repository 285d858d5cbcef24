/*
 * Forecast entry for one date, with temperatures that Gson reads as text in both Celsius and
 * Fahrenheit, plus integer extremes for each scale. The getters pick the scale by a flag and
 * append a ring-and-letter unit suffix to the raw text. Callers pass the unit flag on each call
 * and get strings ready for display.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForecastResponse {
    @SerializedName("WeatherCode")
    @Expose
    val weatherCode: Int? = null

    @SerializedName("Date")
    @Expose
    var date: String? = null

    @SerializedName("MinTempC")
    @Expose
    private val minTempC: String? = null

    @SerializedName("MaxTempC")
    @Expose
    private val maxTempC: String? = null

    @SerializedName("MinTempF")
    @Expose
    private val minTempF: String? = null

    @SerializedName("MaxTempF")
    @Expose
    private val maxTempF: String? = null

    @SerializedName("TempC")
    @Expose
    private val tempC: String? = null

    @SerializedName("TempF")
    @Expose
    private val tempF: String? = null

    /**
     * Unlike the temperatures above, these extremes arrive as integers and have no formatting
     * getter.
     */
    @SerializedName("MaxLowTempF")
    @Expose
    private val maxLowTempF: Int? = null

    @SerializedName("MaxHighTempF")
    @Expose
    private val maxHighTempF: Int? = null

    @SerializedName("MaxLowTempC")
    @Expose
    private val maxLowTempC: Int? = null

    @SerializedName("MaxHighTempC")
    @Expose
    private val maxHighTempC: Int? = null

    var forecastString: String? = null

    /**
     * For example, isF true with MinTempF "54" gives "54˚F"; a missing value yields "null" before
     * the suffix, since that is how Kotlin's plus works on a nullable string.
     */
    fun getMinTemp(isF: Boolean): String {

        return if (isF) minTempF + "\u02daF"
        else minTempC + "\u02daC"
    }

    fun getMaxTemp(isF: Boolean): String {
        return if (isF) maxTempF + "\u02daF"
        else maxTempC + "\u02daC"
    }

    fun getTemp(isF: Boolean): String {
        return if (isF) tempF + "\u02daF"
        else tempC + "\u02daC"
    }

    override fun toString(): String {
        return "ForecastResponse{" +
                "weatherCode=" + weatherCode +
                ", date='" + date + '\''.toString() +
                ", minTempC='" + minTempC + '\''.toString() +
                ", maxTempC='" + maxTempC + '\''.toString() +
                ", minTempF='" + minTempF + '\''.toString() +
                ", maxTempF='" + maxTempF + '\''.toString() +
                ", tempC='" + tempC + '\''.toString() +
                ", tempF='" + tempF + '\''.toString() +
                ", maxLowTempF=" + maxLowTempF +
                ", maxHighTempF=" + maxHighTempF +
                ", maxLowTempC=" + maxLowTempC +
                ", maxHighTempC=" + maxHighTempC +
                '}'.toString()
    }

}
